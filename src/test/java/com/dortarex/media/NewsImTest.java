package com.dortarex.media;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.dortarex.media.core.bean.UserInfoDataBean;
import com.dortarex.media.ui.MainActivity;
import com.dortarex.media.ui.SplashActivity;
import com.dortarex.media.ui.me.MySpaceActivity;
import com.dortarex.media.utils.EventMessage;
import com.tencent.imsdk.v2.V2TIMAdvancedMsgListener;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMStandInUser;
import com.tencent.qcloud.tuikit.tuichat.classicui.page.TUIC2CChatActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Test;
import org.litepal.LitePal;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import app.chat.ChatFragment;
import backend.StandInServer;
import live.ifunny.chat.R;

import static org.junit.Assert.assertEquals;

/** IM dispatch to the app, and the one-to-one chat reached from a user's space. */
public class NewsImTest extends AppTestBase {

    private final List<V2TIMStandInUser> others = new ArrayList<>();

    @After
    public void logoutOthers() {
        others.forEach(V2TIMStandInUser::logout);
    }

    /** Another IM user (a second client). */
    private V2TIMStandInUser imUser(int id) {
        V2TIMStandInUser user = new V2TIMStandInUser(String.valueOf(id));
        others.add(user);
        return user;
    }

    /** Signs a user in and starts the app up to the main screen, logged in to IM; the user. */
    private static StandInServer.User openMain(String name) {
        StandInServer.User user = server.userOf(signIn(name));
        start(MainActivity.class, nextScreen(start(SplashActivity.class)));
        waitUntil("the IM login", () -> String.valueOf(user.id).equals(V2TIMManager.getInstance().getLoginUser()));
        waitUntil("the cached profile", () -> LitePal.findFirst(UserInfoDataBean.class, true) != null);
        return user;
    }

    /** Hears the events that the app posts. */
    public static class Events {
        public final List<Integer> codes = new CopyOnWriteArrayList<>();

        @Subscribe
        public void onEvent(EventMessage event) {
            codes.add(event.getCode());
        }
    }

    @Test
    public void aFriendRequestAndAMessageFromAnotherUserReachTheAppAsEvents() {
        StandInServer.User me = openMain("Nia");
        V2TIMStandInUser ola = imUser(server.userOf(server.createUser("Ola")).id);
        Events events = new Events();
        EventBus.getDefault().register(events);
        try {
            ola.addFriend(String.valueOf(me.id), "Hi Nia");
            waitUntil("the friend request event (1058)", () -> events.codes.contains(1058));
            ola.sendC2CTextMessage(String.valueOf(me.id), "Hello");
            waitUntil("the unread change event (1041)", () -> events.codes.contains(1041));
        } finally {
            EventBus.getDefault().unregister(events);
        }
    }

    @Test
    public void theChatButtonOfAUsersSpaceOpensTheOneToOneChatWithThem() {
        openMain("Pia");
        StandInServer.User quin = server.userOf(server.createUser("Quin"));
        V2TIMStandInUser quinIm = imUser(quin.id);
        List<String> quinGot = new CopyOnWriteArrayList<>();
        quinIm.addAdvancedMsgListener(new V2TIMAdvancedMsgListener() {
            @Override
            public void onRecvNewMessage(V2TIMMessage msg) {
                quinGot.add(msg.getTextElem().getText());
            }
        });
        Intent toSpace = new Intent(RuntimeEnvironment.getApplication(), MySpaceActivity.class).putExtra("my_space_uid", quin.id);
        MySpaceActivity space = start(MySpaceActivity.class, toSpace);
        waitUntil("the header", () -> "Quin".equals(((TextView) space.findViewById(R.id.tv_nickname)).getText().toString()));
        space.findViewById(R.id.ll_chat).performClick();
        Intent toChat = nextScreen(space);
        assertEquals(TUIC2CChatActivity.class.getName(), toChat.getComponent().getClassName());
        assertEquals(String.valueOf(quin.id), toChat.getStringExtra("chatId"));
        TUIC2CChatActivity chat = start(TUIC2CChatActivity.class, toChat);
        ChatFragment chatFragment = (ChatFragment) chat.getSupportFragmentManager().findFragmentById(android.R.id.content);
        waitUntil("the chat", () -> chatFragment.rv_list != null);
        chatFragment.et_message.setText("Hi Quin");
        chatFragment.tv_send.performClick();
        waitUntil("Quin gets the message", () -> quinGot.contains("Hi Quin"));
    }
}
