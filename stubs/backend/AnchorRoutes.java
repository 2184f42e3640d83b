/*
 * Stand-in backend (see StandInServer): the anchors (hosts) and agencies.
 * An agency has an owner (type 1) and hosts (type 3, or 4 captain, 5 admin), the hosts' quit
 * requests and the users it invited. The figures come from each host's live log: minutes live
 * and diamonds received per day (recordLive); a day with an hour live is a valid day.
 */
package backend;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.YearMonth;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentHashMap;

import backend.StandInServer.ApiError;
import backend.StandInServer.Call;
import backend.StandInServer.User;

public final class AnchorRoutes {

    public static final int OWNER = 1, HOST = 3, CAPTAIN = 4, ADMIN = 5;
    public static final int PAGE_SIZE = 20;
    /** Minutes live that make a day valid. */
    public static final int VALID_DAY_MINUTES = 60;
    /** The salary levels: diamonds, hours and valid days a month needs, and the salary in dollars. */
    public static final int[][] SALARY_LEVELS = {{10000, 20, 7, 10}, {50000, 40, 15, 60}, {200000, 80, 22, 250}};
    /**
     * The agency (union chief) levels: the hosts' diamonds a month needs, the owner's share of them in
     * percent, and the valid days (days on which one of its hosts had a valid day) a month needs.
     */
    public static final int[][] AGENCY_LEVELS = {{100000, 5, 7}, {500000, 8, 15}, {2000000, 10, 22}};

    /** An agency as the server keeps it. */
    public static class Agency {
        public int id;
        public int ownerId;
        public String name;
        /** Its people by user id, with their type, in the order they joined. */
        public final Map<Integer, Integer> members = Collections.synchronizedMap(new LinkedHashMap<>());
        public final Map<Integer, LocalDate> joined = new ConcurrentHashMap<>();
        public final Set<Integer> quitRequests = Collections.synchronizedSet(new LinkedHashSet<>());
        public final Set<Integer> invited = ConcurrentHashMap.newKeySet();
    }

    private static final Map<StandInServer, AnchorRoutes> BY_SERVER = Collections.synchronizedMap(new WeakHashMap<>());

    public final Map<Integer, Agency> agencies = new ConcurrentHashMap<>();
    /** Per user and day: {minutes live, diamonds received}. */
    public final Map<Integer, Map<LocalDate, int[]>> liveLog = new ConcurrentHashMap<>();
    /** Per host: what each sender has spent on them in gifts (diamonds). */
    public final Map<Integer, Map<Integer, Integer>> gifts = new ConcurrentHashMap<>();
    private final StandInServer server;
    private int nextId = 1;

    private AnchorRoutes(StandInServer server) {
        this.server = server;
    }

    public static AnchorRoutes of(StandInServer server) {
        return BY_SERVER.get(server);
    }

