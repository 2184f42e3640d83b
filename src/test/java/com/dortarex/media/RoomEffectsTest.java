/*
 * Checks the voice room's top bar and effects against the test server, with Member objects
 * joining, taking seats and sending IM group messages by type while the app's user is in the room.
 * Each test first builds server state (room, members, coins, files under static/), then enters the
 * room, then pushes messages and waits on views or on what members receive. The files the app
 * downloads are served from server.files, so a key that is not there gives a failed download and
 * junk bytes give a failed play. idle moves the main looper's clock forward to reach timeouts
 * without real waiting.
 */
package com.dortarex.media;

import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dortarex.media.core.bean.OnlineAndGiftBean;
import com.dortarex.media.core.bean.UserInfoDataBean;
import com.dortarex.media.ui.fragment.live.LiveUserListFragment;
import com.dortarex.media.ui.fragment.my.MyFragment;
import com.dortarex.media.ui.live.VoiceChatRoomActivity;
import com.dortarex.media.ui.me.MyPropsActivity;
import com.dortarex.media.ui.me.MyShopActivity;
import com.opensource.svgaplayer.SVGAImageView;

import org.junit.Test;
import org.litepal.LitePal;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import androidx.recyclerview.widget.RecyclerView;
import backend.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The voice room's top bar and its effects: top gifters, the entrance effect queue, the welcome flight. */
public class RoomEffectsTest extends RoomTestBase {

    /** Signs a user in, starts the app to the main screen and opens the room as a home list item does. */
    private VoiceChatRoomActivity enter(String name, StandInServer.Room room) {
        openMain(name);
        VoiceChatRoomActivity screen = enter(room);
        // Waits for the user's own entry line in the room chat, so messages sent afterwards come
        // after the join.
        waitUntil("the own entry line", () -> texts(screen.mLiveChat).contains(name));
        return screen;
    }

    /**
     * The body of an entry notice (sent as IM type 2): user id, name, role 4 and the entrance
     * movie link, kept in insertion order by LinkedHashMap.
     */
    private Map<String, Object> entry(Member member, String svga) {
        StandInServer.User user = member.user;
        Map<String, Object> into = new LinkedHashMap<>();
        into.put("userId", user.id);
        into.put("userName", user.nickname);
        into.put("role", 4);
        into.put("entranceSvga", svga);
        return into;
    }

    /** The gift notice (IM type 18) of a send by member to the user named to. */
    private static Map<String, Object> giftNotice(Member member, Map<String, Object> gift, int num, String to, List<?> anchors) {
        // anchors holds the receiving seats as user_id and mic_num maps; an empty list names no
        // seat, and userInfo carries an empty badge list.
        Map<String, Object> notice = new LinkedHashMap<>();
        notice.put("giftModel", gift);
        notice.put("giftNum", num);
        notice.put("fromUserId", member.user.id);
        notice.put("fromUserName", member.user.nickname);
        notice.put("toUserName", to);
        notice.put("anchorsList", anchors);
        notice.put("userInfo", Map.of("userId", member.user.id, "nickname", member.user.nickname, "badge_list", List.of()));
        return notice;
    }

    /** A gift of the given animation type (0 = none, 3 = VAP). */
    private static Map<String, Object> gift(int id, String name, int swftype) {
        // Only the id, name and type are set; a type 0 gift has no file to play.
        Map<String, Object> gift = new LinkedHashMap<>();
        gift.put("id", id);
        gift.put("giftname", name);
        gift.put("swftype", swftype);
        return gift;
    }

    /** A VAP gift (swftype 3) that plays the server's static file. */
    private static Map<String, Object> vapGift(int id, String name, String file) {
        Map<String, Object> gift = gift(id, name, 3);
        // The link points at the test server's static path, which serves entries from
        // server.files.
        gift.put("swflink", server.baseUrl() + "static/" + file);
        return gift;
    }

    /** Castle, a VAP gift whose file is a placeholder mp4 that is only a 2 s movie header. */
    private static Map<String, Object> castle() {
        // Thirty-six bytes are allocated and the writes fill them exactly (four 4-byte head
        // fields, then five ints), so array() holds the header with no trailing zeros.
        java.nio.ByteBuffer vap = java.nio.ByteBuffer.allocate(36).putInt(36).put("moov".getBytes(StandardCharsets.ISO_8859_1))
                .putInt(28).put("mvhd".getBytes(StandardCharsets.ISO_8859_1)).putInt(0).putInt(0).putInt(0).putInt(1000).putInt(2000);
        // Stored on every call under the key that vapGift's link names, so any test that uses
        // castle can play it.
        server.files.put("static/castle.mp4", vap.array());
        return vapGift(9, "Castle", "castle.mp4");
    }

