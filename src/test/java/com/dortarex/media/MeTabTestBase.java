package com.dortarex.media;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dortarex.media.core.bean.UserInfoDataBean;
import com.dortarex.media.ui.MainActivity;
import com.dortarex.media.ui.SplashActivity;
import com.dortarex.media.ui.fragment.my.MyFragment;
import com.dortarex.media.utils.ClickThrottle;

import org.litepal.LitePal;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Tests of the screens reached from the Me tab: the app started on that tab, and a user's taps there. */
public abstract class MeTabTestBase extends AppTestBase {

    /** The app started, its main screen on the Me tab, loaded for the signed-in user. */
    MainActivity openMe(String nickname) {
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        MainActivity main = start(MainActivity.class, nextScreen(start(SplashActivity.class, launcher)));
        // the profile is cached (as after a login) before the Me tab reads it
        waitUntil("the cached profile", () -> LitePal.findFirst(UserInfoDataBean.class, true) != null);
        tap(main.findViewById(R.id.tab_me));
        waitUntil("the Me tab", () -> texts(main.getWindow().getDecorView()).contains(nickname));
        return main;
    }

    /** A user's tap: after a moment (the click throttle's and the click debouncer's), on the view. */
    static void tap(View view) {
        shadowOf(Looper.getMainLooper()).idle();
        ClickThrottle.lastTriggerTime = 0;
        view.performClick();
    }

    /** The Me tab of the app started as the signed-in user, once it shows the user's home. */
    static MyFragment meTab() {
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        MainActivity main = start(MainActivity.class, nextScreen(start(SplashActivity.class, launcher)));
        // the profile is cached (as after a login) before the Me tab reads it
        waitUntil("the cached profile", () -> LitePal.findFirst(UserInfoDataBean.class, true) != null);
        main.findViewById(R.id.tab_me).performClick();
        MyFragment me = (MyFragment) main.tabs[3];
        waitUntil("the Me tab", () -> me.mUserId != -1);
        return me;
    }

    /** Taps a control of a screen (after the user's pause the click throttle wants) and opens what it starts. */
    <T extends Activity> T open(Activity from, int id, Class<T> cls) {
        tap(from.findViewById(id));
        return follow(from, cls);
    }

    /** The screen that the activity has started, which must be of this class. */
    static <T extends Activity> T follow(Activity from, Class<T> cls) {
        Intent next = nextScreen(from);
        assertEquals(cls.getName(), next.getComponent().getClassName());
        return start(cls, next);
    }

    /** Taps the list row that shows the text. */
    static void tapRow(View root, String text) {
        View view = findText(root, text);
        while (!(view.getParent() instanceof RecyclerView)) {
            view = (View) view.getParent();
        }
        tap(view);
    }

    static View findText(View root, String text) {
        waitUntil("a view showing " + text, () -> texts(root).contains(text));
        View[] found = new View[1];
        visit(root, text, found);
        return found[0];
    }

    static void visit(View view, String text, View[] found) {
        if (found[0] == null && view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            found[0] = view;
        } else if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                visit(((android.view.ViewGroup) view).getChildAt(i), text, found);
            }
        }
    }

    static void waitToast(String text) {
        waitUntil("the toast " + text, () -> text.equals(ShadowToast.getTextOfLatestToast()));
    }
}
