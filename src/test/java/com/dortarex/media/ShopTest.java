/*
 * Robolectric tests of the Me tab's shop, props, VIP, levels, medals, unique-ID pages and quick
 * game. Each test signs a user in and seeds either the StandInServer user (coin, level, vipLevel,
 * friends) or the ShopRoutes tables (props, owned, spent, userMedals). It opens screens from the
 * Me tab through the MeTabTestBase helpers, drives taps and popups, then checks both the
 * server-side state and the text on screen. A purchase's price is read from the drop in the user's
 * coin field. Tests that swap a server route restore it in finally.
 */
package com.dortarex.media;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dortarex.media.ui.MainActivity;
import com.dortarex.media.ui.SplashActivity;
import com.dortarex.media.ui.medal.MedalRankingActivity;
import com.dortarex.media.ui.medal.MyMedalActivity;
import com.dortarex.media.ui.me.MyFriendsActivity;
import com.dortarex.media.ui.me.MyLevelActivity;
import com.dortarex.media.ui.me.MyLevelInfoActivity;
import com.dortarex.media.ui.me.QuickGameActivity;
import com.dortarex.media.ui.me.UniqueIDActivity;
import com.dortarex.media.ui.me.MyPropsActivity;
import com.dortarex.media.ui.me.MyShopActivity;
import com.dortarex.media.ui.me.MyVipActivity;
import com.dortarex.media.utils.ClickThrottle;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Date;

import backend.ShopRoutes;
import backend.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Levels, VIP, the shop, props, medals, the unique-ID pages and the quick game (M12-M16, M18-M20, M27, M28). */
public class ShopTest extends MeTabTestBase {

    /**
     * ShopRoutes.of returns the shop tables tied to this test's server, so seeding, the app's
     * requests and the assertions all use the same store.
     */
    private ShopRoutes shop() {
        return ShopRoutes.of(server);
    }

    private static View root(Activity screen) {
        return screen.getWindow().getDecorView();
    }

    /**
     * Finds the dialog that shows the given title text and taps its OK.
     */
    private static void confirm(String title) {
        tap(findText(dialogShowing(title).getWindow().getDecorView(), "OK"));
    }

    /**
     * Signs in, sets the diamond balance, and opens the shop from the Me tab. It then waits for
     * the Frames tab text, so the item list is on screen before any row is tapped.
     */
    private MyShopActivity openShop(String nickname, int diamonds) {
        StandInServer.User user = server.userOf(signIn(nickname));
        user.coin = diamonds;
        MyShopActivity shop = open(openMe(nickname), R.id.ll_shop, MyShopActivity.class);
        findText(root(shop), "Frames");
        return shop;
    }

    /**
     * Looks up the server user from the token the app saved in its preferences after sign-in.
     */
    private StandInServer.User me(Activity screen) {
        return server.userOf(new com.dortarex.media.utils.PreferenceHelper(screen).getString("token"));
    }

    @Test
    public void aPropIsChosenFromTheShopAndBought() {
        MyShopActivity shop = openShop("Sam", 1000);
        tapRow(root(shop), "Gold frame");
        tap(findText(root(shop), "Buy"));
        confirm("Notice");
        waitToast("Payment succeeded");
        StandInServer.User user = me(shop);
        // The Gold frame costs 300: the balance goes from 1000 to 700, and prop 101 is recorded as
        // owned.
        assertEquals(700, user.coin);
        assertTrue(shop().owned.get(user.id).containsKey(101));
        waitUntil("the new balance", () -> texts(root(shop)).contains("700"));
    }

