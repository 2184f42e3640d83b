/*
 * Drives the app's IM layer end to end: openMain signs a user in, starts the splash screen and
 * then the main screen the splash opens, and returns once IM reports a logged-in user and a
 * UserInfoDataBean row is cached. Each test then acts from outside, through a V2TIMStandInUser or
 * the server field, and checks what the app does. A second member receives a custom group message
 * sent through ImHelper. A ban from the server brings a toast, a restart at SplashActivity and a
 * cleared token. A second V2TIMStandInUser under the app's own user ID makes the main screen
 * finish with a toast.
 */
package com.dortarex.media;

import com.dortarex.media.core.bean.UserInfoDataBean;
import com.dortarex.media.ui.MainActivity;
import com.dortarex.media.ui.SplashActivity;
import com.dortarex.media.utils.ImHelper;
import com.dortarex.media.utils.PreferenceHelper;
import com.tencent.imsdk.v2.V2TIMAdvancedMsgListener;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMStandInUser;

import org.junit.Test;
import org.litepal.LitePal;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The IM layer as the app uses it: group messages, ban notices, a login elsewhere. */
public class ImTest extends AppTestBase {

    /** Signs a user in and starts the app up to the main screen, logged in to IM. */
    private MainActivity openMain(String name) {
        signIn(name);
        MainActivity main = start(MainActivity.class, nextScreen(start(SplashActivity.class)));
        // Returning only after both conditions hold means no test acts while the IM login or the
        // profile caching is still pending.
        waitUntil("the IM login", () -> V2TIMManager.getInstance().getLoginUser() != null);
        waitUntil("the cached profile", () -> LitePal.findFirst(UserInfoDataBean.class, true) != null);
        return main;
    }

    @Test
    public void aMessageSentThroughTheImHelperReachesTheOtherMembersOfTheGroup() {
        openMain("Finn");
        V2TIMStandInUser other = new V2TIMStandInUser("member-2");
        // The other member joins global_chat and registers its listener before the send, or the
        // message could arrive with nobody listening and received would stay empty.
        other.joinGroup("global_chat");
        List<V2TIMMessage> received = new ArrayList<>();
        other.addAdvancedMsgListener(new V2TIMAdvancedMsgListener() {
            @Override
            public void onRecvNewMessage(V2TIMMessage message) {
                received.add(message);
            }
        });
        ImHelper.getInstance().sendCustomMessageToGroup("global_chat", "{\"type\":17,\"data\":\"{}\"}", null);
        waitUntil("the message at the other member", () -> !received.isEmpty());
        assertEquals("global_chat", received.get(0).getGroupID());
        // The custom element's bytes are decoded with the platform default charset and must equal,
        // character for character, the JSON string that was sent.
        assertEquals("{\"type\":17,\"data\":\"{}\"}", new String(received.get(0).getCustomElem().getData()));
        other.logout();
    }

    @Test
    public void aBanNoticeSignsTheUserOutAndRestartsTheApp() {
        MainActivity main = openMain("Gail");
        // The ban is issued only after the app has joined global_chat, so the test does not race
        // the app's start-up.
        waitUntil("the joined global group", () -> joinedGroups().contains("global_chat"));
        // The IM login user is the numeric account ID as a string, so it is parsed back to the int
        // that ban takes; a non-numeric ID would throw NumberFormatException.
        server.ban(Integer.parseInt(V2TIMManager.getInstance().getLoginUser()));
        waitUntil("the ban message", () -> ShadowToast.showedToast("Your account has been banned!"));
        assertEquals(SplashActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
        assertTrue(main.isFinishing());
        assertNull(new PreferenceHelper(main).getString("token"));
    }

    @Test
    public void aLoginElsewhereSignsTheUserOutAndRestartsTheApp() {
        MainActivity main = openMain("Hugo");
        // Creating the user under the app's own login ID is the whole trigger; the object is not
        // kept, and the test only waits for main to finish.
        new V2TIMStandInUser(V2TIMManager.getInstance().getLoginUser());
        waitUntil("the sign-out", main::isFinishing);
        assertTrue(ShadowToast.showedToast("Your account signed in on another device"));
        assertEquals(SplashActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }
}
