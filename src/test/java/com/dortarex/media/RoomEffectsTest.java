package com.dortarex.media;

import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dortarex.media.core.bean.OnlineAndGiftBean;
import com.dortarex.media.ui.live.VoiceChatRoomActivity;
import com.opensource.svgaplayer.SVGAImageView;

import org.junit.Test;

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
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The voice room's top bar and its effects: top gifters, the entrance effect queue, the welcome flight. */
public class RoomEffectsTest extends RoomTestBase {

    /** Signs a user in, starts the app to the main screen and opens the room as a home list item does. */
    private VoiceChatRoomActivity enter(String name, StandInServer.Room room) {
        openMain(name);
        VoiceChatRoomActivity screen = enter(room);
        waitUntil("the own entry line", () -> texts(screen.mLiveChat).contains(name));
        return screen;
    }

    private Map<String, Object> entry(Member member, String svga) {
        StandInServer.User user = member.user;
        Map<String, Object> into = new LinkedHashMap<>();
        into.put("userId", user.id);
        into.put("userName", user.nickname);
        into.put("role", 4);
        into.put("entranceSvga", svga);
        return into;
    }

    private static void idle(long ms) {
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
        assertEquals(0, top.getAdapter().getItemCount());

        bea.user.coin = 500;
        bea.call("api/lkRoom/sendGift", "room_id", room.id, "gift_id", 2, "num", 7, "receive_uid", otto);
        bea.send(room.groupId, 58, "2");

        waitUntil("Bea among the top gifters", () -> top.getAdapter().getItemCount() == 1 && top.getChildCount() == 1);
        assertEquals(List.of("70"), texts(top));
        OnlineAndGiftBean.GiftTopDTO first = (OnlineAndGiftBean.GiftTopDTO)
                ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) top.getAdapter()).getData().get(0);
        assertEquals(bea.user.id, (int) first.getUserId());
        assertEquals("70", ((TextView) screen.mLiveTop.findViewById(R.id.tv_income)).getText().toString());
        assertEquals("2", ((TextView) screen.mLiveTop.findViewById(R.id.tv_user_count)).getText().toString());
    }

    @Test
    public void entranceEffectsPlayOneAtATimeAndATimedOutOneMakesWay() throws Exception {
        StandInServer.Room room = server.createRoom(server.userOf(server.createUser("Otto")).id, "Arrivals");
        Member bea = new Member("Bea", room);
        bea.call("api/lkRoom/joinRoom", "room_id", room.id);
        Member cy = new Member("Cy", room);
        cy.call("api/lkRoom/joinRoom", "room_id", room.id);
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
        shown.remove("Ada");
        while (shown.get(0).isEmpty()) {
            shown.remove(0);
        }
        assertEquals(List.of("Bea", "", "Cy", ""), shown);

        // Cy's movie waits while Bea's effect runs; Bea's is dropped when its 30 s are up
        assertEquals(View.VISIBLE, svga.getVisibility());
        idle(30_000);
        waitUntil("Cy's entrance movie played", () -> svga.getVisibility() == View.GONE);
    }

    @Test
    public void aGiftSendsTheSendersAvatarFlyingToTheReceivingSeats() {
        int otto = server.userOf(server.createUser("Otto")).id;
        StandInServer.Room room = server.createRoom(otto, "Flights");
        Member bea = new Member("Bea", room);
        bea.call("api/lkRoom/joinRoom", "room_id", room.id);
        bea.call("api/lkRoom/upMic", "mic_no", 1, "uid", bea.user.id, "room_id", room.id);
        VoiceChatRoomActivity screen = enter("Ada", room);
        List<View> flights = new ArrayList<>();
        List<View> landed = new ArrayList<>();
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

        Map<String, Object> gift = new LinkedHashMap<>();
        gift.put("id", 1);
        gift.put("giftname", "Rose");
        gift.put("swftype", 0);
        Map<String, Object> seat = new LinkedHashMap<>();
        seat.put("user_id", bea.user.id);
        seat.put("mic_num", 1);
        Map<String, Object> notice = new LinkedHashMap<>();
        notice.put("giftModel", gift);
        notice.put("giftNum", 1);
        notice.put("fromUserId", bea.user.id);
        notice.put("fromUserName", "Bea");
        notice.put("avatar", server.baseUrl() + "static/none.png");
        notice.put("toUserName", "Bea");
        notice.put("anchorsList", List.of(seat));
        notice.put("userInfo", Map.of("userId", bea.user.id, "nickname", "Bea", "badge_list", List.of()));
        bea.send(room.groupId, 18, notice);

        waitUntil("the avatar flown to Bea's seat", () -> flights.size() == 1 && landed.equals(flights));
        assertTrue(flights.get(0) instanceof ImageView);
        assertEquals(View.GONE, flights.get(0).getVisibility());
    }
}
