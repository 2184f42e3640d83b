/*
 * Drives each login screen through its views and checks the result on the server's user record,
 * the token stored in preferences and the IM login user. The helpers chain: hub or agreed opens a
 * login screen with the agreement given, tap and type act on views, opens asserts which screen the
 * previous one launched and starts it, and signInServiceAnswers runs the Google or Facebook screen
 * and hands its result back. Account names for those services come from system properties set per
 * test and cleared in finally. Verification codes are read from the server's sentCodes map once
 * the app has asked for them.
 */
package com.dortarex.media;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import com.dortarex.media.ui.MainActivity;
import com.dortarex.media.ui.SplashActivity;
import com.dortarex.media.ui.login.LoginAccountActivity;
import com.dortarex.media.ui.login.LoginEmailActivity;
import com.dortarex.media.ui.login.LoginPhoneActivity;
import com.dortarex.media.ui.login.LoginThirdPartyActivity;
import com.dortarex.media.ui.login.LoginUserInfoActivity;
import com.dortarex.media.ui.login.ResetPasswordActivity;
import com.dortarex.media.ui.me.MySetActivity;
import com.dortarex.media.utils.PreferenceHelper;
import com.facebook.login.LoginManager;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.luck.picture.lib.basic.PictureSelectorSupporterActivity;
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;
import com.tencent.imsdk.v2.V2TIMManager;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.net.URL;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;

import backend.StandInServer;
import live.ifunny.chat.R;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Every way in (Google, Facebook, ID, phone, email), the new user's profile, the password reset and sign-out. */
public class LoginTest extends AppTestBase {

    private static PreferenceHelper prefs() {
        return new PreferenceHelper(RuntimeEnvironment.getApplication());
    }

    /** The screen that the activity opens, started as Android starts it. */
    private static <T extends Activity> T opens(Activity from, Class<T> screen) {
        // The intent must name exactly the expected class; otherwise the assertion fails before
        // anything is started.
        Intent next = nextScreen(from);
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return start(screen, next);
    }

    /** The hub with the agreement ticked. */
    private static LoginThirdPartyActivity hub() {
        LoginThirdPartyActivity hub = start(LoginThirdPartyActivity.class);
        // The tick must come first: without it the hub answers a Google tap with the agree-first
        // toast and opens nothing for the phone icon, as the no-tick test checks.
        tap(hub, R.id.ll_agree);
        return hub;
    }

    /** The sign-in service's screen runs and its result goes back to the hub. */
    @SuppressWarnings("unchecked")
    private static void signInServiceAnswers(Activity hub) throws Exception {
        Intent request = nextScreen(hub);
        // The requested screen is started from its own intent, and receiveResult delivers its
        // result code and data to the hub's onActivityResult, as Android does when such a screen
        // finishes.
        Activity service = start((Class<Activity>) Class.forName(request.getComponent().getClassName()), request);
        shadowOf(hub).receiveResult(request, shadowOf(service).getResultCode(), shadowOf(service).getResultIntent());
    }

