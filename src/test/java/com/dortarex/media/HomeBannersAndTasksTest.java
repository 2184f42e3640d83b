/*
 * Drives the home screen from the launcher through the splash and checks, under Robolectric
 * against a local test server, where each home banner slide leads, what the first-recharge pages
 * link to, how task-popup rows rebind when their list reloads, and what the family-tasks tab shows
 * to members and to outsiders. Each test first seeds server state (rooms, slides, paid orders,
 * setting flags, wrapped routes), then starts screens and asserts on the Intents they launch. The
 * server is a static field reachable from every test, so tests that wrap a route or add a flag put
 * them back in a finally block.
 */
package com.dortarex.media;

import android.Manifest;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dortarex.media.core.bean.BannerDataBean;
import com.dortarex.media.ui.MainActivity;
import com.dortarex.media.ui.SplashActivity;
import com.dortarex.media.ui.WebViewActivity;
import com.dortarex.media.ui.home.HomeRankingActivity;
import com.dortarex.media.ui.home.RechargeBannerActivity;
import com.dortarex.media.ui.live.VoiceChatRoomActivity;
import com.dortarex.media.ui.me.FamilyActivity;
import com.dortarex.media.ui.me.MyPayActivity;
import com.dortarex.media.ui.me.MySpaceActivity;
import com.dortarex.media.view.MyBanner;
import com.youth.banner.adapter.BannerAdapter;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Date;
import java.util.List;

import backend.FamilyRoutes;
import backend.HomeRoutes;
import backend.StandInServer;
import backend.WalletRoutes;

import live.ifunny.chat.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Home and discovery, part 2: banners, the first-recharge packages, family tasks. */
@Config(qualifiers = "w400dp-h1600dp")
public class HomeBannersAndTasksTest extends AppTestBase {

    /** The home screen reached from the start: the splash keeps the app settings (InitBean). */
    static MainActivity homeFromStart() {
        // The launcher intent makes the splash start as it would from the app icon, so its handoff
        // to home follows the normal path.
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        // The Intent the splash emits is what starts MainActivity, so any extras the splash adds
        // reach home.
        return start(MainActivity.class, nextScreen(start(SplashActivity.class, launcher)));
    }

    /** Scrolls the home banner to the slide of the given title, taps it and returns the screen it opens. */
    static Intent tapBanner(MainActivity main, String title) {
        // The banner is looked up in the home fragment's view, so that fragment must already have
        // created its view.
        MyBanner banner = main.homeFragment.getView().findViewById(R.id.banner);
        // Slides arrive asynchronously, so both the adapter and a slide with this title must exist
        // before the index can be used.
        waitUntil("the banner " + title, () -> banner.getAdapter() != null && indexOf(banner, title) >= 0);
        banner.setCurrentItem(indexOf(banner, title) + 1, false);  // the banner loops: item 0 is the last slide
        // ViewPager2 keeps its pages in an inner RecyclerView as its first child, and clicking a
        // holder's itemView fires the slide's click handler as a tap would.
        RecyclerView pages = (RecyclerView) banner.getViewPager2().getChildAt(0);
        // The holder for the new position may not be laid out right after setCurrentItem, so the
        // wait keeps the click from hitting a null holder.
        waitUntil("the slide shown", () -> pages.findViewHolderForAdapterPosition(banner.getCurrentItem()) != null);
        pages.findViewHolderForAdapterPosition(banner.getCurrentItem()).itemView.performClick();
        // Every call taps from the same activity, so the result is the screen this one tap
        // started.
        return nextScreen(main);
    }

    /**
     * Walks only the real slides and returns the position of the first one whose BannerDataBean
     * title equals the text, or -1; if two slides share a title, the earlier one wins. Example: a
     * title at real index 2 returns 2, and tapBanner then selects item 3.
     */
    static int indexOf(MyBanner banner, String title) {
        BannerAdapter<?, ?> adapter = banner.getAdapter();
        for (int i = 0; i < adapter.getRealCount(); i++) {
            if (title.equals(((BannerDataBean) adapter.getData(i)).getTitle())) {
                return i;
            }
        }
        return -1;
    }

