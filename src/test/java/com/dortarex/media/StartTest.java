/*
 * Robolectric tests of app start: the launcher intent, the splash and its terms dialog, token
 * refresh, the main screen's tabs, the profile cache, IM login and group join, the update prompt,
 * the web page screen and recreation. launch checks that the manifest's launcher entry points at
 * SplashActivity and starts it. nextScreen reads the intent a screen started, which the test then
 * starts itself. Results are read back from StandInServer and the LitePal cache. Routes and
 * version fields changed for a test are restored in finally.
 */
package com.dortarex.media;

import android.app.Dialog;
import android.content.Intent;

import org.robolectric.RuntimeEnvironment;

import com.dortarex.media.core.bean.InitBean;
import com.dortarex.media.core.bean.UserInfoDataBean;
import com.dortarex.media.ui.MainActivity;
import com.dortarex.media.ui.SplashActivity;
import com.dortarex.media.ui.WebViewActivity;
import com.dortarex.media.ui.login.LoginThirdPartyActivity;
import com.dortarex.media.utils.ImHelper;
import com.dortarex.media.utils.PreferenceHelper;
import com.tencent.imsdk.v2.V2TIMManager;

import backend.StandInServer;

import org.junit.Test;
import org.litepal.LitePal;

import java.util.List;

import live.ifunny.chat.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The start jobs: splash, setup, token refresh, main screen, web pages. */
public class StartTest extends AppTestBase {

    /**
     * Resolves the package's launcher intent, asserts it targets SplashActivity, and starts the
     * splash with that intent, as the home screen would.
     */
    private SplashActivity launch() {
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        assertEquals(SplashActivity.class.getName(), launcher.getComponent().getClassName());
        return start(SplashActivity.class, launcher);
    }

    @Test
    public void onTheFirstStartTheUserAcceptsTheTermsThenReachesTheLoginHub() {
        SplashActivity splash = launch();
        Dialog terms = dialogShowing("Agree");
        // While the terms dialog is up the splash starts nothing; only Agree moves it on.
        assertNull(shadowOf(splash).getNextStartedActivity());
        click(terms.getWindow().getDecorView(), "Agree");
        Intent next = nextScreen(splash);
        assertEquals(LoginThirdPartyActivity.class.getName(), next.getComponent().getClassName());
        // The setup reply is stored in LitePal, and its chat room name, agreement URL and room id
        // show that the whole reply was saved.
        InitBean init = LitePal.findFirst(InitBean.class, true);
        assertEquals("global_chat", init.getComm_chat_room());
        assertEquals(server.baseUrl() + "static/user_agreement.html", init.getSetting().getUser_agreement());
        assertEquals(Integer.valueOf(1), init.getText_chat_room().getRoom_id());
    }

