/*
 * Stand-in backend (see StandInServer): the families.
 * A family has an owner (role 2), admins (role 1) and members (role 0), the users who applied to
 * join, and its firepower by day (the diamonds its members spend on gifts that day, recordGift);
 * its level (and with it the member and admin caps) follows the total firepower.
 */
package backend;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentHashMap;

import backend.StandInServer.ApiError;
import backend.StandInServer.Call;
import backend.StandInServer.User;

public final class FamilyRoutes {

    /** The level names; each level has SUBS sub-levels. */
    public static final String[] LEVELS = {"Bronze", "Silver", "Gold"};
    public static final int SUBS = 3;
    /** The total firepower each sub-level needs, in order. */
    public static final int[] FIREPOWER = {0, 1000, 3000, 6000, 10000, 20000, 40000, 70000, 100000};
    public static final int PAGE_SIZE = 20;

    /** A family as the server keeps it. */
    public static class Family {
        public int id;
        public int ownerId;
        public String name;
        public String badge;
        public String briefing;
        public int joinLevel;
        /** Members in the order they joined, the owner first. */
        public final Set<Integer> members = Collections.synchronizedSet(new LinkedHashSet<>());
        public final Set<Integer> admins = ConcurrentHashMap.newKeySet();
        /** Users waiting for an answer to their application, oldest first. */
        public final Set<Integer> applicants = Collections.synchronizedSet(new LinkedHashSet<>());
        public final Map<LocalDate, Integer> firepowerByDay = new ConcurrentHashMap<>();

        public int role(int userId) {
            return userId == ownerId ? 2 : admins.contains(userId) ? 1 : 0;
        }

        public int firepower() {
            return firepowerByDay.values().stream().mapToInt(Integer::intValue).sum();
        }

        /** The index of the family's sub-level (0 .. FIREPOWER.length - 1). */
        public int level() {
            int level = 0;
            while (level + 1 < FIREPOWER.length && firepower() >= FIREPOWER[level + 1]) {
                level++;
            }
            return level;
        }
    }

    private static final Map<StandInServer, FamilyRoutes> BY_SERVER = Collections.synchronizedMap(new WeakHashMap<>());

    public final Map<Integer, Family> families = new ConcurrentHashMap<>();
    private final StandInServer server;
    private int nextId = 1;

    private FamilyRoutes(StandInServer server) {
        this.server = server;
    }

    /** The families of a server. */
    public static FamilyRoutes of(StandInServer server) {
        return BY_SERVER.get(server);
    }