    @Test
    public void eachBannerOpensItsTargetAndTheFirstRechargePackagesLeadToTheWallet() {
        // The room exists before its slide so the slide can carry the room id, and the cover path
        // gives the slide an image.
        StandInServer.Room room = HomeTest.room("Kai", "Kai's lounge", "IN", 5);
        room.cover = "static/slide_rank.png";
        // Adds a slide titled with the party name; tapBanner later finds it by that title, and a
        // tap should join this room.
        HomeRoutes.of(server).roomSlide(room.id, "Kai's party");
        // Cal has paid for the 500-diamond package, so he heads its rechargers
        StandInServer.User cal = server.userOf(server.createUser("Cal"));
        // A paid order for the rule at index 1 is written straight into the wallet's order map,
        // which is why the second package page later names this user as its top recharger.
        WalletRoutes.Order order = new WalletRoutes.Order();
        order.tradeNo = "T1";
        order.userId = cal.id;
        order.rule = WalletRoutes.of(server).rules.get(1);
        order.paidAt = new Date();
        WalletRoutes.of(server).orders.put(order.tradeNo, order);
        signIn("Ann");
        // Joining a voice room from a slide is expected to reach VoiceChatRoomActivity, so the
        // audio permission is granted up front.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        MainActivity main = homeFromStart();

        // The returned Intents are only inspected, never started, so home stays in front for the
        // next tapBanner call.
        Intent web = tapBanner(main, "User agreement");
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        assertEquals(server.baseUrl() + "static/user_agreement.html", web.getStringExtra("url"));
        Intent ranking = tapBanner(main, "Rankings");
        assertEquals(HomeRankingActivity.class.getName(), ranking.getComponent().getClassName());
        // The default of -1 makes the check fail if the tab extra is missing.
        assertEquals(0, ranking.getIntExtra("pos", -1));
        Intent join = tapBanner(main, "Kai's party");
        assertEquals(VoiceChatRoomActivity.class.getName(), join.getComponent().getClassName());
        // The room id travels as a string, and the chat room id is the room's group id.
        assertEquals(String.valueOf(room.id), join.getStringExtra("room_id"));
        assertEquals(room.groupId, join.getStringExtra("chatroom_id"));
        Intent toRecharge = tapBanner(main, "First recharge");
        assertEquals(RechargeBannerActivity.class.getName(), toRecharge.getComponent().getClassName());

        RechargeBannerActivity recharge = start(RechargeBannerActivity.class, toRecharge);
        View screen = recharge.getWindow().getDecorView();
        // The day unit comes from resources, so the text matches whatever string the app shows.
        waitUntil("the first package", () -> texts(screen).containsAll(List.of("Recharge 0.99 USD", "Mount 100", "3 " + recharge.getString(R.string.day))));
        // Turns without animation to the second package, index 1, the same rule the paid order
        // used.
        recharge.mRechargeViewPager.setCurrentItem(1, false);
        waitUntil("the second package", () -> HomeTest.find(screen, "Badge 500") != null);
        View page = HomeTest.find(screen, "Badge 500");
        // Climbs from the badge text to the page that holds the top-recharger slot. Both pages use
        // the same view ids, so searching from this page keeps the click on the second package.
        while (page.findViewById(R.id.fl_top_1) == null) {
            page = (View) page.getParent();
        }
        page.findViewById(R.id.fl_top_1).performClick();
        Intent space = nextScreen(recharge);
        assertEquals(MySpaceActivity.class.getName(), space.getComponent().getClassName());
        // With 0 as the default, a missing uid extra fails the check.
        assertEquals(cal.id, space.getIntExtra("my_space_uid", 0));
        // The recharge button on the same page leads to the payment screen.
        page.findViewById(R.id.tv_recharge).performClick();
        assertEquals(MyPayActivity.class.getName(), nextScreen(recharge).getComponent().getClassName());
    }

