/*
 * Drives the text chat room and the camera live room end to end, starting the app the way a user
 * does and checking both the screens and the server's records. A user is signed in, given a coin
 * balance and added to room 1's members before launch, and the main screen is then expected to
 * forward to the chat room. Other members are simulated as IM users who join the room's group and
 * record the custom messages they receive, so the tests can check what the app broadcasts. Server
 * state such as coins, tickets, membership and routes is changed directly before or during a test
 * and asserted afterwards.
 */
package com.dortarex.media;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.Switch;

import androidx.recyclerview.widget.RecyclerView;

import com.dortarex.media.core.bean.UserInfoDataBean;
import com.tencent.imsdk.v2.V2TIMAdvancedMsgListener;
import com.tencent.imsdk.v2.V2TIMMessage;

import com.dortarex.media.ui.MainActivity;
import com.dortarex.media.ui.SplashActivity;
import com.dortarex.media.ui.live.leliao.LeChatRoomActivity;
import com.dortarex.media.ui.live.video.LiveAnchorActivity;
import com.tencent.trtc.TRTCCloud;
import com.tencent.trtc.TRTCCloudDef;
import com.tencent.imsdk.v2.V2TIMStandInUser;

import org.junit.Before;
import org.junit.Test;
import org.litepal.LitePal;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import backend.StandInServer;
import live.ifunny.chat.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The text chat room (room 1, IM group text_chat_1) and the camera live room. */
public class ChatRoomTest extends AppTestBase {

    /**
     * IM group of room 1; member() joins it, and the tests check joinedGroups() for it.
     */
    private static final String GROUP = "text_chat_1";

    /**
     * The signed-in user of the latest openChatRoom call; tests read its id and server-side coin
     * balance after the app has acted.
     */
    private StandInServer.User user;

    /**
     * The server is static and outlives each test, so without this the users of earlier tests
     * would still be room members, and the gift test's wait for exactly one other online member
     * would fail.
     */
    @Before
    public void emptyTheChatRoom() {
        server.rooms.get(1).members.clear();
    }

    /** A user who is still in the chat room starts the app: the main screen takes them back into it. */
    private LeChatRoomActivity openChatRoom(String name, int coins) {
        // signIn stores the token in the preferences, so the app starts as a logged-in user.
        String token = signIn(name);
        user = server.userOf(token);
        // Set on the server record before launch, so the profile the app fetches at startup
        // already carries this balance.
        user.coin = coins;
        server.rooms.get(1).members.add(user.id);
        MainActivity main = start(MainActivity.class, nextScreen(start(SplashActivity.class)));
        Intent toChat = nextScreen(main);
        assertEquals(LeChatRoomActivity.class.getName(), toChat.getComponent().getClassName());
        LeChatRoomActivity chat = start(LeChatRoomActivity.class, toChat);
        // Both must be loaded before a test acts: the hint shows the pin price, and the gift
        // button needs giftTypes. Waiting for only one would race the other request.
        waitUntil("the pin price and the gift types", () -> hint(chat).startsWith("置顶消息") && giftTypesLoaded(chat));
        return chat;
    }