    @Test
    public void theTermsOpenTheirTextAndDecliningThemClosesTheApp() {
        SplashActivity splash = launch();
        Dialog terms = dialogShowing("Agree");
        click(terms.getWindow().getDecorView(), "Privacy policy");
        Intent page = nextScreen(splash);
        assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
        assertEquals(server.baseUrl() + "static/privacy_agreement.html", page.getStringExtra("url"));
        // Disagree finishes the splash without starting any screen.
        click(terms.getWindow().getDecorView(), "Disagree");
        assertTrue(splash.isFinishing());
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void theSplashShowsTheStartPicture() {
        SplashActivity splash = launch();
        // The start picture loads asynchronously, so the test polls until the view has a drawable.
        waitUntil("the start picture", () -> splash.mStartView.getDrawable() != null);
    }

    @Test
    public void withTokenTheSplashRefreshesItAndOpensTheMainScreen() {
        String old = signIn("Alice");
        SplashActivity splash = launch();
        Intent next = nextScreen(splash);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        String token = new PreferenceHelper(splash).getString("token");
        // The splash swaps the saved token for a new one, stores it, and logs the same user in to
        // IM under their numeric id.
        assertNotEquals(old, token);
        assertEquals("Alice", server.userOf(token).nickname);
        assertEquals(String.valueOf(server.userOf(token).id), V2TIMManager.getInstance().getLoginUser());
    }

    @Test
    public void reopenedFromTheLauncherAfterBackInTheSameProcessTheSplashOpensTheMainScreen() {
        signIn("Olga");
        MainActivity main = start(MainActivity.class, nextScreen(launch()));
        main.onBackPressed();
        assertTrue(main.isFinishing());
        // the process lives on, still logged in to IM
        assertEquals(V2TIMManager.V2TIM_STATUS_LOGINED, V2TIMManager.getInstance().getLoginStatus());
        // A second launch in the same process, with IM still logged in, must still route to the
        // main screen.
        Intent next = nextScreen(launch());
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void aRefusedTokenLeadsToTheLoginHub() {
        signIn("Zed");
        // Overwrites the valid token with one the server does not know, so the refresh fails and
        // the splash sends the user to the login hub.
        new PreferenceHelper(RuntimeEnvironment.getApplication()).putString("token", "unknown");
        Intent next = nextScreen(launch());
        assertEquals(LoginThirdPartyActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void aSetupThatFailsAtLaunchIsLoadedAgainAndTheSplashGoesOn() {
        signIn("Uma");
        StandInServer.Route init = server.routes.get("api/init");
        // The replacement route puts the original back before throwing 503, so only the first
        // api/init call fails and the retry succeeds. The finally block restores the route in case
        // it was never called.
        server.routes.put("api/init", call -> {
            server.routes.put("api/init", init);
            throw new StandInServer.ApiError(503, "Try again later");
        });
        try {
            Intent next = nextScreen(launch());
            assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        } finally {
            server.routes.put("api/init", init);
        }
    }

    @Test
    public void theMainScreenShowsItsTabsLoadsTheUserAndJoinsTheGlobalGroup() {
        signIn("Bob");
        Intent toMain = nextScreen(launch());
        MainActivity main = start(MainActivity.class, toMain);
        List<String> tabs = texts(main.findViewById(R.id.tab_home).getRootView());
        assertTrue(tabs.containsAll(List.of("Home", "Moments", "Messages", "Me")));
        waitUntil("the cached profile", () -> LitePal.findFirst(UserInfoDataBean.class, true) != null);
        assertEquals("Bob", LitePal.findFirst(UserInfoDataBean.class, true).getNickname());
        main.findViewById(R.id.tab_me).performClick();
        waitUntil("the user's name on the Me tab", () -> texts(main.getWindow().getDecorView()).contains("Bob"));
        waitUntil("the global group joined", () -> joinedGroups().contains("global_chat"));
    }

    @Test
    public void theMainScreenReportsAFailedGroupJoinToTheServer() {
        signIn("Ivy");
        Intent toMain = nextScreen(launch());
        String token = new PreferenceHelper(RuntimeEnvironment.getApplication()).getString("token");
        ImHelper.getInstance().logout2(null);  // the IM session is lost before the main screen opens
        start(MainActivity.class, toMain);
        int user = server.userOf(token).id;
        // Polls the server's error logs for an entry with this user's id and the join error code
        // in its description.
        waitUntil("the error report", () -> server.errorLogs.stream().anyMatch(log ->
                String.valueOf(user).equals(log.get("user_id")) && log.get("desc").contains("6014")));
    }

    @Test
    public void theMainScreenOffersANewerVersion() {
        // 9999 is above the app's version code, so the main screen must offer the update; the
        // finally block resets the code to 1.
        server.latestVersion.put("VersionCode", 9999);
        server.latestVersion.put("VersionName", "9.9");
        try {
            signIn("Carol");
            start(MainActivity.class);
            waitUntil("the update prompt", () -> dialogTexts().contains("New version 9.9"));
        } finally {
            server.latestVersion.put("VersionCode", 1);
        }
    }

    @Test
    public void theWebPageLoadsItsUrlUnderItsTitle() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebViewActivity.class)
                .putExtra("title", "User agreement")
                .putExtra("url", server.baseUrl() + "static/user_agreement.html");
        WebViewActivity web = start(WebViewActivity.class, intent);
        assertEquals(server.baseUrl() + "static/user_agreement.html", shadowOf(web.webview).getLastLoadedUrl());
        assertTrue(texts(web.commonTopbar).contains("User agreement"));
    }

    @Test
    public void recreatedTheMainScreenKeepsOneFragmentPerTab() {
        signIn("Ray");
        start(MainActivity.class, nextScreen(launch()));
        // started keeps the controllers in the order they were started, so the last one is the
        // main screen just opened. recreate destroys that screen and rebuilds it from its saved
        // state.
        org.robolectric.android.controller.ActivityController<?> screen = started.get(started.size() - 1);
        screen.recreate();
        MainActivity main = (MainActivity) screen.get();
        // After recreation the fragment manager must hold exactly one HomeFragment (not a restored
        // one plus a new one), and that fragment is the visible tab.
        long homes = main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof com.dortarex.media.ui.fragment.home.HomeFragment).count();
        assertEquals(1, homes);
        assertTrue(main.homeFragment.isVisible());
    }
}