    static void install(StandInServer server) {
        AnchorRoutes a = new AnchorRoutes(server);
        BY_SERVER.put(server, a);
        a.installRecords(server);
        // Time on a seat of a voice room is live time: from taking a seat to leaving it (or the room).
        StandInServer.Route upMic = server.routes.get("api/lkroom/upmic");
        StandInServer.Route downMic = server.routes.get("api/lkroom/downmic");
        StandInServer.Route leaveRoom = server.routes.get("api/lkroom/leaveroom");
        server.routes.put("api/lkroom/upmic", call -> {
            Object answer = upMic.answer(call);
            a.onSeatSince.put(call.intParam("uid"), a.clock.getAsLong());
            return answer;
        });
        server.routes.put("api/lkroom/downmic", call -> {
            Object answer = downMic.answer(call);
            a.seatLeft(call.intParam("uid"));
            return answer;
        });
        server.routes.put("api/lkroom/leaveroom", call -> {
            Object answer = leaveRoom.answer(call);
            a.seatLeft(call.intParam("uid"));
            return answer;
        });
        // Me shows the host centre to hosts and the agency centre to those who run one.
        StandInServer.Route myHome = server.routes.get("api/user/myhome");
        server.routes.put("api/user/myhome", call -> {
            @SuppressWarnings("unchecked")
            Map<String, Object> m = (Map<String, Object>) myHome.answer(call);
            User user = call.user();
            Agency agency = a.agencyOf(user.id);
            int type = agency == null ? 0 : agency.members.get(user.id);
            m.put("isAnchor", agency == null ? 0 : 1);
            m.put("isAgency", type == OWNER || type == CAPTAIN || type == ADMIN ? 1 : 0);
            return m;
        });
        server.routes.put("api/agency/home", call -> {
            User user = call.user();
            Agency agency = a.managed(user);
            LocalDate today = LocalDate.now();
            int active = 0;
            long total = 0;
            for (int uid : a.hosts(agency)) {
                if (a.day(uid, today.minusDays(1))[0] >= VALID_DAY_MINUTES) {
                    active++;
                }
                total += a.sum(uid, today.withDayOfMonth(1), today)[1];
            }
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("agency_id", agency.id);
            m.put("name", agency.name);
            int level = a.agencyLevel(a.agencyMonth(agency, YearMonth.from(today)));
            m.put("level", level == 0 ? null : String.valueOf(level));
            m.put("new_host", a.newHosts(agency).size());
            m.put("act_rate", (agency.members.isEmpty() ? 0 : active * 100 / agency.members.size()) + "%");
            m.put("total", String.valueOf(total));
            int type = agency.members.get(user.id);
            m.put("type", type == OWNER ? 0 : type);
            return m;
        });
        server.routes.put("api/agency/gethostdate", call -> {
            Agency agency = a.managed(call.user());
            LocalDate today = LocalDate.now();
            int dateType = call.param("date_type") == null ? 3 : call.intParam("date_type");
            LocalDate from = dateType == 1 ? today : dateType == 2 ? today.with(DayOfWeek.MONDAY) : today.withDayOfMonth(1);
            String only = call.param("uid");
            List<int[]> totals = new ArrayList<>();
            for (int uid : a.hosts(agency)) {
                if (only == null || only.isEmpty() || only.equals(String.valueOf(uid))) {
                    long[] sum = a.sum(uid, from, today);
                    totals.add(new int[]{uid, (int) sum[2], (int) sum[0], (int) sum[1]});
                }
            }
            int sort = call.param("sort") == null ? 1 : call.intParam("sort");
            int key = sort == 2 ? 1 : sort == 3 ? 2 : 3;
            totals.sort(Comparator.comparingInt((int[] t) -> t[key]).reversed());
            List<Map<String, Object>> rows = new ArrayList<>();
            for (int[] t : totals) {
                User host = server.users.get(t[0]);
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("uid", host.id);
                row.put("username", host.nickname);
                row.put("avatar", host.avatar);
                row.put("level", host.level);
                row.put("valid_days", String.valueOf(t[1]));
                row.put("valid_hours", hours(t[2]));
                row.put("coins", String.valueOf(t[3]));
                rows.add(row);
            }
            return new StandInServer.Paged(rows, call.intParam("page"), PAGE_SIZE);
        });
        server.routes.put("api/agency/getagencyusers", call -> {
            Agency agency = a.managed(call.user());
            int type = call.intParam("type");
            LocalDate yesterday = LocalDate.now().minusDays(1);
            List<Integer> users = type == 2 ? a.newHosts(agency) : new ArrayList<>(agency.members.keySet());
            List<Map<String, Object>> rows = new ArrayList<>();
            for (int uid : users) {
                if (type != 3 || a.day(uid, yesterday)[0] > 0) {
                    rows.add(a.hostRow(agency, uid));
                }
            }
            return new StandInServer.Paged(rows, call.intParam("page"), PAGE_SIZE);
        });
        server.routes.put("api/agency/getapplyquitlist", call -> {
            Agency agency = a.managed(call.user());
            if (call.intParam("agency_id") != agency.id) {
                throw new ApiError(403, "Not your agency");
            }
            List<Map<String, Object>> rows = new ArrayList<>();
            for (int uid : new ArrayList<>(agency.quitRequests)) {
                rows.add(a.hostRow(agency, uid));
            }
            return new StandInServer.Paged(rows, call.intParam("page"), PAGE_SIZE);
        });
        server.routes.put("api/agency/handlequit", call -> {
            Agency agency = a.owned(call.user());
            int uid = call.intParam("uid");
            if (!agency.quitRequests.remove(uid)) {
                throw new ApiError(400, "No such quit request");
            }
            if (call.intParam("type") == 1) {
                a.leave(agency, uid);
            }
            return null;
        });
        server.routes.put("api/agency/kickanchor", call -> {
            Agency agency = a.owned(call.user());
            int uid = call.intParam("uid");
            Integer type = agency.members.get(uid);
            if (type == null || type == OWNER) {
                throw new ApiError(400, "Not a host of your agency");
            }
            a.leave(agency, uid);
            return null;
        });
        server.routes.put("api/agency/setanchor", call -> {
            Agency agency = a.owned(call.user());
            int uid = call.intParam("uid");
            int type = call.intParam("type");
            Integer now = agency.members.get(uid);
            if (now == null || now == OWNER) {
                throw new ApiError(400, "Not a host of your agency");
            }
            if (type != HOST && type != CAPTAIN && type != ADMIN) {
                throw new ApiError(400, "No such role");
            }
            agency.members.put(uid, type);
            return null;
        });
        server.routes.putIfAbsent("api/user/search", call -> {
            call.user();
            String word = call.param("uid") == null ? "" : call.param("uid").trim().toLowerCase(Locale.ROOT);
            List<Map<String, Object>> found = new ArrayList<>();
            for (User user : server.users.values()) {
                if (!word.isEmpty() && (String.valueOf(user.id).equals(word) || user.nickname.toLowerCase(Locale.ROOT).contains(word))) {
                    Map<String, Object> m = user.toJson();
                    m.put("level_icon", "level_" + user.level);
                    m.put("anchor_level_icon", "anchor_level_0");
                    found.add(m);
                }
            }
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("user", found);
            return m;
        });
        server.routes.put("api/agency/inviteanchor", call -> {
            Agency agency = a.managed(call.user());
            User invited = server.users.get(call.intParam("touid"));
            if (invited == null) {
                throw new ApiError(404, "User not found");
            }
            if (a.agencyOf(invited.id) != null) {
                throw new ApiError(400, "This user is already a host of an agency");
            }
            agency.invited.add(invited.id);
            // The invitation reaches the user as a custom IM message (shown by CustomInviteMessageHolder).
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("agency_id", agency.id);
            data.put("msg", call.user().nickname + " invites you to become a host of " + agency.name);
            data.put("type", HOST);
            data.put("uid", call.user().id);
            com.tencent.imsdk.v2.V2TIMStandInUser admin = new com.tencent.imsdk.v2.V2TIMStandInUser("admin");
            admin.sendC2CCustomMessage(String.valueOf(invited.id),
                    server.gson.toJson(Map.of("data", server.gson.toJson(data))).getBytes(java.nio.charset.StandardCharsets.UTF_8));
            admin.logout();
            return null;
        });
        // The invited user's answer: status 20 joins the agency as a host, 10 refuses.
        server.routes.put("api/agency/doinvite", call -> {
            User user = call.user();
            Agency agency = a.agencies.get(call.intParam("agency_id"));
            if (agency == null || !agency.invited.remove(user.id)) {
                throw new ApiError(400, "This invitation is no longer valid");
            }
            if (call.intParam("status") == 20) {
                if (a.agencyOf(user.id) != null) {
                    throw new ApiError(400, "You are already a host of an agency");
                }
                a.join(agency, user.id, HOST);
            }
            return null;
        });
        server.routes.put("api/agency/getagencyinfo", call -> {
            User user = call.user();
            Agency agency = a.agencyOf(user.id);
            if (agency == null) {
                throw new ApiError(404, "You are not in an agency");
            }
            User owner = server.users.get(agency.ownerId);
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("agencyId", agency.id);
            m.put("name", agency.name);
            m.put("level", String.valueOf(a.agencyLevel(a.agencyMonth(agency, YearMonth.now()))));
            m.put("nickname", owner.nickname);
            m.put("ownUid", owner.id);
            m.put("joinTime", agency.joined.get(user.id).atStartOfDay(java.time.ZoneId.systemDefault()).toEpochSecond());
            return m;
        });
        server.routes.put("api/agency/applyquit", call -> {
            User user = call.user();
            Agency agency = a.agencyOf(user.id);
            if (agency == null) {
                throw new ApiError(404, "You are not in an agency");
            }
            if (agency.ownerId == user.id) {
                throw new ApiError(400, "The owner cannot quit the agency");
            }
            if (!agency.quitRequests.add(user.id)) {
                throw new ApiError(400, "You have already asked to quit");
            }
            return null;
        });
        server.routes.put("api/agency/getanthorhome", call -> {
            call.user();
            List<Map<String, Object>> levels = new ArrayList<>();
            for (int i = 0; i < SALARY_LEVELS.length; i++) {
                Map<String, Object> level = new LinkedHashMap<>();
                level.put("level", i + 1);
                level.put("diamonds", String.valueOf(SALARY_LEVELS[i][0]));
                level.put("hours", SALARY_LEVELS[i][1]);
                level.put("days", SALARY_LEVELS[i][2]);
                level.put("nospent_diamond_salary", SALARY_LEVELS[i][3]);
                levels.add(level);
            }
            return Map.of("salarySetting", levels);
        });
        server.routes.put("api/agency/getanthordaysalary", call -> {
            User user = call.user();
            LocalDate from = LocalDate.parse(call.param("date_start"));
            LocalDate to = LocalDate.parse(call.param("date_end"));
            if (to.isBefore(from)) {
                throw new ApiError(400, "The range ends before it starts");
            }
            List<Map<String, Object>> days = new ArrayList<>();
            for (LocalDate d = from; !d.isAfter(to); d = d.plusDays(1)) {
                int[] log = a.day(user.id, d);
                if (log[0] > 0 || log[1] > 0) {
                    Map<String, Object> day = new LinkedHashMap<>();
                    day.put("day", d.toString());
                    day.put("validDay", log[0] >= VALID_DAY_MINUTES ? "1" : "0");
                    day.put("hours", hours(log[0]));
                    day.put("diamonds", log[1]);
                    days.add(day);
                }
            }
            return Map.of("list", days);
        });
        server.routes.put("api/agency/getownmonthsalary", call -> {
            Agency agency = a.owned(call.user());
            long[] figures = a.agencyMonth(agency, YearMonth.parse(call.param("date")));
            // The owner earns the share of the agency level the month reaches, of the hosts' diamonds in money
            // (at the wallet's rate of gold, which the hosts got for the diamonds); the target is the next level's
            // share of its diamonds.
            int level = a.agencyLevel(figures);
            int[] next = AGENCY_LEVELS[Math.min(level, AGENCY_LEVELS.length - 1)];
            double rate = WalletRoutes.of(server).withdrawRate;
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("total_diamond", String.valueOf(figures[0]));
            m.put("goldSalary", money(level == 0 ? 0 : figures[0] * AGENCY_LEVELS[level - 1][1] / 100.0 * rate));
            m.put("level", level == 0 ? "" : String.valueOf(level));
            m.put("target_salary", money(next[0] * next[1] / 100.0 * rate));
            return m;
        });
    }