    static void install(StandInServer server) {
        FamilyRoutes f = new FamilyRoutes(server);
        BY_SERVER.put(server, f);
        for (int i = 0; i < FIREPOWER.length; i++) {
            server.files.put(icon(i), StandInServer.png(new java.awt.Color(0xB0 - i * 8, 0x80 + i * 10, 0x40 + i * 15)));
        }
        server.routes.put("api/family/status", call -> {
            User user = call.user();
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("status", user.familyId != 0 ? 10 : -1);
            m.put("familyid", user.familyId);
            return m;
        });
        server.routes.put("api/family/create", call -> {
            User user = call.user();
            if (user.familyId != 0) {
                throw new ApiError(400, "You are already in a family");
            }
            Family family = f.create(user, required(call, "name"), required(call, "badge"),
                    value(call, "briefing"), joinLevel(call));
            return f.detail(family, user);
        });
        server.routes.put("api/family/edit", call -> {
            User user = call.user();
            Family family = f.families.get(user.familyId);
            if (family == null || family.ownerId != user.id) {
                throw new ApiError(403, "Only the owner can edit the family");
            }
            String name = required(call, "name");
            if (f.nameTaken(name, family)) {
                throw new ApiError(400, "This family name is taken");
            }
            family.name = name;
            family.badge = required(call, "badge");
            family.briefing = value(call, "briefing");
            family.joinLevel = joinLevel(call);
            return f.detail(family, user);
        });
        server.routes.put("api/family/detail", call -> f.detail(f.family(call), call.user()));
        server.routes.put("api/family/ranking", call -> {
            call.user();
            int type = call.intParam("type");
            String country = value(call, "country_code");
            LocalDate today = LocalDate.now();
            LocalDate from = type == 1 ? today.with(DayOfWeek.MONDAY) : type == 2 ? today.withDayOfMonth(1) : today;
            List<Family> ranked = new ArrayList<>();
            List<Integer> profits = new ArrayList<>();
            for (Family family : f.families.values()) {
                User owner = server.users.get(family.ownerId);
                if (!country.isEmpty() && !country.equalsIgnoreCase(owner.country)) {
                    continue;
                }
                int profit = family.firepowerByDay.entrySet().stream()
                        .filter(e -> !e.getKey().isBefore(from) && !e.getKey().isAfter(today))
                        .mapToInt(Map.Entry::getValue).sum();
                int at = 0;
                while (at < ranked.size() && (profits.get(at) > profit
                        || profits.get(at) == profit && ranked.get(at).id < family.id)) {
                    at++;
                }
                ranked.add(at, family);
                profits.add(at, profit);
            }
            List<Map<String, Object>> list = new ArrayList<>();
            for (int i = 0; i < ranked.size(); i++) {
                Family family = ranked.get(i);
                Map<String, Object> about = new LinkedHashMap<>();
                about.put("avatar", family.badge);
                about.put("name", family.name);
                about.put("briefing", family.briefing);
                about.put("badge", family.badge);
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("familyid", family.id);
                row.put("badge", server.baseUrl() + icon(family.level()));
                row.put("profit", String.valueOf(profits.get(i)));
                row.put("family", about);
                list.add(row);
            }
            return Map.of("list", list);
        });
        server.routes.put("api/family/applyjoin", call -> {
            User user = call.user();
            Family family = f.family(call);
            if (user.familyId != 0) {
                throw new ApiError(400, "You are already in a family");
            }
            if (user.level < family.joinLevel) {
                throw new ApiError(400, "Your level is too low for this family (Lv." + family.joinLevel + ")");
            }
            if (family.members.size() >= f.memberLimit(family)) {
                throw new ApiError(400, "This family is full");
            }
            if (!family.applicants.add(user.id)) {
                throw new ApiError(400, "You have already applied");
            }
            return null;
        });
        server.routes.put("api/family/quit", call -> {
            User user = call.user();
            Family family = f.family(call);
            if (!family.members.contains(user.id)) {
                throw new ApiError(400, "You are not in this family");
            }
            if (family.ownerId == user.id) {
                throw new ApiError(400, "The owner cannot quit the family");
            }
            f.leave(family, user);
            return null;
        });
        server.routes.put("api/family/applylist", call -> {
            Family family = f.managed(call);
            List<Map<String, Object>> list = new ArrayList<>();
            for (int uid : new ArrayList<>(family.applicants)) {
                list.add(f.memberRow(family, uid));
            }
            return new StandInServer.Paged(list, call.intParam("page"), PAGE_SIZE);
        });
        server.routes.put("api/family/checkmember", call -> {
            Family family = f.managed(call);
            int uid = call.intParam("touid");
            if (!family.applicants.remove(uid)) {
                throw new ApiError(400, "No such application");
            }
            if (call.intParam("status") == 1) {
                User applicant = server.users.get(uid);
                if (applicant.familyId != 0) {
                    throw new ApiError(400, "This user is already in a family");
                }
                if (family.members.size() >= f.memberLimit(family)) {
                    family.applicants.add(uid);
                    throw new ApiError(400, "This family is full");
                }
                family.members.add(uid);
                applicant.familyId = family.id;
                for (Family other : f.families.values()) {
                    other.applicants.remove(uid);
                }
            }
            return null;
        });
        server.routes.put("api/family/memberlist", call -> {
            call.user();
            Family family = f.family(call);
            List<Map<String, Object>> list = new ArrayList<>();
            for (int uid : new ArrayList<>(family.members)) {
                list.add(f.memberRow(family, uid));
            }
            StandInServer.Paged page = new StandInServer.Paged(list, call.intParam("page"), PAGE_SIZE);
            page.data.put("cnt", f.memberCnt(family));
            return page;
        });
        server.routes.put("api/family/setadmin", call -> {
            User user = call.user();
            Family family = f.family(call);
            if (family.ownerId != user.id) {
                throw new ApiError(403, "Only the owner can set admins");
            }
            int uid = call.intParam("touid");
            if (!family.members.contains(uid) || uid == family.ownerId) {
                throw new ApiError(400, "Not a member of this family");
            }
            if (!family.admins.remove(uid)) {
                if (family.admins.size() >= f.adminLimit(family)) {
                    throw new ApiError(400, "This family has all the admins its level allows");
                }
                family.admins.add(uid);
            }
            return null;
        });
        server.routes.put("api/family/kickout", call -> {
            Family family = f.managed(call);
            int uid = call.intParam("touid");
            if (!family.members.contains(uid)) {
                throw new ApiError(400, "Not a member of this family");
            }
            if (family.role(uid) >= family.role(call.user().id)) {
                throw new ApiError(403, "You cannot remove this member");
            }
            f.leave(family, server.users.get(uid));
            return null;
        });
        server.routes.put("api/family/levelinfo", call -> {
            call.user();
            Family family = f.family(call);
            List<Map<String, Object>> levels = new ArrayList<>();
            for (int l = 0; l < LEVELS.length; l++) {
                List<Map<String, Object>> subs = new ArrayList<>();
                for (int s = 0; s < SUBS; s++) {
                    int i = l * SUBS + s;
                    Map<String, Object> sub = new LinkedHashMap<>();
                    sub.put("icon", server.baseUrl() + icon(i));
                    sub.put("isCurrent", family.level() == i ? 1 : 0);
                    sub.put("memberNum", memberLimit(i));
                    sub.put("mangerNum", adminLimit(i));
                    sub.put("badge", server.baseUrl() + icon(i));
                    sub.put("avatarFrame", server.baseUrl() + icon(i));
                    subs.add(sub);
                }
                Map<String, Object> level = new LinkedHashMap<>();
                level.put("name", LEVELS[l]);
                level.put("sub", subs);
                levels.add(level);
            }
            return Map.of("levelList", levels);
        });
    }