    /** A tap on a view of the screen; the screen then settles, as between a user's taps. */
    private static void tap(Activity screen, int id) {
        screen.findViewById(id).performClick();
        // Idling runs the work the click posted to the main looper, so a toast or started activity
        // is visible to the next assertion; work done on other threads still needs waitUntil.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    /** The intent of a login screen opened from the hub with the agreement ticked. */
    private static Intent agreed(Class<?> screen) {
        // An agree extra of true takes the place of the hub's ticked box, so a test can start a
        // login screen directly.
        return new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("agree", true);
    }

    /** The email screen after a login with the code mailed to the address. */
    private static LoginEmailActivity emailLogin(String address) {
        LoginEmailActivity email = start(LoginEmailActivity.class, agreed(LoginEmailActivity.class));
        type(email, R.id.et_phone, address);
        tap(email, R.id.tv_code);
        // The code exists only after the server has sent it, so the wait must pass before the code
        // is read and typed.
        waitUntil("the email", () -> server.sentCodes.containsKey(address));
        type(email, R.id.et_code, server.sentCodes.get(address));
        tap(email, R.id.tv_login);
        // The screen is returned without waiting for the login result; callers pass it to opens to
        // see where it leads.
        return email;
    }

    private static StandInServer.User signedInUser() {
        // The user is looked up by the token the app saved under token, so this returns the
        // account the app itself holds as signed in.
        return server.userOf(prefs().getString("token"));
    }

    private static void toastSays(String text) {
        // Only the latest toast is compared, so a toast with this text left from an earlier step
        // would satisfy the wait at once.
        waitUntil("the message " + text, () -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void theHubSignsInWithTheGoogleOrFacebookAccountOfTheDevice() throws Exception {
        // The properties set the account each sign-in SDK returns; clearing them in finally keeps
        // later tests without a device account, which the no-account test needs.
        System.setProperty(GoogleSignIn.ACCOUNT_PROPERTY, "alice@example.com");
        System.setProperty(LoginManager.ACCOUNT_PROPERTY, "Bob Stone");
        try {
            LoginThirdPartyActivity hub = hub();
            tap(hub, R.id.re_google);
            signInServiceAnswers(hub);
            // A first sign-in of a new account goes to LoginUserInfoActivity, the profile screen
            // new users see.
            opens(hub, LoginUserInfoActivity.class);
            StandInServer.User alice = signedInUser();
            // The Google nickname comes from the local part of the address, while the Facebook
            // name is used whole, as the later Bob Stone check shows.
            assertEquals("alice", alice.nickname);
            assertEquals("alice@example.com", alice.email);
            // The IM login user is the server's numeric ID as a string, which ties the IM session
            // to the account just created.
            assertEquals(String.valueOf(alice.id), V2TIMManager.getInstance().getLoginUser());

            // Each round needs a fresh hub with the box ticked, since the earlier hub has already
            // handed off to the profile screen.
            hub = hub();
            tap(hub, R.id.re_facebook);
            signInServiceAnswers(hub);
            opens(hub, LoginUserInfoActivity.class);
            assertEquals("Bob Stone", signedInUser().nickname);

            // the same Google account again, its profile left unsaved: the same user, still new
            hub = hub();
            tap(hub, R.id.re_google);
            signInServiceAnswers(hub);
            opens(hub, LoginUserInfoActivity.class);
            // The same ID shows the server matched the existing Google account instead of creating
            // a new one.
            assertEquals(alice.id, signedInUser().id);
        } finally {
            System.clearProperty(GoogleSignIn.ACCOUNT_PROPERTY);
            System.clearProperty(LoginManager.ACCOUNT_PROPERTY);
        }
    }

    @Test
    public void withoutTheTickOrAnAccountOnTheDeviceNobodySignsIn() throws Exception {
        LoginThirdPartyActivity hub = start(LoginThirdPartyActivity.class);
        tap(hub, R.id.re_google);
        // Without the tick, the Google tap gives only the agree-first toast, and the phone icon
        // then opens no screen.
        assertEquals(hub.getString(R.string.login_agree_first), ShadowToast.getTextOfLatestToast());
        tap(hub, R.id.iv_phone);
        assertNull(shadowOf(hub).getNextStartedActivity());

        // The user count taken before the Facebook attempt shows afterwards that no account was
        // created when no device account is set.
        int users = server.users.size();
        tap(hub, R.id.ll_agree);
        tap(hub, R.id.re_facebook);
        signInServiceAnswers(hub);
        // A second of looper time lets any late reply start a screen before the test concludes
        // that none was opened.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertNull(shadowOf(hub).getNextStartedActivity());
        assertFalse(hub.isFinishing());
        assertEquals(users, server.users.size());
    }

    @Test
    @SuppressWarnings("unchecked")
    public void theIdPhoneAndEmailScreensSignInWithGoogleAndFacebookAsTheHubDoes() throws Exception {
        System.setProperty(GoogleSignIn.ACCOUNT_PROPERTY, "jo@example.com");
        System.setProperty(LoginManager.ACCOUNT_PROPERTY, "Jo Fern");
        try {
            LoginAccountActivity account = start(LoginAccountActivity.class, agreed(LoginAccountActivity.class));
            tap(account, R.id.login_g);
            signInServiceAnswers(account);
            opens(account, LoginUserInfoActivity.class);
            assertEquals("jo@example.com", signedInUser().email);

            // The ID screen is started afresh for the Facebook round, as the first one has already
            // moved on to the profile screen.
            account = start(LoginAccountActivity.class, agreed(LoginAccountActivity.class));
            tap(account, R.id.iv_f);
            signInServiceAnswers(account);
            opens(account, LoginUserInfoActivity.class);
            StandInServer.User jo = signedInUser();
            assertEquals("Jo Fern", jo.nickname);

            // The phone and email screens use the same Facebook button ID, iv_f, and the same
            // Facebook account must map to the same server user each time.
            for (Class<? extends Activity> screen : Arrays.asList(LoginPhoneActivity.class, LoginEmailActivity.class)) {
                Activity codeLogin = start((Class<Activity>) screen, agreed(screen));
                tap(codeLogin, R.id.iv_f);
                signInServiceAnswers(codeLogin);
                opens(codeLogin, LoginUserInfoActivity.class);
                assertEquals(jo.id, signedInUser().id);
            }
        } finally {
            System.clearProperty(GoogleSignIn.ACCOUNT_PROPERTY);
            System.clearProperty(LoginManager.ACCOUNT_PROPERTY);
        }
    }

    @Test
    public void idAndPasswordLogInAndRequestsCarryTheTokenAndTheChosenLanguage() {
        // createUser's result is passed to userOf just as signedInUser passes a saved token, and
        // the password is then set directly on the returned record.
        StandInServer.User dan = server.userOf(server.createUser("Dan"));
        dan.password = "secret1";
        LoginThirdPartyActivity hub = hub();
        tap(hub, R.id.tv_language);
        // Choosing the language in the hub's dialog saves ar-sa under language_select_sys before
        // any login happens.
        click(dialogShowing("العربية").getWindow().getDecorView(), "العربية");
        assertEquals("ar-sa", prefs().getString("language_select_sys"));

        tap(hub, R.id.iv_id);
        LoginAccountActivity account = opens(hub, LoginAccountActivity.class);
        type(account, R.id.ed_id, String.valueOf(dan.id));
        type(account, R.id.ed_pass, "secret1");
        tap(account, R.id.tv_login);
        // The main screen is started from the intent the account screen launched; the wait then
        // checks that the server recorded ar-sa on the user from the app's requests.
        start(MainActivity.class, nextScreen(account));
        assertEquals(dan.id, signedInUser().id);
        waitUntil("the main screen's requests in Arabic", () -> "ar-sa".equals(dan.language));
        assertEquals(String.valueOf(dan.id), V2TIMManager.getInstance().getLoginUser());
    }

    @Test
    public void phoneAndSmsCodeLogInANewUserAndTheCodeCountsDown() {
        LoginThirdPartyActivity hub = hub();
        tap(hub, R.id.iv_phone);
        LoginPhoneActivity phone = opens(hub, LoginPhoneActivity.class);
        type(phone, R.id.et_phone, "5550100");
        tap(phone, R.id.tv_code);
        waitUntil("the SMS", () -> server.sentCodes.containsKey("5550100"));
        // The button text turning into digits followed by s shows the countdown has begun.
        waitUntil("the countdown", () -> phone.mTvCodeView.getText().toString().matches("\\d+s"));
        String sms = server.sentCodes.get("5550100");
        // This tap must not send a new code; the later equality with sms shows the value in
        // sentCodes did not change.
        tap(phone, R.id.tv_code);  // no second code while it counts
        // Sixty-one seconds of looper time outlast the countdown, after which the button reads Get
        // code again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        assertEquals("Get code", phone.mTvCodeView.getText().toString());
        assertEquals(sms, server.sentCodes.get("5550100"));

        type(phone, R.id.et_code, sms);
        tap(phone, R.id.tv_login);
        opens(phone, LoginUserInfoActivity.class);
        assertEquals("5550100", signedInUser().mobile);
        assertEquals(String.valueOf(signedInUser().id), V2TIMManager.getInstance().getLoginUser());
        // The server drops a code once it has been used, so the number's entry is gone after the
        // login.
        assertFalse(server.sentCodes.containsKey("5550100"));
    }

    @Test
    public void emailAndCodeLogInAKnownUser() {
        StandInServer.User erin = server.userOf(server.createUser("Erin"));
        erin.email = "erin@example.com";
        LoginThirdPartyActivity hub = hub();
        tap(hub, R.id.iv_email);
        LoginEmailActivity email = opens(hub, LoginEmailActivity.class);
        type(email, R.id.et_phone, "erin@example.com");
        tap(email, R.id.tv_code);
        waitUntil("the email", () -> server.sentCodes.containsKey("erin@example.com"));
        type(email, R.id.et_code, server.sentCodes.get("erin@example.com"));
        tap(email, R.id.tv_login);
        // A known user skips the profile screen and goes straight to MainActivity, unlike the new
        // phone user.
        opens(email, MainActivity.class);
        assertEquals(erin.id, signedInUser().id);
        assertEquals(String.valueOf(erin.id), V2TIMManager.getInstance().getLoginUser());
    }

    @Test
    public void aNewUserCompletesTheProfileAndReachesTheMainScreen() throws Exception {
        LoginUserInfoActivity left = opens(emailLogin("fay@example.com"), LoginUserInfoActivity.class);
        left.onBackPressed();  // she leaves the profile unsaved; she stays new until she saves it
        // A fresh email screen requests a new code, as a code is removed from sentCodes once it is
        // used.
        LoginUserInfoActivity profile = opens(emailLogin("fay@example.com"), LoginUserInfoActivity.class);

        File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), "me.png");
        // The bytes of the server's static start.png give a real PNG to upload and to compare with
        // the stored avatar at the end.
        byte[] png = new URL(server.baseUrl() + "static/start.png").openStream().readAllBytes();
        try (FileOutputStream out = new FileOutputStream(picture)) {
            out.write(png);
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));  // the gallery takes no taps in its first moment
        tap(profile, R.id.frame_avatar);
        assertEquals(PictureSelectorSupporterActivity.class.getName(), nextScreen(profile).getComponent().getClassName());
        // the user picks the picture in the gallery
        LocalMedia media = LocalMedia.generateLocalMedia(picture.getPath(), "image/png");
        // Calling the selector's result listener directly hands over the one picture written to
        // the cache directory, as a pick in the gallery would.
        SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(new ArrayList<>(Arrays.asList(media)));
        // The upload's result is awaited through avatarUrl before the profile is saved.
        waitUntil("the avatar uploaded", () -> profile.avatarUrl != null);

        type(profile, R.id.ed_name, "Fay");
        tap(profile, R.id.lin_female);
        tap(profile, R.id.re_birthday);
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months count from zero, so 4 is May and the field reads 2000-05-06 after the
        // positive button.
        picker.updateDate(2000, 4, 6);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("2000-05-06", profile.mTvBirthday.getText().toString());
        tap(profile, R.id.next_step);
        opens(profile, MainActivity.class);

        StandInServer.User fay = signedInUser();
        assertEquals("Fay", fay.nickname);
        // The female choice is stored on the server as sex 2.
        assertEquals(2, fay.sex);
        // No country is entered in this test, yet the saved profile carries US.
        assertEquals("US", fay.country);
        // The age is checked as a lower bound, not an exact value, because it depends on the day
        // the test runs.
        assertTrue(fay.age >= 26);
        assertArrayEquals(png, new URL(fay.avatar).openStream().readAllBytes());
        assertEquals(String.valueOf(fay.id), V2TIMManager.getInstance().getLoginUser());
        // A third email login after saving goes to MainActivity, showing the user is no longer
        // new.
        opens(emailLogin("fay@example.com"), MainActivity.class);
    }

