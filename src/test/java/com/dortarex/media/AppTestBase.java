package com.dortarex.media;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.dortarex.media.core.bean.UserInfoDataBean;
import com.dortarex.media.ui.MainActivity;
import com.dortarex.media.ui.SplashActivity;
import com.dortarex.media.utils.PreferenceHelper;
import com.tencent.imsdk.v2.V2TIMGroupInfo;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMValueCallback;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import backend.StandInServer;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Base of the app's tests: the stand-in server runs for the whole test JVM, and the app is started
 * the way Android starts it (the manifest's Application, then activities through their intents).
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {

    public static StandInServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        if (server == null) {
            server = StandInServer.start();
        }
        org.robolectric.shadows.ShadowLog.stream = System.out;
    }

    /** Runs the main looper until the condition holds (network answers arrive on other threads). */
    public static void waitUntil(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < end) {
            // the app's clock moves on with the wall clock, so its delayed tasks come due
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            destroyFinished();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        fail("timed out waiting for " + what);
    }

    /** Signs a new user in, as a finished login leaves it: the token in the preferences. */
    public static String signIn(String nickname) {
        String token = server.createUser(nickname);
        PreferenceHelper prefs = new PreferenceHelper(RuntimeEnvironment.getApplication());
        prefs.putString("token", token);
        prefs.putBoolean("protocol_agreed", true);
        return token;
    }

    /** The intent with which the splash opened the main screen, to open it again. */
    static Intent toMain;

    /** Signs a user in and starts the app up to the main screen, which caches the profile; the user. */
    static StandInServer.User signedIn(String nickname) {
        StandInServer.User user = server.userOf(signIn(nickname));
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        toMain = nextScreen(start(SplashActivity.class, launcher));
        start(MainActivity.class, toMain);
        waitUntil("the cached profile", () -> LitePal.findFirst(UserInfoDataBean.class, true) != null
                && nickname.equals(LitePal.findFirst(UserInfoDataBean.class, true).getNickname()));
        return user;
    }

    /** Screens started by the test, closed after it so none of them hears the next test's events. */
    public static final List<ActivityController<?>> started = new ArrayList<>();

    /**
     * Each test is a new start of the app, as in a new process: the static activity stack starts empty, and the
     * timed click guards let the first tap through.
     */
    @org.junit.Before
    public void resetStatics() {
        app.activity.ActivityStack.instance = null;
        if (app.activity.ActivityStack.activityStack != null) {
            app.activity.ActivityStack.activityStack.clear();
        }
        com.dortarex.media.utils.ClickThrottle.lastTriggerTime = 0;
        org.robolectric.util.ReflectionHelpers.setStaticField(com.luck.picture.lib.utils.DoubleUtils.class, "lastClickTime", 0L);
    }

    @After
    public void closeScreens() {
        // queued work runs first: ButterKnife's click debounce re-enables clicks through the main looper
        shadowOf(Looper.getMainLooper()).idle();
        for (ActivityController<?> screen : started) {
            close(screen);
        }
        started.clear();
    }

    /** Screens the app has finished are destroyed, as Android does soon after finish(). */
    private static void destroyFinished() {
        for (ActivityController<?> screen : new ArrayList<>(started)) {
            if (screen.get().isFinishing()) {
                close(screen);
                started.remove(screen);
            }
        }
    }

    private static void close(ActivityController<?> screen) {
        try {
            screen.pause().stop().destroy();
        } catch (RuntimeException alreadyGone) {
            // a screen that is already paused or stopped refuses the step again
        }
    }

    public static <T extends Activity> T start(Class<T> cls) {
        return start(cls, new Intent(RuntimeEnvironment.getApplication(), cls));
    }

    public static <T extends Activity> T start(Class<T> cls, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(cls, intent);
        started.add(controller);
        return controller.setup().get();
    }

    /** Waits for the activity to start another screen and returns that screen's intent. */
    public static Intent nextScreen(Activity from) {
        Intent[] next = new Intent[1];
        waitUntil("a new screen after " + from.getClass().getSimpleName(),
                () -> (next[0] = shadowOf(from).getNextStartedActivity()) != null);
        return next[0];
    }

    /**
     * The latest showing dialog window that the condition accepts (popups show in dialogs). Another popup, such as
     * the main screen's daily sign-in, may show after it.
     */
    public static android.app.Dialog dialogWhere(String what, java.util.function.Predicate<android.app.Dialog> condition) {
        android.app.Dialog[] found = new android.app.Dialog[1];
        waitUntil(what, () -> {
            List<android.app.Dialog> shown = org.robolectric.shadows.ShadowDialog.getShownDialogs();
            for (int i = shown.size() - 1; i >= 0 && found[0] == null; i--) {
                if (shown.get(i).isShowing() && condition.test(shown.get(i))) {
                    found[0] = shown.get(i);
                }
            }
            return found[0] != null;
        });
        return found[0];
    }

    /** The latest showing dialog window that shows the given text. */
    public static android.app.Dialog dialogShowing(String text) {
        return dialogWhere("a dialog with " + text, d -> texts(d.getWindow().getDecorView()).contains(text));
    }

    /** Clicks the view of a window that shows the given text. */
    public static void click(View root, String text) {
        View view = find(root, text);
        if (view == null) {
            fail("no view shows " + text);
        }
        view.performClick();
    }

    static View find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Lays a list out and returns the row that shows the text. */
    static View row(androidx.recyclerview.widget.RecyclerView list, String text) {
        View[] found = new View[1];
        waitUntil("a row with " + text, () -> {
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 4000);
            for (int i = 0; i < list.getChildCount(); i++) {
                if (texts(list.getChildAt(i)).contains(text)) {
                    found[0] = list.getChildAt(i);
                    return true;
                }
            }
            return false;
        });
        return found[0];
    }

    /** Calls the stand-in server as another client would (form POST with that user's token); the reply envelope. */
    @SuppressWarnings("unchecked")
    public static java.util.Map<String, Object> serverCall(String token, String path, Object... params) {
        StringBuilder form = new StringBuilder();
        for (int i = 0; i < params.length; i += 2) {
            form.append(i == 0 ? "" : "&").append(params[i]).append('=')
                    .append(java.net.URLEncoder.encode(String.valueOf(params[i + 1]), java.nio.charset.StandardCharsets.UTF_8));
        }
        try {
            java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL(server.baseUrl() + path).openConnection();
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            c.setRequestProperty("Authorization", token);
            c.getOutputStream().write(form.toString().getBytes(java.nio.charset.StandardCharsets.UTF_8));
            return server.gson.fromJson(new String(c.getInputStream().readAllBytes(), java.nio.charset.StandardCharsets.UTF_8), java.util.Map.class);
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The IM groups the app's user has joined. */
    public static List<String> joinedGroups() {
        List<String> groups = new ArrayList<>();
        V2TIMManager.getGroupManager().getJoinedGroupList(new V2TIMValueCallback<List<V2TIMGroupInfo>>() {
            @Override
            public void onSuccess(List<V2TIMGroupInfo> infos) {
                infos.forEach(info -> groups.add(info.getGroupID()));
            }

            @Override
            public void onError(int code, String desc) {
            }
        });
        shadowOf(Looper.getMainLooper()).idle();
        return groups;
    }

    /** The texts of every dialog window shown so far (popups show in dialogs). */
    public static List<String> dialogTexts() {
        List<String> out = new ArrayList<>();
        for (android.app.Dialog dialog : org.robolectric.shadows.ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing()) {
                out.addAll(texts(dialog.getWindow().getDecorView()));
            }
        }
        return out;
    }

    /** The texts of the visible TextViews of a view tree, in order. */
    public static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
