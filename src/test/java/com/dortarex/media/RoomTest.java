/*
 * Drives the voice room screen end to end under Robolectric. Each test signs a user in and opens
 * the main screen through openMain or signIn. It then creates a room on the in-process server,
 * adds other Member objects that call the server's API and post typed group messages, and enters
 * the room screen. The checks look at three places: the screen's fields and views, the server's
 * own room state (members, admins, seats, join codes), and which message types a Member has
 * received through got(type). Clicks go through helpers that zero ClickThrottle.lastTriggerTime
 * first, and state that changes later is checked through waitUntil.
 */
package com.dortarex.media;

import android.content.Intent;

import org.robolectric.RuntimeEnvironment;

import com.dortarex.media.core.bean.UserInfoDataBean;
import com.dortarex.media.ui.MainActivity;
import com.dortarex.media.ui.SplashActivity;
import com.dortarex.media.ui.live.VoiceChatRoomActivity;
import com.dortarex.media.utils.ClickThrottle;
import com.dortarex.media.utils.PreferenceHelper;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.trtc.TRTCCloud;
import com.tencent.trtc.TRTCCloudDef;

import org.junit.Test;
import org.litepal.LitePal;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import backend.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import org.robolectric.shadows.ShadowToast;

/** The voice room core: entering, seats, mic, chat, moderation, leaving. */
public class RoomTest extends RoomTestBase {

    /** The chat list shows these texts one after the other. */
    private static boolean chatShows(VoiceChatRoomActivity screen, String... line) {
        // indexOfSubList needs the texts as one contiguous run in this order. For example, ("Ada",
        // "joined the room") matches only when those two strings stand next to each other, so a
        // nickname elsewhere on screen does not count.
        return java.util.Collections.indexOfSubList(texts(screen.mLiveChat), List.of(line)) >= 0;
    }

    /** Taps seat micNo of the eight-seat view, as a user does after a pause. */
    private static void tapSeat(VoiceChatRoomActivity screen, int micNo) {
        // Zeroing the throttle's last trigger time makes the throttle treat this tap as coming
        // long after the previous one. Without it, two taps close together in one test could be
        // swallowed.
        ClickThrottle.lastTriggerTime = 0;
        // findViewHolderForAdapterPosition returns null for a seat that is not laid out, so this
        // call then throws NullPointerException.
        screen.mEightView.getRecyList().findViewHolderForAdapterPosition(micNo).itemView.performClick();
    }

    private static List<String> seatTexts(VoiceChatRoomActivity screen, int micNo) {
        // Only the texts of the one seat's item view, so a nickname assertion is tied to that seat
        // rather than to the whole grid.
        return texts(screen.mEightView.getRecyList().findViewHolderForAdapterPosition(micNo).itemView);
    }

