package com.dortarex.media;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.dortarex.media.core.bean.UserInfoDataBean;
import com.dortarex.media.ui.MainActivity;
import com.dortarex.media.ui.me.MyFriendsActivity;
import com.dortarex.media.ui.me.MyGuardianActivity;
import com.dortarex.media.ui.me.MySpecialListActivity;
import com.dortarex.media.ui.me.MySpaceActivity;

import org.junit.Test;
import org.litepal.LitePal;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import backend.FamilyRoutes;
import backend.MeRoutes;
import backend.ShopRoutes;
import backend.StandInServer;
import live.ifunny.chat.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The Me area: dashboard, a user's space, follows, likes, friends and the friend lists. */
public class MeTest extends MeTabTestBase {

    /**
     * Maps a token from createUser to the server's live record, whose fields the tests then edit.
     */
    private static StandInServer.User user(String token) {
        return server.userOf(token);
    }

    private static String text(android.app.Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /**
     * The space screen shows whichever user id the int extra names, whether it is the signed-in
     * user or another.
     */
    private static MySpaceActivity space(int uid) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MySpaceActivity.class);
        intent.putExtra("my_space_uid", uid);
        return start(MySpaceActivity.class, intent);
    }

    @Test
    public void theMeTabShowsTheUsersCountsAndCopiesTheId() {
        StandInServer.User me = signedIn("Mia");
        StandInServer.User other = user(server.createUser("Ola"));
        StandInServer.User third = user(server.createUser("Pia"));
        me.follows.add(other.id);
        other.follows.add(me.id);
        third.follows.add(me.id);
        me.friends.add(other.id);
        MeRoutes.of(server).visitorsOf(me.id).put(third.id, 1L);
        MeRoutes.of(server).likesOf(me.id).add(new MeRoutes.Like(other.id, 1L));
        // Posting through the API with a fresh token for me counts the moment the way one posted
        // from the app would be counted.
        serverCall(server.newToken(me.id), "api/dynamic/saveDynamic", "content", "My first moment");
        MainActivity main = start(MainActivity.class, toMain);
        // the profile is cached (as after a login) before the Me tab reads it
        waitUntil("the cached profile", () -> org.litepal.LitePal.findFirst(com.dortarex.media.core.bean.UserInfoDataBean.class, true) != null);
        main.findViewById(R.id.tab_me).performClick();
        // Fans is the only count expected to be 2, so once it reads 2 the tab has loaded and the
        // other counts can be checked at once.
        waitUntil("the counts", () -> "2".equals(text(main, R.id.tv_fans)));
        assertEquals("1", text(main, R.id.tv_follow));
        assertEquals("1", text(main, R.id.tv_friends));
        assertEquals("1", text(main, R.id.tv_visitor));
        assertEquals("1", text(main, R.id.tv_value));
        assertEquals("1", text(main, R.id.tv_dynamic));
        // The label carries an "ID:" prefix, but the clipboard gets the bare number.
        assertEquals("ID:" + me.id, text(main, R.id.tv_user_id));
        main.findViewById(R.id.tv_user_id).performClick();
        ClipboardManager clipboard = (ClipboardManager) main.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(String.valueOf(me.id), clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("Copied", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aUsersSpaceShowsTheirProfileAndTheVisitIsNoted() {
        StandInServer.User me = signedIn("Nia");
        StandInServer.User other = user(server.createUser("Bea"));
        other.signature = "Hello there";
        // Bea follows me, so her space's follow count must read 1.
        other.follows.add(me.id);
        MySpaceActivity space = space(other.id);
        waitUntil("the header", () -> "Bea".equals(text(space, R.id.tv_nickname)));
        assertEquals("Hello there", text(space, R.id.tv_sign));
        assertEquals("ID:" + other.id, text(space, R.id.tv_user_id));
        assertEquals("1", text(space, R.id.tv_follow_num));
        // On another user's space the add, follow and chat actions are all shown.
        for (int action : new int[]{R.id.re_add, R.id.ll_follow, R.id.ll_chat}) {
            assertTrue(space.findViewById(action).isShown());
        }
        assertFalse(space.mImageAvatar2.isShown());
        // Opening the space is itself the visit; the server records me among Bea's visitors with
        // no further tap.
        assertTrue(MeRoutes.of(server).visitorsOf(other.id).containsKey(me.id));
    }

    @Test
    public void theGiftsAUserGotAndGaveShowInHerSpaceGuardiansAndRelations() {
        StandInServer.User me = signedIn("Rae");
        String samToken = server.createUser("Sam");
        StandInServer.User sam = user(samToken);
        // Both get 100 coins so that none of the three gift sends is refused for lack of coins.
        sam.coin = 100;
        me.coin = 100;
        StandInServer.Room room = server.createRoom(me.id, "Rae's room");
        serverCall(samToken, "api/lkRoom/sendGift", "room_id", room.id, "gift_id", 1, "num", 3, "receive_uid", me.id);
        serverCall(samToken, "api/lkRoom/sendGift", "room_id", room.id, "gift_id", 2, "num", 2, "receive_uid", me.id);
        serverCall(server.newToken(me.id), "api/lkRoom/sendGift", "room_id", room.id, "gift_id", 3, "num", 1, "receive_uid", sam.id);
        MySpaceActivity space = space(me.id);
        // Waits on the sent total; the received total is then checked against the server's sum of
        // Sam's two sends.
        waitUntil("the gift totals", () -> "100".equals(text(space, R.id.tv_sent_num)));
        assertEquals("23", text(space, R.id.tv_received_num));
        // On one's own space the add, follow and chat actions are hidden.
        for (int action : new int[]{R.id.re_add, R.id.ll_follow, R.id.ll_chat}) {
            assertFalse(space.findViewById(action).isShown());
        }
        assertTrue(texts(space.mRvSupportersList).contains("Sam"));
        // the two who exchanged gifts are each other's CP
        assertEquals(android.view.View.VISIBLE, space.mRe2.getVisibility());
        // tap idles the looper and resets the click throttle first, so the supporters popup opens
        // on this tap.
        tap(space.findViewById(R.id.tv_supporters));
        waitUntil("the supporters popup", () -> dialogTexts().contains("Sam"));
        // Page 3 is the gifts tab; switching without animation lets the fragment load without
        // waiting for a scroll.
        space.mContentPager.setCurrentItem(3, false);
        // Tab titles count gift kinds: one kind sent, two kinds received (three Roses and two
        // Hearts).
        waitUntil("the gifts tab", () -> space.giftsFragment.mTvSend != null && "Sent(1)".equals(space.giftsFragment.mTvSend.getText().toString()));
        tap(space.giftsFragment.mTvReceived);
        waitUntil("the received gifts", () -> "Received(2)".equals(space.giftsFragment.mTvReceived.getText().toString()));
        assertTrue(texts(row(space.giftsFragment.mRvList, "Rose")).contains("x3"));
        assertTrue(texts(row(space.giftsFragment.mRvList, "Heart")).contains("x2"));
        Intent guard = new Intent(RuntimeEnvironment.getApplication(), MyGuardianActivity.class);
        // This screen takes the uid as a String extra, unlike the int extra of the space screen.
        guard.putExtra("my_guard_uid", String.valueOf(me.id));
        MyGuardianActivity guardians = start(MyGuardianActivity.class, guard);
        assertTrue(texts(row(guardians.recyclerView, "Sam")).contains("23"));
        // Started with no extras, so it lists the signed-in user's relations.
        MySpecialListActivity relations = start(MySpecialListActivity.class);
        waitUntil("the CP among the relations", () -> texts(relations.mRecyclerView).contains("Sam"));
    }

    @Test
    public void aUsersSpaceShowsHerWornFrameMedalsPropsFamilyAndRoom() {
        signedIn("Ada");
        String token = server.createUser("Bex");
        StandInServer.User bex = user(token);
        bex.coin = 2000;
        // Two props are bought with Bex's coins and the first is put into use; the mount and frame
        // tabs later show them by name.
        serverCall(token, "api/mall/buyProps", "prop_id", 101);
        serverCall(token, "api/mall/buyProps", "prop_id", 301);
        serverCall(token, "api/mall/useProps", "id", 101);
        // award creates the medal for Bex and wearMedal puts it on by the id it returns.
        serverCall(token, "api/Medal/wearMedal", "ids", ShopRoutes.of(server).award(bex.id, 1).id);
        FamilyRoutes.of(server).create(bex, "Bex's circle", server.baseUrl() + "static/start.png", "", 0);
        // Bex is placed in her own room, which is what the space's join row relies on.
        server.createRoom(bex.id, "Bex's room").members.add(bex.id);
        MySpaceActivity space = space(bex.id);
        waitUntil("the family", () -> "Bex's circle".equals(text(space, R.id.tv_family_name)));
        // The expected limit comes from the same routes object, so the "members/limit" text
        // follows the server's rule instead of a fixed number.
        assertEquals("1/" + FamilyRoutes.of(server).memberLimit(FamilyRoutes.of(server).families.get(bex.familyId)),
                text(space, R.id.tv_family_member));
        assertEquals(android.view.View.VISIBLE, space.svgaImageView.getVisibility());
        assertEquals(android.view.View.VISIBLE, space.mLinJoin.getVisibility());
        // Only the worn medal is in the strip's adapter.
        assertEquals(1, space.medalAdapter.getData().size());
        waitUntil("the worn medal", () -> space.medalFragment.mTvTotal != null
                && "Total: 1".equals(space.medalFragment.mTvTotal.getText().toString()));
        // Pages 1 and 2 hold the mounts and frames lists; each fragment's list is null until its
        // page is created, hence the waits.
        space.mContentPager.setCurrentItem(1, false);
        waitUntil("the mounts tab", () -> space.vehicleFragment.mRvList != null);
        // row is called only for its check that a row showing this name appears.
        row(space.vehicleFragment.mRvList, "Red car");
        space.mContentPager.setCurrentItem(2, false);
        waitUntil("the frames tab", () -> space.vehicleFragment2.mRvList != null);
        row(space.vehicleFragment2.mRvList, "Gold frame");
        tap(space.findViewById(R.id.lin_family));
        // The family row starts a screen for Bex's family id, read as an int extra.
        assertEquals(bex.familyId, nextScreen(space).getIntExtra("family_id", 0));
    }

    @Test
    public void followingAndLikingAUserIsKept() {
        StandInServer.User me = signedIn("Uma");
        StandInServer.User other = user(server.createUser("Cid"));
        MySpaceActivity space = space(other.id);
        waitUntil("the header", () -> "Cid".equals(text(space, R.id.tv_nickname)));
        // The same control toggles: the first tap follows, the second unfollows, and each is
        // checked on the server's follows set.
        space.findViewById(R.id.ll_follow).performClick();
        waitUntil("followed", () -> "Followed".equals(text(space, R.id.tv_follow)));
        assertTrue(me.follows.contains(other.id));
        space.findViewById(R.id.ll_follow).performClick();
        waitUntil("unfollowed", () -> !"Followed".equals(text(space, R.id.tv_follow)));
        assertFalse(me.follows.contains(other.id));
        space.findViewById(R.id.rl_like).performClick();
        waitUntil("the like counted", () -> "1".equals(text(space, R.id.tv_like)));
        // Likes are kept as a list of entries; the first one must come from me.
        assertEquals(me.id, MeRoutes.of(server).likesOf(other.id).get(0).from);
    }

    @Test
    public void theFollowListOpensFromTheMeTab() {
        StandInServer.User me = signedIn("Ivo");
        StandInServer.User other = user(server.createUser("Dov"));
        me.follows.add(other.id);
        MainActivity main = start(MainActivity.class, toMain);
        // the profile is cached (as after a login) before the Me tab reads it
        waitUntil("the cached profile", () -> org.litepal.LitePal.findFirst(com.dortarex.media.core.bean.UserInfoDataBean.class, true) != null);
        main.findViewById(R.id.tab_me).performClick();
        // The follow count shows once the tab has loaded, so the follow row is tapped only after
        // that.
        waitUntil("the counts", () -> "1".equals(text(main, R.id.tv_follow)));
        main.findViewById(R.id.ll_follow).performClick();
        Intent next = nextScreen(main);
        MyFriendsActivity list = start(MyFriendsActivity.class, next);
        waitUntil("the followed user", () -> texts(list.getWindow().getDecorView()).contains("Dov"));
    }

    @Test
    public void aFriendIsBlockedFromTheFriendsListAndUnblockedFromTheBlacklist() {
        StandInServer.User me = signedIn("Kai");
        StandInServer.User other = user(server.createUser("Eli"));
        me.friends.add(other.id);
        other.friends.add(me.id);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MyFriendsActivity.class);
        // With these extras the screen lists friends and offers a Block action on each row, which
        // the test relies on.
        intent.putExtra("my_friends_tag", 2);
        intent.putExtra("my_friends_type", 1);
        intent.putExtra("entrance", 1);
        MyFriendsActivity list = start(MyFriendsActivity.class, intent);
        waitUntil("the friend", () -> texts(list.getWindow().getDecorView()).contains("Eli"));
        click(list.mRecycler, "Block");
        click(dialogShowing("Block this user?").getWindow().getDecorView(), "OK");
        // Blocking is kept on the server; the friendship is also dropped, as the next assertion
        // checks.
        waitUntil("blocked", () -> me.blacklist.contains(other.id));
        assertFalse(me.friends.contains(other.id));
        // This control switches the screen to the blacklist, where Eli must now appear.
        list.findViewById(R.id.tv_pull_black).performClick();
        waitUntil("the blocked user", () -> texts(list.mRecycler).contains("Eli"));
    }
}
