/*
 * Stand-in backend (see StandInServer): the wallet: recharge, records, exchange, withdrawal.
 * Diamonds are the user's coin, gold (income) is the user's ticket.
 */
package backend;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentHashMap;

import com.android.billingclient.api.PlayStore;
import com.android.billingclient.api.Purchase;

import backend.StandInServer.ApiError;
import backend.StandInServer.Call;
import backend.StandInServer.Paged;
import backend.StandInServer.User;

/**
 * Keeps one wallet state per server in a weak map, which of() looks up, and adds the payment,
 * exchange and withdrawal routes. charge creates an unpaid order, and api/callback/google marks it
 * paid and adds the rule's diamonds to coin once PlayStore.held(token) returns a purchase that
 * names the order's product and trade number. convertcurrency moves ticket into coin at
 * exchangeRate. createwithdraworder records a withdrawal, and ticket is taken only when
 * confirmwithdraw matches that record by agent and amount. The myhome wrapper calls the route
 * already installed under that path, so startRoutes must run first.
 */
public final class WalletRoutes {

    private static final Map<StandInServer, WalletRoutes> WALLETS = Collections.synchronizedMap(new WeakHashMap<>());
    private static final int PAGE_SIZE = 10;

    /** A recharge rule: a Play product that buys diamonds. */
    public static final class Rule {
        public final int id;
        public final String productId;
        public final int coin;
        public final String money;

        Rule(int id, String productId, int coin, String money) {
            this.id = id;
            this.productId = productId;
            this.coin = coin;
            this.money = money;
        }
    }

    /** A recharge order (api/Payment/charge); paid once a purchase is verified against it. */
    public static final class Order {
        public String tradeNo;
        public int userId;
        public Rule rule;
        public int payType;
        public String purchaseToken;
        public String playOrderId;
        public Date paidAt;
    }

    /** A withdrawal: created by createWithdrawOrder, done by confirmWithdraw. */
    public static final class Withdrawal {
        public String withdrawNo;
        public int userId;
        public int agentId;
        public int isAgent;
        public int coin;
        public String money;
        public Date confirmedAt;
    }

    public final List<Rule> rules = new ArrayList<>();
    public final Map<String, Order> orders = new ConcurrentHashMap<>();
    public final List<Withdrawal> withdrawals = Collections.synchronizedList(new ArrayList<>());
    /** Users whose income may be withdrawn (myHome isWithdraw). */
    public final Set<Integer> withdrawers = ConcurrentHashMap.newKeySet();
    /** Users who are payout (shipping) agents. */
    public final Set<Integer> agents = ConcurrentHashMap.newKeySet();
    public final Map<Integer, String> tradePasswords = new ConcurrentHashMap<>();
    /** The last code emailed to each user. */
    public final Map<Integer, String> emailCodes = new ConcurrentHashMap<>();
    /** Diamonds per gold, money per gold of a withdrawal, and the smallest exchange. */
    public double exchangeRate = 0.1;
    public double withdrawRate = 0.01;
    public int minExchange = 100;

    private final Random random = new Random();
    private StandInServer server;

    private WalletRoutes() {
        rules.add(new Rule(1, "diamond_100", 100, "0.99"));
        rules.add(new Rule(2, "diamond_500", 500, "4.99"));
        rules.add(new Rule(3, "diamond_1000", 1000, "9.99"));
    }

    /** The wallet state of a server. */
    public static WalletRoutes of(StandInServer server) {
        return WALLETS.get(server);
    }

    static void install(StandInServer server) {
        WalletRoutes wallet = new WalletRoutes();
        WALLETS.put(server, wallet);
        wallet.install2(server);
    }

