/*
 * Robolectric tests of session handling, built on AppTestBase. Each test sets up state in the
 * shared preferences or on the StandInServer held in server. It then starts a screen with start
 * and polls with waitUntil until the app reacts. The one test that points the app at another base
 * address puts the running server's address back in a finally block, so later tests connect
 * normally.
 */
package com.dortarex.media;

import android.app.Dialog;

import com.dortarex.media.core.bean.UserInfoDataBean;
import com.dortarex.media.ui.MainActivity;
import com.dortarex.media.ui.SplashActivity;
import com.dortarex.media.utils.PreferenceHelper;

import org.junit.Test;
import org.litepal.LitePal;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import backend.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The session rules the screens rest on: refused tokens, network errors, the cached profile, popups. */
public class SessionTest extends AppTestBase {

    @Test
    public void aRefusedTokenClosesEveryScreen() {
        // Writes a token the server refuses where the app reads its session, so the app's first
        // authenticated request is turned down.
        new PreferenceHelper(RuntimeEnvironment.getApplication()).putString("token", "revoked");
        MainActivity main = start(MainActivity.class);
        waitUntil("the screens to close", main::isFinishing);
    }

    @Test
    public void anUnreachableServerShowsAnErrorAndTheSplashStays() {
        // Points the app's base address at a local port the test expects nothing to listen on; the
        // finally block sets it back to server.baseUrl().
        System.setProperty(StandInServer.BASE_PROPERTY, "http://127.0.0.1:1/");
        try {
            SplashActivity splash = start(SplashActivity.class);
            waitUntil("an error message", () -> ShadowToast.getTextOfLatestToast() != null);
            // The splash starts no next screen and is not finishing, so a network error keeps the
            // user on the splash instead of moving on.
            assertNull(shadowOf(splash).getNextStartedActivity());
            assertFalse(splash.isFinishing());
        } finally {
            System.setProperty(StandInServer.BASE_PROPERTY, server.baseUrl());
        }
    }

    @Test
    public void theCachedProfileIsReplacedWhenTheMainScreenLoadsItAgain() {
        String token = signIn("Dana");
        start(MainActivity.class);
        waitUntil("the cached profile", () -> LitePal.findFirst(UserInfoDataBean.class, true) != null);
        // Renaming the user on the server between the two starts proves the second load overwrites
        // the LitePal row instead of keeping the first cached copy.
        server.userOf(token).nickname = "Dana B.";
        start(MainActivity.class);
        waitUntil("the new name in the cache", () -> "Dana B.".equals(LitePal.findFirst(UserInfoDataBean.class, true).getNickname()));
    }

    @Test
    public void theSignInPopupShowsAndGoesAwayWithBack() {
        signIn("Eve");
        start(MainActivity.class);
        waitUntil("the sign-in popup", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog popup = ShadowDialog.getLatestDialog();
        assertTrue(texts(popup.getWindow().getDecorView()).contains("Sign in"));
        popup.onBackPressed();
        assertFalse(popup.isShowing());
    }
}
