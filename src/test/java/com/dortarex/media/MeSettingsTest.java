/*
 * Drives the settings screen end to end. One helper signs a user in, runs the app from its
 * launcher intent through splash and main, opens the Me tab and then settings, and keeps the
 * server's user record and the main screen in static fields. Tests tap settings rows and check the
 * intents or toasts they produce, change the password through the mailed-code flow, switch the
 * language and sign out. Every test must call settings first, since me and main are only set
 * there.
 */
package com.dortarex.media;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.dortarex.media.core.bean.UserInfoDataBean;
import com.dortarex.media.ui.MainActivity;
import com.dortarex.media.ui.SplashActivity;
import com.dortarex.media.ui.WebViewActivity;
import com.dortarex.media.ui.me.ChangePasswordActivity;
import com.dortarex.media.ui.me.FeedbackListActivity;
import com.dortarex.media.ui.me.MySetActivity;
import com.dortarex.media.utils.PreferenceHelper;

import org.junit.Test;
import org.litepal.LitePal;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import backend.WalletRoutes;
import backend.StandInServer;
import live.ifunny.chat.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Settings: its rows, changing the login password with a mailed code, signing out. */
public class MeSettingsTest extends AppTestBase {

    /**
     * The server's own record for the signed-in user, so a password changed through the app can be
     * read straight off it.
     */
    private static StandInServer.User me;

    /**
     * Kept so the language test can check that this exact instance was destroyed when the screens
     * were rebuilt.
     */
    private static MainActivity main;

    /** Signs a user in, starts the app and opens the settings from the Me tab. */
    private static MySetActivity settings(String nickname) {
        // signIn gives a token, and userOf maps it to the live server record that later assertions
        // read.
        me = server.userOf(signIn(nickname));
        // Launching through the package's launcher intent makes the splash screen take its normal
        // start path into the main screen.
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        main = start(MainActivity.class, nextScreen(start(SplashActivity.class, launcher)));
        // The nickname check makes sure the cached row belongs to this user, so the Me tab is read
        // for this user and not from any row already in the cache.
        waitUntil("the cached profile", () -> LitePal.findFirst(UserInfoDataBean.class, true) != null
                && nickname.equals(LitePal.findFirst(UserInfoDataBean.class, true).getNickname()));
        main.findViewById(R.id.tab_me).performClick();
        // The nickname appears only once the tab has loaded, and the settings entry is tapped only
        // after that.
        waitUntil("the Me tab", () -> texts(main.getWindow().getDecorView()).contains(nickname));
        main.findViewById(R.id.lin_set).performClick();
        // The settings screen is built from the intent the tap started, so it gets whatever extras
        // the main screen put in.
        return start(MySetActivity.class, nextScreen(main));
    }

    private static ChangePasswordActivity changePassword(MySetActivity settings) {
        settings.findViewById(R.id.rl_pass).performClick();
        Intent next = nextScreen(settings);
        // Fails at once with both class names if the password row opens some other screen.
        assertEquals(ChangePasswordActivity.class.getName(), next.getComponent().getClassName());
        return start(ChangePasswordActivity.class, next);
    }

    /**
     * Fills the first password field with pwd, the repeat field with again and the code field with
     * code, then submits; checks happen on submit, so the fields must be set first.
     */
    private static void fill(ChangePasswordActivity screen, String pwd, String again, String code) {
        ((EditText) screen.findViewById(R.id.ed_2)).setText(pwd);
        ((EditText) screen.findViewById(R.id.ed_3)).setText(again);
        ((EditText) screen.findViewById(R.id.et_code)).setText(code);
        screen.findViewById(R.id.but_bc).performClick();
    }

