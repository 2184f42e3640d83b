/*
 * Starts the app from its launcher intent through the splash screen as an already signed-in user,
 * then exercises the Messages tab. A notice sent from the server raises the tab's unread count and
 * preview, and opening the notice screen clears it. A direct message from a second IM client shows
 * as an unread conversation, opening it gives a chat that both sends and receives, and leaving the
 * chat clears the unread badge. signIn must be called before startSignedIn, since the splash
 * screen reads that session.
 */
package com.dortarex.media;

import android.content.Intent;
import android.view.View;

import com.dortarex.media.ui.MainActivity;
import com.dortarex.media.ui.fragment.news.ConversationListFragment;
import com.dortarex.media.ui.fragment.news.NewsFragment;
import com.tencent.imsdk.v2.V2TIMAdvancedMsgListener;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMStandInUser;
import com.tencent.qcloud.tuikit.tuichat.classicui.page.TUIC2CChatActivity;

import org.junit.Test;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import app.chat.ChatFragment;
import live.ifunny.chat.R;

import static org.junit.Assert.assertEquals;

/** News and IM chat: conversations, one-to-one chat, notices. */
public class NewsTest extends AppTestBase {

    private static MainActivity startSignedIn() {
        // Uses the package's launch intent, so the splash screen starts with what a launcher tap
        // gives it.
        Intent launcher = org.robolectric.RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(org.robolectric.RuntimeEnvironment.getApplication().getPackageName());
        return start(MainActivity.class, nextScreen(start(com.dortarex.media.ui.SplashActivity.class, launcher)));
    }

    @Test
    public void aSystemNoticeIsCountedOnTheMessagesTabAndListedOnTheNoticeScreen() {
        signIn("Wes");
        MainActivity main = startSignedIn();
        // Notices arrive over a group the app joins, so the notice is sent only once the app is in
        // that group.
        waitUntil("the global group joined", () -> joinedGroups().contains("global_chat"));
        main.findViewById(R.id.tab_news).performClick();
        // tabs[2] is the Messages fragment, the tab just clicked.
        NewsFragment news = (NewsFragment) main.tabs[2];
        // noticeCount is set once the fragment's views have been created.
        waitUntil("the notice entry", () -> news.noticeCount != null);
        // The notice text carries markup, and the preview must show it without tags, as the next
        // wait checks.
        backend.NewsRoutes.sendNotice(server, "<b>Maintenance</b> at midnight");
        waitUntil("the unread notice", () -> news.noticeCount.getVisibility() == View.VISIBLE
                && "1".equals(news.noticeCount.getText().toString())
                && "Maintenance at midnight".equals(news.noticeLatest.getText().toString()));

        news.noticeEntry.performClick();
        Intent toNotices = nextScreen(main);
        assertEquals(com.dortarex.media.ui.news.NoticeNewsActivity.class.getName(), toNotices.getComponent().getClassName());
        com.dortarex.media.ui.news.NoticeNewsActivity notices = start(com.dortarex.media.ui.news.NoticeNewsActivity.class, toNotices);
        row(notices.rv_list, "Maintenance at midnight");
        // Opening the notice screen sets the cached notice list's red count to zero.
        assertEquals(0, org.litepal.LitePal.findFirst(com.dortarex.media.core.bean.NoticeListBean.class, true).getRedCount());
        // A notice sent while the notice screen is open is added to its list, and after onResume
        // the tab shows no count.
        backend.NewsRoutes.sendNotice(server, "New gifts");
        row(notices.rv_list, "New gifts");
        // Called directly so the fragment reads the count again, as it does when it becomes
        // visible.
        news.onResume();
        assertEquals(View.GONE, news.noticeCount.getVisibility());
    }

    @Test
    public void aMessageShowsInTheConversationsAndTheChatSendsAndReceives() {
        // Vic exists only on the server and is not signed in to the app; the app runs as Uma.
        String vicToken = server.createUser("Vic");
        String vicId = String.valueOf(server.userOf(vicToken).id);
        String uma = String.valueOf(server.userOf(signIn("Uma")).id);
        MainActivity main = startSignedIn();
        waitUntil("the IM login", () -> uma.equals(V2TIMManager.getInstance().getLoginUser()));
        // A local IM client for Vic, logged out in the finally block so it can't outlive the test.
        V2TIMStandInUser vic = new V2TIMStandInUser(vicId);
        List<String> vicGot = new CopyOnWriteArrayList<>();
        vic.addAdvancedMsgListener(new V2TIMAdvancedMsgListener() {
            @Override
            public void onRecvNewMessage(V2TIMMessage msg) {
                vicGot.add(msg.getTextElem().getText());
            }
        });
        try {
            // Sent before the Messages tab opens, so the list's first load must already include
            // it.
            vic.sendC2CTextMessage(uma, "Hi Uma");
            main.findViewById(R.id.tab_news).performClick();
            NewsFragment news = (NewsFragment) main.tabs[2];
            // Waits for both the child conversation fragment and its list view to exist.
            waitUntil("the conversation list", () -> news.getChildFragmentManager().findFragmentById(R.id.fl_conversation) != null
                    && ((ConversationListFragment) news.getChildFragmentManager().findFragmentById(R.id.fl_conversation)).rv_list != null);
            ConversationListFragment conversations = (ConversationListFragment) news.getChildFragmentManager().findFragmentById(R.id.fl_conversation);
            View conversation = row(conversations.rv_list, "Hi Uma");
            // One unread message gives an unread badge of 1.
            assertEquals("1", texts(conversation.findViewById(R.id.tv_unread)).get(0));

            conversation.performClick();
            Intent toChat = nextScreen(main);
            assertEquals(TUIC2CChatActivity.class.getName(), toChat.getComponent().getClassName());
            TUIC2CChatActivity chat = start(TUIC2CChatActivity.class, toChat);
            ChatFragment chatFragment = (ChatFragment) chat.getSupportFragmentManager().findFragmentById(android.R.id.content);
            waitUntil("the chat", () -> chatFragment.rv_list != null);
            // The received message is in the chat history when the chat opens.
            row(chatFragment.rv_list, "Hi Uma");
            chatFragment.et_message.setText("Hello Vic");
            chatFragment.tv_send.performClick();
            waitUntil("Vic gets the reply", () -> vicGot.contains("Hello Vic"));
            // The sent text must reach Vic and also appear in the local list.
            row(chatFragment.rv_list, "Hello Vic");
            vic.sendC2CTextMessage(uma, "How are you?");
            // A message that arrives while the chat is open shows up there without reopening it.
            row(chatFragment.rv_list, "How are you?");

            chat.finish();
            // onResume is called on each poll, so the list reloads until the badge of the read
            // conversation is gone.
            waitUntil("the conversation read", () -> {
                conversations.onResume();
                View read = row(conversations.rv_list, "How are you?");
                return read.findViewById(R.id.tv_unread).getVisibility() == View.GONE;
            });
        } finally {
            vic.logout();
        }
    }
}