    private void installRecords(StandInServer server) {
        AnchorRoutes a = this;
        server.routes.put("api/agency/getanchorsalary", call -> {
            call.user();
            List<Map<String, Object>> levels = new ArrayList<>();
            for (int i = 0; i < AGENCY_LEVELS.length; i++) {
                Map<String, Object> level = new LinkedHashMap<>();
                level.put("level", i + 1);
                level.put("diamonds", AGENCY_LEVELS[i][0]);
                level.put("diamondsRate", String.valueOf(AGENCY_LEVELS[i][1]));
                level.put("days", AGENCY_LEVELS[i][2]);
                levels.add(level);
            }
            return Map.of("list", levels);
        });
        server.routes.put("api/agency/gethotusers", call -> {
            User host = call.user();
            String country = call.param("country_code") == null ? "" : call.param("country_code");
            Map<Integer, Integer> senders = a.gifts.getOrDefault(host.id, Map.of());
            List<Integer> ranked = new ArrayList<>(senders.keySet());
            ranked.sort(Comparator.comparingInt((Integer uid) -> senders.get(uid)).reversed());
            List<Map<String, Object>> users = new ArrayList<>();
            for (int uid : ranked) {
                User user = server.users.get(uid);
                if (country.isEmpty() || country.equalsIgnoreCase(user.country)) {
                    Map<String, Object> m = new LinkedHashMap<>();
                    m.put("nickname", user.nickname);
                    m.put("avatar", user.avatar);
                    m.put("countryCode", user.country);
                    m.put("age", user.age);
                    m.put("sex", user.sex);
                    m.put("level", user.level);
                    m.put("anchorLevel", 0);
                    users.add(m);
                }
            }
            return Map.of("list", users);
        });
        server.routes.put("api/agency/getanchortaskrank", call -> {
            User user = call.user();
            LocalDate today = LocalDate.now();
            List<long[]> ranked = new ArrayList<>();
            for (Agency agency : a.agencies.values()) {
                for (int uid : a.hosts(agency)) {
                    ranked.add(new long[]{uid, a.sum(uid, today.withDayOfMonth(1), today)[1]});
                }
            }
            ranked.sort(Comparator.comparingLong((long[] r) -> r[1]).reversed());
            List<Map<String, Object>> list = new ArrayList<>();
            int self = -1;
            for (int i = 0; i < ranked.size(); i++) {
                User host = server.users.get((int) ranked.get(i)[0]);
                if (host.id == user.id) {
                    self = i;
                }
                Map<String, Object> u = new LinkedHashMap<>();
                u.put("avatar", host.avatar);
                u.put("nickname", host.nickname);
                Map<String, Object> reward = new LinkedHashMap<>();
                if (i < 3) {
                    Map<String, Object> tag = new LinkedHashMap<>();
                    tag.put("pmId", i + 1);
                    tag.put("icon", "");
                    tag.put("name", "Top " + (i + 1));
                    tag.put("days", 7);
                    reward.put("anchorTag", tag);
                }
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("rank", i + 1);
                row.put("user", u);
                row.put("reward", reward);
                list.add(row);
            }
            if (self < 0) {
                throw new ApiError(403, "Only hosts take part in the host tasks");
            }
            Map<String, Object> me = new LinkedHashMap<>();
            me.put("rank", String.valueOf(self));
            me.put("totalUp", String.valueOf(self == 0 ? 0 : ranked.get(self - 1)[1] - ranked.get(self)[1] + 1));
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("list", list);
            m.put("self", me);
            return m;
        });
        // One host's records (the agency view) and a host's own records.
        server.routes.put("api/agency/getmonthsalary", call -> {
            int uid = a.recordsOf(call);
            YearMonth month = YearMonth.parse(call.param("date"));
            return a.livelog(uid, month.atDay(1), month.atEndOfMonth());
        });
        server.routes.put("api/agency/getdaysalary", call -> {
            int uid = a.recordsOf(call);
            LocalDate day = LocalDate.parse(call.param("date"));
            return a.livelog(uid, day, day);
        });
        server.routes.put("api/user/getanchorliveinfo", call -> {
            User user = call.user();
            YearMonth month = YearMonth.parse(call.param("month"));
            long[] sum = a.sum(user.id, month.atDay(1), month.atEndOfMonth());
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("month_gift_income", String.valueOf(sum[1]));
            m.put("month_total_minutes", String.valueOf(sum[0]));
            m.put("month_host_minutes", "0");
            m.put("month_live_minutes", String.valueOf(sum[0]));
            return m;
        });
        server.routes.put("api/user/getanchorliveinfoday", call -> {
            User user = call.user();
            LocalDate day = LocalDate.parse(call.param("day"));
            long[] sum = a.sum(user.id, day, day);
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("day_total_income", String.valueOf(sum[1]));
            m.put("day_total_minutes", String.valueOf(sum[0]));
            m.put("day_host_minutes", "0");
            m.put("day_live_minutes", String.valueOf(sum[0]));
            return m;
        });
        server.routes.put("api/agency/getmonthsalarylog", call -> {
            User user = call.user();
            if (a.agencyOf(user.id) == null) {
                throw new ApiError(403, "You are not a host of an agency");
            }
            YearMonth month = YearMonth.parse(call.param("month"));
            long[] sum = a.sum(user.id, month.atDay(1), month.atEndOfMonth());
            int level = a.salaryLevel(sum);
            // the targets of the level reached (of the first level until one is)
            int[] target = SALARY_LEVELS[Math.max(level - 1, 0)];
            int salary = level == 0 ? 0 : SALARY_LEVELS[level - 1][3];
            long base = level == 0 ? 0 : SALARY_LEVELS[level - 1][0];
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("baseSalary", String.valueOf(salary));
            m.put("specialSalary", "0");
            m.put("specialSalaryDesc", "");
            m.put("deductSalary", "0");
            m.put("income_diamonds", String.valueOf(sum[1]));
            m.put("balance_diamonds", String.valueOf(sum[1] - base));
            m.put("liveDays", (int) sum[2]);
            m.put("liveMinutes", (int) sum[0]);
            m.put("liveGameMinutes", 0);
            m.put("anchorMonthtaskDays", target[2]);
            m.put("anchorMmonthtaskMins", target[1] * 60);
            m.put("anchorDaysTarget", sum[2] >= target[2] ? 1 : 0);
            m.put("anchorMinsTarget", sum[0] >= target[1] * 60L ? 1 : 0);
            m.put("gameMinsTarget", 1);
            m.put("salaryBaseIncome", String.valueOf(salary));
            m.put("salaryBaseIncomeLevel", level == 0 ? "" : String.valueOf(level));
            m.put("salaryBaseIncomeNext", String.valueOf(SALARY_LEVELS[Math.min(level, SALARY_LEVELS.length - 1)][3]));
            m.put("salaryBaseIncomeLevelNext", String.valueOf(Math.min(level + 1, SALARY_LEVELS.length)));
            m.put("salary_balance_income", "0");
            m.put("salary_balance_income_level", "");
            m.put("salary_balance_income_next", "0");
            m.put("salary_balance_income_level_next", "");
            m.put("deductList", new ArrayList<>());
            return m;
        });
    }

