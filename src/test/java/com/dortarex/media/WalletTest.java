/*
 * Robolectric tests of the wallet: Play billing recharges through PlayStoreAccess, server
 * verification and consumption, recharge records, exchanging gold for diamonds, the withdrawal
 * password and withdrawals through an agent. Each test seeds a StandInServer user's coin
 * (diamonds), ticket (gold) or silver, or the WalletRoutes tables (orders, rules, withdrawers,
 * tradePasswords, agents, emailCodes). It then opens screens from the Me tab and checks the server
 * balances against the text views. PlayStoreAccess.payNextPurchase makes the next purchase sheet
 * pay; without it the sheet ends as the user's cancel.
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

import com.android.billingclient.api.PlayStoreAccess;
import com.dortarex.media.core.bean.UserInfoDataBean;
import com.dortarex.media.ui.MainActivity;
import com.dortarex.media.ui.SplashActivity;
import com.dortarex.media.ui.fragment.my.MySilverCoinFragment;
import com.dortarex.media.ui.live.leliao.LeChatRoomActivity;
import com.dortarex.media.ui.me.MyCenterActivity;
import com.dortarex.media.ui.me.BindingPayActivity;
import com.dortarex.media.ui.me.MyDiamondActivity;
import com.dortarex.media.ui.me.MyExchangeActivity;
import com.dortarex.media.ui.me.MyGoldExchangeActivity;
import com.dortarex.media.ui.me.MyPayActivity;
import com.dortarex.media.ui.me.MySetActivity;
import com.dortarex.media.ui.me.RechargeRecordActivity;
import com.dortarex.media.ui.me.WithdrawPasswordActivity;
import com.dortarex.media.ui.me.WithdrawalRecordsActivity;
import com.dortarex.media.utils.ClickThrottle;

import org.junit.Test;
import org.litepal.LitePal;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Date;
import java.util.List;

import backend.StandInServer;
import backend.WalletRoutes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The wallet: recharge through the billing stand-in, records, exchange, withdrawal (W1-W10). */
public class WalletTest extends MeTabTestBase {

    /**
     * Returns the wallet tables tied to this test's server, the same ones the app's requests
     * change.
     */
    private WalletRoutes wallet() {
        return WalletRoutes.of(server);
    }

