package com.dortarex.media;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.dortarex.media.ui.live.VoiceChatRoomActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.LinkedHashMap;
import java.util.Map;

import backend.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The voice room's settings, team PK, watch-together video, music and menus. */
public class RoomOwnerToolsTest extends RoomTestBase {

    /**
     * Depth-first search in child order that also checks the start view itself; it returns the
     * first view of the type, or null when no view in the tree matches.
     */
    private static <T extends View> T first(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                T found = first(((android.view.ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The root of a showing popup that shows this text. */
    private static View popup(String text) {
        // A one-slot array, because the lambda below cannot assign to a local variable; it carries
        // out the decor view of the matching dialog.
        View[] root = new View[1];
        waitUntil("a popup with " + text, () -> {
            // The list also keeps dialogs that have been closed, so isShowing() skips them; when
            // several showing dialogs hold the text, the first in the list wins.
            for (android.app.Dialog d : org.robolectric.shadows.ShadowDialog.getShownDialogs()) {
                if (d.isShowing() && find(d.getWindow().getDecorView(), text) != null) {
                    root[0] = d.getWindow().getDecorView();
                    return true;
                }
            }
            return false;
        });
        return root[0];
    }

    /** Opens the room's new "more" menu (bottom bar) and taps one of its items. */
    private void more(VoiceChatRoomActivity screen, String item) {
        // The two menu buttons stand in for each other: when the anchor button is not visible, the
        // plain image_more button is tapped instead, so one helper serves both layouts.
        View button = screen.mLiveBottom.findViewById(R.id.image_more_anchor);
        if (button.getVisibility() != View.VISIBLE) {
            button = screen.mLiveBottom.findViewById(R.id.image_more);
        }
        tap(button);
        tapItem(popup(item), item);
        // Runs the main looper's posted work, so the item's action has taken effect before the
        // test checks it.
        shadowIdle();
    }

    private static void shadowIdle() {
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> settings(StandInServer.Room room) {
        try {
            // SETTINGS is a private static map from room id to that room's settings; a room with
            // none yields an empty map, so get() gives null and the tests' equals checks stay
            // false and keep waiting.
            java.lang.reflect.Field f = Class.forName("backend.RoomFeatureRoutes").getDeclaredField("SETTINGS");
            f.setAccessible(true);
            return ((Map<Integer, Map<String, Object>>) f.get(null)).getOrDefault(room.id, Map.of());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    @Test
    public void theOwnerSetsAPasswordHidesTheRoomLocksAndClearsTheChatAndChangesTheBackground() {
        // openMain returns the signed-in user's id, so this user owns the new room.
        int me = openMain("Ada");
        StandInServer.Room room = server.createRoom(me, "Ada Lounge");
        Member bea = new Member("Bea", room);
        VoiceChatRoomActivity screen = enter(room);

        more(screen, "Lock room");
        View ask = popup("Room password");
        first(ask, EditText.class).setText("2468");
        click(ask, "OK");
        waitUntil("the password kept", () -> "2468".equals(room.password));
        waitUntil("the lock shown", () -> screen.mLiveTop.findViewById(R.id.image_lock).getVisibility() == View.VISIBLE);

        more(screen, "Hide");
        waitUntil("the room hidden", () -> Integer.valueOf(1).equals(settings(room).get("hidden")) && screen.roomHidden);

        more(screen, "Lock chat");
        waitUntil("the chat locked", () -> Integer.valueOf(1).equals(settings(room).get("lockChat")) && screen.chatLocked);

        more(screen, "Clear chat");
        // Clearing removes even the join notice that entering the room wrote to the chat.
        assertFalse(texts(screen.mLiveChat).contains("joined the room"));

        more(screen, "Room mode");
        View bgs = popup("Save");
        RecyclerView free = bgs.findViewById(R.id.rv_roombg_list);
        // The free background list shows three entries; the second, at index 1, should be kept as
        // bgId 2 and reach Bea as room_bg_2.png in message 28.
        waitUntil("the backgrounds", () -> free.getChildCount() == 3);
        free.getChildAt(1).performClick();
        click(bgs, "Save");
        waitUntil("the background set and sent", () -> Integer.valueOf(2).equals(settings(room).get("bgId")) && bea.got(28) != null);
        assertTrue(bea.got(28).contains("room_bg_2.png"));
    }

    /** The stand-in server's timer: the room's PK time is up now. */
    private static void pkTimeUp(StandInServer.Room room) throws Exception {
        // core(room) gives the server's state for the room; its pk entry is passed to endPk, so
        // the result comes without waiting out the PK timer.
        java.lang.reflect.Method core = Class.forName("backend.RoomRoutes").getDeclaredMethod("core", StandInServer.Room.class);
        core.setAccessible(true);
        Object state = core.invoke(null, room);
        java.lang.reflect.Field pk = state.getClass().getDeclaredField("pk");
        pk.setAccessible(true);
        java.lang.reflect.Method end = Class.forName("backend.RoomFeatureRoutes").getDeclaredMethod("endPk", StandInServer.Room.class, Map.class);
        end.setAccessible(true);
        end.invoke(null, room, pk.get(state));
    }

    @Test
    public void theOwnerRunsATeamPkOnNineSeatsWithScoresFromGiftsAResultAndClosesIt() throws Exception {
        int me = openMain("Cy");
        StandInServer.Room room = server.createRoom(me, "PK Hall");
        // The owner's token is the key whose value is this user's id; get() throws if there is
        // none.
        String myToken = server.tokens.entrySet().stream().filter(e -> e.getValue() == me).findFirst().get().getKey();
        // The nine-seat mode is set before anyone joins or enters, so the screen builds mNineView,
        // which the PK controls live on.
        serverCall(myToken, "api/lkRoom/changeMicMode", "room_id", room.id, "mic_num", 9);
        Member bea = new Member("Bea", room);
        Member dan = new Member("Dan", room);
        bea.call("api/lkRoom/joinRoom", "room_id", room.id);
        bea.call("api/lkRoom/upMic", "mic_no", 1, "uid", bea.id, "room_id", room.id);
        dan.call("api/lkRoom/joinRoom", "room_id", room.id);
        dan.call("api/lkRoom/upMic", "mic_no", 3, "uid", dan.id, "room_id", room.id);
        VoiceChatRoomActivity screen = enter(room);
        assertTrue(screen.mNineView != null);
        // The PK button stays hidden until the PK mode is on.
        assertFalse(screen.mNineView.findViewById(R.id.tv_pk).isShown());

        more(screen, "Team PK");
        View teams = popup("Red team");
        // Choosing 15 min should reach members as timeLeft 900, which is 15 × 60 seconds.
        tapItem(teams, "15 min");
        click(teams, "Red team");
        click(teams, "Start");
        waitUntil("the PK mode for all", () -> bea.got(46) != null
                && screen.mNineView.findViewById(R.id.lin_pk).getVisibility() == View.VISIBLE);
        assertTrue(bea.got(46).contains("\"owner\":1") && bea.got(46).contains("\"timeLeft\":900"));

        // Clears earlier toasts, so the "success" check below can only match a toast shown after
        // this tap.
        ShadowToast.reset();
        tap(screen.mNineView.findViewById(R.id.tv_pk));
        // the app's own answer to startPk (its "success" toast) comes as well as IM 43
        waitUntil("the PK started", () -> bea.got(43) != null && screen.pkRunning && ShadowToast.showedToast("success")
                && screen.mNineView.findViewById(R.id.countdown).getVisibility() == View.VISIBLE);

        server.userOf(dan.token).coin = 100;
        // Dan, with 100 coins, sends three of gift 2 to Bea on seat 1; the red score is expected
        // to read 30, and with no gifts to the other side the rate is expected at 100.
        dan.call("api/lkRoom/sendGift", "room_id", room.id, "gift_id", 2, "num", 3, "receive_uid", bea.id);
        waitUntil("the red score", () -> texts(screen.mNineView).contains("30"));
        assertTrue(bea.got(42).contains("\"red\":{\"giftNum\":30,\"giftRate\":100}"));

        pkTimeUp(room);
        waitUntil("the result", () -> bea.got(40) != null && !screen.pkRunning
                && screen.mNineView.findViewById(R.id.countdown).getVisibility() != View.VISIBLE);
        // The result message carries only the winner, here 1.
        assertEquals("{\"win\":1}", bea.got(40));

        tap(screen.mNineView.findViewById(R.id.image_pk_close));
        waitUntil("the PK closed for all", () -> bea.got(47) != null
                && screen.mNineView.findViewById(R.id.lin_pk).getVisibility() != View.VISIBLE);
    }

    @Test
    public void theOwnerWatchesAVideoWithTheRoomAddingDeletingAndClosingIt() {
        int me = openMain("Eve");
        StandInServer.Room room = server.createRoom(me, "Movie Night");
        Member bea = new Member("Bea", room);
        VoiceChatRoomActivity screen = enter(room);

        more(screen, "Video room");
        waitUntil("video mode for all", () -> bea.got(69) != null && screen.mWatchMovieView != null
                && screen.mRlMovie.getVisibility() == View.VISIBLE);

        tap(screen.mIvMove);
        View list = popupWith(R.id.recycler);
        click(list, "Add");
        View add = popupWith(R.id.ed_content);
        String url = server.baseUrl() + "static/clip.mp4";
        ((EditText) add.findViewById(R.id.ed_content)).setText(url);
        click(add, "Add");
        tapItem(list, "clip.mp4");
        waitUntil("the video played for all", () -> bea.got(68) != null && url.equals(
                org.robolectric.util.ReflectionHelpers.getField(screen.mPlayer, "mUrl")));
        assertTrue(bea.got(68).contains(url));

        tap(screen.mIvMove);
        View again = popupWith(R.id.recycler);
        waitUntil("the list", () -> find(again, "Delete") != null);
        click(again, "Delete");
        // The confirm dialog is found by its Cancel text, then its OK button is clicked.
        click(popup("Cancel"), "OK");
        // The deletion must show both in the server's video list, asked for with Bea's token, and
        // in the list on screen.
        waitUntil("the video deleted", () -> !serverCall(bea.token, "api/youtube/getVideoList", "page", 1).toString()
                .contains("clip.mp4") && find(again, "clip.mp4") == null);

        more(screen, "Close video");
        waitUntil("video mode off for all", () -> bea.got(70) != null && screen.mWatchMovieView == null
                && screen.mEightView != null);
    }

    @Test
    public void theToolsMenuCopiesTheRoomLinkSwitchesTheGiftEffectsOffAndOpensTheGame() {
        openMain("Fay");
        // The room belongs to another user, Gus, so Fay uses the tools as a listener, not as the
        // owner.
        StandInServer.Room room = server.createRoom(server.userOf(server.createUser("Gus")).id, "Share Spot");
        VoiceChatRoomActivity screen = enter(room);

        tap(screen.mIvGame);
        tapItem(popup("Share"), "Share");
        click(popup("Copy"), "Copy");
        android.content.ClipboardManager clipboard = (android.content.ClipboardManager)
                screen.getSystemService(android.content.Context.CLIPBOARD_SERVICE);
        assertEquals("Join my voice room: https://app.example/download",
                clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        tap(screen.mIvGame);
        tapItem(popup("Visual effects"), "Visual effects");
        // Clicking the switch flips the gift effects from their default on state to off.
        popup("Gift effects").findViewById(R.id.swh_status_gift).performClick();
        waitUntil("gift effects off", () -> !screen.giftEffectOn);

        // the room's game, in the Game tab, opens in a sheet at the configuration's game page
        tap(screen.mIvGame);
        RecyclerView games = popup("Game").findViewById(R.id.re_game);
        waitUntil("the game listed", () -> games.getChildCount() == 1);
        games.getChildAt(0).performClick();
        android.webkit.WebView page = popupWith(R.id.auto_webview).findViewById(R.id.auto_webview);
        // The game page's address is built from the base URL, the language, the saved login token
        // and the game id 1, so the token is read from the same preferences.
        String token = new com.dortarex.media.utils.PreferenceHelper(screen).getString("token");
        assertEquals(server.baseUrl() + "static/game.html?lang=en&token=" + token + "&gameId=1",
                org.robolectric.Shadows.shadowOf(page).getLastLoadedUrl());
    }

    /** Clicks the nearest view that takes clicks around the view that shows this text. */
    private static void clickRow(View root, String text) {
        // Waits for the text first, since the rows may load after the popup shows.
        waitUntil("a row " + text, () -> find(root, text) != null);
        View view = find(root, text);
        // Walks up to the first ancestor with a click listener; if none has one, it stops at the
        // top view and clicks that.
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
    }

    @Test
    public void aSpeakerPlaysBackgroundMusicAndTheRoomSeesTheSongAndAnotherMembersSong() {
        int me = openMain("Hal");
        StandInServer.Room room = server.createRoom(me, "Music Bar");
        Member bea = new Member("Bea", room);
        VoiceChatRoomActivity screen = enter(room);

        tap(screen.mLiveBottom.findViewById(R.id.image_wheat));
        // Taking a seat comes first, because the music tool refuses users who are not on a seat.
        waitUntil("a seat taken", () -> screen.onSeat);
        more(screen, "Music");
        clickRow(popup("Night Drive"), "Night Drive");
        waitUntil("the song named to all", () -> bea.got(60) != null
                && texts(screen.mLiveMusic).contains("Night Drive"));
        assertTrue(bea.got(60).contains("Night Drive"));
        // a second song only joins the queue while the first plays: the room is not told of it
        more(screen, "Music");
        clickRow(popup("Morning Walk"), "Morning Walk");
        // Two entries in the music engine's list show that the second song was queued behind the
        // first.
        waitUntil("the song queued", () -> cn.rongcloud.musiccontrolkit.RCMusicControlEngine.getInstance().getMusicList().size() == 2);
        // The screen and message 60 still name only the first song.
        assertTrue(texts(screen.mLiveMusic).contains("Night Drive") && bea.got(60).contains("Night Drive"));

        Map<String, Object> song = new LinkedHashMap<>();
        song.put("musicName", "Sea Breeze");
        // Bea sends message 60 straight to the room's group, as another member playing a song
        // would.
        bea.send(room.groupId, 60, song);
        waitUntil("the other member's song", () -> texts(screen.mLiveMusic).contains("Sea Breeze"));
    }

    @Test
    public void aTeamPkNeedsTheNineSeatModeAndMusicNeedsASeat() {
        int me = openMain("Ivy");
        StandInServer.Room room = server.createRoom(me, "Eight Seats");
        VoiceChatRoomActivity screen = enter(room);

        more(screen, "Team PK");
        // The room keeps its default eight seats, so Start must be refused with the nine-seat
        // hint.
        click(popup("Red team"), "Start");
        waitUntil("the refusal", () -> "Team PK needs the 9-seat mode".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(screen.mEightView != null && !screen.pkRunning);

        // Ivy never took a seat, so Music shows the take-a-seat hint instead of the song list.
        more(screen, "Music");
        waitUntil("the seat hint", () -> screen.getString(R.string.room_take_seat_first)
                .equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void aPlainLineInARowThatShowedAVipLineAfterTheChatIsClearedIsNotCyan() {
        int me = openMain("Kay");
        StandInServer.Room room = server.createRoom(me, "Kay's Room");
        Member bea = new Member("Bea", room);
        Member cid = new Member("Cid", room);
        // The VIP level is set before Bea's profile is fetched below, so the chat line carries it.
        bea.user.vipLevel = 2;
        VoiceChatRoomActivity screen = enter(room);
        RecyclerView chat = screen.mLiveChat.findViewById(R.id.chat_list);

        Map<String, Object> line = new LinkedHashMap<>();
        line.put("userInfo", bea.call("api/user/getUserInfo").get("data"));
        line.put("role", 4);
        line.put("content", "vip hello");
        bea.send(room.groupId, 17, line);
        // Bea's VIP line is drawn in cyan.
        assertEquals(android.graphics.Color.CYAN, ((android.widget.TextView) row(chat, "vip hello")
                .findViewById(R.id.tv_speak_content)).getCurrentTextColor());

        // cleared, the list's rows go back to its pool, and the next chat line takes the VIP line's row
        more(screen, "Clear chat");
        line.put("userInfo", cid.call("api/user/getUserInfo").get("data"));
        line.put("content", "plain hello");
        cid.send(room.groupId, 17, line);
        // Cid has no VIP level, so his line must go back to the layout's colour even in a row that
        // last showed cyan.
        assertEquals("the layout's text colour, not cyan", screen.getColor(R.color.base_text_color), ((android.widget.TextView) row(chat, "plain hello")
                .findViewById(R.id.tv_speak_content)).getCurrentTextColor());
    }
}