    private void install2(StandInServer server) {
        this.server = server;
        server.routes.put("api/payment/getpayrule", call -> {
            call.user();
            List<Map<String, Object>> list = new ArrayList<>();
            for (Rule rule : rules) {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("id", rule.id);
                m.put("name", rule.coin + " Diamonds");
                m.put("money", rule.money);
                m.put("productId", rule.productId);
                list.add(m);
            }
            return Map.of("list", list);
        });
        server.routes.put("api/payment/getpaytype", call -> {
            call.user();
            Map<String, Object> google = new LinkedHashMap<>();
            google.put("name", "Google Pay");
            google.put("icon", "");
            return Map.of("list", List.of(google));
        });
        server.routes.put("api/payment/charge", call -> {
            User user = call.user();
            int ruleId = call.intParam("charge_rule_id");
            Rule rule = rules.stream().filter(r -> r.id == ruleId).findFirst()
                    .orElseThrow(() -> new ApiError(4001, "No such recharge item"));
            Order order = new Order();
            order.tradeNo = "T" + System.currentTimeMillis() + random.nextInt(1000);
            order.userId = user.id;
            order.rule = rule;
            order.payType = call.intParam("pay_type");
            orders.put(order.tradeNo, order);
            return Map.of("tradeNo", order.tradeNo);
        });
        server.routes.put("api/callback/google", call -> {
            User user = call.user();
            Order order = orders.get(String.valueOf(call.param("obfuscatedAccountId")));
            if (order == null || order.userId != user.id) {
                throw new ApiError(4001, "Order not found");
            }
            String token = call.param("purchaseToken");
            // the store is asked whether it holds a paid purchase of the order's product for this order
            Purchase purchase = PlayStore.held(token);
            if (purchase == null || !purchase.getProducts().contains(order.rule.productId)
                    || !order.tradeNo.equals(purchase.getAccountIdentifiers().getObfuscatedAccountId())) {
                throw new ApiError(4002, "The purchase does not match the order");
            }
            synchronized (order) {
                if (order.purchaseToken == null) {
                    order.purchaseToken = token;
                    order.playOrderId = call.param("orderId");
                    order.paidAt = new Date();
                    user.coin += order.rule.coin;
                } else if (!order.purchaseToken.equals(token)) {
                    throw new ApiError(4003, "The order is already paid");
                }
            }
            // A purchase verified again (it stayed unconsumed) changes nothing.
            return Map.of("coin", user.coin);
        });
        server.routes.put("api/payment/getpaylog", call -> {
            User user = call.user();
            int type = call.intParam("type");
            String month = call.param("date");
            SimpleDateFormat monthFormat = new SimpleDateFormat("yyyy-MM", Locale.US);
            SimpleDateFormat timeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
            List<Map<String, Object>> rows = new ArrayList<>();
            int total = 0;
            // Recharges through an agent (type 2) have no path here; online recharges are type 1.
            List<Order> paid = new ArrayList<>();
            for (Order order : orders.values()) {
                if (type == 1 && order.userId == user.id && order.paidAt != null
                        && (month == null || month.isEmpty() || month.equals(monthFormat.format(order.paidAt)))) {
                    paid.add(order);
                }
            }
            paid.sort((a, b) -> b.paidAt.compareTo(a.paidAt));
            for (Order order : paid) {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("coin", order.rule.coin);
                m.put("money", order.rule.money);
                m.put("createTime", timeFormat.format(order.paidAt));
                rows.add(m);
                total += order.rule.coin;
            }
            Paged page = new Paged(rows, call.intParam("page"), PAGE_SIZE);
            page.envelope.put("count_coin", total);
            return page;
        });
        server.routes.put("api/user/getcurrencyrate", call -> {
            User user = call.user();
            List<Map<String, Object>> quick = new ArrayList<>();
            for (int ticket : new int[]{minExchange * 10, minExchange * 50, minExchange * 100}) {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("ticket", String.valueOf(ticket));
                m.put("coin", String.valueOf(diamondsFor(ticket)));
                quick.add(m);
            }
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("rate", String.valueOf(exchangeRate));
            m.put("ticket", String.valueOf(user.ticket));
            m.put("min", String.valueOf(minExchange));
            m.put("quick_list", quick);
            return m;
        });
        server.routes.put("api/user/convertcurrency", call -> {
            User user = call.user();
            int num = call.intParam("num");
            synchronized (user) {
                if (num < minExchange) {
                    throw new ApiError(4001, "The smallest exchange is " + minExchange + " gold");
                }
                if (num > user.ticket) {
                    throw new ApiError(4002, "Not enough gold");
                }
                user.ticket -= num;
                user.coin += diamondsFor(num);
            }
            return null;
        });
        StandInServer.Route home = server.routes.get("api/user/myhome");
        server.routes.put("api/user/myhome", call -> {
            @SuppressWarnings("unchecked")
            Map<String, Object> m = (Map<String, Object>) home.answer(call);
            m.put("isWithdraw", withdrawers.contains(call.user().id) ? 1 : 0);
            return m;
        });
        // The login area's sendEmail takes an email address; the code for the withdrawal password
        // goes to the account's own email (uid).
        StandInServer.Route byAddress = server.routes.get("api/login/sendemail");
        server.routes.put("api/login/sendemail", call -> {
            // by address, or for a forgotten password (nobody signed in): the login paths' job
            if (call.param("uid") == null || call.token == null) {
                if (byAddress == null) {
                    throw new ApiError(400, "missing email");
                }
                return byAddress.answer(call);
            }
            User user = call.user();
            if (call.intParam("uid") != user.id) {
                throw new ApiError(4001, "Not your account");
            }
            emailCodes.put(user.id, String.format("%06d", random.nextInt(1_000_000)));
            return null;
        });
        server.routes.put("api/user/gettradepwd", call -> Map.of("is_set", tradePasswords.containsKey(call.user().id) ? 1 : 0));
        server.routes.put("api/user/changetradepwd", call -> {
            User user = call.user();
            String code = call.param("email_code");
            if (code == null || !code.equals(emailCodes.get(user.id))) {
                throw new ApiError(4001, "Incorrect verification code");
            }
            String password = call.param("trade_password");
            if (password == null || !password.matches("\\d{6}")) {
                throw new ApiError(4002, "The withdrawal password must be 6 digits");
            }
            emailCodes.remove(user.id);
            tradePasswords.put(user.id, password);
            return null;
        });
        server.routes.put("api/user/getwithdrawbalance", call -> {
            User user = checkWithdrawer(call);
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("ticket", String.valueOf(user.ticket));
            m.put("rate", String.valueOf(withdrawRate));
            return m;
        });
        server.routes.put("api/user/getagadmininfo", call -> {
            call.user();
            User agent = agentOf(call.param("ag_uid"));
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("uid", agent.id);
            m.put("nickname", agent.nickname);
            m.put("avatar", agent.avatar);
            return m;
        });
        server.routes.put("api/user/createwithdraworder", call -> {
            User user = checkWithdrawer(call);
            User agent = agentOf(call.param("ag_uid"));
            int coin = call.intParam("coin");
            if (coin <= 0 || coin > user.ticket) {
                throw new ApiError(4003, "Not enough gold");
            }
            Withdrawal w = new Withdrawal();
            w.withdrawNo = "W" + System.currentTimeMillis() + random.nextInt(1000);
            w.userId = user.id;
            w.agentId = agent.id;
            w.isAgent = agents.contains(agent.id) ? 1 : 0;
            w.coin = coin;
            w.money = String.format(Locale.US, "%.2f", coin * withdrawRate);
            withdrawals.add(w);
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("is_agadmin", w.isAgent);
            m.put("coin", String.valueOf(w.coin));
            m.put("money", w.money);
            m.put("agadmin_id", String.valueOf(agent.id));
            m.put("agadmin_name", agent.nickname);
            return m;
        });
        server.routes.put("api/user/confirmwithdraw", call -> {
            User user = call.user();
            String agentId = call.param("agadmin_id");
            String coin = call.param("coin");
            Withdrawal found = null;
            synchronized (withdrawals) {
                for (Withdrawal w : withdrawals) {
                    if (w.userId == user.id && w.confirmedAt == null && String.valueOf(w.agentId).equals(agentId)
                            && String.valueOf(w.coin).equals(coin)) {
                        found = w;
                    }
                }
            }
            if (found == null) {
                throw new ApiError(4001, "Withdrawal order not found");
            }
            synchronized (user) {
                if (found.coin > user.ticket) {
                    throw new ApiError(4002, "Not enough gold");
                }
                user.ticket -= found.coin;
                found.confirmedAt = new Date();
            }
            return null;
        });
        server.routes.put("api/user/getwithdrawlog", call -> {
            User user = call.user();
            SimpleDateFormat timeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
            List<Map<String, Object>> rows = new ArrayList<>();
            synchronized (withdrawals) {
                for (int i = withdrawals.size() - 1; i >= 0; i--) {
                    Withdrawal w = withdrawals.get(i);
                    if (w.userId == user.id && w.confirmedAt != null) {
                        Map<String, Object> m = new LinkedHashMap<>();
                        m.put("is_agadmin", w.isAgent);
                        m.put("agadminId", w.agentId);
                        m.put("withdrawNo", w.withdrawNo);
                        m.put("coin", String.valueOf(w.coin));
                        m.put("money", w.money);
                        m.put("createTime", timeFormat.format(w.confirmedAt));
                        rows.add(m);
                    }
                }
            }
            return new Paged(rows, call.intParam("page"), PAGE_SIZE);
        });
    }

    private int diamondsFor(int ticket) {
        return (int) Math.floor(ticket * exchangeRate);
    }

    /** The caller, once their withdrawal password (param "password") is checked. */
    private User checkWithdrawer(Call call) {
        User user = call.user();
        if (!withdrawers.contains(user.id)) {
            throw new ApiError(4004, "No permission to withdraw");
        }
        String set = tradePasswords.get(user.id);
        if (set == null) {
            throw new ApiError(4005, "Please set the withdrawal password first");
        }
        if (!set.equals(call.param("password"))) {
            throw new ApiError(4006, "Incorrect password");
        }
        return user;
    }

    private User agentOf(String id) {
        try {
            User agent = id == null ? null : server.users.get(Integer.parseInt(id.trim()));
            if (agent != null) {
                return agent;
            }
        } catch (NumberFormatException ignored) {
            // not an id
        }
        throw new ApiError(4007, "User does not exist");
    }
}