    /** The user whose records a call asks for: the caller's own, or a host of the agency the caller runs. */
    private int recordsOf(Call call) {
        User user = call.user();
        int uid = call.param("uid") == null || call.param("uid").isEmpty() ? user.id : call.intParam("uid");
        if (uid != user.id) {
            Agency agency = managed(user);
            if (!agency.members.containsKey(uid)) {
                throw new ApiError(403, "Not a host of your agency");
            }
        }
        return uid;
    }

    /** A user's live log from one day to another, as the records screens read it. */
    private Map<String, Object> livelog(int uid, LocalDate from, LocalDate to) {
        long[] sum = sum(uid, from, to);
        int level = salaryLevel(sum);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("total_diamond", String.valueOf(sum[1]));
        m.put("goldSalary", String.valueOf(level == 0 ? 0 : SALARY_LEVELS[level - 1][3]));
        m.put("onlineDays", String.valueOf(sum[2]));
        m.put("on_mic_time", String.valueOf(sum[0]));
        m.put("ticket", String.valueOf(sum[1]));
        m.put("owner_duration", String.valueOf(sum[0]));
        m.put("duration", "0");
        return m;
    }

    /** The highest salary level whose diamonds, hours and valid days are all met (0: none). */
    private int salaryLevel(long[] sum) {
        int level = 0;
        for (int i = 0; i < SALARY_LEVELS.length; i++) {
            if (sum[1] >= SALARY_LEVELS[i][0] && sum[0] >= SALARY_LEVELS[i][1] * 60L && sum[2] >= SALARY_LEVELS[i][2]) {
                level = i + 1;
            }
        }
        return level;
    }

