/*
 * Drives the app from the splash screen to the main screen as a signed-in user, then uses extra IM
 * clients, made per test, to act as other users. The tests check that a friend request and a
 * direct message turn into EventBus events, and that a user's space and a room's seat card lead
 * into the one-to-one chat. They also check that a friendship made from either side shows in both
 * friend lists. Every extra client is made through imUser so that the after-test hook can log it
 * out. Server and IM replies come asynchronously, so each step polls with waitUntil instead of
 * asserting at once.
 */
package com.dortarex.media;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.dortarex.media.core.bean.UserInfoDataBean;
import com.dortarex.media.ui.MainActivity;
import com.dortarex.media.ui.SplashActivity;
import com.dortarex.media.ui.fragment.news.ConversationListFragment;
import com.dortarex.media.ui.fragment.news.NewsFragment;
import com.dortarex.media.ui.live.VoiceChatRoomActivity;
import com.dortarex.media.ui.me.MyFriendsActivity;
import com.dortarex.media.ui.me.MySpaceActivity;
import com.dortarex.media.utils.ClickThrottle;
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
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import app.chat.ChatFragment;
import backend.StandInServer;
import live.ifunny.chat.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** IM dispatch to the app, and the one-to-one chat reached from a user's space. */
public class NewsImTest extends AppTestBase {

    /**
     * JUnit makes a new instance for each test, so this list only ever holds the clients of the
     * test that is running.
     */
    private final List<V2TIMStandInUser> others = new ArrayList<>();

    /**
     * Runs after each test, including a failed one, so no client from a finished test stays signed
     * in to IM.
     */
    @After
    public void logoutOthers() {
        others.forEach(V2TIMStandInUser::logout);
    }

    /** Another IM user (a second client). */
    private V2TIMStandInUser imUser(int id) {
        // The IM user id is the server user id written as a string, the same form openMain
        // compares against the app's login user.
        V2TIMStandInUser user = new V2TIMStandInUser(String.valueOf(id));
        others.add(user);
        return user;
    }

    /** Signs a user in and starts the app up to the main screen, logged in to IM; the user. */
    private static StandInServer.User openMain(String name) {
        // signIn gives a token that server.userOf turns into the server-side user; the splash
        // screen's next-screen intent is then used to start MainActivity.
        StandInServer.User user = server.userOf(signIn(name));
        start(MainActivity.class, nextScreen(start(SplashActivity.class)));
        // Waits until the app's IM login is this user's id, so IM traffic sent later in a test
        // reaches this user.
        waitUntil("the IM login", () -> String.valueOf(user.id).equals(V2TIMManager.getInstance().getLoginUser()));
        // Also waits for a cached profile row in LitePal, so screens opened later find the profile
        // already stored.
        waitUntil("the cached profile", () -> LitePal.findFirst(UserInfoDataBean.class, true) != null);
        return user;
    }

    /** Hears the events that the app posts. */
    public static class Events {
        /**
         * Copy-on-write because the bus may post from another thread while the test thread polls
         * contains.
         */
        public final List<Integer> codes = new CopyOnWriteArrayList<>();

        @Subscribe
        public void onEvent(EventMessage event) {
            // Only the code is kept, so a test can tell that an event arrived but not what it
            // carried.
            codes.add(event.getCode());
        }
    }