    @Test
    public void aForgottenPasswordIsResetWithAnEmailedCode() {
        StandInServer.User gus = server.userOf(server.createUser("Gus"));
        gus.email = "gus@example.com";
        gus.password = "old-pass";
        Intent toAccount = agreed(LoginAccountActivity.class);
        LoginAccountActivity account = start(LoginAccountActivity.class, toAccount);
        type(account, R.id.ed_id, String.valueOf(gus.id));
        // The ID typed before the tap is what lets the reset screen find the account, and the code
        // goes to the account's email without the user typing it.
        tap(account, R.id.tv_forget_password);
        ResetPasswordActivity reset = opens(account, ResetPasswordActivity.class);
        tap(reset, R.id.tv_code);
        waitUntil("the email", () -> server.sentCodes.containsKey("gus@example.com"));
        type(reset, R.id.et_code, server.sentCodes.get("gus@example.com"));
        type(reset, R.id.ed_2, "new-pass");
        type(reset, R.id.ed_3, "new-pass");
        tap(reset, R.id.but_bc);
        // The new password is checked only after the reset screen finishes.
        waitUntil("the reset screen to close", reset::isFinishing);
        assertEquals("new-pass", gus.password);

        // The old password must now fail and the new one succeed on the same account screen that
        // opened the reset.
        type(account, R.id.ed_pass, "old-pass");
        tap(account, R.id.tv_login);
        toastSays("Wrong password");
        type(account, R.id.ed_pass, "new-pass");
        tap(account, R.id.tv_login);
        opens(account, MainActivity.class);
        assertEquals(gus.id, signedInUser().id);
    }