    /** An agency's figures of a month: its hosts' diamonds and its valid days. */
    private long[] agencyMonth(Agency agency, YearMonth month) {
        long[] figures = new long[2];
        for (LocalDate d = month.atDay(1); !d.isAfter(month.atEndOfMonth()); d = d.plusDays(1)) {
            boolean valid = false;
            for (int uid : hosts(agency)) {
                int[] log = day(uid, d);
                figures[0] += log[1];
                valid |= log[0] >= VALID_DAY_MINUTES;
            }
            figures[1] += valid ? 1 : 0;
        }
        return figures;
    }

    /** The highest agency level whose diamonds and valid days a month's figures meet (0: none). */
    private int agencyLevel(long[] figures) {
        int level = 0;
        for (int i = 0; i < AGENCY_LEVELS.length; i++) {
            if (figures[0] >= AGENCY_LEVELS[i][0] && figures[1] >= AGENCY_LEVELS[i][2]) {
                level = i + 1;
            }
        }
        return level;
    }

    /** A gift sent to a host: the host's diamonds of the day, and what the sender has spent on them. */
    public void recordGift(int fromUid, int hostUid, LocalDate day, int diamonds) {
        recordLive(hostUid, day, 0, diamonds);
        gifts.computeIfAbsent(hostUid, k -> new ConcurrentHashMap<>()).merge(fromUid, diamonds, Integer::sum);
    }