    private static void typeInto(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    /**
     * Reads a TextView's current text as a String, so shown figures can be compared with expected
     * strings.
     */
    private static String shown(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    private static View screenRoot(Activity screen) {
        return screen.getWindow().getDecorView();
    }

    /** The wallet opened from the Me tab, the payment agreement ticked. */
    private MyPayActivity openWallet(String nickname) {
        MyPayActivity pay = open(openMe(nickname), R.id.ll_wallet, MyPayActivity.class);
        // Waiting for the 100 Diamonds row means the recharge rules have loaded; lin_xy then ticks
        // the agreement before any row is tapped.
        findText(screenRoot(pay), "100 Diamonds");
        tap(pay.findViewById(R.id.lin_xy));
        return pay;
    }

    private List<WalletRoutes.Order> ordersOf(StandInServer.User user) {
        // The orders map is keyed by trade number, so the user's orders are found by filtering on
        // userId.
        return wallet().orders.values().stream().filter(o -> o.userId == user.id).collect(java.util.stream.Collectors.toList());
    }

    @Test
    public void aRechargeTheUserDoesNotPayCreatesTheOrderAndLeavesTheDiamonds() {
        StandInServer.User user = server.userOf(signIn("Walt"));
        MyPayActivity pay = openWallet("Walt");
        tapRow(screenRoot(pay), "100 Diamonds");
        // Tapping a row makes the app create an order on the server, which is polled for.
        waitUntil("the order", () -> ordersOf(user).size() == 1);
        // the purchase sheet ends as the user's cancel, for which the app shows nothing
        long end = System.currentTimeMillis() + 500;
        // Lets half a second pass so the cancelled purchase sheet has returned before the checks.
        waitUntil("a moment", () -> System.currentTimeMillis() > end);
        assertNull(ordersOf(user).get(0).paidAt);
        assertEquals(0, user.coin);
        assertEquals("0", shown(pay, R.id.tv_account));
        assertTrue(PlayStoreAccess.owned().isEmpty());
        assertFalse("Purchase succeeded".equals(ShadowToast.getTextOfLatestToast()));
        // a purchase token that the store does not hold pays nothing, even for the user's open order
        String token = new com.dortarex.media.utils.PreferenceHelper(pay).getString("token");
        assertEquals(4002.0, serverCall(token, "api/callBack/google", "orderId", "GPA.made-up", "obfuscatedAccountId",
                ordersOf(user).get(0).tradeNo, "productId", "diamond_100", "purchaseToken", "made-up").get("code"));
        assertNull(ordersOf(user).get(0).paidAt);
        assertEquals(0, user.coin);
    }

    @Test
    public void aPaidRechargeIsVerifiedConsumedAndAddsTheDiamonds() {
        StandInServer.User user = server.userOf(signIn("Wanda"));
        MyPayActivity pay = openWallet("Wanda");
        // Set before the tap, so the sheet that the tap opens completes the payment.
        PlayStoreAccess.payNextPurchase();
        tapRow(screenRoot(pay), "500 Diamonds");
        waitToast("Purchase succeeded");
        assertEquals(500, user.coin);
        assertEquals("500", shown(pay, R.id.tv_account));
        // The app consumes the purchase after verification, which empties the store's owned list;
        // this can finish after the toast, so it is polled.
        waitUntil("the purchase consumed", () -> PlayStoreAccess.owned().isEmpty());
        WalletRoutes.Order order = ordersOf(user).get(0);
        assertEquals("diamond_500", order.rule.productId);
        // The order keeps the store's order id, which starts with GPA.
        assertTrue(order.playOrderId.startsWith("GPA."));
    }

    @Test
    public void aPurchaseLeftUnverifiedIsVerifiedWhenTheWalletComesBack() {
        StandInServer.User user = server.userOf(signIn("Wes"));
        MyPayActivity pay = openWallet("Wes");
        StandInServer.Route verify = server.routes.get("api/callback/google");
        // Verification fails with 503 during the purchase, leaving it paid in the store but
        // unverified: one owned item and no diamonds. The route is restored before the wallet
        // resumes.
        server.routes.put("api/callback/google", call -> {
            throw new StandInServer.ApiError(503, "Try again later");
        });
        try {
            PlayStoreAccess.payNextPurchase();
            tapRow(screenRoot(pay), "100 Diamonds");
            waitToast("Try again later");
        } finally {
            server.routes.put("api/callback/google", verify);
        }
        assertEquals(1, PlayStoreAccess.owned().size());
        assertEquals(0, user.coin);
        // Pausing and resuming the latest screen (the wallet) makes it find the owned purchase
        // again, verify it and consume it.
        started.get(started.size() - 1).pause().resume();
        waitUntil("the diamonds", () -> user.coin == 100);
        waitUntil("the purchase consumed", () -> PlayStoreAccess.owned().isEmpty());
        waitUntil("the balance shown", () -> "100".equals(shown(pay, R.id.tv_account)));
    }

    @Test
    public void theRechargeRecordsListTheMonthsRechargesWithTheTotal() {
        StandInServer.User user = server.userOf(signIn("Rita"));
        // Two paid orders from the first two rules, 100 diamonds at $0.99 and 500 at $4.99, so the
        // month's total is 100 + 500 = 600.
        for (int i = 0; i < 2; i++) {
            WalletRoutes.Order order = new WalletRoutes.Order();
            order.tradeNo = "T-rita-" + i;
            order.userId = user.id;
            order.rule = wallet().rules.get(i);
            order.purchaseToken = "token" + i;
            order.paidAt = new Date();
            wallet().orders.put(order.tradeNo, order);
        }
        MyPayActivity pay = open(openMe("Rita"), R.id.ll_wallet, MyPayActivity.class);
        RechargeRecordActivity records = open(pay, R.id.tv_bc, RechargeRecordActivity.class);
        waitUntil("the total", () -> "600".equals(shown(records, R.id.tv_count_coin)));
        List<String> rows = texts(records.findViewById(R.id.recycler));
        assertTrue(rows.containsAll(List.of("100", "$0.99", "500", "$4.99")));
        // The agent tab has no recharges, so its total drops to 0.
        tap(records.findViewById(R.id.tv_agent));
        waitUntil("no agent recharges", () -> "0".equals(shown(records, R.id.tv_count_coin)));
    }

    @Test
    public void theIncomeScreenShowsTheGoldAndNoWithdrawButtonToThoseNotAllowed() {
        StandInServer.User user = server.userOf(signIn("Ian"));
        // 1234 gold; the user is not in withdrawers, so the withdraw button must be GONE.
        user.ticket = 1234;
        MyDiamondActivity income = open(openMe("Ian"), R.id.lin_income, MyDiamondActivity.class);
        waitUntil("the gold", () -> "1234".equals(shown(income, R.id.tv_account)));
        assertEquals(View.GONE, income.findViewById(R.id.tv_withdrawal).getVisibility());
    }

    @Test
    public void goldIsExchangedForDiamondsFromTheQuickList() {
        StandInServer.User user = server.userOf(signIn("Xena"));
        // The quick list's 100-diamond entry costs 1000 gold, so gold goes from 3000 to 2000 and
        // diamonds from 0 to 100.
        user.ticket = 3000;
        MyDiamondActivity income = open(openMe("Xena"), R.id.lin_income, MyDiamondActivity.class);
        MyGoldExchangeActivity exchange = open(income, R.id.tv_exchange, MyGoldExchangeActivity.class);
        waitUntil("the balance", () -> "My gold: 3000".equals(shown(exchange, R.id.tv_my_gold)));
        tapRow(screenRoot(exchange), "100 diamonds");
        Dialog confirm = dialogShowing("Notice");
        tap(findText(confirm.getWindow().getDecorView(), "OK"));
        waitToast("Exchange succeeded");
        assertEquals(2000, user.ticket);
        assertEquals(100, user.coin);
        waitUntil("the new balance", () -> "My gold: 2000".equals(shown(exchange, R.id.tv_my_gold)));
    }

    @Test
    public void aCustomAmountOfGoldIsExchangedAtTheRate() {
        StandInServer.User user = server.userOf(signIn("Yara"));
        user.ticket = 500;
        MyDiamondActivity income = open(openMe("Yara"), R.id.lin_income, MyDiamondActivity.class);
        MyGoldExchangeActivity rates = open(income, R.id.tv_exchange, MyGoldExchangeActivity.class);
        waitUntil("the balance", () -> "My gold: 500".equals(shown(rates, R.id.tv_my_gold)));
        MyExchangeActivity exchange = open(rates, R.id.ll_exchange, MyExchangeActivity.class);
        assertEquals("500", shown(exchange, R.id.tv_gold_balance));
        typeInto(exchange, R.id.et_input, "250");
        // The diamond preview updates as the amount is typed: 250 gold at 0.1 diamonds per gold is
        // 25.
        assertEquals("25", shown(exchange, R.id.tv_diamond_balance));
        tap(exchange.findViewById(R.id.tv_sumbit));
        waitToast("Exchange succeeded");
        // Gold 500 - 250 = 250, diamonds 0 + 25 = 25, and the screen closes on success.
        assertEquals(250, user.ticket);
        assertEquals(25, user.coin);
        assertTrue(exchange.isFinishing());
    }

    @Test
    public void exchangesBelowTheMinimumOrAboveTheBalanceAreRefused() {
        StandInServer.User user = server.userOf(signIn("Zoe"));
        user.ticket = 500;
        MyDiamondActivity income = open(openMe("Zoe"), R.id.lin_income, MyDiamondActivity.class);
        MyGoldExchangeActivity rates = open(income, R.id.tv_exchange, MyGoldExchangeActivity.class);
        waitUntil("the balance", () -> "My gold: 500".equals(shown(rates, R.id.tv_my_gold)));
        // the quick list offers 1000 gold for 100 diamonds; the server refuses it
        tapRow(screenRoot(rates), "100 diamonds");
        tap(findText(dialogShowing("Notice").getWindow().getDecorView(), "OK"));
        waitToast("Not enough gold");
        MyExchangeActivity exchange = open(rates, R.id.ll_exchange, MyExchangeActivity.class);
        // 99 is one below the 100-gold minimum, and 2000 is above the 500 balance. Both toasts are
        // read right after the tap, and neither balance moves.
        typeInto(exchange, R.id.et_input, "99");
        tap(exchange.findViewById(R.id.tv_sumbit));
        assertEquals("Exchange at least 100 gold", ShadowToast.getTextOfLatestToast());
        typeInto(exchange, R.id.et_input, "2000");
        tap(exchange.findViewById(R.id.tv_sumbit));
        assertEquals("You do not have that much gold", ShadowToast.getTextOfLatestToast());
        assertEquals(500, user.ticket);
        assertEquals(0, user.coin);
    }

    @Test
    public void theWithdrawalPasswordIsSetWithTheEmailedCode() {
        StandInServer.User user = server.userOf(signIn("Pia"));
        MySetActivity settings = open(openMe("Pia"), R.id.lin_set, MySetActivity.class);
        WithdrawPasswordActivity screen = open(settings, R.id.rl_withdrawal_pass, WithdrawPasswordActivity.class);
        tap(findText(screenRoot(screen), "Get code"));
        waitUntil("the emailed code", () -> wallet().emailCodes.containsKey(user.id));
        // The Get code button turns into a countdown whose text ends in "s".
        waitUntil("the countdown", () -> shown(screen, R.id.tv_code).endsWith("s"));
        typeInto(screen, R.id.ed_2, "135790");
        typeInto(screen, R.id.ed_3, "135790");
        // Picks a code certain to differ from the emailed one: 111111 if the real code is 000000,
        // otherwise 000000.
        typeInto(screen, R.id.et_code, "000000".equals(wallet().emailCodes.get(user.id)) ? "111111" : "000000");
        tap(screen.findViewById(R.id.but_bc));
        waitToast("Incorrect verification code");
        typeInto(screen, R.id.et_code, wallet().emailCodes.get(user.id));
        tap(screen.findViewById(R.id.but_bc));
        waitToast("Success");
        // The stored password is the one typed into both fields.
        assertEquals("135790", wallet().tradePasswords.get(user.id));
        assertTrue(screen.isFinishing());
    }

    /** An anchor allowed to withdraw, with a withdrawal password, on the income screen. */
    private MyDiamondActivity anchorIncome(String nickname, int gold) {
        StandInServer.User user = server.userOf(signIn(nickname));
        user.ticket = gold;
        // Being in withdrawers makes the withdraw button visible; the stored password 246810 is
        // what enterPassword must type to pass.
        wallet().withdrawers.add(user.id);
        wallet().tradePasswords.put(user.id, "246810");
        MyDiamondActivity income = open(openMe(nickname), R.id.lin_income, MyDiamondActivity.class);
        assertEquals(View.VISIBLE, income.findViewById(R.id.tv_withdrawal).getVisibility());
        return income;
    }

    /**
     * Opens the password popup, types each character as a separate setText into et, submits, and
     * starts the BindingPayActivity the income screen launched. The full password reaches that
     * screen as the withdraw_password extra, so the popup builds it from the separate entries.
     */
    private BindingPayActivity enterPassword(MyDiamondActivity income, String password) {
        tap(income.findViewById(R.id.tv_withdrawal));
        Dialog popup = dialogShowing("Submit");
        EditText digits = popup.findViewById(R.id.et);
        for (char c : password.toCharArray()) {
            digits.setText(String.valueOf(c));
        }
        tap(findText(popup.getWindow().getDecorView(), "Submit"));
        Intent next = nextScreen(income);
        assertEquals(BindingPayActivity.class.getName(), next.getComponent().getClassName());
        return start(BindingPayActivity.class, next);
    }

    @Test
    public void incomeIsWithdrawnThroughAnAgentAndListedInTheRecords() {
        MyDiamondActivity income = anchorIncome("Ana", 5000);
        StandInServer.User user = server.userOf(new com.dortarex.media.utils.PreferenceHelper(income).getString("token"));
        StandInServer.User agent = server.userOf(server.createUser("Agent Al"));
        wallet().agents.add(agent.id);
        BindingPayActivity withdraw = enterPassword(income, "246810");
        // All 5000 gold is shown as withdrawable.
        waitUntil("the withdrawable gold", () -> "5000".equals(shown(withdraw, R.id.tv_balance)));
        typeInto(withdraw, R.id.et_reward_num, "2000");
        // 2000 gold at 100 gold per dollar gives $20.00.
        assertEquals("You receive about $20.00", shown(withdraw, R.id.tv_expected));
        // The agent is given by user id in the realName field; the confirm dialog then shows the
        // agent's nickname.
        typeInto(withdraw, R.id.realName, String.valueOf(agent.id));
        tap(withdraw.findViewById(R.id.sure));
        Dialog order = dialogShowing("Agent Al");
        assertTrue(texts(order.getWindow().getDecorView()).containsAll(List.of("2000", "20.00")));
        tap(order.findViewById(R.id.btn_confirm));
        waitToast("Success");
        // 5000 - 2000 = 3000 gold remain after the withdrawal.
        assertEquals(3000, user.ticket);
        assertTrue(withdraw.isFinishing());

        // Entering the password again reopens the withdrawal screen with the reduced balance, and
        // the records are opened from there.
        BindingPayActivity again = enterPassword(income, "246810");
        waitUntil("the gold left", () -> "3000".equals(shown(again, R.id.tv_balance)));
        tap(findText(screenRoot(again), "Withdrawal records"));
        Intent next = nextScreen(again);
        WithdrawalRecordsActivity records = start(WithdrawalRecordsActivity.class, next);
        waitUntil("the withdrawal", () -> texts(records.findViewById(R.id.rv_log_list)).containsAll(
                List.of("$20.00", "2000", String.valueOf(agent.id), "Agent")));
    }

    @Test
    public void aWrongWithdrawalPasswordIsRefused() {
        MyDiamondActivity income = anchorIncome("Abe", 800);
        BindingPayActivity withdraw = enterPassword(income, "111111");
        // The withdrawal screen rejects the wrong password with a toast and closes.
        waitToast("Incorrect password");
        waitUntil("the screen to close", withdraw::isFinishing);
    }

    @Test
    public void theAnchorCentreShowsTheGoldAndOpensTheExchange() {
        StandInServer.User user = server.userOf(signIn("Cora"));
        user.ticket = 700;
        openMe("Cora");
        // Waits until the main screen has cached the profile before the centre is opened.
        waitUntil("the cached profile", () -> LitePal.findFirst(UserInfoDataBean.class, true) != null);
        // nothing in the tree opens the anchor centre (its host, MyAnchorActivity, opens another screen)
        MyCenterActivity center = start(MyCenterActivity.class);
        waitUntil("the gold", () -> "700".equals(shown(center, R.id.tv_ticks)));
        assertEquals("Cora", shown(center, R.id.tv_nickname));
        MyExchangeActivity exchange = open(center, R.id.tv_exchange, MyExchangeActivity.class);
        assertEquals("700", shown(exchange, R.id.tv_gold_balance));
        // The exchange screen states the 100-gold minimum and the 0.1 rate that the custom
        // exchange test relies on.
        assertEquals("At least 100 gold; 1 gold = 0.1 diamonds", shown(exchange, R.id.tv_convertible));
    }

    @Test
    public void theSilverBalanceIsShownFromTheCachedProfile() {
        StandInServer.User user = server.userOf(signIn("Sid"));
        user.silver = 42;
        MainActivity main = openMe("Sid");
        waitUntil("the cached profile", () -> LitePal.findFirst(UserInfoDataBean.class, true) != null);
        // nothing in the tree shows this fragment; it is put on the main screen here
        MySilverCoinFragment silver = MySilverCoinFragment.newInstance();
        // commitNow creates the fragment's view at once, so tv_account can be read on the next
        // line; 42 is the silver set on the server, reached through the cached profile.
        main.getSupportFragmentManager().beginTransaction().add(android.R.id.content, silver).commitNow();
        assertEquals("42", ((TextView) silver.getView().findViewById(R.id.tv_account)).getText().toString());
    }

    @Test
    public void theChatRoomsRechargePopupBuysDiamondsTheSameWay() {
        StandInServer.User user = server.userOf(signIn("Rory"));
        // Being a member of room 1 makes the main screen open the chat room on its own, which the
        // test sees as the main screen's next started screen.
        server.rooms.get(1).members.add(user.id);
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        MainActivity main = start(MainActivity.class, nextScreen(start(SplashActivity.class, launcher)));
        Intent toChat = nextScreen(main);
        assertEquals(LeChatRoomActivity.class.getName(), toChat.getComponent().getClassName());
        LeChatRoomActivity chat = start(LeChatRoomActivity.class, toChat);
        // the gift types are asked for just before the pin price
        waitUntil("the pin price", () -> String.valueOf(((EditText) chat.findViewById(R.id.et_input)).getHint()).startsWith("置顶消息"));
        // Waits 300 ms more so the gift-type reply, requested just before, has arrived when the
        // gift popup opens.
        long end = System.currentTimeMillis() + 300;
        waitUntil("a moment", () -> System.currentTimeMillis() > end);
        tap(chat.findViewById(R.id.iv_gift));
        // The gift popup is found by its relat_recharge view, and tapping that view opens the
        // recharge popup.
        tap(dialogWhere("the gift popup", d -> d.findViewById(R.id.relat_recharge) != null).findViewById(R.id.relat_recharge));
        Dialog popup = dialogShowing("Recharge");
        View root = popup.getWindow().getDecorView();
        tap(findText(root, "Recharge"));
        // Pressing Recharge with no amount chosen only shows a toast and buys nothing.
        assertEquals("Please select the recharge amount...", ShadowToast.getTextOfLatestToast());
        tapRow(root, "1000 Diamonds");
        // Set after choosing the row but before Recharge, which is the tap that opens the purchase
        // sheet.
        PlayStoreAccess.payNextPurchase();
        tap(findText(root, "Recharge"));
        waitToast("Purchase succeeded");
        // 1000 diamonds are credited; the purchase is then consumed and the popup closes itself.
        assertEquals(1000, user.coin);
        waitUntil("the purchase consumed", () -> PlayStoreAccess.owned().isEmpty());
        waitUntil("the popup closed", () -> !popup.isShowing());
    }

    @Test
    public void aLetterTypedIntoTheWithdrawalPasswordIsDropped() {
        MyDiamondActivity income = anchorIncome("Lia", 800);
        BindingPayActivity withdraw = enterPassword(income, "2a46810");
        // The letter is dropped, and the six digits reach BindingPayActivity intact as
        // withdraw_password.
        assertEquals("246810", withdraw.getIntent().getStringExtra("withdraw_password"));
    }
}
