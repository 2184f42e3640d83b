package com.dortarex.media;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dortarex.media.core.bean.UserInfoDataBean;
import com.dortarex.media.ui.MainActivity;
import com.dortarex.media.ui.fragment.dynamic.DynamicFragment;
import com.dortarex.media.ui.fragment.dynamic.DynamicListFragment;
import com.dortarex.media.ui.me.MySpaceActivity;

import org.junit.Test;
import org.litepal.LitePal;

import java.util.List;

import backend.MomentsRoutes;
import live.ifunny.chat.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The moments jobs: feed, likes, delete, detail and comments, publish, meet users. */
public class MomentsTest extends AppTestBase {

    private static MomentsRoutes moments() {
        return MomentsRoutes.of(server);
    }

    private static int idOf(String token) {
        return server.userOf(token).id;
    }

    /** Signs a user in and opens the main screen's Moments tab once the profile is cached. */
    private static MainActivity openMoments(String nick) {
        signIn(nick);
        MainActivity main = start(MainActivity.class);
        waitUntil("the cached profile", () -> LitePal.findFirst(UserInfoDataBean.class, true) != null);
        main.findViewById(R.id.tab_dynamic).performClick();
        return main;
    }

    private static DynamicListFragment feed(MainActivity main) {
        DynamicFragment moments = (DynamicFragment) main.tabs[1];
        waitUntil("the feed page", () -> moments.fragments != null && moments.fragments.get(0).isResumed());
        return (DynamicListFragment) moments.fragments.get(0);
    }

    /** The row of a list that shows the given text. */
    private static View row(RecyclerView list, String text) {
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

    @Test
    public void theMomentsTabShowsTheFeedWithItsBannerAndAnAuthorOpensTheirSpace() {
        String erin = server.createUser("Erin");
        moments().post(idOf(erin), "Sunny day at the lake", List.of());
        MainActivity main = openMoments("Dora");
        List<String> shown = texts(main.findViewById(R.id.dy_title_indicator));
        assertTrue(shown.toString(), shown.containsAll(List.of("Moments", "Meet")));
        DynamicListFragment feed = feed(main);
        View row = row(feed.recycler, "Sunny day at the lake");
        assertTrue(texts(row).contains("Erin"));
        waitUntil("the banner", () -> feed.banner.getAdapter() != null && feed.banner.getRealCount() == moments().slides.size());
        row.findViewById(R.id.iv_avatar).performClick();
        Intent space = nextScreen(main);
        assertEquals(MySpaceActivity.class.getName(), space.getComponent().getClassName());
        assertEquals(idOf(erin), space.getIntExtra("my_space_uid", 0));
    }
}