    @Test
    public void signingOutGoesBackToTheSplashAndThenTheHub() {
        signIn("Hal");
        // The IM login is made directly with the user's ID and the server's sign, so an IM session
        // exists when sign-out is tapped.
        V2TIMManager.getInstance().login(String.valueOf(signedInUser().id), StandInServer.sign(signedInUser().id), null);
        MySetActivity settings = start(MySetActivity.class);
        tap(settings, R.id.tv_quit);
        click(dialogShowing("OK").getWindow().getDecorView(), "OK");
        // The restart is read from the application's shadow rather than from the settings
        // screen's.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), next.getComponent().getClassName());
        assertNull(prefs().getString("token"));
        assertNull(V2TIMManager.getInstance().getLoginUser());
        SplashActivity splash = start(SplashActivity.class, next);
        // After sign-out the splash asks for the agreement again and, once agreed, goes to the hub
        // instead of the main screen.
        click(dialogShowing("Agree").getWindow().getDecorView(), "Agree");
        assertEquals(LoginThirdPartyActivity.class.getName(), nextScreen(splash).getComponent().getClassName());
    }

    @Test
    public void afterARefusedTokenTheNextUserToLogInIsTheImUser() {
        StandInServer.User rhea = server.userOf(signIn("Rhea"));
        start(MainActivity.class, nextScreen(start(SplashActivity.class)));
        waitUntil("Rhea's IM login", () -> String.valueOf(rhea.id).equals(V2TIMManager.getInstance().getLoginUser()));
        // Removing every token mapped to the user's ID makes the server refuse the saved token, so
        // the next splash goes to the hub.
        server.tokens.values().removeIf(id -> id == rhea.id);
        SplashActivity splash = start(SplashActivity.class);
        assertEquals(LoginThirdPartyActivity.class.getName(), nextScreen(splash).getComponent().getClassName());
        StandInServer.User soren = server.userOf(server.createUser("Soren"));
        soren.password = "north";
        LoginAccountActivity account = start(LoginAccountActivity.class, agreed(LoginAccountActivity.class));
        type(account, R.id.ed_id, String.valueOf(soren.id));
        type(account, R.id.ed_pass, "south");
        tap(account, R.id.tv_login);
        toastSays("Wrong password");
        type(account, R.id.ed_pass, "north");
        tap(account, R.id.tv_login);
        assertEquals(MainActivity.class.getName(), nextScreen(account).getComponent().getClassName());
        // The IM login must now belong to the user who just logged in, not to the one whose token
        // was refused.
        assertEquals(String.valueOf(soren.id), V2TIMManager.getInstance().getLoginUser());
    }

