package com.dortarex.media;

import android.content.Intent;
import android.widget.EditText;

import com.dortarex.media.ui.MainActivity;
import com.dortarex.media.ui.SplashActivity;
import com.dortarex.media.ui.live.leliao.LeChatRoomActivity;
import com.tencent.imsdk.v2.V2TIMStandInUser;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.nio.charset.StandardCharsets;
import java.util.List;

import backend.StandInServer;
import live.ifunny.chat.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The text chat room (room 1, IM group text_chat_1) and the camera live room. */
public class ChatRoomTest extends AppTestBase {

    private static final String GROUP = "text_chat_1";

    private StandInServer.User user;

    /** A user who is still in the chat room starts the app: the main screen takes them back into it. */
    private LeChatRoomActivity openChatRoom(String name, int coins) {
        String token = signIn(name);
        user = server.userOf(token);
        user.coin = coins;
        server.rooms.get(1).members.add(user.id);
        MainActivity main = start(MainActivity.class, nextScreen(start(SplashActivity.class)));
        Intent toChat = nextScreen(main);
        assertEquals(LeChatRoomActivity.class.getName(), toChat.getComponent().getClassName());
        LeChatRoomActivity chat = start(LeChatRoomActivity.class, toChat);
        waitUntil("the pin price", () -> hint(chat).startsWith("置顶消息"));
        return chat;
    }

    private static String hint(LeChatRoomActivity chat) {
        return String.valueOf(((EditText) chat.findViewById(R.id.et_input)).getHint());
    }

    /** Another member of the chat room: in the room on the server and in its IM group. */
    private V2TIMStandInUser member(String name) {
        StandInServer.User other = server.userOf(server.createUser(name));
        server.rooms.get(1).members.add(other.id);
        V2TIMStandInUser im = new V2TIMStandInUser(String.valueOf(other.id));
        im.joinGroup(GROUP);
        return im;
    }

    private static byte[] text(int userId, String nick, String content) {
        String inner = "{\"fieldType\":0,\"content\":\"" + content + "\",\"user_id\":" + userId + ",\"nickname\":\"" + nick
                + "\",\"level\":1,\"anchor_level\":0,\"avatar\":\"\",\"top\":false}";
        return ("{\"type\":23,\"data\":" + new com.google.gson.Gson().toJson(inner) + "}").getBytes(StandardCharsets.UTF_8);
    }

    @Test
    public void aMemberEntersTheChatRoomAndSeesItsHistoryAndThePinPrice() {
        V2TIMStandInUser earlier = member("Olga");
        earlier.sendGroupCustomMessage(GROUP, text(1, "Olga", "Hello everyone"));
        LeChatRoomActivity chat = openChatRoom("Carl", 50);
        assertEquals("置顶消息10钻石/条", hint(chat));
        waitUntil("the history", () -> texts(chat.getWindow().getDecorView()).contains("Hello everyone"));
        assertTrue(joinedGroups().contains(GROUP));
        assertTrue(server.rooms.get(1).members.contains(user.id));
        earlier.logout();
    }
}
