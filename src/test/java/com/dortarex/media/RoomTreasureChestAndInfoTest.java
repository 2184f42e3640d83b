package com.dortarex.media;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import org.robolectric.shadows.ShadowToast;

import com.dortarex.media.ui.live.VoiceChatRoomActivity;

import org.junit.Test;

import java.time.Duration;
import java.util.List;
import java.util.Map;

import backend.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The voice room's treasure chests, room info panel and gift animations. */
public class RoomTreasureChestAndInfoTest extends RoomTestBase {

    /** A chest of the stand-in server opens now instead of after its minutes. */
    private static void opensNow(Object chestId) throws Exception {
        // Reads the static CHESTS map of backend.RoomFeatureRoutes, keyed by int chest id; the id
        // comes from a parsed reply as a Number, so intValue turns, for example, 3.0 into the key
        // 3.
        java.lang.reflect.Field chests = Class.forName("backend.RoomFeatureRoutes").getDeclaredField("CHESTS");
        chests.setAccessible(true);
        Object chest = ((Map<?, ?>) chests.get(null)).get(((Number) chestId).intValue());
        java.lang.reflect.Field opensAt = chest.getClass().getDeclaredField("opensAt");
        opensAt.setAccessible(true);
        // Moving opensAt to the current time lets the server hand out shares at once.
        opensAt.setLong(chest, System.currentTimeMillis());
    }