    @Test
    @SuppressWarnings("unchecked")
    public void aDurationTaskRowReboundToALowerTargetLightsOnlyItsOwnMilestone() {
        server.userOf(signIn("Ivy")).lastSign = java.time.LocalDate.now();  // her sign-in task is ready to claim
        // The setting map is changed in place, so the next app-config answer carries the flag that
        // turns on the room-watch task.
        java.util.Map<String, Object> setting = (java.util.Map<String, Object>) server.config.get("setting");
        setting.put("open_task_roomwatch", 1);
        // The original route is kept both to delegate to and to restore in finally.
        StandInServer.Route dayTasks = server.routes.get("api/task/getdaytasklist");
        // A one-element array lets the route lambda read a target that the test changes later,
        // because it is read on every call.
        int[] target = {60};
        // Wraps the day-task list so that each answer gains one type-25 duration task whose target
        // is read at call time: the first load aims at 60, and the reload after the claim aims at
        // 5.
        server.routes.put("api/task/getdaytasklist", call -> {
            java.util.Map<String, Object> answer = (java.util.Map<String, Object>) dayTasks.answer(call);
            ((List<Object>) answer.get("list")).add(java.util.Map.of("id", 25, "type", 25, "state", 0, "reward", 15,
                    "dailyTask", java.util.Map.of("icon", server.baseUrl() + "static/start.png", "name", "Stay in a room", "target", target[0], "reward", 15)));
            return answer;
        });
        try {
            MainActivity main = homeFromStart();
            main.findViewById(R.id.image_task).performClick();
            waitUntil("the duration task", () -> HomeTest.find(main.getWindow().getDecorView(), "Stay in a room") != null);
            View row = taskRow(main, "Stay in a room");
            // With target 60, the reward shows under the 60 milestone.
            TextView reward60 = row.findViewById(R.id.tv_reward60);
            assertEquals("+15", reward60.getText().toString());
            // claiming the sign-in reward reloads the list, whose duration task now aims at 5 minutes
            target[0] = 5;
            HomeTest.find(taskRow(main, "Sign in"), main.getString(R.string.get)).performClick();
            // The same row object is reused, which holds only if the RecyclerView rebinds this
            // view rather than making a new one.
            TextView reward5 = row.findViewById(R.id.tv_reward5);
            waitUntil("the same row rebound", () -> "+15".equals(reward5.getText().toString()));
            // An emptied 60 label shows that the rebound row drops the old target's reward instead
            // of lighting both milestones.
            assertEquals("", reward60.getText().toString());
        } finally {
            server.routes.put("api/task/getdaytasklist", dayTasks);
            setting.remove("open_task_roomwatch");
        }
    }

