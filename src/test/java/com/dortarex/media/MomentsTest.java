package com.dortarex.media;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dortarex.media.core.bean.UserInfoDataBean;
import com.dortarex.media.ui.MainActivity;
import com.dortarex.media.ui.dynamin.DynamicDetailActivity;
import com.dortarex.media.ui.dynamin.DynamicPushActivity;
import com.dortarex.media.ui.fragment.dynamic.DynamicFragment;
import com.dortarex.media.ui.fragment.dynamic.DynamicListFragment;
import com.dortarex.media.ui.fragment.dynamic.MeetListFragment;
import com.dortarex.media.ui.me.MySpaceActivity;

import org.junit.Test;
import org.litepal.LitePal;

import java.util.List;

import backend.MomentsRoutes;
import backend.StandInServer;
import live.ifunny.chat.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The moments jobs: feed, likes, delete, detail and comments, publish, meet users. */
public class MomentsTest extends AppTestBase {

    /**
     * Every call returns the moments routes of the same server, so posts seeded here are what the
     * app's feed requests see.
     */
    private static MomentsRoutes moments() {
        return MomentsRoutes.of(server);
    }

    /**
     * Turns a token from createUser or signIn into that user's id, the key the routes use for
     * authors and likers.
     */
    private static int idOf(String token) {
        return server.userOf(token).id;
    }

    /** Signs a user in and opens the main screen's Moments tab once the profile is cached. */
    private static MainActivity openMoments(String nick) {
        // Signing in stores the session token that the app's requests, and later PreferenceHelper
        // reads, use.
        signIn(nick);
        return openMoments();
    }

    /** Opens the Moments tab for the user signed in already, so that the tab's first load holds her posts. */
    private static MainActivity openMoments() {
        // Started without an intent.
        MainActivity main = start(MainActivity.class);
        // The Me data and the feed need the cached profile, so the tab is tapped only once it
        // exists.
        waitUntil("the cached profile", () -> LitePal.findFirst(UserInfoDataBean.class, true) != null);
        main.findViewById(R.id.tab_dynamic).performClick();
        return main;
    }

    private static DynamicListFragment feed(MainActivity main) {
        // Tab 1 is the Moments fragment; its page list exists only after it is created, and page 0
        // must be resumed before its recycler holds loaded rows.
        DynamicFragment moments = (DynamicFragment) main.tabs[1];
        waitUntil("the feed page", () -> moments.fragments != null && moments.fragments.get(0).isResumed());
        return (DynamicListFragment) moments.fragments.get(0);
    }

    /** The codes of the app events posted while it is registered. */
    public static class Events {
        /**
         * A copy-on-write list, so adds from the thread that posts an event don't conflict with
         * the test thread reading the codes.
         */
        public final List<Integer> codes = new java.util.concurrent.CopyOnWriteArrayList<>();

        @org.greenrobot.eventbus.Subscribe
        public void on(com.dortarex.media.utils.EventMessage<?> event) {
            codes.add(event.getCode());
        }
    }

    private static Events listen() {
        Events events = new Events();
        // Registers on the process-wide default bus, so the caller must unregister it in a finally
        // block or it keeps receiving events in later tests.
        org.greenrobot.eventbus.EventBus.getDefault().register(events);
        return events;
    }

    /**
     * Reads a row's like count as text, which is what the feed shows.
     */
    private static String likes(View row) {
        return ((TextView) row.findViewById(R.id.tv_likes)).getText().toString();
    }

    @Test
    public void theMomentsTabShowsTheFeedWithItsBannerAndAnAuthorOpensTheirSpace() {
        String erin = server.createUser("Erin");
        // Posted before the tab opens, so the tab's first load includes it.
        moments().post(idOf(erin), "Sunny day at the lake", List.of());
        MainActivity main = openMoments("Dora");
        List<String> shown = texts(main.findViewById(R.id.dy_title_indicator));
        // The list of shown texts is the failure message, so a failing run prints what the
        // indicator actually showed.
        assertTrue(shown.toString(), shown.containsAll(List.of("Moments", "Meet")));
        DynamicListFragment feed = feed(main);
        View row = row(feed.recycler, "Sunny day at the lake");
        assertTrue(texts(row).contains("Erin"));
        // The banner loads on its own request, so its adapter and a nonzero count are awaited.
        waitUntil("the banner", () -> feed.banner.getAdapter() != null && feed.banner.getRealCount() > 0);
        row.findViewById(R.id.iv_avatar).performClick();
        Intent space = nextScreen(main);
        assertEquals(MySpaceActivity.class.getName(), space.getComponent().getClassName());
        // The avatar opens the author's space with her id as the int extra.
        assertEquals(idOf(erin), space.getIntExtra("my_space_uid", 0));
    }