    @Test
    public void anSvgaFrameAndAnMp4ShowroomArePreviewedInTheirPopupsAndBought() {
        MyShopActivity shop = openShop("Rex", 1000);
        tapRow(root(shop), "Star frame");
        // The frame preview popup is recognised by its avatar_frame view; tapping frame_frame
        // inside it closes it.
        Dialog frame = dialogWhere("the frame preview", d -> d.findViewById(R.id.avatar_frame) != null);
        tap(frame.findViewById(R.id.frame_frame));
        waitUntil("the frame preview closed", () -> !frame.isShowing());
        tap(findText(root(shop), "Showrooms"));
        // The fourth fragment of the shop holds the showrooms list, so its rows and its Buy button
        // are searched in that view.
        View showrooms = shop.fragments.get(3).getView();
        tapRow(showrooms, "Castle");
        Dialog showroom = dialogWhere("the showroom preview", d -> d.findViewById(R.id.player_bg) != null);
        tap(showroom.findViewById(R.id.fl_main));
        waitUntil("the showroom preview closed", () -> !showroom.isShowing());
        tap(findText(showrooms, "Buy"));
        confirm("Notice");
        waitToast("Payment succeeded");
        // After buying from the showrooms tab the balance falls from 1000 to 400, and prop 402 is
        // owned.
        assertEquals(400, me(shop).coin);
        assertTrue(shop().owned.get(me(shop).id).containsKey(402));
    }

    @Test
    public void aPropIsGivenToAUserId() {
        // The receiver is created on the server but never signed in, so the gift goes to a
        // different account, addressed by its numeric id.
        StandInServer.User friend = server.userOf(server.createUser("Fay"));
        MyShopActivity shop = openShop("Gus", 1000);
        tapRow(root(shop), "Silver frame");
        tap(findText(root(shop), "Send"));
        Dialog input = dialogShowing("Give");
        ((EditText) input.findViewById(R.id.et_input)).setText(String.valueOf(friend.id));
        tap(findText(input.getWindow().getDecorView(), "OK"));
        waitToast("Payment succeeded");
        // The Silver frame costs 100 (1000 to 900). The prop lands in the receiver's owned map,
        // and the buyer has no owned entry at all.
        assertEquals(900, me(shop).coin);
        assertTrue(shop().owned.get(friend.id).containsKey(102));
        assertNull(shop().owned.get(me(shop).id));
    }

    @Test
    public void aPurchaseNeedsAChoiceEnoughDiamondsAndAKnownReceiver() {
        // Three refusals in order: no row chosen; the Gold frame at 300 against a balance of 200;
        // and a gift to id 999, which the server reports as unknown. The first two toasts are
        // asserted right after the tap, with no wait.
        MyShopActivity shop = openShop("Hal", 200);
        tap(findText(root(shop), "Buy"));
        assertEquals("Please choose an item", ShadowToast.getTextOfLatestToast());
        tapRow(root(shop), "Gold frame");
        tap(findText(root(shop), "Buy"));
        assertEquals("Not enough balance, please recharge", ShadowToast.getTextOfLatestToast());
        tapRow(root(shop), "Silver frame");
        tap(findText(root(shop), "Send"));
        Dialog input = dialogShowing("Give");
        ((EditText) input.findViewById(R.id.et_input)).setText("999");
        tap(findText(input.getWindow().getDecorView(), "OK"));
        waitToast("User does not exist");
        // None of the attempts charged anything, so the balance is still 200.
        assertEquals(200, me(shop).coin);
    }

    @Test
    public void ownedPropsAreWornOnePerTypeAndTakenOff() {
        StandInServer.User user = server.userOf(signIn("Kim"));
        // Seeds props 101 and 102 as owned, expiring one day ahead (86,400,000 ms is 24 hours),
        // without going through the shop, so the props screen has two items to wear.
        for (int id : new int[]{101, 102}) {
            ShopRoutes.Owned own = new ShopRoutes.Owned();
            own.prop = shop().props.stream().filter(p -> p.id == id).findFirst().get();
            own.expire = new Date(System.currentTimeMillis() + 86_400_000L);
            // computeIfAbsent creates the user's owned map on the first prop; the second prop
            // reuses it.
            shop().owned.computeIfAbsent(user.id, k -> new java.util.concurrent.ConcurrentHashMap<>()).put(id, own);
        }
        MyPropsActivity props = open(openMe("Kim"), R.id.lin_props, MyPropsActivity.class);
        tapRow(root(props), "Gold frame");
        tap(props.findViewById(R.id.tv_buy));
        waitToast("Equipped");
        assertEquals(1, shop().owned.get(user.id).get(101).status);
        // Clears the last toast, so the next waitToast must see a new "Equipped" rather than the
        // one already shown.
        ShadowToast.reset();
        tapRow(root(props), "Silver frame");
        tap(props.findViewById(R.id.tv_buy));
        waitToast("Equipped");
        assertEquals(1, shop().owned.get(user.id).get(102).status);
        // Wearing the Silver frame takes the Gold one off: one worn prop per type, with status 1
        // for worn and 0 for not worn.
        assertEquals(0, shop().owned.get(user.id).get(101).status);
        ShadowToast.reset();
        // tv_send takes off the prop that is worn.
        tap(props.findViewById(R.id.tv_send));
        waitToast("Taken off");
        assertEquals(0, shop().owned.get(user.id).get(102).status);
    }