    @Test
    public void aFriendRequestAndAMessageFromAnotherUserReachTheAppAsEvents() {
        StandInServer.User me = openMain("Nia");
        V2TIMStandInUser ola = imUser(server.userOf(server.createUser("Ola")).id);
        Events events = new Events();
        // Registered before the other user acts, so neither event can be posted before the
        // subscriber exists; the finally block unregisters it even when a wait fails.
        EventBus.getDefault().register(events);
        try {
            ola.addFriend(String.valueOf(me.id), "Hi Nia");
            waitUntil("the friend request event (1058)", () -> events.codes.contains(1058));
            ola.sendC2CTextMessage(String.valueOf(me.id), "Hello");
            // The message goes to the same user after the request event was seen; the wait only
            // needs the code to appear once.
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
        // Filled from the IM client's listener, so a thread-safe list is used while the test polls
        // it.
        List<String> quinGot = new CopyOnWriteArrayList<>();
        quinIm.addAdvancedMsgListener(new V2TIMAdvancedMsgListener() {
            @Override
            public void onRecvNewMessage(V2TIMMessage msg) {
                quinGot.add(msg.getTextElem().getText());
            }
        });
        // Opens the space screen directly, with the target's server id as the uid extra.
        Intent toSpace = new Intent(RuntimeEnvironment.getApplication(), MySpaceActivity.class).putExtra("my_space_uid", quin.id);
        MySpaceActivity space = start(MySpaceActivity.class, toSpace);
        // Waits for the nickname header so the chat button is pressed only after the profile has
        // loaded.
        waitUntil("the header", () -> "Quin".equals(((TextView) space.findViewById(R.id.tv_nickname)).getText().toString()));
        space.findViewById(R.id.ll_chat).performClick();
        // nextScreen gives the intent the space screen started; the test checks it and then starts
        // that screen itself.
        Intent toChat = nextScreen(space);
        assertEquals(TUIC2CChatActivity.class.getName(), toChat.getComponent().getClassName());
        // The chat id is the IM user id, meaning the server id as a string.
        assertEquals(String.valueOf(quin.id), toChat.getStringExtra("chatId"));
        TUIC2CChatActivity chat = start(TUIC2CChatActivity.class, toChat);
        // The chat page holds its fragment in the content view; rv_list becomes non-null once that
        // fragment's views exist.
        ChatFragment chatFragment = (ChatFragment) chat.getSupportFragmentManager().findFragmentById(android.R.id.content);
        waitUntil("the chat", () -> chatFragment.rv_list != null);
        chatFragment.et_message.setText("Hi Quin");
        chatFragment.tv_send.performClick();
        // Checked on the receiving client, so it shows the text went out over IM and not only into
        // the local list.
        waitUntil("Quin gets the message", () -> quinGot.contains("Hi Quin"));
    }

    @Test
    public void twoUsersWhoAddEachOtherFromEitherSideAreInBothFriendLists() {
        StandInServer.User rae = openMain("Rae");
        StandInServer.User sol = server.userOf(server.createUser("Sol"));
        StandInServer.User uma = server.userOf(server.createUser("Uma"));
        // Rae asks Sol from his space; they are friends once Sol adds her back
        addFriendFromSpace(sol.id);
        // The toast is the only visible sign the request left; the next assert checks that the
        // server has not made them friends yet.
        waitUntil("the request sent", () -> ShadowToast.showedToast("Friend request sent"));
        assertTrue(rae.friends.isEmpty());
        // Sol's client adds Rae back, and a space opened again should then show Chat in place of
        // the add label.
        imUser(sol.id).addFriend(String.valueOf(rae.id), "Hi Rae");
        MySpaceActivity again = space(sol.id);
        waitUntil("the chat button of a friend", () -> "Chat".equals(again.mTvHy.getText().toString()));
        // Uma asks Rae, who agrees by adding her from her space
        imUser(uma.id).addFriend(String.valueOf(rae.id), "Hi Rae");
        addFriendFromSpace(uma.id);
        Intent toFriends = new Intent(RuntimeEnvironment.getApplication(), MyFriendsActivity.class)
                .putExtra("my_friends_tag", 2).putExtra("my_friends_type", 1).putExtra("entrance", 1);
        // Waits on the server-side list first, so the friends screen's first load already holds
        // both friends.
        waitUntil("Uma agreed", () -> uma.friends.contains(rae.id));
        MyFriendsActivity friends = start(MyFriendsActivity.class, toFriends);
        waitUntil("both friends in Rae's list", () -> texts(friends.mRecycler).containsAll(List.of("Sol", "Uma")));
        // Both server records must name the other user; Uma's side was awaited above and Sol's
        // side is asserted here.
        assertTrue(sol.friends.contains(rae.id));
    }

    private static MySpaceActivity space(int uid) {
        // The same uid extra as the chat test; the screen is started without waiting for anything.
        Intent toSpace = new Intent(RuntimeEnvironment.getApplication(), MySpaceActivity.class).putExtra("my_space_uid", uid);
        return start(MySpaceActivity.class, toSpace);
    }

    private static void addFriendFromSpace(int uid) {
        MySpaceActivity space = space(uid);
        // Waits for any nickname text so the add button is tapped only after the profile has
        // loaded.
        waitUntil("the header", () -> ((TextView) space.findViewById(R.id.tv_nickname)).getText().length() > 0);
        space.findViewById(R.id.re_add).performClick();
    }

    /** Taps seat micNo of the room and then the chat button of the card that opens. */
    private static void chatFromCard(VoiceChatRoomActivity screen, int micNo, String nickname) {
        // Zeroes the throttle's last click time, so this click cannot fall inside its window after
        // an earlier tap.
        ClickThrottle.lastTriggerTime = 0;
        // The adapter position is the seat number, and clicking its item view opens that user's
        // card dialog.
        screen.mEightView.getRecyList().findViewHolderForAdapterPosition(micNo).itemView.performClick();
        // Picks the showing dialog that has a chat button and contains the nickname, so an earlier
        // card from another seat is not tapped.
        dialogWhere(nickname + "'s card", d -> d.findViewById(R.id.lin_chat) != null
                && texts(d.getWindow().getDecorView()).contains(nickname)).findViewById(R.id.lin_chat).performClick();
    }

    @Test
    public void inARoomTheCardChatsWithAFriendTheMessagesButtonShowsTheConversations() {
        StandInServer.User me = openMain("Rae");
        StandInServer.Room room = server.createRoom(server.userOf(server.createUser("Tom")).id, "Evening");
        String beaToken = server.createUser("Bea");
        StandInServer.User bea = server.userOf(beaToken);
        String cidToken = server.createUser("Cid");
        StandInServer.User cid = server.userOf(cidToken);
        // The friendship is written on both server records directly, so Bea counts as a friend
        // with no IM request, while Cid stays a stranger.
        me.friends.add(bea.id);
        bea.friends.add(me.id);
        // Both members join and take seats 0 and 1 through the server API with their own tokens
        // before the room opens, so the seats are filled on entry.
        serverCall(beaToken, "api/lkRoom/joinRoom", "room_id", room.id);
        serverCall(beaToken, "api/lkRoom/upMic", "mic_no", 0, "uid", bea.id, "room_id", room.id);
        serverCall(cidToken, "api/lkRoom/joinRoom", "room_id", room.id);
        serverCall(cidToken, "api/lkRoom/upMic", "mic_no", 1, "uid", cid.id, "room_id", room.id);
        // Sent before entering, so a conversation with Bea already exists when the messages sheet
        // opens.
        imUser(bea.id).sendC2CTextMessage(String.valueOf(me.id), "See you in the room");
        Intent toRoom = new Intent(RuntimeEnvironment.getApplication(), VoiceChatRoomActivity.class)
                .putExtra("room_id", String.valueOf(room.id)).putExtra("chatroom_id", room.groupId).putExtra("cover", "");
        VoiceChatRoomActivity screen = start(VoiceChatRoomActivity.class, toRoom);
        // Seat 1 is filled last, so Cid on it shows the seat list has loaded.
        waitUntil("the room entered", () -> screen.entered && screen.micSlots.get(1).getUserId() == cid.id);

        // a friend's card opens the chat with them; a stranger's card sends the user to their space
        chatFromCard(screen, 0, "Bea");
        // Each card tap only records the next intent, so the room stays the current screen for the
        // second card.
        Intent toChat = nextScreen(screen);
        assertEquals(TUIC2CChatActivity.class.getName(), toChat.getComponent().getClassName());
        assertEquals(String.valueOf(bea.id), toChat.getStringExtra("chatId"));
        chatFromCard(screen, 1, "Cid");
        Intent toSpace = nextScreen(screen);
        // The stranger path shows this toast and then goes to the space screen.
        assertTrue(ShadowToast.showedToast("Add them as a friend first"));
        assertEquals(MySpaceActivity.class.getName(), toSpace.getComponent().getClassName());
        // The default of 0 makes the check fail if the uid extra is missing or was stored as
        // another type.
        assertEquals(cid.id, toSpace.getIntExtra("my_space_uid", 0));

        // the messages button shows the Messages screen in a sheet, without its title bar
        screen.mLiveBottom.findViewById(R.id.frame_news).performClick();
        // The sheet is a NewsFragment placed in the room's frame_char container.
        waitUntil("the messages sheet", () -> screen.getSupportFragmentManager().findFragmentById(R.id.frame_char) instanceof NewsFragment);
        NewsFragment news = (NewsFragment) screen.getSupportFragmentManager().findFragmentById(R.id.frame_char);
        // titleBar is set once the fragment's views exist, and the conversation list is its child
        // fragment in fl_conversation.
        waitUntil("the conversations", () -> news.titleBar != null
                && news.getChildFragmentManager().findFragmentById(R.id.fl_conversation) instanceof ConversationListFragment);
        // The same fragment as the Messages tab, shown here with its title bar hidden.
        assertEquals(View.GONE, news.titleBar.getVisibility());
        ConversationListFragment conversations = (ConversationListFragment) news.getChildFragmentManager().findFragmentById(R.id.fl_conversation);
        // Exactly one conversation is expected, because Bea's message is the only IM message this
        // user gets in the test.
        waitUntil("Bea's message", () -> conversations.conversationAdapter != null && conversations.conversationAdapter.getData().size() == 1
                && "See you in the room".equals(conversations.conversationAdapter.getData().get(0).getLastMessage().getTextElem().getText()));
    }
}
