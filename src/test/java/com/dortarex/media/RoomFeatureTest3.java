package com.dortarex.media;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import com.dortarex.media.core.bean.UserInfoDataBean;
import com.dortarex.media.ui.MainActivity;
import com.dortarex.media.ui.SplashActivity;
import com.dortarex.media.ui.live.VoiceChatRoomActivity;
import com.tencent.imsdk.v2.V2TIMAdvancedMsgListener;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMStandInUser;

import org.junit.After;
import org.junit.Test;
import org.litepal.LitePal;

import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import backend.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The voice room's treasure chests, room info panel and gift animations (issue 10). */
public class RoomFeatureTest3 extends AppTestBase {

    private final List<V2TIMStandInUser> others = new ArrayList<>();

    @After
    public void logoutOthers() {
        others.forEach(V2TIMStandInUser::logout);
    }

    /** Signs a user with these coins in and starts the app up to the main screen; the user's id. */
    private int openMain(String name, int coins) {
        server.userOf(signIn(name)).coin = coins;
        start(MainActivity.class, nextScreen(start(SplashActivity.class)));
        waitUntil("the IM login", () -> V2TIMManager.getInstance().getLoginUser() != null);
        waitUntil("the cached profile", () -> LitePal.findFirst(UserInfoDataBean.class, true) != null);
        return LitePal.findFirst(UserInfoDataBean.class, true).getUserId();
    }