    /** A gift a user sent: its diamonds add to the firepower of the day of the user's family. */
    public void recordGift(User sender, int diamonds) {
        Family family = families.get(sender.familyId);
        if (family != null) {
            family.firepowerByDay.merge(LocalDate.now(), diamonds, Integer::sum);
        }
    }

    /** Opens a family owned by a user, who becomes its first member. */
    public synchronized Family create(User owner, String name, String badge, String briefing, int joinLevel) {
        if (nameTaken(name, null)) {
            throw new ApiError(400, "This family name is taken");
        }
        Family family = new Family();
        family.id = nextId++;
        family.ownerId = owner.id;
        family.name = name;
        family.badge = badge;
        family.briefing = briefing;
        family.joinLevel = joinLevel;
        family.members.add(owner.id);
        families.put(family.id, family);
        owner.familyId = family.id;
        for (Family other : families.values()) {
            other.applicants.remove(owner.id);
        }
        return family;
    }

    private boolean nameTaken(String name, Family except) {
        return families.values().stream().anyMatch(other -> other != except && other.name.equalsIgnoreCase(name));
    }

    private void leave(Family family, User user) {
        family.members.remove(user.id);
        family.admins.remove(user.id);
        user.familyId = 0;
    }

    private Family family(Call call) {
        Family family = families.get(call.intParam("familyid"));
        if (family == null) {
            throw new ApiError(404, "Family not found");
        }
        return family;
    }

    /** The family of the request, which the caller must own or administer. */
    private Family managed(Call call) {
        User user = call.user();
        Family family = family(call);
        if (!family.members.contains(user.id) || family.role(user.id) == 0) {
            throw new ApiError(403, "Only the owner or an admin can do this");
        }
        return family;
    }