    @Test
    public void aVipLevelIsBoughtWithDiamonds() {
        StandInServer.User user = server.userOf(signIn("Val"));
        // 3000 covers one VIP1 purchase at 1000 diamonds, leaving 2000.
        user.coin = 3000;
        MyVipActivity vip = open(openMe("Val"), R.id.lin_vip, MyVipActivity.class);
        findText(root(vip), "1000 diamonds/30 days");
        findText(root(vip), "You are not yet VIP1");
        tap(vip.findViewById(R.id.ll_buy));
        confirm("Notice");
        waitToast("Payment succeeded");
        findText(root(vip), "You are VIP1");
        assertEquals(1, user.vipLevel);
        assertEquals(2000, user.coin);
    }

    @Test
    public void aVipLevelCostingMoreThanTheBalanceIsRefused() {
        StandInServer.User user = server.userOf(signIn("Vic"));
        // 500 is below the 1000 price, so the purchase is refused after the confirm and neither
        // the level nor the balance changes.
        user.coin = 500;
        MyVipActivity vip = open(openMe("Vic"), R.id.lin_vip, MyVipActivity.class);
        findText(root(vip), "1000 diamonds/30 days");
        tap(vip.findViewById(R.id.ll_buy));
        confirm("Notice");
        waitToast("Not enough diamonds");
        assertEquals(0, user.vipLevel);
        assertEquals(500, user.coin);
        assertFalse(texts(root(vip)).contains("You are VIP1"));
    }

    @Test
    public void aVipLevelIsGivenToAFriend() {
        StandInServer.User friend = server.userOf(server.createUser("Fred"));
        StandInServer.User user = server.userOf(signIn("Vera"));
        user.coin = 1500;
        // The friendship is added in both directions, so the receiver appears in the friends list
        // opened from tv_send.
        user.friends.add(friend.id);
        friend.friends.add(user.id);
        MyVipActivity vip = open(openMe("Vera"), R.id.lin_vip, MyVipActivity.class);
        findText(root(vip), "1000 diamonds/30 days");
        MyFriendsActivity friends = open(vip, R.id.tv_send, MyFriendsActivity.class);
        tapRow(root(friends), "Fred");
        confirm("Notice");
        waitToast("VIP sent");
        assertEquals(1, friend.vipLevel);
        assertEquals(0, user.vipLevel);
        // The giver pays 1000 of 1500 and stays at vipLevel 0, while the friend gets VIP1.
        assertEquals(500, user.coin);
    }

    @Test
    public void theLevelsShowTheProgressTheRewardsAndTheTable() {
        StandInServer.User user = server.userOf(signIn("Lea"));
        user.level = 2;
        // Level 2 with 1500 spent; the screen must show 25.0% progress toward Lv.3.
        shop().spent.put(user.id, 1500L);
        MyLevelActivity levels = open(openMe("Lea"), R.id.lin_level, MyLevelActivity.class);
        findText(root(levels), "25.0%");
        assertTrue(texts(root(levels)).containsAll(java.util.List.of("Lv.2", "Lv.3", "1500")));
        RecyclerView rewards = levels.myFragment.getView().findViewById(R.id.rv_list);
        // The rewards list fills after its request returns, so the test polls until it has four
        // items.
        waitUntil("the rewards", () -> rewards.getAdapter().getItemCount() == 4);
        MyLevelInfoActivity table = open(levels, R.id.rl_tips, MyLevelInfoActivity.class);
        findText(root(table), "3K");
    }