    @Test
    public void wrongInputIsRefusedWithTheMessageOfTheAppOrTheServer() {
        StandInServer.User ivy = server.userOf(server.createUser("Ivy"));
        ivy.password = "right";
        Intent toAccount = agreed(LoginAccountActivity.class);
        LoginAccountActivity account = start(LoginAccountActivity.class, toAccount);
        type(account, R.id.ed_id, String.valueOf(ivy.id));
        type(account, R.id.ed_pass, "wrong");
        tap(account, R.id.tv_login);
        toastSays("Wrong password");

        Intent toPhone = agreed(LoginPhoneActivity.class);
        LoginPhoneActivity phone = start(LoginPhoneActivity.class, toPhone);
        tap(phone, R.id.tv_code);
        assertEquals("Please enter your phone number", ShadowToast.getTextOfLatestToast());
        type(phone, R.id.et_phone, "5550199");
        tap(phone, R.id.tv_code);
        waitUntil("the SMS", () -> server.sentCodes.containsKey("5550199"));
        // The wrong code is whichever of 000000 and 111111 differs from the one sent, so it can
        // never match by chance.
        type(phone, R.id.et_code, "000000".equals(server.sentCodes.get("5550199")) ? "111111" : "000000");
        tap(phone, R.id.tv_login);
        toastSays("Wrong verification code");

        // The reset screen is started directly with the id extra, for a user with no email set.
        Intent toReset = new Intent(RuntimeEnvironment.getApplication(), ResetPasswordActivity.class)
                .putExtra("id", String.valueOf(ivy.id));
        ResetPasswordActivity reset = start(ResetPasswordActivity.class, toReset);
        tap(reset, R.id.tv_code);
        toastSays("No email address is bound to this account");
        // Nothing was started from the account screen and the password is unchanged, so none of
        // the refusals had a side effect.
        assertNull(shadowOf(account).getNextStartedActivity());
        assertEquals("right", ivy.password);
    }
}
