package com.dortarex.media;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.dortarex.media.core.bean.UserInfoDataBean;
import com.dortarex.media.ui.MainActivity;
import com.dortarex.media.ui.me.CPRelationshipActivity;
import com.dortarex.media.ui.me.CpRulesActivity;
import com.dortarex.media.ui.me.MyGuardianActivity;
import com.dortarex.media.ui.me.MyIncomeActivity;
import com.dortarex.media.ui.me.MyLikeFriendsActivity;
import com.dortarex.media.ui.me.MyLikeLogActivity;
import com.dortarex.media.ui.me.MySpaceActivity;
import com.dortarex.media.ui.me.MySpecialListActivity;
import com.dortarex.media.ui.me.UserHomeGiftActivity;
import com.dortarex.media.ui.me.UserHomeMedalActivity;
import com.dortarex.media.ui.me.UserHomeMountActivity;

import org.junit.Test;
import org.litepal.LitePal;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import backend.MeRoutes;
import backend.StandInServer;
import live.ifunny.chat.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Likes and their history, guardians, CP pages, special relations, the pages without a layout, banning. */
public class MeMoreTest extends MeTabTestBase {

    /**
     * Opens a user's space directly, passing the id as an int under "my_space_uid", the same extra
     * the likes history puts on its intent.
     */
    private static MySpaceActivity space(int uid) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MySpaceActivity.class);
        intent.putExtra("my_space_uid", uid);
        return start(MySpaceActivity.class, intent);
    }

    @Test
    public void theLikesValueAndItsHistoryLeadToTheLiker() {
        StandInServer.User me = signedIn("Gus");
        StandInServer.User fan = server.userOf(server.createUser("Hal"));
        // Likes are stored with a time in whole seconds, which is why the check below multiplies
        // by 1000 before formatting; at = 5 becomes 5000 milliseconds.
        long at = System.currentTimeMillis() / 1000;
        MeRoutes.of(server).likesOf(me.id).add(new MeRoutes.Like(fan.id, at));
        MainActivity main = start(MainActivity.class, toMain);
        // the profile is cached (as after a login) before the Me tab reads it
        waitUntil("the cached profile", () -> org.litepal.LitePal.findFirst(com.dortarex.media.core.bean.UserInfoDataBean.class, true) != null);
        main.findViewById(R.id.tab_me).performClick();
        // One seeded like means the tab's value must read "1" once the profile has loaded.
        waitUntil("the likes value", () -> "1".equals(((TextView) main.findViewById(R.id.tv_value)).getText().toString()));
        main.findViewById(R.id.lin_value).performClick();
        MyLikeFriendsActivity likes = start(MyLikeFriendsActivity.class, nextScreen(main));
        // The null check lets the wait keep polling while the count view is not there yet, instead
        // of failing on a missing view.
        waitUntil("the likes count", () -> likes.findViewById(R.id.tv_like_num) != null
                && "1".equals(((TextView) likes.findViewById(R.id.tv_like_num)).getText().toString()));
        likes.findViewById(R.id.tv_log).performClick();
        MyLikeLogActivity log = start(MyLikeLogActivity.class, nextScreen(likes));
        waitUntil("the liker", () -> texts(log.getWindow().getDecorView()).contains("Hal"));
        // the time shows as the app shows times elsewhere
        assertTrue(texts(log.getWindow().getDecorView()).contains(com.dortarex.media.utils.ToastUtils.formatTime(at * 1000, "")));
        // Tapping the liker's row must aim at that user's space and carry the liker's id.
        tapRow(log.getWindow().getDecorView(), "Hal");
        Intent next = nextScreen(log);
        assertEquals(MySpaceActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(fan.id, next.getIntExtra("my_space_uid", 0));
    }

    @Test
    public void aSecondLikeOnTheSameDayIsRefused() {
        StandInServer.User me = signedIn("Ian");
        StandInServer.User other = server.userOf(server.createUser("Jo"));
        // A like from the signed-in user stamped with the current time stands for a like already
        // given today, so the tap below must not add another.
        MeRoutes.of(server).likesOf(other.id).add(new MeRoutes.Like(me.id, System.currentTimeMillis() / 1000));
        MySpaceActivity space = space(other.id);
        waitUntil("the header", () -> "Jo".equals(((TextView) space.findViewById(R.id.tv_nickname)).getText().toString()));
        // The header must show the seeded like before the tap, which keeps the later count check
        // meaningful.
        assertEquals("1", ((TextView) space.findViewById(R.id.tv_like)).getText().toString());
        space.findViewById(R.id.rl_like).performClick();
        // The list size staying at 1 is the refusal; no toast is checked here.
        assertEquals(1, MeRoutes.of(server).likesOf(other.id).size());
    }

    @Test
    public void banningIsRefusedToAnOrdinaryUserAndDoneByASuperAdmin() {
        StandInServer.User me = signedIn("Kip");
        StandInServer.User other = server.userOf(server.createUser("Lu"));
        MySpaceActivity space = space(other.id);
        waitUntil("the header", () -> "Lu".equals(((TextView) space.findViewById(R.id.tv_nickname)).getText().toString()));
        // The top-bar image opens a dialog with a Ban action, and this first try comes from an
        // ordinary user, so it must be refused.
        space.commonTopbar.rightImage.performClick();
        click(dialogShowing("Ban").getWindow().getDecorView(), "Ban");
        waitUntil("the refusal", () -> "No permission".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(MeRoutes.of(server).banned.contains(other.id));
        // Raising the flag on the server-side user record lets the same request succeed on the
        // second try.
        me.superAdmin = true;
        // Runs the work queued on the main thread, so the first attempt's dialog and callbacks are
        // done before the second tap.
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        space.commonTopbar.rightImage.performClick();
        click(dialogShowing("Ban").getWindow().getDecorView(), "Ban");
        waitUntil("the ban", () -> MeRoutes.of(server).banned.contains(other.id));
        // The toast text comes from the server's reply to the ban.
        waitUntil("the server message", () -> "Banned".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void aFriendRequestIsSentFromTheSpace() {
        signedIn("Max");
        StandInServer.User other = server.userOf(server.createUser("Ned"));
        MySpaceActivity space = space(other.id);
        waitUntil("the header", () -> "Ned".equals(((TextView) space.findViewById(R.id.tv_nickname)).getText().toString()));
        space.findViewById(R.id.re_add).performClick();
        // Only the toast is checked; the request itself is not looked up on the server.
        waitUntil("the request sent", () -> "Friend request sent".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void theGuardiansCpSpecialAndEmptyPagesOpen() {
        StandInServer.User me = signedIn("Oz");
        Intent guard = new Intent(RuntimeEnvironment.getApplication(), MyGuardianActivity.class);
        // The guardian page takes the uid as a String extra, unlike the int extra the space uses.
        guard.putExtra("my_guard_uid", String.valueOf(me.id));
        guard.putExtra("my_guard_name", "Oz");
        MyGuardianActivity guardians = start(MyGuardianActivity.class, guard);
        assertTrue(texts(guardians.getWindow().getDecorView()).contains("Oz"));
        // These two pages are started only to show that they open without throwing.
        start(CPRelationshipActivity.class);
        start(MySpecialListActivity.class);
        MySpaceActivity space = space(me.id);
        // In the own space the question icon must point at the CP rules page.
        space.findViewById(R.id.iv_ask).performClick();
        assertEquals(CpRulesActivity.class.getName(), nextScreen(space).getComponent().getClassName());
        start(CpRulesActivity.class);
        // Each of these pages must still be running right after start, meaning it did not finish
        // itself on creation.
        for (Class<? extends Activity> page : java.util.List.of(MyIncomeActivity.class, UserHomeGiftActivity.class,
                UserHomeMedalActivity.class, UserHomeMountActivity.class)) {
            assertFalse(start(page).isFinishing());
        }
    }
}