    /** Opens an agency owned by a user. */
    public synchronized Agency create(User owner, String name) {
        Agency agency = new Agency();
        agency.id = nextId++;
        agency.ownerId = owner.id;
        agency.name = name;
        agencies.put(agency.id, agency);
        join(agency, owner.id, OWNER);
        return agency;
    }

    public void join(Agency agency, int uid, int type) {
        agency.members.put(uid, type);
        agency.joined.put(uid, LocalDate.now());
    }

    /** When each user took the seat they are on (ms of clock). */
    public final Map<Integer, Long> onSeatSince = new ConcurrentHashMap<>();
    /** The time live time is measured by. */
    public java.util.function.LongSupplier clock = System::currentTimeMillis;

    private void seatLeft(int uid) {
        Long since = onSeatSince.remove(uid);
        if (since != null) {
            recordLive(uid, LocalDate.now(), (int) ((clock.getAsLong() - since) / 60000), 0);
        }
    }

    /** Adds a day of a user's live log. */
    public void recordLive(int uid, LocalDate day, int minutes, int diamonds) {
        int[] log = liveLog.computeIfAbsent(uid, k -> new ConcurrentHashMap<>()).computeIfAbsent(day, k -> new int[2]);
        log[0] += minutes;
        log[1] += diamonds;
    }