    @Test
    public void aMemberSendsAPresetTreasureChestThatTheOtherMemberSees() {
        int me = openMain("Ada", 600);
        StandInServer.Room room = server.createRoom(me, "Chest Club");
        Member bea = new Member("Bea", room);
        VoiceChatRoomActivity screen = enter(room);

        tap(screen.mIVRedPacket);
        View presets = popupWith(R.id.lin_custom);
        tapItem(presets, "500");
        click(presets, "Send");
        // Waits for both sides: Bea's type 53 message and the chest icon on Ada's own screen.
        waitUntil("the chest sent", () -> bea.got(53) != null && screen.mRelaTreasure.getVisibility() == View.VISIBLE);
        assertEquals(100, server.users.get(me).coin);
        // The chest message carries the preset's total of 500 coins and 25 shares.
        assertTrue(bea.got(53), bea.got(53).contains("\"coin\":500") && bea.got(53).contains("\"nums\":25"));
        // mTvNum counts the chests shown in the room, here the one just sent.
        assertEquals("1", screen.mTvNum.getText().toString());

        // the next chest is checked against the balance left (100)
        tap(screen.mIVRedPacket);
        View again = popupWith(R.id.lin_custom);
        tapItem(again, "200");
        click(again, "Send");
        // A 200 chest against the 100 left is refused with the recharge toast.
        assertEquals(screen.getString(R.string.please_recharge), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aMemberOpensATreasureChestAfterItsCountdownAndTheSharesAddUpToIt() throws Exception {
        int me = openMain("Cy", 0);
        StandInServer.Room room = server.createRoom(me, "Lucky Den");
        Member bea = new Member("Bea", room);
        Member dan = new Member("Dan", room);
        VoiceChatRoomActivity screen = enter(room);

        // Bea's balance is set directly on the server so createRedPacket can take 300 coins from
        // it.
        server.userOf(bea.token).coin = 300;
        Map<String, Object> chest = bea.callForData("api/lkRoom/createRedPacket", "room_id", room.id,
                "total_amount", 300, "total_num", 2, "delay_time", 1);
        // The chest is created through the API, so Bea sends the type 53 room message herself, as
        // the app does after sending one.
        bea.send(room.groupId, 53, chest);
        waitUntil("the chest shown", () -> screen.mRelaTreasure.getVisibility() == View.VISIBLE);

        tap(screen.mRelaTreasure);
        View open = popupWith(R.id.gif_Treasure);
        waitUntil("the chest's sender", () -> texts(open).contains("Bea sent a red packet"));
        assertTrue(texts(open).containsAll(List.of("300", "2 people can open it")));
        // With a one-minute delay the countdown reads mm:ss; the pattern accepts 00:ss or 01:ss.
        assertTrue(((TextView) open.findViewById(R.id.tv_send)).getText().toString().matches("0[01]:\\d\\d"));
        // The server side opens now, and advancing the main looper 61 seconds runs the popup's
        // countdown out so it shows Open.
        opensNow(chest.get("id"));
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        waitUntil("the chest can be opened", () -> texts(open).contains("Open"));
        open.findViewById(R.id.tv_send).performClick();
        waitUntil("the amount", () -> open.findViewById(R.id.lin_3).getVisibility() == View.VISIBLE);
        int mine = server.users.get(me).coin;
        assertTrue(mine + " " + texts(open), texts(open).contains("You got " + mine + " coins"));

        // Dan takes the second of the two shares; with Cy's share they must add up to the chest's
        // 300.
        int dans = ((Number) dan.callForData("api/lkRoom/receiveRedPacket", "room_id", room.id, "red_id", ((Number) chest.get("id")).intValue())
                .get("amount")).intValue();
        assertEquals(300, mine + dans);
    }

    @Test
    public void anEmptiedChestShowsNothingLeftAndChestsAskForEnoughCoinsAndPeople() throws Exception {
        int me = openMain("Eve", 300);
        StandInServer.Room room = server.createRoom(me, "Open House");
        Member bea = new Member("Bea", room);
        Member dan = new Member("Dan", room);
        VoiceChatRoomActivity screen = enter(room);

        // Bea gets exactly 50 for a one-share chest of 50, which Dan empties on the server before
        // Eve's screen hears of it.
        server.userOf(bea.token).coin = 50;
        Map<String, Object> chest = bea.callForData("api/lkRoom/createRedPacket", "room_id", room.id,
                "total_amount", 50, "total_num", 1, "delay_time", 1);
        opensNow(chest.get("id"));
        assertEquals(50, ((Number) dan.callForData("api/lkRoom/receiveRedPacket", "room_id", room.id, "red_id", ((Number) chest.get("id")).intValue())
                .get("amount")).intValue());
        // The message goes out after the chest is emptied, so Eve's open attempt meets an empty
        // chest.
        bea.send(room.groupId, 53, chest);
        waitUntil("the chest shown", () -> screen.mRelaTreasure.getVisibility() == View.VISIBLE);
        tap(screen.mRelaTreasure);
        View open = popupWith(R.id.gif_Treasure);
        waitUntil("the chest can be opened", () -> texts(open).contains("Open"));
        open.findViewById(R.id.tv_send).performClick();
        waitUntil("nothing left", () -> texts(open).contains("The chest is empty"));
        // Opening an empty chest leaves Eve's 300 coins untouched.
        assertEquals(300, server.users.get(me).coin);

        tap(screen.mIVRedPacket);
        View presets = popupWith(R.id.lin_custom);
        tapItem(presets, "500");
        click(presets, "Send");
        // 500 is more than Eve's 300, so the preset is refused with the recharge toast.
        assertEquals(screen.getString(R.string.please_recharge), ShadowToast.getTextOfLatestToast());
        // The presets popup leads to the custom form, whose total, quantity and period fields are
        // filled in below.
        click(presets, "Custom");
        View custom = popupWith(R.id.ed_total);
        ((EditText) custom.findViewById(R.id.ed_total)).setText("300");
        ((EditText) custom.findViewById(R.id.ed_quantity)).setText("5");
        ((EditText) custom.findViewById(R.id.ed_period)).setText("1");
        custom.findViewById(R.id.tv_send).performClick();
        assertEquals(screen.getString(R.string.people_5), ShadowToast.getTextOfLatestToast());
        ((EditText) custom.findViewById(R.id.ed_quantity)).setText("10");
        custom.findViewById(R.id.tv_send).performClick();
        waitUntil("the custom chest sent", () -> bea.got(53) != null && bea.got(53).contains("\"nums\":10"));
        // The custom chest takes all 300 coins, leaving 0.
        assertEquals(0, server.users.get(me).coin);
        assertTrue(bea.got(53), bea.got(53).contains("\"coin\":300"));
    }

    /** The room info panel of the top bar (shown over the room), loaded. */
    private static View roomInfo(VoiceChatRoomActivity screen) {
        // The one-element array lets the waitUntil lambda hand the found panel back out.
        tap(screen.mLiveTop.findViewById(R.id.ll_room));
        View[] panel = new View[1];
        waitUntil("the room info", () -> {
            View pager = screen.getWindow().getDecorView().findViewById(R.id.room_pager);
            panel[0] = pager;
            // Climbs from the room pager to the enclosing BasePopupView; the panel counts as
            // loaded once it has the Join view and a "Level:" text.
            while (panel[0] != null && !(panel[0] instanceof com.lxj.xpopup.core.BasePopupView)) {
                panel[0] = (View) panel[0].getParent();
            }
            return panel[0] != null && panel[0].findViewById(R.id.tv_join) != null
                    && texts(panel[0]).stream().anyMatch(t -> t.startsWith("Level:"));
        });
        return panel[0];
    }

    /** Types into the input popup with this title and confirms. */
    private static void input(String title, String text) {
        View[] root = new View[1];
        waitUntil("the input " + title, () -> {
            // Picks the showing dialog that contains the title text, waiting until one appears.
            for (android.app.Dialog d : org.robolectric.shadows.ShadowDialog.getShownDialogs()) {
                if (d.isShowing() && find(d.getWindow().getDecorView(), title) != null) {
                    root[0] = d.getWindow().getDecorView();
                    return true;
                }
            }
            return false;
        });
        EditText edit = null;
        // Takes the last EditText among the dialog's touchable views, then types and presses OK.
        for (View v : root[0].getTouchables()) {
            if (v instanceof EditText) {
                edit = (EditText) v;
            }
        }
        edit.setText(text);
        click(root[0], "OK");
    }

    @Test
    public void theOwnerRenamesTheRoomAndEditsItsNoticeInTheRoomInfoPanel() {
        int me = openMain("Ida", 0);
        StandInServer.Room room = server.createRoom(me, "Quiet Corner");
        // The notice is set on the server room before entering, so the panel must show it and
        // renaming must keep it.
        room.notice = "Be kind";
        Member bea = new Member("Bea", room);
        VoiceChatRoomActivity screen = enter(room);

        View panel = roomInfo(screen);
        assertTrue(texts(panel).toString(), texts(panel).containsAll(List.of("Quiet Corner", "Ida", "Be kind", "Join")));
        panel.findViewById(R.id.tv_room_name).performClick();
        input("Room name", "Loud Corner");
        // Waits for the rename in three places: the server's room, Bea's type 49 message and the
        // top bar.
        waitUntil("the room renamed for all", () -> "Loud Corner".equals(room.name) && bea.got(49) != null
                && texts(screen.mLiveTop).contains("Loud Corner"));
        assertEquals("Be kind", room.notice);
        // The type 49 message carries both name and notice, so the notice rides along unchanged.
        assertTrue(bea.got(49), bea.got(49).contains("Loud Corner") && bea.got(49).contains("Be kind"));

        ((com.lxj.xpopup.core.BasePopupView) panel).dismiss();
        // The panel is dismissed and opened again so the notice edit starts from a freshly loaded
        // panel.
        View again = roomInfo(screen);
        tap(again.findViewById(R.id.tv_notice));
        input("Room notice", "Music after nine");
        waitUntil("the notice set for all", () -> "Music after nine".equals(room.notice)
                && bea.got(49).contains("Music after nine") && texts(again).contains("Music after nine"));
        // Editing the notice leaves the earlier rename in place.
        assertEquals("Loud Corner", room.name);
    }

    @Test
    public void aVisitorJoinsAndLeavesTheFanClubButCannotEditTheRoom() {
        int me = openMain("Jo", 0);
        // Kim owns the room, so Jo is only a visitor.
        StandInServer.Room room = server.createRoom(server.userOf(server.createUser("Kim")).id, "Kim's Place");
        VoiceChatRoomActivity screen = enter(room);

        View panel = roomInfo(screen);
        assertTrue(texts(panel).toString(), texts(panel).containsAll(List.of("Kim's Place", "Kim", "Join")));
        tap(panel.findViewById(R.id.tv_id));
        android.content.ClipboardManager clipboard = (android.content.ClipboardManager)
                screen.getSystemService(android.content.Context.CLIPBOARD_SERVICE);
        // Without a good number, tapping the id copies the owner's id.
        assertEquals(String.valueOf(room.ownerId), clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        tap(panel.findViewById(R.id.tv_notice));
        tap(panel.findViewById(R.id.tv_room_name));
        // As a visitor, taps on notice and name open no input popup.
        assertTrue(dialogTexts().stream().noneMatch(t -> t.equals("Room name") || t.equals("Room notice")));
        tap(panel.findViewById(R.id.tv_join));
        // Joining adds Jo to the server's fans and hides lin_fans.
        waitUntil("joined", () -> room.fans.contains(me) && panel.findViewById(R.id.lin_fans).getVisibility() == View.GONE);
        assertEquals(screen.getString(R.string.join_success), ShadowToast.getTextOfLatestToast());
        assertFalse("Join is gone once joined", panel.findViewById(R.id.tv_join).isShown());

        ((com.lxj.xpopup.core.BasePopupView) panel).dismiss();
        View again = roomInfo(screen);
        // Reopened, the panel shows Leave for a fan; tapping it again leaves the fan club.
        waitUntil("the fan club", () -> texts(again).contains("Leave"));
        tap(again.findViewById(R.id.tv_join));
        waitUntil("left, as the app's answer says", () -> !room.fans.contains(me)
                && screen.getString(R.string.exit_successfully).equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    @SuppressWarnings("unchecked")
    public void aTapOnTheRoomIdCopiesTheGoodNumberTheLabelShows() {
        openMain("Lu", 0);
        StandInServer.Room room = server.createRoom(server.userOf(server.createUser("Max")).id, "Lucky Number");
        // Wraps the original join route so its answer's room part also carries the good number
        // 888666.
        StandInServer.Route join = server.routes.get("api/lkroom/joinroom");
        server.routes.put("api/lkroom/joinroom", call -> {
            Map<String, Object> answer = (Map<String, Object>) join.answer(call);
            ((Map<String, Object>) answer.get("room")).put("goodnum", "888666");
            return answer;
        });
        try {
            VoiceChatRoomActivity screen = enter(room);
            View panel = roomInfo(screen);
            assertEquals("ID: 888666", ((TextView) panel.findViewById(R.id.tv_id)).getText().toString());
            tap(panel.findViewById(R.id.tv_id));
            android.content.ClipboardManager clipboard = (android.content.ClipboardManager)
                    screen.getSystemService(android.content.Context.CLIPBOARD_SERVICE);
            assertEquals("888666", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        } finally {
            // Restoring the original route in finally keeps the server's routes as they were even
            // when an assertion fails.
            server.routes.put("api/lkroom/joinroom", join);
        }
    }
}