    private static void idle(long ms) {
        // Advances the main looper's clock by ms and runs every task due by then, so delays and
        // timeouts fire without real time passing.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    @Test
    public void theTopBarShowsTheRoomsTopGiftersAndIncomeAgainOnAHeartbeat() {
        int otto = server.userOf(server.createUser("Otto")).id;
        StandInServer.Room room = server.createRoom(otto, "Gift Hall");
        Member bea = new Member("Bea", room);
        bea.call("api/lkRoom/joinRoom", "room_id", room.id);
        VoiceChatRoomActivity screen = enter("Ada", room);
        RecyclerView top = screen.mLiveTop.findViewById(R.id.live_people_recy);
        // No gifts have been sent yet, so the top gifter list starts empty.
        assertEquals(0, top.getAdapter().getItemCount());

        // Coins are set on the server record so that the gift send can be paid for.
        bea.user.coin = 500;
        bea.call("api/lkRoom/sendGift", "room_id", room.id, "gift_id", 2, "num", 7, "receive_uid", otto);
        // The type 58 group message comes after the server recorded the gift, and the wait below
        // shows the bar reloaded its data after it.
        bea.send(room.groupId, 58, "2");

        waitUntil("Bea among the top gifters", () -> top.getAdapter().getItemCount() == 1 && top.getChildCount() == 1);
        // Seven of gift 2 show as 70 for Bea, and the income line below shows the same 70.
        assertEquals(List.of("70"), texts(top));
        OnlineAndGiftBean.GiftTopDTO first = (OnlineAndGiftBean.GiftTopDTO)
                ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) top.getAdapter()).getData().get(0);
        assertEquals(bea.user.id, (int) first.getUserId());
        assertEquals("70", ((TextView) screen.mLiveTop.findViewById(R.id.tv_income)).getText().toString());
        // With Bea and Ada both in the room, the count reads 2.
        assertEquals("2", ((TextView) screen.mLiveTop.findViewById(R.id.tv_user_count)).getText().toString());
    }

    @Test
    public void entranceEffectsPlayOneAtATimeAndATimedOutOneMakesWay() throws Exception {
        StandInServer.Room room = server.createRoom(server.userOf(server.createUser("Otto")).id, "Arrivals");
        Member bea = new Member("Bea", room);
        bea.call("api/lkRoom/joinRoom", "room_id", room.id);
        Member cy = new Member("Cy", room);
        cy.call("api/lkRoom/joinRoom", "room_id", room.id);
        // Builds a small SVGA file in memory: a zip holding only movie.spec, with 20 frames at 20
        // fps, so one second of animation.
        ByteArrayOutputStream movie = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(movie)) {
            zip.putNextEntry(new ZipEntry("movie.spec"));
            zip.write("{\"movie\":{\"viewBox\":{\"width\":100,\"height\":100},\"fps\":20,\"frames\":20}}".getBytes(StandardCharsets.UTF_8));
        }
        server.files.put("static/arrival.svga", movie.toByteArray());
        VoiceChatRoomActivity screen = enter("Ada", room);
        TextView banner = screen.mIntoText.findViewById(R.id.tv_text);
        SVGAImageView svga = screen.mLiveGetinto.findViewById(R.id.svga);

        // Bea's entrance movie cannot be had (no such file); Cy's can
        bea.send(room.groupId, 2, entry(bea, server.baseUrl() + "static/missing.svga"));
        cy.send(room.groupId, 2, entry(cy, server.baseUrl() + "static/arrival.svga"));

        // the entry banners follow one another: each name alone, none dropped
        List<String> shown = new ArrayList<>();
        // Records every text the banner takes, including the empty text between two banners.
        banner.addTextChangedListener(new android.text.TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(android.text.Editable s) {
                shown.add(s.toString());
            }
        });
        waitUntil("Cy's banner over", () -> shown.contains("Cy") && banner.getText().length() == 0);
        // Ada's own banner and any empty texts before the first name are removed before comparing.
        shown.remove("Ada");
        while (shown.get(0).isEmpty()) {
            shown.remove(0);
        }
        // Each name appears on its own and is cleared before the next one, in the order the
        // notices were sent.
        assertEquals(List.of("Bea", "", "Cy", ""), shown);

        // Cy's movie waits while Bea's effect runs; Bea's is dropped when its 30 s are up
        assertEquals(View.VISIBLE, svga.getVisibility());
        // Moving 30 s forward passes Bea's timeout; Cy's one-second movie then plays, and the view
        // hides when it ends.
        idle(30_000);
        waitUntil("Cy's entrance movie played", () -> svga.getVisibility() == View.GONE);
    }

    /** Buys the prop of this shop tab that shows the name (the buy confirmed), as the user does. */
    private static void buy(MyShopActivity shop, int tab, String name) {
        View page = shop.fragments.get(tab).getView();
        MeTabTestBase.tapRow(page, name);
        // Toasts are reset so the wait can only match the toast from this purchase.
        ShadowToast.reset();
        tap(MeTabTestBase.findText(page, "Buy"));
        tap(MeTabTestBase.findText(dialogShowing("Notice").getWindow().getDecorView(), "OK"));
        MeTabTestBase.waitToast("Payment succeeded");
    }

    /** Wears the owned prop of this props tab that shows the name, as the user does. */
    private static void wear(MyPropsActivity props, int tab, String name) {
        View page = props.fragments.get(tab).getView();
        MeTabTestBase.tapRow(page, name);
        // Reset for the same reason as in buy: only this wear's toast may satisfy the wait.
        ShadowToast.reset();
        tap(page.findViewById(R.id.tv_buy));
        MeTabTestBase.waitToast("Equipped");
    }

    @Test
    public void aMountAndAFrameBoughtAndWornInTheShopShowInTheRoom() {
        StandInServer.Room room = server.createRoom(server.userOf(server.createUser("Otto")).id, "Parade");
        Member bea = new Member("Bea", room);
        bea.call("api/lkRoom/joinRoom", "room_id", room.id);
        // Bea buys and wears prop 104 through the API before anyone enters, so she is already
        // wearing it in the room.
        bea.user.coin = 200;
        bea.call("api/mall/buyProps", "prop_id", 104);
        bea.call("api/mall/useProps", "id", 104);
        openMain("Mia", 2000);
        tap(main.findViewById(R.id.tab_me));
        waitUntil("the Me tab", () -> texts(main.getWindow().getDecorView()).contains("Mia"));

        // the shop: a frame and a mount bought
        tap(main.findViewById(R.id.ll_shop));
        MyShopActivity shop = start(MyShopActivity.class, nextScreen(main));
        MeTabTestBase.findText(shop.getWindow().getDecorView(), "Frames");
        buy(shop, 0, "Gold frame");
        tap(MeTabTestBase.findText(shop.getWindow().getDecorView(), "Mounts"));
        buy(shop, 2, "Rocket");

        // my props: wearing with nothing chosen is refused; then both are worn
        tap(main.findViewById(R.id.lin_props));
        MyPropsActivity props = start(MyPropsActivity.class, nextScreen(main));
        MeTabTestBase.findText(props.getWindow().getDecorView(), "Gold frame");
        // Tapping wear before any row is chosen must give the choose-an-item toast.
        tap(props.fragments.get(0).getView().findViewById(R.id.tv_buy));
        assertEquals("Please choose an item", ShadowToast.getTextOfLatestToast());
        wear(props, 0, "Gold frame");
        String frame = server.baseUrl() + "static/props/101.png";
        // each wear reads the profile again; the frame's read lands before the mount is worn, so it can't come last
        waitUntil("the profile with the frame", () -> frame.equals(LitePal.findFirst(UserInfoDataBean.class).getAvatar_frame()));
        tap(MeTabTestBase.findText(props.getWindow().getDecorView(), "Mounts"));
        wear(props, 2, "Rocket");
        String rocket = server.baseUrl() + "static/props/302.svga";
        // Both fields are checked, so the reread after the mount still keeps the frame.
        waitUntil("the profile read again", () -> rocket.equals(LitePal.findFirst(UserInfoDataBean.class).getJctx())
                && frame.equals(LitePal.findFirst(UserInfoDataBean.class).getAvatar_frame()));
        // tabs[3] is the Me tab, which must show the worn frame.
        MyFragment me = (MyFragment) main.tabs[3];
        waitUntil("the frame on the Me tab", () -> me.mSvgaView.getVisibility() == View.VISIBLE && me.mSvgaView.getDrawable() != null);

        // in the room: the own mount plays, the entry notice carries it to Bea (animation frames come as the
        // test's clock moves on, so a playing animation can be seen)
        org.robolectric.shadows.ShadowChoreographer.setPaused(true);
        VoiceChatRoomActivity screen = enter(room);
        // The choreographer is paused, so this holds while the mount's frames are being stepped.
        waitUntil("the own mount playing", () -> screen.mMountSvga.getSVGAImageView().isAnimating());
        waitUntil("the entry notice at Bea's", () -> bea.got(2) != null);
        // Bea's entry notice carries the mount link both as jctx and as entranceSvga.
        Map<?, ?> into = server.gson.fromJson(bea.got(2), Map.class);
        assertEquals(rocket, into.get("jctx"));
        assertEquals(rocket, into.get("entranceSvga"));

        // the frame: on the seat taken, and in the chat line Bea gets
        com.dortarex.media.utils.ClickThrottle.lastTriggerTime = 0;
        // Position 1 is the second seat, called seat 2 in the wait.
        screen.mEightView.getRecyList().findViewHolderForAdapterPosition(1).itemView.performClick();
        waitUntil("Mia on seat 2", () -> screen.onSeat);
        waitUntil("the frame on the seat", () -> {
            ImageView seatFrame = screen.mEightView.getRecyList().findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.svga_view);
            return seatFrame.getVisibility() == View.VISIBLE && seatFrame.getDrawable() != null;
        });
        tap(screen.mLiveBottom.findViewById(R.id.tv_chat));
        // The chat input sits in a popup, and the send button is found from the input's root view.
        android.widget.EditText text = popupWith(R.id.ed_content).findViewById(R.id.ed_content);
        text.append("hello");
        tap(text.getRootView().findViewById(R.id.imgs_send));
        waitUntil("the chat line at Bea's", () -> bea.got(17) != null);
        // The type 17 message's userInfo must carry the frame link that Mia wears.
        assertEquals(frame, ((Map<?, ?>) server.gson.fromJson(bea.got(17), Map.class).get("userInfo")).get("avatar_frame"));

        // the audience list: Mia's image frame and Bea's video frame
        tap(screen.mLiveTop.findViewById(R.id.rl_user_live));
        waitUntil("the audience list", () -> screen.getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof LiveUserListFragment && f.getView() != null));
        RecyclerView audience = screen.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof LiveUserListFragment).findFirst().get().getView().findViewById(R.id.recycler);
        waitUntil("Mia's frame in the audience", () -> ((ImageView) row(audience, "Mia").findViewById(R.id.svga_view)).getDrawable() != null);
        // Bea's prop shows in her audience row as the ev_view, while Mia's image frame is in
        // svga_view.
        assertEquals(View.VISIBLE, row(audience, "Bea").findViewById(R.id.ev_view).getVisibility());
    }

    @Test
    public void aVapGiftOfAnotherMemberPlays() {
        StandInServer.Room room = server.createRoom(server.userOf(server.createUser("Otto")).id, "Sparkles");
        Member bea = new Member("Bea", room);
        bea.call("api/lkRoom/joinRoom", "room_id", room.id);
        VoiceChatRoomActivity screen = enter("Ada", room);

        // Castle is sent to Ada with no seat targets; only whether the VAP view is running is
        // checked.
        bea.send(room.groupId, 18, giftNotice(bea, castle(), 1, "Ada", List.of()));
        waitUntil("the VAP animation playing", () -> screen.mGiftSvga.animView.isRunning());
    }

    @Test
    public void aGiftSendsTheSendersAvatarFlyingToTheReceivingSeats() {
        int otto = server.userOf(server.createUser("Otto")).id;
        StandInServer.Room room = server.createRoom(otto, "Flights");
        Member bea = new Member("Bea", room);
        bea.call("api/lkRoom/joinRoom", "room_id", room.id);
        // Bea takes seat 1 so the gift notice can name her seat as the target.
        bea.call("api/lkRoom/upMic", "mic_no", 1, "uid", bea.user.id, "room_id", room.id);
        VoiceChatRoomActivity screen = enter("Ada", room);
        List<View> flights = new ArrayList<>();
        List<View> landed = new ArrayList<>();
        // Every view added to the room's main layout counts as a flight, and its removal counts as
        // a landing.
        screen.mReMian.setOnHierarchyChangeListener(new android.view.ViewGroup.OnHierarchyChangeListener() {
            @Override
            public void onChildViewAdded(View parent, View child) {
                flights.add(child);
            }

            @Override
            public void onChildViewRemoved(View parent, View child) {
                landed.add(child);
            }
        });

        Map<String, Object> seat = new LinkedHashMap<>();
        seat.put("user_id", bea.user.id);
        seat.put("mic_num", 1);
        Map<String, Object> notice = giftNotice(bea, gift(1, "Rose", 0), 1, "Bea", List.of(seat));
        // The avatar link names a file the server does not hold.
        notice.put("avatar", server.baseUrl() + "static/none.png");
        bea.send(room.groupId, 18, notice);

        // A single seat in anchors gives exactly one flight, and that same view is removed when it
        // lands.
        waitUntil("the avatar flown to Bea's seat", () -> flights.size() == 1 && landed.equals(flights));
        assertTrue(flights.get(0) instanceof ImageView);
        assertEquals(View.GONE, flights.get(0).getVisibility());
    }

    @Test
    public void aRepeatedGiftAddsEachSendsCountToItsBanner() {
        StandInServer.Room room = server.createRoom(server.userOf(server.createUser("Otto")).id, "Combos");
        Member bea = new Member("Bea", room);
        bea.call("api/lkRoom/joinRoom", "room_id", room.id);
        VoiceChatRoomActivity screen = enter("Ada", room);
        com.zhangyf.gift.RewardLayout banners = screen.mLiveGiftFloating.getRewardLayout();
        // The amount on the first banner, or an empty string when no banner is shown.
        java.util.function.Supplier<String> amount = () -> banners.getChildCount() == 0 ? ""
                : ((TextView) banners.getChildAt(0).findViewById(R.id.tv_amount)).getText().toString();
        for (int num : new int[] {1, 5}) {
            bea.send(room.groupId, 18, giftNotice(bea, gift(1, "Rose", 0), num, "Otto", List.of()));
            // After the send of 1 the amount must read 1, and after the send of 5 it must differ
            // from 1, so each pass waits for that send's update; 1 plus 5 gives the 6 asserted
            // below.
            waitUntil("the banner updated by the send of " + num, () -> "1".equals(amount.get()) == (num == 1));
        }
        // one banner: the second send of 5 adds to the first send of 1
        assertEquals(1, banners.getChildCount());
        assertEquals("6", amount.get());
    }

    @Test
    public void aVapGiftThatFailsToPlayMakesWayForTheNextOne() {
        StandInServer.Room room = server.createRoom(server.userOf(server.createUser("Otto")).id, "Fireworks");
        Member bea = new Member("Bea", room);
        bea.call("api/lkRoom/joinRoom", "room_id", room.id);
        // a VAP file that downloads but is no mp4, so its play fails; then a good one
        server.files.put("static/broken.mp4", "junk".getBytes(StandardCharsets.ISO_8859_1));
        VoiceChatRoomActivity screen = enter("Ada", room);

        bea.send(room.groupId, 18, giftNotice(bea, vapGift(8, "Comet", "broken.mp4"), 1, "Ada", List.of()));
        // Downloads are stored in the eva cache folder under names ending in the file name, so the
        // wait shows the broken file has arrived.
        java.io.File cache = new java.io.File(screen.getCacheDir(), "eva");
        waitUntil("the broken file downloaded", () -> cache.list() != null
                && java.util.Arrays.stream(cache.list()).anyMatch(f -> f.endsWith("_broken.mp4")));
        // A short idle lets the failed play run its course, after which the view must not be
        // running.
        idle(100);
        assertFalse(screen.mGiftSvga.animView.isRunning());

        bea.send(room.groupId, 18, giftNotice(bea, castle(), 1, "Ada", List.of()));
        // A good gift sent after the failed one must still play.
        waitUntil("the next VAP gift playing", () -> screen.mGiftSvga.animView.isRunning());
    }
}