    @Test
    public void medalsAreListedByTypeAndChosenToWear() {
        StandInServer.User user = server.userOf(signIn("Mia"));
        // Medal 1 is awarded first and kept, so its status can be checked after the user chooses
        // another medal to wear.
        ShopRoutes.UserMedal first = shop().award(user.id, 1);
        shop().award(user.id, 3);
        MyMedalActivity medals = open(openMe("Mia"), R.id.lin_medal, MyMedalActivity.class);
        findText(root(medals), "Medals: 2");
        findText(root(medals), "Big spender");
        tap(medals.findViewById(R.id.tv_weare_medal));
        Dialog popup = dialogShowing("Done");
        tapRow(popup.getWindow().getDecorView(), "Night owl");
        tap(findText(popup.getWindow().getDecorView(), "Done"));
        waitToast("Equipped");
        // Choosing Night owl leaves the first award unworn (status 0), while the userMedals entry
        // under key 1 ends up worn.
        assertEquals(0, first.status);
        assertEquals(1, shop().userMedals.get(user.id).get(1).status);
    }

    @Test
    public void theMedalRankingShowsItsRows() {
        signIn("Ray");
        // nothing in the tree opens the ranking; its rows are the first commit's six placeholders
        MedalRankingActivity ranking = start(MedalRankingActivity.class);
        RecyclerView rows = ranking.findViewById(R.id.recycler);
        assertEquals(6, rows.getAdapter().getItemCount());
    }

    @Test
    public void theQuickGameOpensItsPageWithTheTokenAndClosesWhenThePageAsks() throws Exception {
        signIn("Gil");
        MainActivity main = openMe("Gil");
        QuickGameActivity quick = open(main, R.id.lin_game, QuickGameActivity.class);
        android.webkit.WebView page = quick.findViewById(R.id.webView);
        String token2 = new com.dortarex.media.utils.PreferenceHelper(quick).getString("token");
        // the configuration's game page, served by the server
        assertEquals(server.baseUrl() + "static/game.html?lang=en&token=" + token2 + "&gameId=0", shadowOf(page).getLastLoadedUrl());
        // Fetches the loaded URL from the server to check that the game page is actually served
        // there.
        assertTrue(new String(new java.net.URL(shadowOf(page).getLastLoadedUrl()).openStream().readAllBytes()).contains("Game"));
        // Calls newTppClose on the object registered as JSBridgeService through reflection, by
        // name as page script would; the activity must then finish.
        Object bridge = shadowOf(page).getJavascriptInterface("JSBridgeService");
        bridge.getClass().getMethod("newTppClose").invoke(bridge);
        waitUntil("the game closed", quick::isFinishing);
    }

    @Test
    public void theUniqueIdPagesOpenFromTheMeTab() {
        signIn("Uma");
        UniqueIDActivity ids = open(openMe("Uma"), R.id.lin_unique_id, UniqueIDActivity.class);
        androidx.viewpager2.widget.ViewPager2 pages = ids.findViewById(R.id.blind_vp_content);
        assertEquals(5, pages.getAdapter().getItemCount());
    }

    @Test
    public void theVipScreenOpensWhenThereAreNoVipLevels() {
        signIn("Vin");
        // Keeps the real VIP tab route and swaps in one that answers with an empty list; the
        // finally block puts the original back so later tests get the tabs.
        StandInServer.Route tabs = server.routes.get("api/vip/getviptablist");
        server.routes.put("api/vip/getviptablist", call -> new java.util.ArrayList<>());
        try {
            MyVipActivity vip = open(openMe("Vin"), R.id.lin_vip, MyVipActivity.class);
            // The adapter is set once the empty reply arrives, and the screen must build a pager
            // with zero pages instead of failing.
            waitUntil("the empty pager", () -> vip.mBlindVpContent.getAdapter() != null);
            assertEquals(0, vip.mBlindVpContent.getAdapter().getItemCount());
        } finally {
            server.routes.put("api/vip/getviptablist", tabs);
        }
    }
}