    public Agency agencyOf(int uid) {
        for (Agency agency : agencies.values()) {
            if (agency.members.containsKey(uid)) {
                return agency;
            }
        }
        return null;
    }

    /** The agency the user runs as its owner, captain or admin. */
    private Agency managed(User user) {
        Agency agency = agencyOf(user.id);
        if (agency == null || agency.members.get(user.id) == HOST) {
            throw new ApiError(403, "You do not run an agency");
        }
        return agency;
    }

    private Agency owned(User user) {
        Agency agency = agencyOf(user.id);
        if (agency == null || agency.ownerId != user.id) {
            throw new ApiError(403, "Only the agency owner can do this");
        }
        return agency;
    }

    private void leave(Agency agency, int uid) {
        agency.members.remove(uid);
        agency.joined.remove(uid);
        agency.quitRequests.remove(uid);
    }

    private List<Integer> hosts(Agency agency) {
        return new ArrayList<>(agency.members.keySet());
    }

    /** Who joined in the last seven days. */
    private List<Integer> newHosts(Agency agency) {
        List<Integer> fresh = new ArrayList<>();
        for (int uid : hosts(agency)) {
            if (uid != agency.ownerId && !agency.joined.get(uid).isBefore(LocalDate.now().minusDays(7))) {
                fresh.add(uid);
            }
        }
        return fresh;
    }

    private int[] day(int uid, LocalDate day) {
        return liveLog.getOrDefault(uid, Map.of()).getOrDefault(day, new int[2]);
    }

    /** Minutes, diamonds and valid days of a user from one day to another. */
    private long[] sum(int uid, LocalDate from, LocalDate to) {
        long[] sum = new long[3];
        for (LocalDate d = from; !d.isAfter(to); d = d.plusDays(1)) {
            int[] log = day(uid, d);
            sum[0] += log[0];
            sum[1] += log[1];
            sum[2] += log[0] >= VALID_DAY_MINUTES ? 1 : 0;
        }
        return sum;
    }

    private Map<String, Object> hostRow(Agency agency, int uid) {
        User host = server.users.get(uid);
        int type = agency.members.getOrDefault(uid, HOST);
        Map<String, Object> user = new LinkedHashMap<>();
        user.put("id", host.id);
        user.put("avatar", host.avatar);
        user.put("nickname", host.nickname);
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("type", type);
        row.put("typeText", type == OWNER ? "Chief" : type == CAPTAIN ? "Captain" : type == ADMIN ? "Admin" : "Host");
        row.put("user", user);
        return row;
    }

    private static String money(double amount) {
        return String.format(Locale.US, "%.2f", amount);
    }

    private static String hours(long minutes) {
        return minutes % 60 == 0 ? String.valueOf(minutes / 60) : String.format(Locale.US, "%.1f", minutes / 60.0);
    }
}