    private Map<String, Object> detail(Family family, User viewer) {
        int level = family.level();
        int firepower = family.firepower();
        int next = FIREPOWER[Math.min(level + 1, FIREPOWER.length - 1)];
        Map<String, Object> levelInfo = new LinkedHashMap<>();
        levelInfo.put("name", levelName(level));
        levelInfo.put("avatarFrame", server.baseUrl() + icon(level));
        levelInfo.put("badge", server.baseUrl() + icon(level));
        levelInfo.put("firepower", firepower);
        levelInfo.put("next_firepower", next);
        levelInfo.put("firepowerRate", next == FIREPOWER[level] ? 1.0
                : Math.min(1.0, (firepower - FIREPOWER[level]) / (double) (next - FIREPOWER[level])));
        List<Map<String, Object>> users = new ArrayList<>();
        for (int uid : new ArrayList<>(family.members)) {
            Map<String, Object> u = new LinkedHashMap<>();
            u.put("avatar", server.users.get(uid).avatar);
            u.put("isAdmin", family.role(uid));
            users.add(u);
        }
        List<Map<String, Object>> rooms = new ArrayList<>();
        for (StandInServer.Room room : server.rooms.values()) {
            User owner = server.users.get(room.ownerId);
            if (owner == null || !family.members.contains(owner.id)) {
                continue;
            }
            Map<String, Object> r = new LinkedHashMap<>();
            r.put("roomId", room.id);
            r.put("chatroomId", room.groupId);
            r.put("roomName", room.name);
            r.put("cover", room.cover);
            r.put("notice", room.notice);
            r.put("nickname", owner.nickname);
            r.put("level", owner.level);
            r.put("userCount", room.members.size());
            r.put("isLock", room.password);
            r.put("countryIso", owner.country);
            rooms.add(r);
        }
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", family.id);
        m.put("name", family.name);
        m.put("badge", family.badge);
        m.put("briefing", family.briefing);
        m.put("join_level", family.joinLevel);
        m.put("isFamilyMember", family.members.contains(viewer.id) ? 1 : 0);
        m.put("isAdmin", family.members.contains(viewer.id) ? family.role(viewer.id) : 0);
        m.put("levelInfo", levelInfo);
        m.put("memberCnt", memberCnt(family));
        m.put("familyUserBean", users);
        m.put("familyRoom", rooms);
        return m;
    }

    private Map<String, Object> memberCnt(Family family) {
        Map<String, Object> cnt = new LinkedHashMap<>();
        cnt.put("count", family.members.size());
        cnt.put("limit_cnt", memberLimit(family));
        return cnt;
    }

    private Map<String, Object> memberRow(Family family, int uid) {
        User user = server.users.get(uid);
        Map<String, Object> u = new LinkedHashMap<>();
        u.put("id", user.id);
        u.put("avatar", user.avatar);
        u.put("nickname", user.nickname);
        u.put("age", user.age);
        u.put("sex", user.sex);
        u.put("level", user.level);
        u.put("anchorLevel", 0);
        u.put("vip", user.vipLevel);
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("uid", uid);
        row.put("familyid", family.id);
        row.put("isAdmin", family.members.contains(uid) ? family.role(uid) : 0);
        row.put("user", u);
        return row;
    }

    public int memberLimit(Family family) {
        return memberLimit(family.level());
    }

    public int adminLimit(Family family) {
        return adminLimit(family.level());
    }

    private static int memberLimit(int level) {
        return 10 + 5 * level;
    }

    private static int adminLimit(int level) {
        return 1 + level / 2;
    }

    private static String levelName(int level) {
        return LEVELS[level / SUBS] + " " + "I II III".split(" ")[level % SUBS];
    }

    private static String icon(int level) {
        return "static/family/level" + (level + 1) + ".png";
    }

    private static String value(Call call, String name) {
        String value = call.param(name);
        return value == null ? "" : value.trim();
    }

    private static String required(Call call, String name) {
        String value = value(call, name);
        if (value.isEmpty()) {
            throw new ApiError(400, "missing " + name);
        }
        return value;
    }

    private static int joinLevel(Call call) {
        String value = value(call, "join_level");
        return value.isEmpty() ? 0 : Integer.parseInt(value);
    }
}