    @Test
    @SuppressWarnings("unchecked")
    public void aGiftTaskRowReboundToALowerTargetLightsNoTier() {
        server.userOf(signIn("Ivy")).lastSign = java.time.LocalDate.now();  // her sign-in task is ready to claim
        java.util.Map<String, Object> setting = (java.util.Map<String, Object>) server.config.get("setting");
        // Adding this flag to the settings turns on the receive-gift task.
        setting.put("open_task_receiveGift", 4);
        StandInServer.Route dayTasks = server.routes.get("api/task/getdaytasklist");
        int[] target = {10};
        // Adds a gift task whose name and target follow target[0], plus a display block with the
        // four tiers 5, 10, 30 and 60. Target 10 gives a drawn tier coin; target 1 is below the
        // lowest tier, 5, so no coin is drawn.
        server.routes.put("api/task/getdaytasklist", call -> {
            java.util.Map<String, Object> answer = (java.util.Map<String, Object>) dayTasks.answer(call);
            ((List<Object>) answer.get("list")).add(java.util.Map.of("id", 20, "type", 20, "state", 0, "reward", 15,
                    "dailyTask", java.util.Map.of("icon", server.baseUrl() + "static/start.png", "name", "Receive " + target[0] + " gifts", "target", target[0], "reward", 15)));
            List<Object> tiers = new java.util.ArrayList<>();
            for (int tier : new int[]{5, 10, 30, 60}) {
                tiers.add(java.util.Map.of("target", tier, "showTarget", String.valueOf(tier), "reward", tier));
            }
            answer.put("display", java.util.Map.of("receive", java.util.Map.of("list", tiers)));
            return answer;
        });
        try {
            MainActivity main = homeFromStart();
            main.findViewById(R.id.image_task).performClick();
            waitUntil("the gift task", () -> HomeTest.find(main.getWindow().getDecorView(), "Receive 10 gifts") != null);
            View row = taskRow(main, "Receive 10 gifts");
            android.widget.ImageView coin1 = row.findViewById(R.id.image_coin1_four);
            assertNotNull(coin1.getDrawable());
            // claiming the sign-in reward reloads the list, whose gift task now aims below the first tier
            target[0] = 1;
            HomeTest.find(taskRow(main, "Sign in"), main.getString(R.string.get)).performClick();
            TextView name = row.findViewById(R.id.tv_name_gifts);
            // The wait is on the name because a rebind with the new target is the only thing that
            // changes it to the new count.
            waitUntil("the same row rebound", () -> "Receive 1 gifts".equals(name.getText().toString()));
            // After the rebind no tier is lit, so the coin image the row showed before is cleared.
            assertNull(coin1.getDrawable());
        } finally {
            server.routes.put("api/task/getdaytasklist", dayTasks);
            setting.remove("open_task_receiveGift");
        }
    }

    /** The row of the task popup's list that shows the text. */
    private static View taskRow(MainActivity main, String text) {
        // The text must be shown inside a RecyclerView row, because the climb stops only at the
        // direct child of a RecyclerView.
        View row = HomeTest.find(main.getWindow().getDecorView(), text);
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        return row;
    }

    /** Opens the task popup from home and turns to its family tab. */
    static void openFamilyTasks(MainActivity main) {
        main.findViewById(R.id.image_task).performClick();
        String tab = main.getString(R.string.family_tasks);
        // The tab label comes from resources and appears only once the popup shows.
        waitUntil("the task popup", () -> HomeTest.find(main.getWindow().getDecorView(), tab) != null);
        HomeTest.find(main.getWindow().getDecorView(), tab).performClick();
    }

    @Test
    public void theFamilyTasksTabListsTheFamilysTaskOrLeadsAnOutsiderToFamilies() {
        StandInServer.User eve = server.userOf(signIn("Eve"));
        // The creating user becomes a member of the new family.
        FamilyRoutes.Family family = FamilyRoutes.of(server).create(eve, "Eagles", "static/slide_rank.png", "", 0);
        // Sets today's firepower to 250, which the tab shows against 1000, together with the +100
        // reward.
        family.firepowerByDay.put(java.time.LocalDate.now(), 250);
        MainActivity main = homeFromStart();
        openFamilyTasks(main);
        waitUntil("the family task", () -> HomeTest.find(main.getWindow().getDecorView(), "Family firepower(250/1000)") != null);
        assertTrue(texts(main.getWindow().getDecorView()).contains("+100"));
        // A member sees the task, so the empty view's join button stays hidden.
        assertFalse(main.findViewById(R.id.but_ok).isShown());

        // A second user who belongs to no family opens a fresh home screen.
        signIn("Fay");
        MainActivity other = start(MainActivity.class);
        openFamilyTasks(other);
        // The empty view may be inflated later, so the wait covers both its existence and its
        // visibility.
        waitUntil("the empty view", () -> other.findViewById(R.id.rl_empty_family) != null && other.findViewById(R.id.rl_empty_family).isShown());
        other.findViewById(R.id.but_ok).performClick();
        Intent families = nextScreen(other);
        assertEquals(FamilyActivity.class.getName(), families.getComponent().getClassName());
        // The family screen is opened with family_status -1 for this outsider, and the default of
        // 0 makes a missing extra fail.
        assertEquals(-1, families.getIntExtra("family_status", 0));
    }
}
