package com.dortarex.media;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dortarex.media.core.bean.UserInfoDataBean;
import com.dortarex.media.ui.MainActivity;
import com.dortarex.media.ui.SplashActivity;
import com.dortarex.media.ui.live.VoiceChatRoomActivity;
import com.dortarex.media.utils.ClickThrottle;
import com.tencent.imsdk.v2.V2TIMAdvancedMsgListener;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMStandInUser;

import org.junit.After;
import org.litepal.LitePal;
import org.robolectric.RuntimeEnvironment;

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

/** Tests of the voice room: the app started for a signed-in user, the room entered as a home list does, other members. */
public abstract class RoomTestBase extends AppTestBase {

    final List<V2TIMStandInUser> others = new ArrayList<>();
    MainActivity main;

    @After
    public void logoutOthers() {
        shadowOf(Looper.getMainLooper()).idle();
        others.forEach(V2TIMStandInUser::logout);
    }

    /** Signs a user in and starts the app up to the main screen, logged in to IM; the user's id. */
    int openMain(String name) {
        return openMain(server.userOf(signIn(name)));
    }

    /** The same, for a user with these coins. */
    int openMain(String name, int coins) {
        StandInServer.User user = server.userOf(signIn(name));
        user.coin = coins;
        return openMain(user);
    }

    int openMain(StandInServer.User user) {
        main = start(MainActivity.class, nextScreen(start(SplashActivity.class)));
        waitUntil("the IM login", () -> V2TIMManager.getInstance().getLoginUser() != null);
        waitUntil("the cached profile", () -> LitePal.findFirst(UserInfoDataBean.class, true) != null);
        return user.id;
    }

    /** Opens the room as a room item of the home lists does (BaseFragment.joinRoom). */
    VoiceChatRoomActivity enter(StandInServer.Room room) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VoiceChatRoomActivity.class);
        intent.putExtra("room_id", String.valueOf(room.id));
        intent.putExtra("chatroom_id", room.groupId);
        intent.putExtra("cover", "");
        VoiceChatRoomActivity screen = start(VoiceChatRoomActivity.class, intent);
        // the chest count shows once the room's chest list has answered, so a later chest isn't cleared by it
        waitUntil("the room entered", () -> screen.entered && joinedGroups().contains(room.groupId) && screen.mTvNum.length() > 0);
        return screen;
    }

    /** Another member of the room: a second client with its own session and IM login; the messages it receives. */
    final class Member {
        final String token;
        final StandInServer.User user;
        final int id;
        final StandInServer.Room room;
        final V2TIMStandInUser im;
        final List<String> received = new ArrayList<>();

        Member(String name, StandInServer.Room room) {
            this.room = room;
            token = server.createUser(name);
            user = server.userOf(token);
            id = user.id;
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

        /** Calls the server as this member; the reply envelope. */
        Map<String, Object> call(String path, Object... params) {
            return serverCall(token, path, params);
        }

        /** Calls the server as this member; the data of the reply, which must be a success. */
        @SuppressWarnings("unchecked")
        Map<String, Object> callForData(String path, Object... params) {
            Map<String, Object> reply = call(path, params);
            assertEquals(reply.toString(), 200.0, reply.get("code"));
            return (Map<String, Object>) reply.get("data");
        }

        /** Takes a seat as the app does: upMic, then IM 54 to the room. */
        void takeSeat(int micNo) {
            send(room.groupId, 54, callForData("api/lkRoom/upMic", "mic_no", micNo, "uid", id, "room_id", room.id));
        }

        /** The user on a seat, as the server lists the seats to this member. */
        int seat(int micNo) {
            List<?> seats = (List<?>) callForData("api/lkRoom/getRoomMicList", "room_id", room.id).get("list");
            return ((Number) ((Map<?, ?>) seats.get(micNo)).get("user_id")).intValue();
        }

        void send(String group, int type, Object body) {
            Map<String, Object> message = new LinkedHashMap<>();
            message.put("type", type);
            message.put("data", body instanceof String ? body : server.gson.toJson(body));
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

    /** A user's tap on a room view, after the pause that the click throttle and the click debouncer want. */
    static void tap(View view) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        ClickThrottle.lastTriggerTime = 0;
        view.performClick();
    }

    /** Taps the list item (of a popup's grid or list) that shows this text. */
    static void tapItem(View root, String text) {
        waitUntil("an item " + text, () -> find(root, text) != null);
        View view = find(root, text);
        while (view != null && !(view.getParent() instanceof RecyclerView)) {
            view = (View) view.getParent();
        }
        assertTrue("no list item shows " + text, view != null);
        view.performClick();
    }

    /** The root of the latest showing popup that has a view of this id. */
    static View popupWith(int id) {
        return dialogWhere("a popup with view " + id, d -> d.findViewById(id) != null).getWindow().getDecorView();
    }
}