    @Test
    public void theSettingsRowsOpenTheirPages() {
        MySetActivity settings = settings("Vic");
        settings.findViewById(R.id.rl_privacy).performClick();
        Intent page = nextScreen(settings);
        assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
        // Every page URL is built on server.baseUrl(), so the settings rows must take their pages
        // from the same server the app talks to.
        assertEquals(server.baseUrl() + "static/privacy_agreement.html", page.getStringExtra("url"));
        settings.findViewById(R.id.rl_refund).performClick();
        assertEquals(server.baseUrl() + "static/refund_policy.html", nextScreen(settings).getStringExtra("url"));
        settings.findViewById(R.id.rl_contact).performClick();
        assertEquals(server.baseUrl() + "static/contact_us.html", nextScreen(settings).getStringExtra("url"));
        settings.findViewById(R.id.rl_feedback).performClick();
        assertEquals(FeedbackListActivity.class.getName(), nextScreen(settings).getComponent().getClassName());
        settings.findViewById(R.id.rl_version).performClick();
        // The version check answers asynchronously with a toast, so the test polls the latest
        // toast rather than reading it once.
        waitUntil("the version answer", () -> "You have the latest version".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void theLoginPasswordChangesWithTheMailedCode() {
        ChangePasswordActivity screen = changePassword(settings("Wes"));
        screen.findViewById(R.id.tv_code).performClick();
        // The server stores one code per user id in emailCodes; the key appearing proves the
        // request reached it.
        waitUntil("the mailed code", () -> WalletRoutes.of(server).emailCodes.containsKey(me.id));
        // A label ending in "s" means the code button switched to its seconds countdown after the
        // request.
        waitUntil("the countdown", () -> ((TextView) screen.findViewById(R.id.tv_code)).getText().toString().endsWith("s"));
        // The code is read back from the server's map, so the app must send exactly what was
        // mailed.
        fill(screen, "secret77", "secret77", WalletRoutes.of(server).emailCodes.get(me.id));
        // me is the server's record, so this waits until the server itself stores the new
        // password.
        waitUntil("the password set", () -> "secret77".equals(me.password));
        waitUntil("the screen closed", screen::isFinishing);
    }

    @Test
    public void aWrongCodeOrAMismatchLeavesThePassword() {
        ChangePasswordActivity screen = changePassword(settings("Xan"));
        // The two passwords differ, so the screen refuses locally; the toast is asserted at once
        // because no server round trip happens.
        fill(screen, "secret77", "secret78", "123456");
        assertEquals("The passwords do not match", ShadowToast.getTextOfLatestToast());
        // Running the main looper's queued work lets the click debouncer pass the next tap.
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        screen.findViewById(R.id.tv_code).performClick();
        waitUntil("the mailed code", () -> WalletRoutes.of(server).emailCodes.containsKey(me.id));
        // Picks a code that can never equal the mailed one: if the server happened to mail 000000
        // the test sends 111111, otherwise 000000.
        String wrong = WalletRoutes.of(server).emailCodes.get(me.id).equals("000000") ? "111111" : "000000";
        fill(screen, "secret77", "secret77", wrong);
        waitUntil("the refusal", () -> "Incorrect verification code".equals(ShadowToast.getTextOfLatestToast()));
        // The server's user starts with an empty password here, so an empty string afterwards
        // shows that neither refused attempt changed it.
        assertEquals("", me.password);
    }

    @Test
    public void aLanguageChosenInTheSettingsRebuildsTheOpenScreensInIt() {
        MySetActivity settings = settings("Zia");
        settings.findViewById(R.id.rl_language).performClick();
        // The language dialog is found by the Arabic label it shows, and that same label is
        // tapped.
        click(dialogShowing("العربية").getWindow().getDecorView(), "العربية");
        // Applying the language recreates both screens, so the old instances end destroyed.
        waitUntil("the main screen and the settings rebuilt", () -> main.isDestroyed() && settings.isDestroyed());
        // started holds every activity controller this test started; only main and settings
        // screens are checked for the new locale.
        for (ActivityController<?> screen : started) {
            if (screen.get() instanceof MainActivity || screen.get() instanceof MySetActivity) {
                assertEquals("ar", screen.get().getResources().getConfiguration().getLocales().get(0).getLanguage());
            }
        }
    }

    @Test
    public void signingOutClearsTheSessionAndRestarts() {
        MySetActivity settings = settings("Yul");
        settings.findViewById(R.id.tv_quit).performClick();
        // Sign-out only happens once the confirmation's OK is tapped.
        click(dialogShowing("Sign out of this account?").getWindow().getDecorView(), "OK");
        // The app restarts at the splash screen, which is the next activity the application
        // started.
        Intent next = org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), next.getComponent().getClassName());
        // A null token in preferences means the session was cleared, not just the screen changed.
        assertNull(new PreferenceHelper(RuntimeEnvironment.getApplication()).getString("token"));
    }
}
