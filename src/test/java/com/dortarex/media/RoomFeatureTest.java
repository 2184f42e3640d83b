package com.dortarex.media;

import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dortarex.media.core.bean.UserInfoDataBean;
import com.dortarex.media.ui.live.VoiceChatRoomActivity;

import org.junit.Test;
import org.litepal.LitePal;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;

import backend.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The voice room's features: gifts, the top bar's lists and rankings, the report, treasure chests, the info panel. */
public class RoomFeatureTest extends RoomTestBase {

    /** Taps the list row (or grid cell) that shows the text, in the latest popup. */
    private static void tapRow(String text) {
        View view = find(dialogShowing(text).getWindow().getDecorView(), text);
        while (!(view.getParent() instanceof RecyclerView) && !view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        tap(view);
    }

    /** Touches the grid cell that shows the text (lists that take clicks from touches). */
    private static void touchRow(String text) {
        View view = find(dialogShowing(text).getWindow().getDecorView(), text);
        while (!(view.getParent() instanceof RecyclerView)) {
            view = (View) view.getParent();
        }
        RecyclerView list = (RecyclerView) view.getParent();
        float x = view.getLeft() + view.getWidth() / 2f;
        float y = view.getTop() + view.getHeight() / 2f;
        long now = android.os.SystemClock.uptimeMillis();
        list.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now + 50, android.view.MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Closes the popup that shows inside the screen (XPopup's view mode). */
    private static void dismissPopup(View view) {
        if (view instanceof com.lxj.xpopup.core.BasePopupView) {
            ((com.lxj.xpopup.core.BasePopupView) view).dismiss();
        } else if (view instanceof android.view.ViewGroup) {
            for (int i = ((android.view.ViewGroup) view).getChildCount() - 1; i >= 0; i--) {
                dismissPopup(((android.view.ViewGroup) view).getChildAt(i));
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    private StandInServer.Room roomOf(String owner, String name) {
        return server.createRoom(server.userOf(server.createUser(owner)).id, name);
    }

    /** The member joins and takes seat 3; the user enters the room and waits for it and the gift types. */
    private VoiceChatRoomActivity enterWithMemberOnSeat3(Member bea) {
        bea.call("api/lkRoom/joinRoom", "room_id", bea.room.id);
        bea.takeSeat(2);
        VoiceChatRoomActivity screen = enter(bea.room);
        waitUntil("Bea on seat 3 and the gift types", () -> screen.micSlots.get(2).getUserId() == bea.user.id
                && screen.giftTypes != null && screen.userInfo != null);
        return screen;
    }

    @Test
    public void aGiftToAUserOnASeatCostsCoinsAndRaisesTheirCharm() {
        StandInServer.User ada = server.users.get(openMain("Ada", 100));
        StandInServer.Room room = roomOf("Otto", "Gift Night");
        Member bea = new Member("Bea", room);
        VoiceChatRoomActivity screen = enterWithMemberOnSeat3(bea);

        tap(screen.mLiveBottom.findViewById(R.id.image_gift));
        touchRow("Heart");
        tap(((RecyclerView) dialogShowing("Heart").findViewById(R.id.gift_user_list)).getChildAt(0));
        tap(dialogShowing("Heart").findViewById(R.id.tv_btnGift));

        // the server takes the coins before it credits the seat
        waitUntil("the coins taken and credited", () -> ada.coin == 90 && bea.user.ticket == 10);
        waitUntil("the new balance in the panel", () -> dialogTexts().contains("90"));
        waitUntil("the seat's charm", () -> texts(screen.mEightView).contains("10"));
        waitUntil("the gift told to the room", () -> bea.got(18) != null);

        // Too few coins: the panel refuses before the server is asked.
        ada.coin = 5;
        LitePal.findFirst(UserInfoDataBean.class, true).setCoin(5);
        screen.userInfo.setCoin(5);
        tap(dialogShowing("Heart").findViewById(R.id.tv_btnGift));
        waitUntil("the recharge hint", () -> screen.getString(R.string.please_recharge).equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(5, ada.coin);
        assertEquals(10, bea.user.ticket);
    }

    @Test
    public void animatedGiftsPlayAndDearOnesRaiseTheWholeServerBanner() {
        // animation frames come as the test's clock moves on, so a playing animation can be seen
        org.robolectric.shadows.ShadowChoreographer.setPaused(true);
        StandInServer.User ada = server.users.get(openMain("Ada", 2000));
        StandInServer.Room room = roomOf("Otto", "Show Night");
        Member bea = new Member("Bea", room);
        VoiceChatRoomActivity screen = enterWithMemberOnSeat3(bea);
        tap(screen.mLiveBottom.findViewById(R.id.image_gift));
        // the first tab's gifts come first, or their late answer fills the list in place of the luxury ones
        tap(find(dialogShowing("Rose").getWindow().getDecorView(), "Luxury"));
        waitUntil("the luxury gifts", () -> dialogTexts().contains("Comet"));
        tap(((RecyclerView) dialogShowing("Comet").findViewById(R.id.gift_user_list)).getChildAt(0));

        // an svga gift (200 coins) plays, and its price raises the purple whole-server banner
        touchRow("Comet");
        tap(dialogShowing("Comet").findViewById(R.id.tv_btnGift));
        com.opensource.svgaplayer.SVGAImageView svga = screen.mGiftSvga.getSVGAImageView();
        waitUntil("the svga gift playing", svga::isAnimating);
        waitUntil("the purple banner playing", () -> screen.mScreenPopup != null && ((com.opensource.svgaplayer.SVGAImageView)
                screen.mScreenPopup.findViewById(R.id.svga)).isAnimating());

        // an mp4 gift plays once downloaded; a vap gift is listed and sent
        touchRow("Rocket");
        tap(dialogShowing("Rocket").findViewById(R.id.tv_btnGift));
        waitUntil("the mp4 gift playing", () -> screen.mGiftSvga.evaPlayerView.isRunning());
        touchRow("Castle");
        tap(dialogShowing("Castle").findViewById(R.id.tv_btnGift));
        waitUntil("the vap gift sent", () -> ada.coin == 300 && bea.got(18).contains("Castle"));
    }

    @Test
    public void theTopBarListsRankTheRoomsGiversAndReceivers() {
        StandInServer.User ada = server.users.get(openMain("Ada", 0));
        StandInServer.Room room = roomOf("Otto", "Ranked");
        Member bea = new Member("Bea", room);
        bea.call("api/lkRoom/joinRoom", "room_id", room.id);
        bea.user.coin = 50;
        VoiceChatRoomActivity screen = enter(room);
        serverCall(bea.token, "api/lkRoom/sendGift", "room_id", room.id, "uid", bea.user.id, "type", 1, "gift_id", 2,
                "bag_id", 0, "noble_gift_type", 0, "num", 3, "receive_uid", ada.id);

        tap(screen.mLiveTop.findViewById(R.id.rl_user_live));
        View decor = screen.getWindow().getDecorView();
        // the audience with what each gave, then the charm and wealth rankings
        waitUntil("the audience and the rankings", () -> java.util.Collections.indexOfSubList(texts(decor),
                List.of("Online", "Charm", "Wealth", "Bea", "30", "Ada", "0")) >= 0
                && java.util.Collections.indexOfSubList(texts(decor), List.of("Ada", "30")) >= 0);
        org.junit.Assert.assertFalse(texts(decor).contains("Item first"));
        dismissPopup(decor);

        tap(screen.mLiveTop.findViewById(R.id.lin_income));
        waitUntil("the revenue chart", () -> java.util.Collections.indexOfSubList(texts(decor), List.of("Wealth", "Charm", "Day", "Total")) >= 0
                && texts(decor).containsAll(List.of("Bea", "30")));
        dismissPopup(decor);

        tap(screen.mLiveTop.findViewById(R.id.lin_record));
        waitUntil("the gift record", () -> dialogTexts().containsAll(List.of("Bea", "Ada")));
    }

    @Test
    public void aMemberReportsTheRoomWithAReason() {
        openMain("Ada", 0);
        StandInServer.Room room = roomOf("Otto", "Loud");
        VoiceChatRoomActivity screen = enter(room);
        screen.onClickRoomMenu();
        tap(dialogShowing("Report").findViewById(R.id.lin_report));
        List<String> before = dialogTexts();
        waitUntil("the report reasons", () -> dialogTexts().size() > before.size());
        String reason = (String) ((Map<?, ?>) ((List<?>) serverCall(server.createUser("x"), "api/lkRoom/getReportType").get("data")).get(0)).get("name");
        tapRow(reason);
        waitUntil("the report kept", () -> backend.RoomFeatureRoutes.REPORTS.stream()
                .anyMatch(r -> reason.equals(r.get("report_type")) && Integer.valueOf(room.id).equals(r.get("room_id"))));
    }
}