    /** A tap on an item of a list that takes its clicks from touch events (RecyclerItemClickHelper). */
    private static void touch(androidx.recyclerview.widget.RecyclerView list, int position) {
        // getChildAt takes a child index, not an adapter position, so both agree only while the
        // list is unscrolled from its first item.
        android.view.View item = list.getChildAt(position);
        // The centre of the item in the list's own coordinates, which is the frame
        // dispatchTouchEvent expects.
        float x = item.getLeft() + item.getWidth() / 2f;
        float y = item.getTop() + item.getHeight() / 2f;
        long now = android.os.SystemClock.uptimeMillis();
        // A down and an up at the same point 50 ms apart reach the list's touch listeners, which
        // performClick on the item would bypass.
        list.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now + 50, android.view.MotionEvent.ACTION_UP, x, y, 0));
    }

    /** The shown (first) page of the emote popup's pager. */
    private static androidx.recyclerview.widget.RecyclerView firstGifPage() {
        android.view.ViewGroup pager = popupWith(R.id.chart_face_gv).findViewById(R.id.viewpager);
        // Pager children are not kept in page order, so the child with the smallest left edge is
        // taken as the page shown first.
        android.view.View first = pager.getChildAt(0);
        for (int i = 1; i < pager.getChildCount(); i++) {
            first = pager.getChildAt(i).getLeft() < first.getLeft() ? pager.getChildAt(i) : first;
        }
        return (androidx.recyclerview.widget.RecyclerView) first;
    }

    private static void tap(android.view.View root, int id) {
        ClickThrottle.lastTriggerTime = 0;
        // A missing id gives null here and a NullPointerException on the click.
        root.findViewById(id).performClick();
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
        // The audio SDK object's private state is read by reflection: the user is in the audio
        // room but only as audience until seated.
        assertTrue(ReflectionHelpers.getField(trtc, "inRoom"));
        assertEquals(TRTCCloudDef.TRTCRoleAudience, (int) ReflectionHelpers.getField(trtc, "role"));
        // the own entry line, the heartbeat and the entry notice reach the group
        waitUntil("the own entry line", () -> chatShows(screen, "Ada", "joined the room"));
        waitUntil("the entry notice and the heartbeat", () -> bea.got(2) != null && bea.got(58) != null);

        // Bea joins on the server first, then announces herself with a type 2 group message, since
        // the screen learns of her only through the group.
        bea.call("api/lkRoom/joinRoom", "room_id", room.id);
        Map<String, Object> into = new LinkedHashMap<>();
        into.put("userId", bea.id);
        into.put("userName", "Bea");
        into.put("role", 4);
        bea.send(room.groupId, 2, into);
        waitUntil("Bea's entry line", () -> chatShows(screen, "Bea", "joined the room"));

        // The data of the server's upMic answer is forwarded unchanged as the type 54 payload, so
        // the screen sees the same seat record the server holds.
        Map<?, ?> up = (Map<?, ?>) bea.call("api/lkRoom/upMic", "mic_no", 2, "uid", bea.id, "room_id", room.id).get("data");
        bea.send(room.groupId, 54, up);
        // mic_no is zero-based: mic_no 2 is micSlots index 2, the seat labelled "3".
        waitUntil("Bea on seat 3", () -> screen.micSlots.get(2).getUserId() == bea.id);
        assertTrue(texts(screen.mEightView).contains("Bea"));
        // the audio room reports her voice: her seat shows it speaking
        TRTCCloudDef.TRTCVolumeInfo voice = new TRTCCloudDef.TRTCVolumeInfo();
        // The volume entry carries the user id as a string, the same id the seat holds as a
        // number.
        voice.userId = String.valueOf(bea.id);
        voice.volume = 60;
        // The presenter's audio listener is called directly with a volume of 60, and the seat
        // stores that 60 as its speaking value.
        screen.presenter.trtcListener.onUserVoiceVolume(new ArrayList<>(List.of(voice)), 60);
        assertEquals(Integer.valueOf(60), screen.micSlots.get(2).getIsSpeak());

        // Leaving is two steps like entering: the server call, then the type 3 group message that
        // the screen reacts to.
        bea.call("api/lkRoom/leaveRoom", "uid", bea.id, "room_id", room.id);
        bea.send(room.groupId, 3, Map.of("userId", bea.id));
        waitUntil("seat 3 free again", () -> screen.micSlots.get(2).getUserId() == 0);
        assertFalse(texts(screen.mEightView).contains("Bea"));
        // After Bea leaves, the room's member set is exactly [Ada]; the owner created by
        // createRoom never joined it.
        assertEquals(List.of(me), new ArrayList<>(room.members));
    }

    @Test
    public void aUserTakesASeatMutesTheMicAndLeavesTheSeat() {
        int me = openMain("Cal");
        StandInServer.Room room = server.createRoom(server.userOf(server.createUser("Otto")).id, "Day Talk");
        Member bea = new Member("Bea", room);
        VoiceChatRoomActivity screen = enter(room);
        TRTCCloud trtc = TRTCCloud.sharedInstance(screen);

        // As a plain member, a tap on an empty seat takes it at once; in the owner's tests the
        // same tap opens a seat menu.
        tapSeat(screen, 1);
        // Both sides are awaited: the screen's onSeat flag and the type 54 seat message at Bea's.
        waitUntil("Cal on seat 2", () -> screen.onSeat && bea.got(54) != null);
        assertEquals(me, bea.seat(1));
        assertTrue(seatTexts(screen, 1).contains("Cal"));
        assertTrue("only the seated bar", screen.mLiveBottom.findViewById(R.id.image_mute_anchor).isShown()
                && !screen.mLiveBottom.findViewById(R.id.image_mute).isShown());
        // The switch to the speaker role comes later than the seat change, hence the wait.
        waitUntil("the speaker role", () -> (int) ReflectionHelpers.getField(trtc, "role") == TRTCCloudDef.TRTCRoleAnchor);
        assertTrue(ReflectionHelpers.getField(trtc, "localAudio"));

        tap(screen.mLiveBottom, R.id.image_mute_anchor);
        waitUntil("the muted mic", () -> ReflectionHelpers.getField(trtc, "localAudioMuted"));
        // getCreatedFromResId tells which mipmap the button now shows, here the muted picture.
        assertEquals(R.mipmap.image_on_mute, shadowOf(screen.mLiveBottom.imageMuteAnchor.getDrawable()).getCreatedFromResId());
        // Seat list entries come back as parsed JSON maps, so isMute is a Number and is compared
        // through intValue; entry 1 is Cal's seat.
        assertEquals(1, ((Number) ((Map<?, ?>) ((List<?>) ((Map<?, ?>) bea.call("api/lkRoom/getRoomMicList",
                "room_id", room.id).get("data")).get("list")).get(1)).get("isMute")).intValue());

        // Clearing Bea's inbox makes the next got(54) refer to the seat message of leaving, not
        // the earlier one of sitting down.
        bea.received.clear();
        tap(screen.mLiveBottom, R.id.image_wheat);
        waitUntil("Cal off the seat", () -> !screen.onSeat && bea.got(54) != null);
        assertEquals(0, bea.seat(1));
        waitUntil("the audience role", () -> (int) ReflectionHelpers.getField(trtc, "role") == TRTCCloudDef.TRTCRoleAudience);
        // Back in the audience role, local audio is off again.
        assertFalse(ReflectionHelpers.getField(trtc, "localAudio"));

        // off the seat the same button mutes every speaker
        tap(screen.mLiveBottom, R.id.image_mute);
        // Muting every remote speaker takes effect at once, so no wait is needed here.
        assertTrue(ReflectionHelpers.getField(trtc, "allRemoteAudioMuted"));
        assertEquals(R.mipmap.image_on_mute, shadowOf(screen.mLiveBottom.imageMute.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void chatLinesWithAMentionEmotesAndDiceReachTheOtherMemberAndTheirsShowHere() {
        openMain("Dan");
        StandInServer.Room room = server.createRoom(server.userOf(server.createUser("Otto")).id, "Chat Corner");
        Member bea = new Member("Bea", room);
        bea.call("api/lkRoom/joinRoom", "room_id", room.id);
        bea.call("api/lkRoom/upMic", "mic_no", 0, "uid", bea.id, "room_id", room.id);
        VoiceChatRoomActivity screen = enter(room);

        // an empty line is refused
        tap(screen.mLiveBottom, R.id.tv_chat);
        // popupWith returns the root of a shown window containing the given id; sending with an
        // empty field should only show a toast.
        android.view.View input = popupWith(R.id.imgs_send);
        tap(input, R.id.imgs_send);
        assertEquals(screen.getString(R.string.please_enter_content), ShadowToast.getTextOfLatestToast());

        // the card's "mention" opens the input addressed to Bea
        android.app.Dialog inputDialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        // The empty input dialog is closed first so the seat tap below reaches the seat view.
        inputDialog.dismiss();
        tapSeat(screen, 0);
        // Seat 0 holds Bea, so the tap opens her card, and lin_ta on it starts a line addressed to
        // her.
        tap(dialogShowing("Bea").getWindow().getDecorView(), R.id.lin_ta);
        android.widget.EditText text = popupWith(R.id.ed_content).findViewById(R.id.ed_content);
        // The input comes prefilled with "@Bea " and a trailing space; text appended after it
        // becomes the content.
        assertEquals("@Bea ", text.getText().toString());
        text.append("hello there");
        tap(text.getRootView(), R.id.imgs_send);
        waitUntil("the line at Bea's", () -> bea.got(17) != null);
        // The received strings hold the payload as escaped JSON inside JSON, so the key shows up
        // as recipientNickname\":\"Bea.
        assertTrue(bea.received.stream().anyMatch(m -> m.contains("recipientNickname\\\":\\\"Bea") && m.contains("hello there")));
        waitUntil("the own line", () -> texts(screen.mLiveChat).contains("@Bea\u00a0hello there"));

        // Bea's line shows here
        Map<String, Object> line = new LinkedHashMap<>();
        line.put("userInfo", bea.call("api/user/getUserInfo").get("data"));
        line.put("role", 4);
        line.put("content", "welcome Dan");
        bea.send(room.groupId, 17, line);
        // In this line's texts the content comes before the nickname, hence the order of the pair.
        waitUntil("Bea's line", () -> chatShows(screen, "welcome Dan", "Bea"));

        // on a seat: an emote and the dice
        tapSeat(screen, 3);
        waitUntil("Dan on seat 4", () -> screen.onSeat);
        tap(screen.mLiveBottom, R.id.image_emote);
        // Item 2 of the first emote page is sent as type 19 and stored on Dan's seat as gifId
        // "gif_2".
        touch(firstGifPage(), 2);
        waitUntil("the emote at Bea's", () -> bea.got(19) != null);
        assertEquals("gif_2", screen.micSlots.get(3).getGifId());
        tap(screen.mLiveBottom, R.id.image_emote);
        // Item 0 of the same page is the dice: it goes out as type 57 and sets the seat's dice
        // flag.
        touch(firstGifPage(), 0);
        waitUntil("the dice at Bea's", () -> bea.got(57) != null);
        assertTrue(screen.micSlots.get(3).isDice());
        // Only the nickname is checked for the dice line, since the rolled value is not fixed.
        waitUntil("the dice line", () -> chatShows(screen, "Dan"));
    }

    /** Taps a user's entry line in the chat. */
    private static void tapEntryLine(VoiceChatRoomActivity screen, String nickname) {
        androidx.recyclerview.widget.RecyclerView chat = screen.mLiveChat.findViewById(R.id.chat_list);
        // Every adapter position is tried, but rows that are not laid out have no holder and are
        // skipped.
        for (int i = 0; i < chat.getAdapter().getItemCount(); i++) {
            androidx.recyclerview.widget.RecyclerView.ViewHolder row = chat.findViewHolderForAdapterPosition(i);
            // An entry row is one whose texts hold both the nickname and "joined the room".
            if (row != null && texts(row.itemView).containsAll(List.of(nickname, "joined the room"))) {
                ClickThrottle.lastTriggerTime = 0;
                row.itemView.performClick();
                return;
            }
        }
        // No matching row fails the test at once rather than waiting.
        throw new AssertionError("no entry line of " + nickname);
    }

    /** Taps a seat with a user and waits for that user's card. */
    private static android.view.View openCard(VoiceChatRoomActivity screen, int micNo, String nickname) {
        // The tap alone opens the card only where the seat already has a user.
        tapSeat(screen, micNo);
        return cardOf(nickname);
    }

    private static android.view.View cardOf(String nickname) {
        // A user card is told apart by its kick entry as well as the nickname, so confirm popups
        // that also show the name are not taken for it.
        return dialogWhere(nickname + "'s card", d -> d.findViewById(R.id.lin_kick) != null
                && texts(d.getWindow().getDecorView()).contains(nickname)).getWindow().getDecorView();
    }

    /** Answers the latest popup showing a text by tapping one of its choices. */
    private static void answer(String shown, String choice) {
        ClickThrottle.lastTriggerTime = 0;
        // Clicks the view whose text is choice inside the latest dialog showing the given text.
        click(dialogShowing(shown).getWindow().getDecorView(), choice);
    }

    @Test
    public void theOwnerModeratesUsersFromTheirCardsAndSeatsFromTheSeatMenu() {
        int me = openMain("Eve");
        // Eve creates the room herself, so she acts as its owner in this test.
        StandInServer.Room room = server.createRoom(me, "Eve's Room");
        Member bea = new Member("Bea", room);
        bea.call("api/lkRoom/joinRoom", "room_id", room.id);
        bea.call("api/lkRoom/upMic", "mic_no", 0, "uid", bea.id, "room_id", room.id);
        Member cid = new Member("Cid", room);
        cid.call("api/lkRoom/joinRoom", "room_id", room.id);
        VoiceChatRoomActivity screen = enter(room);

        // Bea's seat: mute it, then pull her off it
        tap(openCard(screen, 0, "Bea"), R.id.lin_mute_mic);
        // Muting a seat asks first, and the mute reaches Bea as a type 54 seat message.
        answer(screen.getString(R.string.ban_mic), "OK");
        waitUntil("the muted seat at Bea's", () -> bea.got(54) != null);
        assertEquals(Integer.valueOf(1), screen.micSlots.get(0).getIsMute());
        // line_bao_mic pulls Bea off her seat; she is told with type 21 and her server seat
        // becomes 0.
        tap(openCard(screen, 0, "Bea"), R.id.line_bao_mic);
        answer(screen.getString(R.string.hold_on_mic), "OK");
        waitUntil("Bea pulled off", () -> bea.got(21) != null && screen.micSlots.get(0).getUserId() == 0);
        assertEquals(0, bea.seat(0));

        // Cid, from his line in the chat: mute his chat, then kick him out for two hours
        cid.send(room.groupId, 2, Map.of("userId", cid.id, "userName", "Cid", "role", 4));
        waitUntil("Cid's entry line", () -> chatShows(screen, "Cid", "joined the room"));
        tapEntryLine(screen, "Cid");
        tap(cardOf("Cid"), R.id.lin_mute_voice);
        // Two effects are awaited together: the type 10 message at Cid's and the toast on this
        // screen.
        waitUntil("Cid muted", () -> cid.got(10) != null && ShadowToast.showedToast(screen.getString(R.string.prohibit_chat)));
        // isNoSay arrives as a JSON number, hence the double 1.0.
        assertEquals(1.0, ((Map<?, ?>) bea.call("api/lkRoom/getUserCard", "room_id", room.id, "to_uid", cid.id).get("data")).get("isNoSay"));
        tapEntryLine(screen, "Cid");
        tap(cardOf("Cid"), R.id.lin_kick);
        // The kick asks for a duration, and the shown text and the choice are the same label.
        answer("2 Hour", "2 Hour");
        waitUntil("Cid told to leave", () -> cid.got(20) != null);
        assertFalse(room.members.contains(cid.id));
        // A rejoin by the kicked user is refused by the server with code 5003 instead of
        // succeeding.
        assertEquals(5003.0, cid.call("api/lkRoom/joinRoom", "room_id", room.id).get("code"));

        // the seat menu of an empty seat: lock it, lock all, unlock all
        tapSeat(screen, 5);
        answer(screen.getString(R.string.room_lock_seat), screen.getString(R.string.room_lock_seat));
        waitUntil("seat 6 locked at Bea's", () -> bea.got(6) != null);
        assertEquals(Integer.valueOf(1), screen.micSlots.get(5).getIsLock());
        // Unlock-all is reached from the menu of another empty seat and goes out as type 7.
        tapSeat(screen, 1);
        answer(screen.getString(R.string.room_unlock_all), screen.getString(R.string.room_unlock_all));
        waitUntil("all unlocked at Bea's", () -> bea.got(7) != null);
        waitUntil("seat 6 open", () -> Integer.valueOf(0).equals(screen.micSlots.get(5).getIsLock()));

        // take a seat, then move to another one
        tapSeat(screen, 2);
        answer(screen.getString(R.string.room_take_seat), screen.getString(R.string.room_take_seat));
        waitUntil("Eve on seat 3", () -> screen.onSeat);
        tapSeat(screen, 6);
        answer(screen.getString(R.string.room_take_seat), screen.getString(R.string.room_take_seat));
        waitUntil("the move at Bea's", () -> bea.got(25) != null);
        waitUntil("Eve on seat 7", () -> screen.micSlots.get(6).getUserId() == me && screen.micSlots.get(2).getUserId() == 0);
        assertEquals(me, bea.seat(6));
        android.view.View own = openCard(screen, 6, "Eve");
        // On the own card, kick and chat mute are hidden rather than refused later.
        assertFalse("no kick or mute on one's own card", own.findViewById(R.id.lin_kick).isShown() || own.findViewById(R.id.lin_mute_voice).isShown());
    }

    @Test
    public void aMemberWithoutTheRightIsRefusedAndAKickedMemberCannotComeBack() {
        int me = openMain("Fay");
        // The owner's token is kept so the test can act as the owner through serverCall.
        String ownerToken = server.createUser("Otto");
        StandInServer.Room room = server.createRoom(server.userOf(ownerToken).id, "Otto's Room");
        Member bea = new Member("Bea", room);
        bea.call("api/lkRoom/joinRoom", "room_id", room.id);
        bea.call("api/lkRoom/upMic", "mic_no", 0, "uid", bea.id, "room_id", room.id);
        VoiceChatRoomActivity screen = enter(room);

        tap(openCard(screen, 0, "Bea"), R.id.lin_manage);
        // Bea's card offers naming her an admin; the server refuses it for a member who is not the
        // owner.
        answer(screen.getString(R.string.sure_set_management), "OK");
        waitUntil("the refusal", () -> ShadowToast.showedToast("Only the room owner names admins"));
        // The refusal leaves the server's admin set unchanged.
        assertFalse(room.admins.contains(bea.id));
        tap(openCard(screen, 0, "Bea"), R.id.lin_kick);
        answer("10 Minute", "10 Minute");
        // A kick by a plain member is refused the same way and leaves Bea in the room.
        waitUntil("the refusal", () -> ShadowToast.showedToast("No permission"));
        assertTrue(room.members.contains(bea.id));

        // a seat the owner locked
        serverCall(ownerToken, "api/lkRoom/lockMic", "room_id", room.id, "mic_no", 3);
        // The owner locks seat index 3 on the server, and Bea relays a type 6 message; that
        // message is what makes the screen show the lock.
        bea.send(room.groupId, 6, Map.of("micNums", List.of(3)));
        waitUntil("seat 4 locked", () -> Integer.valueOf(1).equals(screen.micSlots.get(3).getIsLock()));
        // A tap on a locked seat only shows a toast and never reaches the server.
        tapSeat(screen, 3);
        assertEquals(screen.getString(R.string.room_seat_locked), ShadowToast.getTextOfLatestToast());
        assertEquals(0, bea.seat(3));

        // kicked out by the owner: the screen closes, and the room refuses her for now
        serverCall(ownerToken, "api/lkRoom/roomPunish", "room_id", room.id, "type", 1, "uid", me, "duration", 10);
        bea.send(room.groupId, 20, Map.of("uid", me));
        waitUntil("the kick", () -> screen.isFinishing());
        assertEquals(screen.getString(R.string.room_kicked_out), ShadowToast.getTextOfLatestToast());
        Intent again = new Intent(RuntimeEnvironment.getApplication(), VoiceChatRoomActivity.class);
        // The room id goes as a string extra, as the screen is started for a room.
        again.putExtra("room_id", String.valueOf(room.id));
        VoiceChatRoomActivity refused = start(VoiceChatRoomActivity.class, again);
        // Reopening the room while still kicked makes the new screen finish with its own toast.
        waitUntil("the refusal", refused::isFinishing);
        assertTrue(ShadowToast.showedToast("You have been removed from this room"));
        assertFalse(room.members.contains(me));
    }

    /** Taps item position of the first list in a window. */
    private static void tapItem(android.view.View root, int position) {
        androidx.recyclerview.widget.RecyclerView list = firstList(root);
        // The list may lay out its rows later, so the wait comes before the holder lookup.
        waitUntil("list item " + position, () -> list.findViewHolderForAdapterPosition(position) != null);
        ClickThrottle.lastTriggerTime = 0;
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    private static androidx.recyclerview.widget.RecyclerView firstList(android.view.View view) {
        // A depth-first search in child order: the view itself counts first, and null comes back
        // when no RecyclerView lies below.
        if (view instanceof androidx.recyclerview.widget.RecyclerView) {
            return (androidx.recyclerview.widget.RecyclerView) view;
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                androidx.recyclerview.widget.RecyclerView found = firstList(((android.view.ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void theOwnerChangesTheSeatCountForEveryoneAndClosesTheRoom() {
        int me = openMain("Gus");
        StandInServer.Room room = server.createRoom(me, "Gus's Room");
        Member bea = new Member("Bea", room);
        bea.call("api/lkRoom/joinRoom", "room_id", room.id);
        VoiceChatRoomActivity screen = enter(room);

        tap(screen.mLiveBottom, R.id.image_more);
        // Item 6 of the more menu opens the seat-mode popup with its confirm button.
        tapItem(popupWith(R.id.re_list), 6);
        android.view.View twoModes = popupWith(R.id.butt_bc);
        // Mode item 0 gives two seats: mTwoView is built and the change goes out as type 45.
        tapItem(twoModes, 0);
        tap(twoModes, R.id.butt_bc);
        waitUntil("two seats", () -> screen.mTwoView != null && bea.got(45) != null);
        // The new two-seat view replaces the seat area as its first child.
        assertEquals(screen.mTwoView, screen.mMicrophoneLayout.getChildAt(0));
        // Clearing makes the next got(45) belong to the second mode change.
        bea.received.clear();

        tap(screen.mLiveBottom, R.id.image_more);
        tapItem(popupWith(R.id.re_list), 6);
        android.view.View modes = popupWith(R.id.butt_bc);
        tapItem(modes, 1);
        tap(modes, R.id.butt_bc);
        waitUntil("five seats", () -> screen.mFiveView != null);
        waitUntil("the new mode at Bea's", () -> bea.got(45) != null);
        // The second change carries micNum 5, and the server's seat list then holds exactly five
        // entries.
        assertTrue(bea.received.stream().anyMatch(m -> m.contains("micNum\\\":5")));
        assertEquals(5, ((List<?>) ((Map<?, ?>) bea.call("api/lkRoom/getRoomMicList", "room_id", room.id).get("data")).get("list")).size());

        // closing: the room is gone for the others; only a super admin's popup offers the ban
        tap(screen.mLiveTop, R.id.imgs_close);
        // The close popup of a user who is not a super admin has no ban entry.
        assertFalse(texts(popupWith(R.id.lin_exit)).contains(screen.getString(R.string.ban_room)));
        tap(popupWith(R.id.lin_exit), R.id.lin_exit);
        waitUntil("the room closed", screen::isFinishing);
        // After closing, a join by another member is refused by the server with code 5004.
        assertEquals(5004.0, bea.call("api/lkRoom/joinRoom", "room_id", room.id).get("code"));
        assertFalse(ReflectionHelpers.getField(TRTCCloud.sharedInstance(screen), "inRoom"));
    }

    @Test
    public void aMemberKeepsTheRoomInTheBubbleReturnsToItAndLeavesIt() {
        int me = openMain("Hal");
        StandInServer.Room room = server.createRoom(server.userOf(server.createUser("Otto")).id, "Quiet Room");
        room.cover = server.baseUrl() + "static/start.png";
        Member bea = new Member("Bea", room);
        bea.call("api/lkRoom/joinRoom", "room_id", room.id);
        VoiceChatRoomActivity screen = enter(room);
        // the top bar: online count and income, then the count of a heartbeat (IM 58), which the server's
        // count then confirms
        waitUntil("the online count", () -> texts(screen.mLiveTop).contains("2"));
        // Cy is added only on the server, so the screen can show "3" only through the type 58
        // message that carries it.
        room.members.add(server.userOf(server.createUser("Cy")).id);
        bea.send(room.groupId, 58, "3");
        waitUntil("the heartbeat's count", () -> texts(screen.mLiveTop).contains("3"));

        // keep: the home screen shows the room's bubble; tapping it brings the room back
        tap(screen.mLiveTop, R.id.imgs_close);
        // Keeping leaves Hal in the room, and the home screen shows its floating bubble.
        tap(popupWith(R.id.lin_keep), R.id.lin_keep);
        com.dortarex.media.ui.fragment.home.HomeFragment home = homeOf(main);
        waitUntil("the bubble", () -> home.tipWindow != null && home.tipWindow.isShowing());
        assertTrue(room.members.contains(me));
        home.tipWindow.getDecorView().findViewById(R.id.image_sphere).performClick();
        // Tapping the bubble starts the room screen again through an intent from the main screen.
        assertEquals(VoiceChatRoomActivity.class.getName(), nextScreen(main).getComponent().getClassName());

        // keep again, then close the bubble: the room is left
        tap(screen.mLiveTop, R.id.imgs_close);
        tap(popupWith(R.id.lin_keep), R.id.lin_keep);
        waitUntil("the bubble", () -> home.tipWindow != null && home.tipWindow.isShowing());
        // The bubble's close button leaves for real: the screen finishes, Bea gets type 3, the
        // audio room is left and the group is quit.
        home.tipWindow.getDecorView().findViewById(R.id.image_gb).performClick();
        waitUntil("the room left", () -> screen.isFinishing() && bea.got(3) != null);
        assertFalse(room.members.contains(me));
        assertFalse(ReflectionHelpers.getField(TRTCCloud.sharedInstance(screen), "inRoom"));
        waitUntil("the group quit", () -> !joinedGroups().contains(room.groupId));
    }

    @Test
    public void inTheRoomTheUserStaysInTheGlobalGroupAndTheKeptOwnRoomIsBroughtForward() {
        StandInServer.User lou = server.userOf(signIn("Lou"));
        StandInServer.Room room = server.createRoom(lou.id, "Lou's Room");
        room.cover = server.baseUrl() + "static/start.png";
        // Microphone and camera permissions are granted before the main screen opens.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.RECORD_AUDIO,
                android.Manifest.permission.CAMERA);
        openMain(lou);
        Member bea = new Member("Bea", room);
        // Bea joins the global group so that she can post the server-wide message below.
        bea.im.joinGroup("global_chat");
        // the group of an earlier room is still joined (its quit failed): entering this room quits it
        V2TIMManager.getInstance().joinGroup(server.createRoom(bea.id, "Old Room").groupId, "", null);
        VoiceChatRoomActivity screen = enter(room);
        waitUntil("the entry notice", () -> bea.got(2) != null);

        // a whole-server gift (IM 52 in the global group) reaches the room; its banner stays while it plays
        assertTrue(joinedGroups().contains("global_chat"));
        // Pausing Robolectric's choreographer stops frame callbacks, so the banner cannot finish
        // before it is checked.
        org.robolectric.shadows.ShadowChoreographer.setPaused(true);
        bea.send("global_chat", 52, Map.of("sendName", "Bea", "receiveName", "Lou", "receiveId", String.valueOf(lou.id),
                "giftName", "Rose", "giftNum", "1", "type", 1));
        waitUntil("the banner", () -> screen.mScreenPopup != null);

        // kept, the own room is brought forward from the home screen, not left and entered again
        tap(screen.mLiveTop, R.id.imgs_close);
        tap(popupWith(R.id.lin_keep), R.id.lin_keep);
        // Keeping stores the room id both as myRoomId and as room_id in the preferences.
        waitUntil("the bubble and the own room id", () -> homeOf(main).tipWindow != null
                && String.valueOf(room.id).equals(new PreferenceHelper(main).getString("myRoomId")));
        assertEquals(String.valueOf(room.id), new PreferenceHelper(main).getString("room_id"));
        ClickThrottle.lastTriggerTime = 0;
        // This tap from the main screen brings the kept own room forward.
        main.findViewById(R.id.iv_ranking).performClick();
        Intent back = nextScreen(main);
        assertEquals(VoiceChatRoomActivity.class.getName(), back.getComponent().getClassName());
        // With no room_id extra, the screen is brought forward rather than entered again, so no
        // leave (type 3) reaches Bea.
        assertNull(back.getStringExtra("room_id"));
        assertTrue(room.members.contains(lou.id) && bea.got(3) == null && !screen.isFinishing());
    }

    private static com.dortarex.media.ui.fragment.home.HomeFragment homeOf(MainActivity main) {
        // The first HomeFragment among the main screen's fragments; having none fails the test.
        for (androidx.fragment.app.Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof com.dortarex.media.ui.fragment.home.HomeFragment) {
                return (com.dortarex.media.ui.fragment.home.HomeFragment) f;
            }
        }
        throw new AssertionError("no home fragment");
    }

    @Test
    public void aSuperAdminBansARoom() {
        String token = signIn("Ivy");
        // The flag is set on the server before the splash screen runs, so the profile the app
        // loads includes it.
        server.userOf(token).superAdmin = true;
        // The splash screen's next intent is used to start the main screen, as a normal launch
        // would.
        start(MainActivity.class, nextScreen(start(SplashActivity.class)));
        // Entering must wait until the profile is in the local LitePal store and the IM login is
        // done.
        waitUntil("the cached profile", () -> LitePal.findFirst(UserInfoDataBean.class, true) != null
                && V2TIMManager.getInstance().getLoginUser() != null);
        StandInServer.Room room = server.createRoom(server.userOf(server.createUser("Otto")).id, "Loud Room");
        Member bea = new Member("Bea", room);
        // A member who is not a super admin gets 403 from the ban call.
        assertEquals(403.0, bea.call("api/lkRoom/banRoom", "room_id", room.id).get("code"));
        VoiceChatRoomActivity screen = enter(room);
        tap(screen.mLiveTop, R.id.imgs_close);
        tap(popupWith(R.id.lin_banRoom), R.id.lin_banRoom);
        answer(screen.getString(R.string.ban_room) + "?", "OK");
        // A ban is awaited as join code 5005 from the server.
        waitUntil("the ban", () -> ((Number) bea.call("api/lkRoom/joinRoom", "room_id", room.id).get("code")).intValue() == 5005);
    }

    @Test
    public void theBlacklistListsBlockedUsersAndUnblocksThem() {
        int me = openMain("Jay");
        StandInServer.Room room = server.createRoom(me, "Jay's Room");
        Member bea = new Member("Bea", room);
        bea.call("api/lkRoom/joinRoom", "room_id", room.id);
        VoiceChatRoomActivity screen = enter(room);
        // The owner's token is read from the app's own preferences; the punish call here carries
        // no duration.
        serverCall(new com.dortarex.media.utils.PreferenceHelper(screen).getString("token"), "api/lkRoom/roomPunish",
                "room_id", room.id, "type", 1, "uid", bea.id);
        // The blocked member's join comes back with code 5003.
        assertEquals(5003.0, bea.call("api/lkRoom/joinRoom", "room_id", room.id).get("code"));

        // nothing in the app opens this popup (see the report); shown on the room screen here
        new com.lxj.xpopup.XPopup.Builder(screen).asCustom(new com.dortarex.media.popup.RoomBlacklistPopup(screen, String.valueOf(room.id))).show();
        waitUntil("the blacklist", () -> dialogTexts().contains("Bea"));
        android.view.View list = popupWith(R.id.list_black);
        androidx.recyclerview.widget.RecyclerView rows = list.findViewById(R.id.list_black);
        ClickThrottle.lastTriggerTime = 0;
        // Each row has its own remove button; row 0 is Bea's, the only blocked user.
        rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_remove).performClick();
        answer(screen.getString(R.string.remove_back, "Bea"), "OK");
        waitUntil("Bea unblocked", () -> ((Number) bea.call("api/lkRoom/joinRoom", "room_id", room.id).get("code")).intValue() == 200);
        // Either the list is empty or Bea's row is gone, depending on how the popup updates its
        // rows.
        waitUntil("the row removed", () -> rows.getAdapter().getItemCount() == 0 || !texts(rows).contains("Bea"));
    }

    @Test
    public void theOwnerInvitesAnAudienceMemberToASeatAndAnInvitationReachesTheUser() {
        int me = openMain("Kim");
        StandInServer.Room room = server.createRoom(me, "Kim's Room");
        Member bea = new Member("Bea", room);
        bea.call("api/lkRoom/joinRoom", "room_id", room.id);
        VoiceChatRoomActivity screen = enter(room);
        // the room's notification service runs while in the room
        assertEquals(com.dortarex.media.utils.RTCLiveNotificationService.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService().getComponent().getClassName());

        tapSeat(screen, 4);
        // The menu of empty seat index 4 offers an invite, which opens a list of the audience.
        answer(screen.getString(R.string.invite_mic), screen.getString(R.string.invite_mic));
        waitUntil("the audience list", () -> dialogTexts().contains("Bea"));
        tapItem(popupWith(R.id.recycler), 0);
        // After a confirmation, the invite goes to Bea as type 51 with her id and micNum 4.
        answer(screen.getString(R.string.invite_mic) + "?", screen.getString(R.string.define));
        waitUntil("the invitation at Bea's", () -> bea.got(51) != null);
        assertTrue(bea.received.stream().anyMatch(m -> m.contains("userID\\\":" + bea.id) && m.contains("micNum\\\":4")));

        // an invitation to this user (event 1057) asks, then takes the seat
        bea.send(room.groupId, 51, Map.of("userID", me, "userName", "Bea", "micNum", 2, "type", 1));
        answer(screen.getString(R.string.room_invited_to_seat, "Bea"), "OK");
        // Answering OK seats her there on the server as well as on the screen.
        waitUntil("Kim on seat 3", () -> screen.onSeat && bea.seat(2) == me);
    }

    @Test
    public void aNewEmptySeatPictureLeavesTheTakenSeatOfTheTwoSeatRoomAsItIs() {
        int me = openMain("Ivy");
        StandInServer.Room room = server.createRoom(me, "Ivy's Room");
        Member bea = new Member("Bea", room);
        bea.call("api/lkRoom/joinRoom", "room_id", room.id);
        bea.call("api/lkRoom/upMic", "mic_no", 0, "uid", bea.id, "room_id", room.id);
        VoiceChatRoomActivity screen = enter(room);
        tap(screen.mLiveBottom, R.id.image_more);
        tapItem(popupWith(R.id.re_list), 6);
        android.view.View twoModes = popupWith(R.id.butt_bc);
        tapItem(twoModes, 0);
        tap(twoModes, R.id.butt_bc);
        // Bea was on seat 0, so after the switch she shows on the first of the two seats.
        waitUntil("Bea on the first of two seats", () -> screen.mTwoView != null && texts(screen.mTwoView).contains("Bea"));

        // the new empty-seat picture (none: the built-in one) reaches the empty seat only
        bea.send(room.groupId, 28, Map.of("background", "", "type", 2));
        // A later chat line serves as a marker: once it shows, the type 28 picture message sent
        // before it has had time to be handled.
        Map<String, Object> line = new LinkedHashMap<>();
        line.put("userInfo", bea.call("api/user/getUserInfo").get("data"));
        line.put("role", 4);
        line.put("content", "new seats");
        bea.send(room.groupId, 17, line);
        waitUntil("Bea's line", () -> chatShows(screen, "new seats", "Bea"));
        android.graphics.drawable.Drawable taken = ((android.widget.ImageView) screen.mTwoView.findViewById(R.id.image_avatar)).getDrawable();
        // The taken seat keeps its own avatar: no drawable at all, or one that is not the
        // empty-seat picture.
        assertTrue(taken == null || shadowOf(taken).getCreatedFromResId() != R.mipmap.live_empty);
        assertEquals(R.mipmap.live_empty, shadowOf(((android.widget.ImageView) screen.mTwoView.findViewById(R.id.image_avatar_right))
                .getDrawable()).getCreatedFromResId());
    }

    @Test
    public void aMutedEmptySeatOfTheTwelveSeatModeShowsNoSpeakingWave() {
        int me = openMain("Ola");
        StandInServer.Room room = server.createRoom(me, "Twelve Seats");
        // The server's token map is searched for the token whose user id is Ola's.
        String myToken = server.tokens.entrySet().stream().filter(e -> e.getValue() == me).findFirst().get().getKey();
        // The mode and the seat mute are set on the server before entering, so the screen opens in
        // twelve-seat mode with that seat already muted.
        serverCall(myToken, "api/lkRoom/changeMicMode", "room_id", room.id, "mic_num", 12);
        serverCall(myToken, "api/lkRoom/mute", "room_id", room.id, "mic_no", 4, "status", 1);
        VoiceChatRoomActivity screen = enter(room);
        androidx.recyclerview.widget.RecyclerView seats = screen.mTwelveView.getRecyList();
        // The test looks for seat mic_no 4 at adapter position 2 of the twelve-seat list and waits
        // for its mute icon to show.
        waitUntil("the muted seat 5", () -> seats.findViewHolderForAdapterPosition(2) != null
                && seats.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.image_wheat).getVisibility() == android.view.View.VISIBLE);
        // The speaking view's animator field is null, meaning no wave animation was started for
        // the muted empty seat.
        assertNull(ReflectionHelpers.getField(seats.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.image_speak), "animator"));
    }

    @Test
    public void aCancelAdminThatTheServerRefusesSendsTheRoomNoRemovalNotice() {
        openMain("Lia");
        StandInServer.Room room = server.createRoom(server.userOf(server.createUser("Otto")).id, "Otto's Hall");
        Member bea = new Member("Bea", room);
        bea.call("api/lkRoom/joinRoom", "room_id", room.id);
        bea.call("api/lkRoom/upMic", "mic_no", 0, "uid", bea.id, "room_id", room.id);
        // Bea is made an admin directly on the server, so her card offers to cancel that.
        room.admins.add(bea.id);
        VoiceChatRoomActivity screen = enter(room);

        android.view.View card = openCard(screen, 0, "Bea");
        assertTrue(texts(card).contains(screen.getString(R.string.Cancel_management)));
        tap(card, R.id.lin_manage);
        answer(screen.getString(R.string.sure_Cancel_management), "OK");
        waitUntil("the refusal", () -> ShadowToast.showedToast("Only the room owner names admins"));
        assertTrue(room.admins.contains(bea.id));
        // A refused cancel must not be followed by the admin-removal message at Bea's.
        assertNull("no admin-removal notice (IM 26) reached the room", bea.got(26));
    }

    @Test
    public void aGiftWithALockedCountSetsTheCountBackToOne() {
        openMain("Nia", 1000);
        StandInServer.Room room = server.createRoom(server.userOf(server.createUser("Otto")).id, "Gift Corner");
        VoiceChatRoomActivity screen = enter(room);
        // The gift dialog needs the gift types and the user's profile loaded before it opens.
        waitUntil("the gift types", () -> screen.giftTypes != null && screen.userInfo != null);
        tap(screen.mLiveBottom, R.id.image_gift);
        android.view.View gifts = dialogShowing("Rose").getWindow().getDecorView();
        tap(gifts, R.id.lin_num);
        // Choosing 500 from the count popup makes the dialog's count field show "500".
        click(dialogShowing("500").getWindow().getDecorView(), "500");
        android.widget.TextView count = gifts.findViewById(R.id.tv_gift_num);
        assertEquals("500", count.getText().toString());

        // the first tab's gifts come first, or their late answer fills the list in place of the luxury ones
        RoomTestBase.tap(find(gifts, "Luxury"));
        waitUntil("the luxury gifts", () -> find(gifts, "Comet") != null);
        android.view.View comet = find(gifts, "Comet");
        // Walks up from the gift's label to the item view that is a direct child of the grid.
        while (!(comet.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) {
            comet = (android.view.View) comet.getParent();
        }
        androidx.recyclerview.widget.RecyclerView grid = (androidx.recyclerview.widget.RecyclerView) comet.getParent();
        // touch takes a child index, which indexOfChild gives for that item view.
        touch(grid, grid.indexOfChild(comet));
        // Pending main-thread work is run so that the count reset shows before it is checked.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals("1", count.getText().toString());
    }
}