    /** The gift button needs the gift types, which come with no sign on the screen. */
    private static boolean giftTypesLoaded(LeChatRoomActivity chat) {
        // Nothing on screen shows the gift types, so the private field is read by reflection; a
        // renamed field fails the lookup as an AssertionError rather than as a timeout.
        try {
            java.lang.reflect.Field types = LeChatRoomActivity.class.getDeclaredField("giftTypes");
            types.setAccessible(true);
            return types.get(chat) != null;
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    private static String hint(LeChatRoomActivity chat) {
        // String.valueOf turns a missing hint into the text "null", so the startsWith check inside
        // waitUntil never throws.
        return String.valueOf(((EditText) chat.findViewById(R.id.et_input)).getHint());
    }

    /** Another member of the chat room: in the room on the server and in its IM group. */
    private V2TIMStandInUser member(String name) {
        // createUser returns a token; userOf maps it to the server's user record.
        StandInServer.User other = server.userOf(server.createUser(name));
        server.rooms.get(1).members.add(other.id);
        V2TIMStandInUser im = new V2TIMStandInUser(String.valueOf(other.id));
        im.joinGroup(GROUP);
        return im;
    }

    /** The custom messages (their JSON) that an IM user hears. */
    private static List<String> heardBy(V2TIMStandInUser im) {
        // The list fills as messages arrive, so callers poll it inside waitUntil. The tests call
        // this before openChatRoom, so nothing the app sends is missed.
        List<String> heard = new ArrayList<>();
        im.addAdvancedMsgListener(new V2TIMAdvancedMsgListener() {
            @Override
            public void onRecvNewMessage(V2TIMMessage message) {
                heard.add(new String(message.getCustomElem().getData(), StandardCharsets.UTF_8));
            }
        });
        return heard;
    }

    /** Types text into the input and taps Send. */
    private static void send(LeChatRoomActivity chat, String text) {
        ((EditText) chat.findViewById(R.id.et_input)).setText(text);
        // click finds the Send button by its label text.
        click(chat.getWindow().getDecorView(), "Send");
        // ButterKnife takes the next click only once the main looper has run
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A finger tap on an item of a list whose items are tapped by touch (RecyclerItemClickHelper). */
    private static void tap(RecyclerView list, int position) {
        // getChildAt indexes the laid-out children, which match adapter positions only while the
        // list shows its first items.
        waitUntil("the item " + position, () -> list.getChildCount() > position);
        View item = list.getChildAt(position);
        // The item's centre in the list's coordinates, so the touch lands on that item.
        float x = item.getLeft() + item.getWidth() / 2f;
        float y = item.getTop() + item.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        // A down and an up at the same point, 50 ms apart, form a tap for a touch-based item
        // listener; performClick on the item would not reach it.
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    /**
     * Builds the custom message payload the room's messages use: the message's fields form a JSON
     * string that is nested as a string value under data. content and nick are spliced in
     * unescaped, so they must hold no quotes or backslashes.
     */
    private static byte[] text(int userId, String nick, String content) {
        String inner = "{\"fieldType\":0,\"content\":\"" + content + "\",\"user_id\":" + userId + ",\"nickname\":\"" + nick
                + "\",\"level\":1,\"anchor_level\":0,\"avatar\":\"\",\"top\":false}";
        // Gson turns the inner JSON into an escaped string literal, for example {"a":1} becomes
        // "{\"a\":1}".
        return ("{\"type\":23,\"data\":" + new com.google.gson.Gson().toJson(inner) + "}").getBytes(StandardCharsets.UTF_8);
    }

    @Test
    public void aMemberEntersTheChatRoomAndSeesItsHistoryAndThePinPrice() {
        // Sent before the user opens the room, so it can reach the screen only through the loaded
        // history.
        V2TIMStandInUser earlier = member("Olga");
        earlier.sendGroupCustomMessage(GROUP, text(Integer.parseInt(earlier.getUserID()), "Olga", "Hello everyone"));
        LeChatRoomActivity chat = openChatRoom("Carl", 50);
        // The pin price of 10 read here is the one the pinned-message test charges: 50 − 10 = 40.
        assertEquals("置顶消息10钻石/条", hint(chat));
        waitUntil("the history", () -> texts(chat.getWindow().getDecorView()).contains("Hello everyone"));
        // joinedGroups asks the IM SDK as the app's user, so this proves the app joined the group
        // itself.
        assertTrue(joinedGroups().contains(GROUP));
        assertTrue(server.rooms.get(1).members.contains(user.id));
        // Logs the simulated member out so it hears no messages of later tests.
        earlier.logout();
    }

    @Test
    public void aUserWhoIsNotInTheChatRoomStaysOnTheMainScreen() {
        // This user is never added to room 1, and the @Before hook emptied it.
        signIn("Max");
        MainActivity main = start(MainActivity.class, nextScreen(start(SplashActivity.class)));
        waitUntil("the cached profile", () -> LitePal.findFirst(UserInfoDataBean.class, true) != null);
        // Waiting for the daily sign-in popup gives the main screen time to finish its startup
        // requests before the check that it opened no other screen.
        waitUntil("the sign-in popup", () -> dialogTexts().contains("Sign in"));
        // getNextStartedActivity yields null when the main screen started nothing.
        assertEquals(null, shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void aMemberSendsTextAndAPaidPinnedMessageThatAnotherMemberSees() {
        V2TIMStandInUser other = member("Pia");
        List<String> heard = heardBy(other);
        LeChatRoomActivity chat = openChatRoom("Dan", 50);
        send(chat, "Hi all");
        waitUntil("the own message", () -> texts(chat.findViewById(R.id.chat_list)).contains("Hi all"));
        ((Switch) chat.findViewById(R.id.switch_top)).performClick();
        // With the pin switch on, this send becomes a pinned message that the server charges for.
        send(chat, "Pinned news");
        View top = chat.findViewById(R.id.ll_top);
        waitUntil("the pinned bar", () -> top.getVisibility() == View.VISIBLE && texts(top).contains("Pinned news"));
        // 50 coins minus one pin at 10 leaves 40; the plain text cost nothing. The server record
        // and the app's cached profile must both show it.
        assertEquals(40, user.coin);
        assertEquals(40, (int) LitePal.findFirst(UserInfoDataBean.class, true).getCoin());
        // Counts only the messages with either text; a count of 2 means both reached the other
        // member.
        waitUntil("both messages at the other member", () -> heard.stream().filter(m -> m.contains("Hi all") || m.contains("Pinned news")).count() == 2);
        // The inner payload is a JSON string inside the outer JSON, so its quotes appear as \" in
        // the raw bytes and the match needs them escaped.
        assertTrue(heard.stream().anyMatch(m -> m.contains("Pinned news") && m.contains("\\\"top\\\":true")));
        other.logout();
    }

    @Test
    public void theAppRefusesAPinItsUserCannotPayAndEmptyText() {
        LeChatRoomActivity chat = openChatRoom("Eve", 5);
        // Whitespace-only input is refused with a toast instead of being sent.
        send(chat, "  ");
        assertEquals("请输入内容", ShadowToast.getTextOfLatestToast());
        Switch pin = chat.findViewById(R.id.switch_top);
        // With 5 coins, below the price of 10, the switch is refused at once and stays off.
        pin.performClick();
        assertFalse(pin.isChecked());
        assertEquals("Not enough balance, please recharge", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theServerRefusesAPinWhenTheCoinsWereSpentMeanwhile() {
        // 15 coins pass the app's own check against the price of 10, so the switch turns on.
        LeChatRoomActivity chat = openChatRoom("Kim", 15);
        ((Switch) chat.findViewById(R.id.switch_top)).performClick();
        // Lowering the balance on the server after the switch is on leaves the app's cached
        // balance stale, so only the server can refuse this send.
        user.coin = 5;
        send(chat, "Look here");
        waitUntil("the refusal", () -> "Not enough coins".equals(ShadowToast.getTextOfLatestToast()));
        // The refused pin charged nothing, and the message shows neither in the pinned bar nor in
        // the list.
        assertEquals(5, user.coin);
        assertEquals(View.GONE, chat.findViewById(R.id.ll_top).getVisibility());
        assertFalse(texts(chat.findViewById(R.id.chat_list)).contains("Look here"));
    }

    @Test
    public void aMemberSendsAnEmojiFromTheEmojiPanel() {
        V2TIMStandInUser other = member("Quin");
        List<String> heard = heardBy(other);
        LeChatRoomActivity chat = openChatRoom("Fay", 0);
        click(chat.getWindow().getDecorView(), "Emoji");
        // The emoji panel is found by its grid rather than by text; position 3 is the fourth
        // emoji.
        tap(dialogWhere("the emoji panel", d -> d.findViewById(R.id.chart_face_gv) != null).findViewById(R.id.chart_face_gv), 3);
        // The emoji payload names a gif_ image inside the inner JSON, matched with escaped quotes
        // as the pin flag is.
        waitUntil("the emoji at the other member", () -> heard.stream().anyMatch(m -> m.contains("\\\"emoji\\\":\\\"gif_")));
        RecyclerView list = chat.findViewById(R.id.chat_list);
        // The last child is the newest row, and only an emoji row holds iv_emoji.
        waitUntil("the emoji in the list", () -> list.getChildAt(list.getChildCount() - 1).findViewById(R.id.iv_emoji) != null);
        other.logout();
    }

    @Test
    public void aMemberSendsAGiftToAnotherOnlineMember() {
        V2TIMStandInUser other = member("Rita");
        List<String> heard = heardBy(other);
        // server.users is keyed by the numeric id, parsed back from the IM user id.
        StandInServer.User rita = server.users.get(Integer.parseInt(other.getUserID()));
        LeChatRoomActivity chat = openChatRoom("Gus", 30);
        // This click works only because openChatRoom waited for the gift types.
        chat.findViewById(R.id.iv_gift).performClick();
        View panel = dialogShowing("Heart").getWindow().getDecorView();
        RecyclerView users = panel.findViewById(R.id.gift_user_list);
        // the online members but the user: Rita
        waitUntil("the online members", () -> users.getAdapter().getItemCount() == 1 && users.getChildCount() == 1);
        // The recipient is chosen before the gift.
        users.getChildAt(0).performClick();
        // Grid position 1 is the gift the message check below expects, named Heart.
        tap(panel.findViewById(R.id.chart_face_gv), 1);
        click(panel, "Send");
        waitUntil("the gift message", () -> heard.stream().anyMatch(m -> m.contains("\\\"giftNum\\\":1") && m.contains("Heart")));
        // 30 coins minus one gift at 10 leaves 20, and the receiver gains 10 tickets.
        assertEquals(20, user.coin);
        assertEquals(10, rita.ticket);
        // The panel's balance text changes to 20, and so does the cached profile.
        waitUntil("the balance in the panel", () -> dialogTexts().contains("20"));
        assertEquals(20, (int) LitePal.findFirst(UserInfoDataBean.class, true).getCoin());
        // Opens the recharge popup, which is recognised by its payment amount list.
        panel.findViewById(R.id.relat_recharge).performClick();
        // the wallet's recharge popup opens (its pay rules are the wallet's part)
        dialogWhere("the recharge popup", d -> d.findViewById(R.id.rlv_pay_money) != null);
        other.logout();
    }

    @Test
    public void tappingAnAvatarShowsTheUserCardWhoseAtButtonMentionsThem() {
        V2TIMStandInUser other = member("Sam");
        int sam = Integer.parseInt(other.getUserID());
        other.sendGroupCustomMessage(GROUP, text(sam, "Sam", "Anyone here?"));
        LeChatRoomActivity chat = openChatRoom("Hal", 0);
        RecyclerView list = chat.findViewById(R.id.chat_list);
        waitUntil("the message", () -> texts(list).contains("Anyone here?"));
        list.getChildAt(list.getChildCount() - 1).findViewById(R.id.rl_user_avatar).performClick();
        dialogShowing("Sam").findViewById(R.id.lin_ta).performClick();
        assertEquals("@Sam ", ((EditText) chat.findViewById(R.id.et_input)).getText().toString());
        other.logout();
    }

    @Test
    public void theBackControlLeavesTheRoomAndItsGroup() {
        LeChatRoomActivity chat = openChatRoom("Ina", 0);
        chat.findViewById(R.id.fl_back).performClick();
        // Leaving finishes the screen; the membership is checked on the server, and the group quit
        // is polled because it arrives later.
        waitUntil("the screen closed", chat::isFinishing);
        assertFalse(server.rooms.get(1).members.contains(user.id));
        waitUntil("the group quit", () -> !joinedGroups().contains(GROUP));
    }

    @Test
    public void theBackKeyLeavesTheRoomAndItsGroup() {
        LeChatRoomActivity chat = openChatRoom("Jon", 0);
        // A full press, down then up, as the hardware back key sends it.
        chat.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        chat.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        waitUntil("the screen closed", chat::isFinishing);
        assertFalse(server.rooms.get(1).members.contains(user.id));
        waitUntil("the group quit", () -> !joinedGroups().contains(GROUP));
    }

    /** A private state field of the TRTC stand-in (it has no getters for them). */
    private static Object rtc(String field) {
        // Reads the field of the shared TRTCCloud instance, the same object the activity uses.
        try {
            java.lang.reflect.Field f = TRTCCloud.class.getDeclaredField(field);
            f.setAccessible(true);
            return f.get(TRTCCloud.sharedInstance(RuntimeEnvironment.getApplication()));
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void anAnchorBroadcastsOnCameraAndLeavesAfterConfirming() {
        // The room is made on the server and the anchor screen is started with the extras it
        // reads, without going through the create-room flow.
        signIn("Lea");
        start(MainActivity.class, nextScreen(start(SplashActivity.class)));
        waitUntil("the cached profile", () -> LitePal.findFirst(UserInfoDataBean.class, true) != null);
        // The room is owned by the cached profile's user id, that is by the app's own user.
        StandInServer.Room room = server.createRoom(LitePal.findFirst(UserInfoDataBean.class, true).getUserId(), "Lea live");
        // what CreateLiveRoomFragment.showRoomId hands on once the live room is saved
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LiveAnchorActivity.class);
        intent.putExtra("room_id", String.valueOf(room.id));
        intent.putExtra("chatroom_id", room.groupId);
        intent.putExtra("cover", "");
        LiveAnchorActivity live = start(LiveAnchorActivity.class, intent);
        // The top bar showing and play_imgs hidden mark that the room has been entered.
        waitUntil("the live room entered", () -> live.findViewById(R.id.live_top).getVisibility() == View.VISIBLE
                && live.findViewById(R.id.play_imgs).getVisibility() == View.GONE);
        assertTrue(joinedGroups().contains(room.groupId));
        // The anchor has entered the TRTC room in the live scene, in the anchor role, under the
        // server room's id as a string.
        assertEquals(true, rtc("inRoom"));
        assertEquals(TRTCCloudDef.TRTC_APP_SCENE_LIVE, rtc("scene"));
        assertEquals(TRTCCloudDef.TRTCRoleAnchor, rtc("role"));
        assertEquals(String.valueOf(room.id), ((TRTCCloudDef.TRTCParams) rtc("params")).strRoomId);
        assertTrue(TRTCCloud.sharedInstance(live).getDeviceManager().isFrontCamera());
        live.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        live.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        // Back first asks for confirmation; OK finishes the screen at once, as the next line
        // asserts.
        click(dialogShowing("Leave the room?").getWindow().getDecorView(), "OK");
        assertTrue(live.isFinishing());
        waitUntil("the group quit", () -> !joinedGroups().contains(room.groupId));
        // The TRTC room is left together with the IM group.
        assertEquals(false, rtc("inRoom"));
    }

    @Test
    public void theGiftButtonDoesNothingWhenThereAreNoGiftTypes() {
        // The original route is kept and restored, because the static server would otherwise serve
        // the empty list to later tests.
        StandInServer.Route types = server.routes.get("api/gift/getgifttype");
        // Gift types now come back as an empty list; openChatRoom still waits for giftTypes to be
        // set, so this reply has to set it before the click below is reached.
        server.routes.put("api/gift/getgifttype", call -> java.util.Map.of("list", new ArrayList<>()));
        try {
            LeChatRoomActivity chat = openChatRoom("Gil", 30);
            chat.findViewById(R.id.iv_gift).performClick();
            // Runs whatever the click queued, so any reaction happens before the check.
            shadowOf(Looper.getMainLooper()).idle();
            // The click has no visible effect, and the screen stays open.
            assertFalse(chat.isFinishing());
        } finally {
            // Runs in finally, so the route comes back even when the test fails.
            server.routes.put("api/gift/getgifttype", types);
        }
    }
}