    /** Opens the room as a room item of the home lists does. */
    private VoiceChatRoomActivity enter(StandInServer.Room room) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VoiceChatRoomActivity.class);
        intent.putExtra("room_id", String.valueOf(room.id));
        intent.putExtra("chatroom_id", room.groupId);
        intent.putExtra("cover", "");
        VoiceChatRoomActivity screen = start(VoiceChatRoomActivity.class, intent);
        waitUntil("the room entered", () -> screen.entered && joinedGroups().equals(List.of(room.groupId)));
        return screen;
    }

    /** Another member of the room: its own session and IM login; the messages it receives. */
    private final class Member {
        final String token;
        final int id;
        final V2TIMStandInUser im;
        final List<String> received = new ArrayList<>();

        Member(String name, StandInServer.Room room) {
            token = server.createUser(name);
            id = server.userOf(token).id;
            im = new V2TIMStandInUser(String.valueOf(id));
            others.add(im);
            im.joinGroup(room.groupId);
            im.addAdvancedMsgListener(new V2TIMAdvancedMsgListener() {
                @Override
                public void onRecvNewMessage(V2TIMMessage message) {
                    received.add(new String(message.getCustomElem().getData(), StandardCharsets.UTF_8));
                }
            });
        }

        @SuppressWarnings("unchecked")
        Map<String, Object> call(String path, Object... params) {
            Map<String, Object> reply = serverCall(token, path, params);
            assertEquals(reply.toString(), 200.0, reply.get("code"));
            return (Map<String, Object>) reply.get("data");
        }

        void send(String group, int type, Object body) {
            Map<String, Object> message = new LinkedHashMap<>();
            message.put("type", type);
            message.put("data", server.gson.toJson(body));
            im.sendGroupCustomMessage(group, server.gson.toJson(message).getBytes(StandardCharsets.UTF_8));
        }

        /** The data of the last message of this type, or null. */
        String got(int type) {
            String last = null;
            for (String m : received) {
                if (m.startsWith("{\"type\":" + type + ",")) {
                    last = server.gson.fromJson(m, Map.class).get("data").toString();
                }
            }
            return last;
        }
    }

    private static View find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                View found = find(((android.view.ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The root of the showing popup that has a view of this id. */
    private static View popupWith(int id) {
        View[] root = new View[1];
        waitUntil("a popup with view " + id, () -> {
            for (android.app.Dialog d : org.robolectric.shadows.ShadowDialog.getShownDialogs()) {
                if (d.isShowing() && d.getWindow().getDecorView().findViewById(id) != null) {
                    root[0] = d.getWindow().getDecorView();
                    return true;
                }
            }
            return false;
        });
        return root[0];
    }

    /** Taps the list item that shows this text. */
    private static void tapItem(View root, String text) {
        waitUntil("an item " + text, () -> find(root, text) != null);
        View view = find(root, text);
        while (!(view.getParent() instanceof RecyclerView)) {
            view = (View) view.getParent();
        }
        view.performClick();
    }

    /** A tap on a room view that takes one tap per half second. */
    private static void tap(View view) {
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        try {
            Thread.sleep(600);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        view.performClick();
    }

    /** A chest of the stand-in server opens now instead of after its minutes. */
    private static void opensNow(Object chestId) throws Exception {
        java.lang.reflect.Field chests = Class.forName("backend.RoomFeatureRoutes").getDeclaredField("CHESTS");
        chests.setAccessible(true);
        Object chest = ((Map<?, ?>) chests.get(null)).get(((Number) chestId).intValue());
        java.lang.reflect.Field opensAt = chest.getClass().getDeclaredField("opensAt");
        opensAt.setAccessible(true);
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
        waitUntil("the chest sent", () -> bea.got(53) != null && screen.mRelaTreasure.getVisibility() == View.VISIBLE);
        assertEquals(100, server.users.get(me).coin);
        assertTrue(bea.got(53), bea.got(53).contains("\"coin\":500") && bea.got(53).contains("\"nums\":25"));
        assertEquals("1", screen.mTvNum.getText().toString());
    }

    @Test
    public void aMemberOpensATreasureChestAfterItsCountdownAndTheSharesAddUpToIt() throws Exception {
        int me = openMain("Cy", 0);
        StandInServer.Room room = server.createRoom(me, "Lucky Den");
        Member bea = new Member("Bea", room);
        Member dan = new Member("Dan", room);
        VoiceChatRoomActivity screen = enter(room);

        server.userOf(bea.token).coin = 300;
        Map<String, Object> chest = bea.call("api/lkRoom/createRedPacket", "room_id", room.id,
                "total_amount", 300, "total_num", 2, "delay_time", 1);
        bea.send(room.groupId, 53, chest);
        waitUntil("the chest shown", () -> screen.mRelaTreasure.getVisibility() == View.VISIBLE);

        tap(screen.mRelaTreasure);
        View open = popupWith(R.id.gif_Treasure);
        waitUntil("the chest's sender", () -> texts(open).contains("Bea sent a red packet"));
        assertTrue(texts(open).containsAll(List.of("300", "2 people can open it")));
        assertTrue(((TextView) open.findViewById(R.id.tv_send)).getText().toString().matches("0[01]:\\d\\d"));
        opensNow(chest.get("id"));
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        waitUntil("the chest can be opened", () -> texts(open).contains("Open"));
        open.findViewById(R.id.tv_send).performClick();
        waitUntil("the amount", () -> open.findViewById(R.id.lin_3).getVisibility() == View.VISIBLE);
        int mine = server.users.get(me).coin;
        assertTrue(mine + " " + texts(open), texts(open).contains("You got " + mine + " coins"));

        int dans = ((Number) dan.call("api/lkRoom/receiveRedPacket", "room_id", room.id, "red_id", ((Number) chest.get("id")).intValue())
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

        server.userOf(bea.token).coin = 50;
        Map<String, Object> chest = bea.call("api/lkRoom/createRedPacket", "room_id", room.id,
                "total_amount", 50, "total_num", 1, "delay_time", 1);
        opensNow(chest.get("id"));
        assertEquals(50, ((Number) dan.call("api/lkRoom/receiveRedPacket", "room_id", room.id, "red_id", ((Number) chest.get("id")).intValue())
                .get("amount")).intValue());
        bea.send(room.groupId, 53, chest);
        waitUntil("the chest shown", () -> screen.mRelaTreasure.getVisibility() == View.VISIBLE);
        tap(screen.mRelaTreasure);
        View open = popupWith(R.id.gif_Treasure);
        waitUntil("the chest can be opened", () -> texts(open).contains("Open"));
        open.findViewById(R.id.tv_send).performClick();
        waitUntil("nothing left", () -> texts(open).contains("The chest is empty"));
        assertEquals(300, server.users.get(me).coin);

        tap(screen.mIVRedPacket);
        View presets = popupWith(R.id.lin_custom);
        tapItem(presets, "500");
        click(presets, "Send");
        assertEquals(screen.getString(R.string.please_recharge), ShadowToast.getTextOfLatestToast());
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
        assertEquals(0, server.users.get(me).coin);
        assertTrue(bea.got(53), bea.got(53).contains("\"coin\":300"));
    }

    /** The room info panel of the top bar (shown over the room), loaded. */
    private static View roomInfo(VoiceChatRoomActivity screen) {
        tap(screen.mLiveTop.findViewById(R.id.ll_room));
        View[] panel = new View[1];
        waitUntil("the room info", () -> {
            View pager = screen.getWindow().getDecorView().findViewById(R.id.room_pager);
            panel[0] = pager;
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
            for (android.app.Dialog d : org.robolectric.shadows.ShadowDialog.getShownDialogs()) {
                if (d.isShowing() && find(d.getWindow().getDecorView(), title) != null) {
                    root[0] = d.getWindow().getDecorView();
                    return true;
                }
            }
            return false;
        });
        EditText edit = null;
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
        room.notice = "Be kind";
        Member bea = new Member("Bea", room);
        VoiceChatRoomActivity screen = enter(room);

        View panel = roomInfo(screen);
        assertTrue(texts(panel).toString(), texts(panel).containsAll(List.of("Quiet Corner", "Ida", "Be kind", "Join")));
        panel.findViewById(R.id.tv_room_name).performClick();
        input("Room name", "Loud Corner");
        waitUntil("the room renamed for all", () -> "Loud Corner".equals(room.name) && bea.got(49) != null
                && texts(screen.mLiveTop).contains("Loud Corner"));
        assertEquals("Be kind", room.notice);
        assertTrue(bea.got(49), bea.got(49).contains("Loud Corner") && bea.got(49).contains("Be kind"));

        ((com.lxj.xpopup.core.BasePopupView) panel).dismiss();
        View again = roomInfo(screen);
        tap(again.findViewById(R.id.tv_notice));
        input("Room notice", "Music after nine");
        waitUntil("the notice set for all", () -> "Music after nine".equals(room.notice)
                && bea.got(49).contains("Music after nine") && texts(again).contains("Music after nine"));
        assertEquals("Loud Corner", room.name);
    }

    @Test
    public void aVisitorJoinsAndLeavesTheFanClubButCannotEditTheRoom() {
        int me = openMain("Jo", 0);
        StandInServer.Room room = server.createRoom(server.userOf(server.createUser("Kim")).id, "Kim's Place");
        VoiceChatRoomActivity screen = enter(room);

        View panel = roomInfo(screen);
        assertTrue(texts(panel).toString(), texts(panel).containsAll(List.of("Kim's Place", "Kim", "Join")));
        tap(panel.findViewById(R.id.tv_notice));
        tap(panel.findViewById(R.id.tv_room_name));
        assertTrue(dialogTexts().stream().noneMatch(t -> t.equals("Room name") || t.equals("Room notice")));
        tap(panel.findViewById(R.id.tv_join));
        waitUntil("joined", () -> room.fans.contains(me) && panel.findViewById(R.id.lin_fans).getVisibility() == View.GONE);
        assertEquals(screen.getString(R.string.join_success), ShadowToast.getTextOfLatestToast());

        ((com.lxj.xpopup.core.BasePopupView) panel).dismiss();
        View again = roomInfo(screen);
        waitUntil("the fan club", () -> texts(again).contains("Leave"));
        tap(again.findViewById(R.id.tv_join));
        waitUntil("left", () -> !room.fans.contains(me));
        assertEquals(screen.getString(R.string.exit_successfully), ShadowToast.getTextOfLatestToast());
    }
}