    @Test
    public void aRoomBannerJoinsThatRoom() {
        String gus = server.createUser("Gus");
        StandInServer.Room room = server.createRoom(idOf(gus), "Lake room");
        backend.HomeRoutes home = backend.HomeRoutes.of(server);
        // The slide count before adding; the new room slide therefore sits at slide index banners.
        int banners = home.slides.size();
        home.roomSlide(room.id, "Lake room");
        try {
            // Joining a room asks for the microphone; the grant lets the room start instead of
            // stopping at a permission request.
            org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication())
                    .grantPermissions(android.Manifest.permission.RECORD_AUDIO);
            MainActivity main = openMoments("Hana");
            DynamicListFragment feed = feed(main);
            waitUntil("the banner", () -> feed.banner.getAdapter() != null && feed.banner.getRealCount() == banners + 1);
            // A ViewPager2's first child is its internal RecyclerView, whose view holders are the
            // banner pages.
            RecyclerView pages = (RecyclerView) feed.banner.getViewPager2().getChildAt(0);
            waitUntil("the first banner page", () -> {
                // Measuring and laying out the banner by hand at a fixed 1080×360 size makes the
                // pager bind its pages so that they can be found and tapped.
                feed.banner.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(360, View.MeasureSpec.EXACTLY));
                feed.banner.layout(0, 0, 1080, 360);
                return pages.getChildCount() > 0;
            });
            // The test addresses the room slide as adapter position banners + 1, one past its
            // slide index, because it expects the banner's paged adapter to be offset by one.
            feed.banner.setCurrentItem(banners + 1, false);
            waitUntil("the room banner page", () -> {
                // Layout is repeated on each poll so the pager binds the page at the new position.
                feed.banner.layout(0, 0, 1080, 360);
                return pages.findViewHolderForAdapterPosition(banners + 1) != null;
            });
            pages.findViewHolderForAdapterPosition(banners + 1).itemView.performClick();
            Intent voiceRoom = nextScreen(main);
            assertEquals("com.dortarex.media.ui.live.VoiceChatRoomActivity", voiceRoom.getComponent().getClassName());
            // This route passes the room id as a String extra and the chat room id from the room's
            // groupId.
            assertEquals(String.valueOf(room.id), voiceRoom.getStringExtra("room_id"));
            assertEquals(room.groupId, voiceRoom.getStringExtra("chatroom_id"));
        } finally {
            // Removes the slide at index banners, the one this test added, leaving the list as it
            // was.
            home.slides.remove(banners);
        }
    }

    @Test
    public void aMomentIsLikedAndUnlikedAndTheListsHearOfIt() {
        String ida = server.createUser("Ida");
        MomentsRoutes.Moment moment = moments().post(idOf(ida), "First snow", List.of());
        MainActivity main = openMoments("Jon");
        // Reads the session token the app stored and maps it to Jon's server id for the likers
        // check.
        int jon = server.userOf(new com.dortarex.media.utils.PreferenceHelper(main).getString("token")).id;
        DynamicListFragment feed = feed(main);
        Events events = listen();
        try {
            // The row is fetched again after each change because the adapter can rebind a
            // different view for the moment.
            View row = row(feed.recycler, "First snow");
            assertEquals("0", likes(row));
            row.findViewById(R.id.ll_like_dy).performClick();
            waitUntil("one like", () -> "1".equals(likes(row(feed.recycler, "First snow"))));
            assertTrue(moment.likers.contains(jon));
            // contains checks neither order nor count: 1008 must appear after the like, and 1009
            // must have appeared by the time the unlike is checked.
            assertTrue(events.codes.contains(1008));
            row(feed.recycler, "First snow").findViewById(R.id.ll_like_dy).performClick();
            waitUntil("no like", () -> "0".equals(likes(row(feed.recycler, "First snow"))));
            assertTrue(moment.likers.isEmpty());
            assertTrue(events.codes.contains(1009));
        } finally {
            org.greenrobot.eventbus.EventBus.getDefault().unregister(events);
        }
    }

    @Test
    public void theAuthorDeletesTheirMomentAfterConfirmingAndLikesStillHitTheRightOne() {
        String kai = server.createUser("Kai");
        MomentsRoutes.Moment other = moments().post(idOf(kai), "Old bridge", List.of());
        int lea = idOf(signIn("Lea"));
        // Lea's own post is seeded after she signs in, so the feed shows a delete control on it
        // and not on Kai's.
        MomentsRoutes.Moment own = moments().post(lea, "My first post", List.of());
        MainActivity main = openMoments();
        DynamicListFragment feed = feed(main);
        View ownRow = row(feed.recycler, "My first post");
        assertEquals(View.GONE, row(feed.recycler, "Old bridge").findViewById(R.id.image_dele).getVisibility());
        ownRow.findViewById(R.id.image_dele).performClick();
        click(dialogShowing("Delete this post?").getWindow().getDecorView(), "OK");
        // Waits for both sides: the server no longer lists the moment and the adapter no longer
        // holds its id.
        waitUntil("the moment gone", () -> !moments().moments.contains(own)
                && feed.adapter.getData().stream().noneMatch(m -> m.getId() == own.id));
        // After the removal the rows shift, so this like must land on Old bridge itself; a like on
        // any other moment fails the wait.
        row(feed.recycler, "Old bridge").findViewById(R.id.ll_like_dy).performClick();
        waitUntil("the like kept", () -> other.likers.contains(lea));
        waitUntil("one like shown", () -> "1".equals(likes(row(feed.recycler, "Old bridge"))));
    }

    /**
     * Taps the row, checks the detail screen was started and starts it from a parcelled copy of
     * the intent.
     */
    private static DynamicDetailActivity openDetail(MainActivity main, DynamicListFragment feed, String content) {
        row(feed.recycler, content).performClick();
        Intent detail = nextScreen(main);
        assertEquals(DynamicDetailActivity.class.getName(), detail.getComponent().getClassName());
        // as between processes, the screen gets a copy of the moment
        android.os.Parcel parcel = android.os.Parcel.obtain();
        // Writing the intent to a parcel and reading it back gives the detail screen its own copy
        // of the moment, so anything it changes in the feed must arrive through the app's update
        // path, not through a shared object.
        detail.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        return start(DynamicDetailActivity.class, Intent.CREATOR.createFromParcel(parcel));
    }

    @Test
    public void theDetailListsCommentsTakesANewOneAndLikesCommentsAndTheMoment() {
        String max = server.createUser("Max");
        MomentsRoutes.Moment moment = moments().post(idOf(max), "Harbour lights", List.of());
        MomentsRoutes.Comment first = moments().comment(moment, idOf(max), "Taken last night");
        MainActivity main = openMoments("Nia");
        int nia = server.userOf(new com.dortarex.media.utils.PreferenceHelper(main).getString("token")).id;
        DynamicListFragment feed = feed(main);
        DynamicDetailActivity detail = openDetail(main, feed, "Harbour lights");
        assertTrue(texts(detail.getWindow().getDecorView()).containsAll(List.of("Max", "Harbour lights")));
        // Nia isn't the author, so the delete control stays hidden.
        assertEquals(View.GONE, detail.mImageDele.getVisibility());
        // The first comment's row is taken now; it is tapped later to like that comment.
        View comment = row(detail.rv_list, "Taken last night");

        detail.findViewById(R.id.tv_send).performClick();
        // An empty send is refused locally with a toast, and the server still holds the one seeded
        // comment.
        assertEquals("Enter something first", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        assertEquals(1, moment.comments.size());

        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();  // clicks are debounced
        detail.mEtContentView.setText("Beautiful");
        detail.findViewById(R.id.tv_send).performClick();
        row(detail.rv_list, "Beautiful");
        // The new comment is stored at index 0, ahead of the seeded one, and is credited to Nia.
        assertEquals("Beautiful", moment.comments.get(0).content);
        assertEquals(nia, moment.comments.get(0).authorId);
        // Counts shown on the detail: two comments, one new and one seeded.
        assertEquals("2", detail.mCommentsTextView.getText().toString());
        assertTrue(texts(detail.mAllCommentView).contains("All comments (2)"));

        comment.findViewById(R.id.tv_like).performClick();
        waitUntil("the comment liked", () -> first.likers.contains(nia));
        waitUntil("its count", () -> texts(row(detail.rv_list, "Taken last night")).contains("1"));

        // Idling lets the click debouncer pass the next tap after the comment like.
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        detail.findViewById(R.id.ll_like_dy).performClick();
        waitUntil("the moment liked", () -> moment.likers.contains(nia));
        waitUntil("its count", () -> "1".equals(detail.mLikesTextView.getText().toString()));
        // The feed row must reflect the detail's changes, one like and two comments, although the
        // detail holds only a parcelled copy of the moment.
        waitUntil("the feed in step", () -> "1".equals(likes(row(feed.recycler, "Harbour lights")))
                && texts(row(feed.recycler, "Harbour lights")).contains("2"));
    }

    @Test
    public void theAuthorDeletesTheMomentFromItsDetailAndTheFeedDropsIt() {
        MomentsRoutes.Moment own = moments().post(idOf(signIn("Ola")), "Garden in bloom", List.of());
        MainActivity main = openMoments();
        DynamicListFragment feed = feed(main);
        DynamicDetailActivity detail = openDetail(main, feed, "Garden in bloom");
        // Only Ola, the author, sees this control; confirming deletes on the server and closes the
        // detail.
        detail.mImageDele.performClick();
        click(dialogShowing("Delete this post?").getWindow().getDecorView(), "OK");
        waitUntil("the detail closed", detail::isFinishing);
        assertTrue(!moments().moments.contains(own));
        // The feed drops the moment after the detail closes, so it is awaited, not asserted at
        // once.
        waitUntil("the feed without it", () -> feed.adapter.getData().stream().noneMatch(m -> m.getId() == own.id));
    }

    @Test
    public void aMomentDeletedOnItsDetailLeavesTheFeedThatReloadedMeanwhileAndOnlyIt() {
        MomentsRoutes.Moment own = moments().post(idOf(signIn("Uma")), "Picnic by the river", List.of());
        MainActivity main = openMoments();
        DynamicListFragment feed = feed(main);
        row(feed.recycler, "Picnic by the river");
        // she pulls the feed to refresh and taps her moment before the new page, topped by Vic's, arrives
        moments().post(idOf(server.createUser("Vic")), "Fresh bread", List.of());
        // Starts a reload that returns Vic's newer post on top, while the detail is opened from
        // the old data.
        feed.normal_view.autoRefresh();
        DynamicDetailActivity detail = openDetail(main, feed, "Picnic by the river");
        // The detail is only used after the reload lands, so the deletion acts on a feed whose
        // positions have changed.
        waitUntil("the reloaded feed", () -> "Fresh bread".equals(feed.adapter.getData().get(0).getContent()));
        detail.mImageDele.performClick();
        click(dialogShowing("Delete this post?").getWindow().getDecorView(), "OK");
        waitUntil("the detail closed", detail::isFinishing);
        waitUntil("the feed without it", () -> feed.adapter.getData().stream().noneMatch(m -> m.getId() == own.id));
        // Passes only if the deletion removed Ola's moment from the reloaded list and left Fresh
        // bread at index 0.
        assertEquals("Fresh bread", feed.adapter.getData().get(0).getContent());
    }

    @Test
    public void aNewMomentWithTextAndAPictureIsPublishedAndTopsTheFeed() throws Exception {
        MainActivity main = openMoments("Pia");
        int pia = server.userOf(new com.dortarex.media.utils.PreferenceHelper(main).getString("token")).id;
        DynamicListFragment feed = feed(main);
        main.findViewById(R.id.iv_push).performClick();
        Intent toPush = nextScreen(main);
        assertEquals(DynamicPushActivity.class.getName(), toPush.getComponent().getClassName());
        DynamicPushActivity push = start(DynamicPushActivity.class, toPush);

        click(push.common_topbar, "Publish");
        // Publishing with no text is refused locally with a toast before any upload.
        assertEquals("Enter something first", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());

        java.io.File picture = new java.io.File(push.getCacheDir(), "lake.png");
        // Writes seven bytes; the uploaded file's length is later compared with that count.
        java.nio.file.Files.write(picture.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G', 1, 2, 3});
        // Measuring and laying out the grid by hand makes position 0, the add cell, bind so that
        // it can be tapped.
        waitUntil("the add cell", () -> {
            push.rvImgs.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY));
            push.rvImgs.layout(0, 0, 1080, 1000);
            return push.rvImgs.findViewHolderForAdapterPosition(0) != null;
        });
        assertEquals(View.VISIBLE, push.rvImgs.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_add).getVisibility());
        // the picker ignores taps within 600 ms of the app's start
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        push.rvImgs.findViewHolderForAdapterPosition(0).itemView.performClick();
        com.luck.picture.lib.entity.LocalMedia picked = com.luck.picture.lib.entity.LocalMedia.create();
        picked.setPath(picture.getPath());
        // the gallery hands back the picture the user picked
        com.luck.picture.lib.config.SelectorProviders.getInstance().getSelectorConfig().onResultCallListener
                .onResult(new java.util.ArrayList<>(List.of(picked)));
        // The adapter holds the picked path followed by an empty entry, the cell that keeps
        // offering to add more.
        assertEquals(List.of(picture.getPath(), ""), push.imageAdapter.getData());
        push.mContentView.setText("Evening at the lake");
        // Publishing uploads the picture and then saves the moment with its image URL.
        click(push.common_topbar, "Publish");

        waitUntil("the moment saved", () -> !moments().moments.isEmpty()
                && "Evening at the lake".equals(moments().moments.get(0).content));
        MomentsRoutes.Moment saved = moments().moments.get(0);
        assertEquals(pia, saved.authorId);
        assertEquals(1, saved.images.size());
        // Saved images are full URLs; stripping the base URL gives the key under which the server
        // keeps the uploaded bytes.
        String path = saved.images.get(0).substring(server.baseUrl().length());
        assertTrue(path.endsWith("lake.png"));
        // The stored file has the seven bytes written above, so the upload carried the whole file.
        assertEquals(7, server.files.get(path).length);
        waitUntil("the publish screen closed", push::isFinishing);
        assertEquals("Published", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        // The new moment must top the feed without a manual refresh.
        waitUntil("the moment on top of the feed", () -> !feed.adapter.getData().isEmpty()
                && "Evening at the lake".equals(feed.adapter.getData().get(0).getContent()));
    }

    @Test
    public void meetUsersSayHelloEnterTheirRoomAndSeeTheReportReasons() {
        String quinn = server.createUser("Quinn");
        // Setting Quinn's age on the server record is what lets the card show "24".
        server.users.get(idOf(quinn)).age = 24;
        StandInServer.Room room = server.createRoom(idOf(quinn), "Quinn's room");
        // Quinn is placed in her room, so her card offers the room entry while Rex's card hides
        // it.
        room.members.add(idOf(quinn));
        String rexToken = server.createUser("Rex");
        MainActivity main = openMoments("Sam");
        DynamicFragment tab = (DynamicFragment) main.tabs[1];
        click(main.findViewById(R.id.dy_title_indicator), "Meet");
        // Page 1 is Meet; its fragment view exists only after the pager has switched there.
        waitUntil("the meet page", () -> tab.mContentPager.getCurrentItem() == 1 && tab.fragments.get(1).getView() != null);
        MeetListFragment meet = (MeetListFragment) tab.fragments.get(1);
        // The list control on the main screen is checked as shown while the Meet page is open.
        assertEquals(View.VISIBLE, main.findViewById(R.id.iv_list).getVisibility());

        row(meet.mRecycler, "Rex").performClick();
        android.app.Dialog rex = dialogShowing("Rex");
        assertEquals(View.GONE, rex.findViewById(R.id.re_room).getVisibility());
        // Opening Rex's profile starts his space with his id and closes the card.
        click(rex.getWindow().getDecorView(), "Profile");
        Intent space = nextScreen(main);
        assertEquals(MySpaceActivity.class.getName(), space.getComponent().getClassName());
        assertEquals(idOf(rexToken), space.getIntExtra("my_space_uid", 0));
        waitUntil("the card closed", () -> !rex.isShowing());

        row(meet.mRecycler, "Quinn").performClick();
        android.app.Dialog card = dialogShowing("Quinn");
        assertTrue(texts(card.getWindow().getDecorView()).containsAll(List.of("US", "24")));
        click(card.getWindow().getDecorView(), "More");
        // dialogWhere waits for the dialog whose texts contain the title and all three reasons.
        android.app.Dialog reasons = dialogWhere("the report reasons", d -> texts(d.getWindow().getDecorView()).containsAll(List.of("Report reason", "Spam", "Abuse", "Fraud")));
        click(reasons.getWindow().getDecorView(), "Spam");
        // The card's room entry starts the voice room with Quinn's room id as a String extra.
        card.findViewById(R.id.re_room).performClick();
        Intent voiceRoom = nextScreen(main);
        assertEquals("com.dortarex.media.ui.live.VoiceChatRoomActivity", voiceRoom.getComponent().getClassName());
        assertEquals(String.valueOf(room.id), voiceRoom.getStringExtra("room_id"));
    }

    @Test
    public void aMomentWhoseAuthorIsGoneStillShowsItsContent() {
        // Integer.MAX_VALUE is an author id no created user has, so the feed must cope with a
        // moment whose author can't be found.
        MomentsRoutes.Moment gone = moments().post(Integer.MAX_VALUE, "Left before the thaw", List.of());
        try {
            MainActivity main = openMoments("Tess");
            View row = row(feed(main).recycler, "Left before the thaw");
            // Tess didn't write this moment, so the delete control stays hidden.
            assertEquals(View.GONE, row.findViewById(R.id.image_dele).getVisibility());
        } finally {
            // Removes the moment this test added, so the other tests' feeds are not affected.
            moments().moments.remove(gone);
        }
    }
}
