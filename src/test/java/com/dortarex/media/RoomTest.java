package com.dortarex.media;

import android.content.Intent;

import org.robolectric.RuntimeEnvironment;

import com.dortarex.media.core.bean.UserInfoDataBean;
import com.dortarex.media.ui.MainActivity;
import com.dortarex.media.ui.SplashActivity;
import com.dortarex.media.ui.live.VoiceChatRoomActivity;
import com.tencent.imsdk.v2.V2TIMAdvancedMsgListener;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMStandInUser;
import com.tencent.trtc.TRTCCloud;
import com.tencent.trtc.TRTCCloudDef;

import org.junit.After;
import org.junit.Test;
import org.litepal.LitePal;
import org.robolectric.util.ReflectionHelpers;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import backend.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** The voice room core: entering, seats, mic, chat, moderation, leaving. */
public class RoomTest extends AppTestBase {

    private final List<V2TIMStandInUser> others = new ArrayList<>();

    @After
    public void logoutOthers() {
        others.forEach(V2TIMStandInUser::logout);
    }

    /** Signs a user in and starts the app up to the main screen, logged in to IM; the user's id. */
    private int openMain(String name) {
        signIn(name);
        start(MainActivity.class, nextScreen(start(SplashActivity.class)));
        waitUntil("the IM login", () -> V2TIMManager.getInstance().getLoginUser() != null);
        waitUntil("the cached profile", () -> LitePal.findFirst(UserInfoDataBean.class, true) != null);
        return LitePal.findFirst(UserInfoDataBean.class, true).getUserId();
    }

    /** Opens the room as a room item of the home lists does (BaseFragment.joinRoom). */
    private VoiceChatRoomActivity enter(StandInServer.Room room) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VoiceChatRoomActivity.class);
        intent.putExtra("room_id", String.valueOf(room.id));
        intent.putExtra("chatroom_id", room.groupId);
        intent.putExtra("cover", "");
        VoiceChatRoomActivity screen = start(VoiceChatRoomActivity.class, intent);
        waitUntil("the room entered", () -> screen.entered && joinedGroups().equals(List.of(room.groupId)));
        return screen;
    }

    /** Another member of the room: a second client with its own session and IM login. */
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

        Map<String, Object> call(String path, Object... params) {
            return serverCall(token, path, params);
        }

        void send(String group, int type, Object body) {
            Map<String, Object> message = new LinkedHashMap<>();
            message.put("type", type);
            message.put("data", body instanceof String ? body : server.gson.toJson(body));
            im.sendGroupCustomMessage(group, server.gson.toJson(message).getBytes(StandardCharsets.UTF_8));
        }

        boolean got(int type) {
            return received.stream().anyMatch(m -> m.startsWith("{\"type\":" + type + ","));
        }
    }

    /** The chat list shows these texts one after the other. */
    private static boolean chatShows(VoiceChatRoomActivity screen, String... line) {
        return java.util.Collections.indexOfSubList(texts(screen.mLiveChat), List.of(line)) >= 0;
    }

    @Test
    public void aUserEntersAVoiceRoomAndSeesAnotherMemberEnterAndLeave() {
        int me = openMain("Ada");
        StandInServer.Room room = server.createRoom(server.userOf(server.createUser("Otto")).id, "Night Talk");
        Member bea = new Member("Bea", room);
        VoiceChatRoomActivity screen = enter(room);

        assertTrue(texts(screen.mLiveTop).contains("Night Talk"));
        assertNotNull(screen.mEightView);
        assertTrue(texts(screen.mEightView).containsAll(List.of("1", "2", "3", "4", "5", "6", "7", "8")));
        assertTrue(room.members.contains(me));
        TRTCCloud trtc = TRTCCloud.sharedInstance(screen);
        assertTrue(ReflectionHelpers.getField(trtc, "inRoom"));
        assertEquals(TRTCCloudDef.TRTCRoleAudience, (int) ReflectionHelpers.getField(trtc, "role"));
        // the own entry line, the heartbeat and the entry notice reach the group
        waitUntil("the own entry line", () -> chatShows(screen, "Ada", "joined the room"));
        waitUntil("the entry notice and the heartbeat", () -> bea.got(2) && bea.got(58));

        bea.call("api/lkRoom/joinRoom", "room_id", room.id);
        Map<String, Object> into = new LinkedHashMap<>();
        into.put("userId", bea.id);
        into.put("userName", "Bea");
        into.put("role", 4);
        bea.send(room.groupId, 2, into);
        waitUntil("Bea's entry line", () -> chatShows(screen, "Bea", "joined the room"));

        Map<?, ?> up = (Map<?, ?>) bea.call("api/lkRoom/upMic", "mic_no", 2, "uid", bea.id, "room_id", room.id).get("data");
        bea.send(room.groupId, 54, up);
        waitUntil("Bea on seat 3", () -> screen.micSlots.get(2).getUserId() == bea.id);
        assertTrue(texts(screen.mEightView).contains("Bea"));

        bea.call("api/lkRoom/leaveRoom", "uid", bea.id, "room_id", room.id);
        bea.send(room.groupId, 3, Map.of("userId", bea.id));
        waitUntil("seat 3 free again", () -> screen.micSlots.get(2).getUserId() == 0);
        assertFalse(texts(screen.mEightView).contains("Bea"));
        assertEquals(List.of(me), new ArrayList<>(room.members));
    }
}
