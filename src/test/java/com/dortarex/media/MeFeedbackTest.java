package com.dortarex.media;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.dortarex.media.ui.me.FeedbackActivity;
import com.dortarex.media.ui.me.FeedbackListActivity;
import com.dortarex.media.widget.view.Topbar;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.Map;

import backend.MeRoutes;
import backend.StandInServer;
import live.ifunny.chat.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Feedback: written with an image from the feedback history, then listed there with the service's answer. */
public class MeFeedbackTest extends AppTestBase {

    /**
     * Taps the list's top-bar text, then starts the editor from the intent that tap produced.
     */
    private static FeedbackActivity newFeedback(FeedbackListActivity list) {
        ((Topbar) list.findViewById(R.id.common_topbar)).rightText.performClick();
        return start(FeedbackActivity.class, nextScreen(list));
    }

    @Test
    public void feedbackWithAnImageIsSentAndListed() throws Exception {
        StandInServer.User me = server.userOf(signIn("Zoe"));
        FeedbackListActivity list = start(FeedbackListActivity.class);
        FeedbackActivity feedback = newFeedback(list);
        ((EditText) feedback.findViewById(R.id.ed_cont)).setText("The music stops in rooms");
        // the gallery hands back a picture, which the screen uploads as it does after picking
        File picture = File.createTempFile("shot", ".png");
        Files.write(picture.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        feedback.presenter.loadReportReasons(picture.getPath());
        // The delete button over the picture becoming visible is the signal used here that the
        // upload has finished.
        waitUntil("the image uploaded", () -> feedback.findViewById(R.id.image_delete).getVisibility() == View.VISIBLE);
        feedback.findViewById(R.id.but_tj).performClick();
        waitUntil("the feedback sent", feedback::isFinishing);
        // The newest entry in the routes' report list is taken as the one just submitted.
        Map<String, Object> sent = MeRoutes.of(server).reports.get(MeRoutes.of(server).reports.size() - 1);
        assertEquals(me.id, sent.get("uid"));
        assertEquals("The music stops in rooms", sent.get("content"));
        String img = (String) sent.get("img");
        // img holds a full URL, so cutting the server's base URL off leaves the key under which
        // the uploaded file was stored.
        assertTrue(server.files.containsKey(img.substring(server.baseUrl().length())));
        // the service answers it, as its staff do on the server, in the reply field the feedback carries
        sent.put("status", 1);
        sent.put("uptime", sent.get("addtime"));
        // Map.replace only writes when the key already exists and returns the old value, so this
        // also asserts that the report carried an empty reply before the answer.
        assertEquals("", sent.replace("re_content", "Fixed in the next version"));
        FeedbackListActivity again = start(FeedbackListActivity.class);
        waitUntil("the feedback listed", () -> texts(again.getWindow().getDecorView()).contains("The music stops in rooms"));
        // Tapping the listed row opens the feedback screen for that entry, which must show the
        // answer.
        row(again.mRecycler, "The music stops in rooms").performClick();
        FeedbackActivity answered = start(FeedbackActivity.class, nextScreen(again));
        assertTrue(texts(answered.getWindow().getDecorView()).contains("Fixed in the next version"));
    }

    @Test
    public void emptyFeedbackIsNotSent() {
        signIn("Abe");
        // The report count taken before submitting lets the test prove that nothing was added.
        int before = MeRoutes.of(server).reports.size();
        FeedbackActivity feedback = newFeedback(start(FeedbackListActivity.class));
        feedback.findViewById(R.id.but_tj).performClick();
        assertEquals("Describe your problem or suggestion", ShadowToast.getTextOfLatestToast());
        assertEquals(before, MeRoutes.of(server).reports.size());
    }
}
