package com.dortarex.media;

import android.Manifest;
import android.content.Intent;

import com.dortarex.media.ui.live.VoiceChatRoomActivity;
import com.dortarex.media.ui.me.MyNewJoinRoomActivity;
import com.dortarex.media.ui.me.MyRoomCollectionActivity;
import com.dortarex.media.ui.me.MyVoiceRoomActivity;
import com.dortarex.media.widget.view.Topbar;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import backend.MeRoutes;
import backend.StandInServer;
import live.ifunny.chat.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** My rooms: the hub (which nothing in the app opens), collected rooms, recent rooms and clearing them. */
public class MeRoomsTest extends MeTabTestBase {

    /** The rooms that the tests open ask for the microphone; the user has allowed it. */
    @org.junit.Before
    public void allowMicrophone() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
    }

    @Test
    public void theHubListsCollectedAndRecentRoomsAndACollectedRoomOpens() {
        StandInServer.User me = signedIn("Bo");
        StandInServer.User owner = server.userOf(server.createUser("Host"));
        StandInServer.Room jazz = server.createRoom(owner.id, "Jazz corner");
        StandInServer.Room quiz = server.createRoom(owner.id, "Quiz night");
        // Only Jazz corner gets me as a fan and only Quiz night goes into my recent rooms, so each
        // of the hub's two lists has its own name to look for, and the collected list can be
        // checked to hold Jazz corner.
        jazz.fans.add(me.id);
        // The recent-rooms map is keyed by room id; the clearing test later checks that this same
        // map is empty.
        MeRoutes.of(server).recentRoomsOf(me.id).put(quiz.id, 1L);
        MyVoiceRoomActivity hub = start(MyVoiceRoomActivity.class);
        // Both names are awaited in one condition because the two lists load separately and either
        // may arrive first.
        waitUntil("both lists", () -> texts(hub.getWindow().getDecorView()).containsAll(java.util.List.of("Jazz corner", "Quiz night")));
        hub.findViewById(R.id.ll_collection).performClick();
        // The click only records a started intent; nextScreen reads it and start builds the
        // collected-rooms screen from it, so the extras the hub put in reach the new screen.
        MyRoomCollectionActivity collected = start(MyRoomCollectionActivity.class, nextScreen(hub));
        waitUntil("the collected room", () -> texts(collected.getWindow().getDecorView()).contains("Jazz corner"));
        tapRow(collected.getWindow().getDecorView(), "Jazz corner");
        Intent room = nextScreen(collected);
        assertEquals(VoiceChatRoomActivity.class.getName(), room.getComponent().getClassName());
        // A missing extra would read as the default 0, which no created room id matches, so the
        // assertion also proves the extra was set.
        assertEquals(jazz.id, room.getIntExtra("room_id", 0));
    }

    @Test
    public void recentRoomsAreListedAndCleared() {
        StandInServer.User me = signedIn("Cy");
        StandInServer.User owner = server.userOf(server.createUser("Dj"));
        StandInServer.Room dance = server.createRoom(owner.id, "Dance floor");
        MeRoutes.of(server).recentRoomsOf(me.id).put(dance.id, 1L);
        MyVoiceRoomActivity hub = start(MyVoiceRoomActivity.class);
        hub.findViewById(R.id.ll_new).performClick();
        MyNewJoinRoomActivity recent = start(MyNewJoinRoomActivity.class, nextScreen(hub));
        waitUntil("the recent room", () -> texts(recent.getWindow().getDecorView()).contains("Dance floor"));
        ((Topbar) recent.findViewById(R.id.common_topbar)).rightText.performClick();
        click(dialogShowing("Notice").getWindow().getDecorView(), "OK");
        // The row goes away only after the server answers, so the test waits instead of asserting
        // at once.
        waitUntil("the list cleared", () -> !texts(recent.getWindow().getDecorView()).contains("Dance floor"));
        // Checks the server-side map too, so a list that merely hid the row would fail here.
        assertTrue(MeRoutes.of(server).recentRoomsOf(me.id).isEmpty());
    }
}
