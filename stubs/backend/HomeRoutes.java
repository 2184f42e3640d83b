/*
 * Stand-in backend (see StandInServer): the home lists, search, rankings, tasks, room creation.
 */
package backend;

import java.awt.Color;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Predicate;
import java.util.stream.Collectors;

public final class HomeRoutes {

    static final int PAGE_SIZE = 20;

    /** What room creation adds to a room: its theme, language, background, kind and country. */
    static class RoomSettings {
        int tagId;
        String language = "";
        String background = "";
        int liveType = 3;
        String country = "US";
    }

    /** A banner of the home and party pages; linkType 1 web page, 2 rankings, 3 recharge, 4 a room. */
    static class Slide {
        String image;
        String title;
        int linkType;
        String path = "";
        int roomId;
    }

    private static final Map<StandInServer, HomeRoutes> ALL = new ConcurrentHashMap<>();

    final StandInServer server;
    final Map<Integer, RoomSettings> settings = new ConcurrentHashMap<>();
    public final List<Slide> slides = new ArrayList<>();

    private HomeRoutes(StandInServer server) {
        this.server = server;
        slide("static/slide_rank.png", new Color(0xE0, 0x9F, 0x3E), "Rankings", 2, "");
        slide("static/slide_recharge.png", new Color(0x3E, 0x8E, 0xE0), "First recharge", 3, "");
        slide("static/slide_web.png", new Color(0x5C, 0xB8, 0x5C), "User agreement", 1, "static/user_agreement.html");
    }

    public static HomeRoutes of(StandInServer server) {
        return ALL.get(server);
    }

    static void install(StandInServer server) {
        HomeRoutes home = new HomeRoutes(server);
        ALL.put(server, home);
        home.routes();
        home.creation();
        home.signIn();
        home.rankings();
        home.tasks();
        home.rechargeBonus();
    }

    /** The first-recharge packages: one per wallet recharge rule, with its rewards and its top rechargers. */
    private void rechargeBonus() {
        server.files.put("static/bonus_mount.png", StandInServer.png(new Color(0xC0, 0x5A, 0x8E)));
        server.routes.put("api/rechargebonus/getlist", call -> {
            call.user();
            WalletRoutes wallet = WalletRoutes.of(server);
            List<Map<String, Object>> list = new ArrayList<>();
            if (wallet == null) {
                return list;
            }
            for (WalletRoutes.Rule rule : wallet.rules) {
                int day = 3 * rule.id;
                Map<String, Object> award = new LinkedHashMap<>();
                award.put("mount", Map.of("name", "Mount " + rule.coin, "icon", url("static/bonus_mount.png"), "cartoon", "", "day", day));
                award.put("avatarFrame", Map.of("id", 100 + rule.id, "name", "Frame " + rule.coin, "cartoon", "", "day", day));
                award.put("badge", rule.id > 1 ? Map.of("id", 200 + rule.id, "name", "Badge " + rule.coin, "cartoon", "", "day", day) : Map.of());
                award.put("cardFrame", Map.of());
                award.put("vip", Map.of("id", rule.id, "name", "VIP " + rule.id, "level", rule.id, "day", day));
                award.put("blindBox", Map.of());
                // the users who recharged this package most, by their paid orders
                Map<Integer, Integer> paid = new LinkedHashMap<>();
                for (WalletRoutes.Order order : wallet.orders.values()) {
                    if (order.paidAt != null && order.rule == rule) {
                        paid.merge(order.userId, rule.coin, Integer::sum);
                    }
                }
                List<Integer> top = paid.entrySet().stream().sorted((a, b) -> b.getValue() - a.getValue())
                        .map(Map.Entry::getKey).collect(Collectors.toList());
                Map<String, Object> users = new LinkedHashMap<>();
                for (int i = 0; i < 3; i++) {
                    StandInServer.User u = i < top.size() ? server.users.get(top.get(i)) : null;
                    users.put("top" + (i + 1), u == null ? Map.of() : Map.of("id", u.id, "avatar", url(u.avatar)));
                }
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("name", "Recharge " + rule.money + " USD");
                m.put("award", award);
                m.put("rechargeUserInfo", users);
                list.add(m);
            }
            return list;
        });
    }

    private void slide(String image, Color color, String title, int linkType, String path) {
        server.files.put(image, StandInServer.png(color));
        Slide s = new Slide();
        s.image = image;
        s.title = title;
        s.linkType = linkType;
        s.path = path;
        slides.add(s);
    }

    /** Adds a banner that opens a room (link type 4). */
    public void roomSlide(int roomId, String title) {
        Slide s = new Slide();
        s.image = "static/slide_rank.png";
        s.title = title;
        s.linkType = 4;
        s.path = String.valueOf(roomId);
        s.roomId = roomId;
        slides.add(s);
    }

    RoomSettings settingsOf(StandInServer.Room room) {
        return settings.computeIfAbsent(room.id, id -> {
            RoomSettings s = new RoomSettings();
            StandInServer.User owner = server.users.get(room.ownerId);
            if (owner != null) {
                s.country = owner.country;
            }
            return s;
        });
    }

    private void routes() {
        Map<String, StandInServer.Route> r = server.routes;
        r.put("api/lkroom/getmyroomid", call -> {
            StandInServer.Room room = roomOf(call.user().id);
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("roomId", room == null ? "" : String.valueOf(room.id));
            m.put("chatroomId", room == null ? "" : room.groupId);
            m.put("name", room == null ? "" : room.name);
            m.put("notice", room == null ? "" : room.notice);
            m.put("avatar", room == null ? "" : url(room.cover));
            return m;
        });
        r.put("api/index/getslide", call -> Map.of("list", slides()));
        r.put("api/lkroom/getroomcodeonlinelist", call -> Map.of("list", countries()));
        r.put("api/index/gethotlist", call -> {
            call.user();
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("list", page(rooms(inCountry(call.param("country_code"))), call.intParam("page")));
            m.put("slide2", slides());
            m.put("countrycodelist", countries());
            Map<String, Object> rank = new LinkedHashMap<>();
            long today = since("day");
            List<Map<String, Object>> charm = rank("in", today);
            rank.put("in", charm.subList(0, Math.min(3, charm.size())));
            // The top of the families' ranking of the day.
            List<?> families = (List<?>) ((Map<?, ?>) server.routes.get("api/family/ranking")
                    .answer(server.new Call("api/family/ranking", Map.of("type", "0"), call.token))).get("list");
            rank.put("family", families.subList(0, Math.min(3, families.size())));
            List<Map<String, Object>> cp = cpRank(today);
            rank.put("cp", cp.subList(0, Math.min(1, cp.size())));
            m.put("rank", rank);
            return m;
        });
        r.put("api/index/getpartylist", call -> {
            call.user();
            List<Map<String, Object>> all = rooms(inCountry(call.param("country_code")));
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("recommend", all.subList(0, Math.min(3, all.size())));
            m.put("list", page(all.subList(Math.min(3, all.size()), all.size()), call.intParam("page")));
            m.put("slide", slides());
            m.put("countrycodelist", countries());
            return m;
        });
        r.put("api/lkroom/getfollowuserroomlist", call -> {
            StandInServer.User user = call.user();
            return Map.of("list", page(rooms(room -> user.follows.contains(room.ownerId)), call.intParam("page")));
        });
        r.put("api/lkroom/getfriedsuserroomlist", call -> {
            StandInServer.User user = call.user();
            return Map.of("list", page(rooms(room -> user.friends.contains(room.ownerId)), call.intParam("page")));
        });
    }

    private void creation() {
        Map<String, StandInServer.Route> r = server.routes;
        String[] tags = {"Chat", "Music", "Games", "Friends"};
        String[] languages = {"English", "Arabic", "Hindi", "Portuguese"};
        r.put("api/lkroom/getroomtaglist", call -> {
            call.user();
            List<Map<String, Object>> list = new ArrayList<>();
            for (int i = 0; i < tags.length; i++) {
                list.add(Map.of("id", i + 1, "name", tags[i]));
            }
            return Map.of("list", list);
        });
        r.put("api/lkroom/getlanguagelist", call -> {
            call.user();
            List<Map<String, Object>> list = new ArrayList<>();
            for (String name : languages) {
                list.add(Map.of("name", name));
            }
            return Map.of("list", list);
        });
        server.files.put("static/room_bg_1.png", StandInServer.png(new Color(0x30, 0x2B, 0x63)));
        server.files.put("static/room_bg_2.png", StandInServer.png(new Color(0x1B, 0x4D, 0x3E)));
        r.put("api/lkroom/getroombglist", call -> {
            call.user();
            List<Map<String, Object>> list = new ArrayList<>();
            for (int i = 1; i <= 2; i++) {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("id", i);
                m.put("background", url("static/room_bg_" + i + ".png"));
                m.put("ext", "png");
                m.put("type", 0);
                list.add(m);
            }
            return Map.of("list", list);
        });
        // Creates the user's room (an empty room_id) or changes their own one.
        r.put("api/lkroom/saveroom", call -> {
            StandInServer.User user = call.user();
            String name = call.param("name") == null ? "" : call.param("name").trim();
            if (name.isEmpty()) {
                throw new StandInServer.ApiError(400, "Please enter the room name");
            }
            int liveType = call.intParam("live_type");
            StandInServer.Room room;
            String roomId = call.param("room_id");
            if (roomId == null || roomId.isEmpty()) {
                for (StandInServer.Room own : server.rooms.values()) {
                    if (own.ownerId == user.id && settingsOf(own).liveType == liveType) {
                        throw new StandInServer.ApiError(400, "You already have a room");
                    }
                }
                room = server.createRoom(user.id, name);
            } else {
                room = server.rooms.get(Integer.parseInt(roomId));
                if (room == null || room.ownerId != user.id) {
                    throw new StandInServer.ApiError(403, "Not your room");
                }
            }
            RoomSettings s = settingsOf(room);
            room.name = name;
            room.notice = value(call, "notice");
            room.password = value(call, "password");
            room.cover = value(call, "avatar");
            s.background = value(call, "background");
            s.language = value(call, "language_tag");
            s.tagId = call.param("tag_id") == null || call.param("tag_id").isEmpty() ? 0 : call.intParam("tag_id");
            s.liveType = liveType;
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("roomId", String.valueOf(room.id));
            m.put("chatroomId", room.groupId);
            m.put("name", room.name);
            m.put("notice", room.notice);
            m.put("avatar", room.cover);
            return m;
        });
    }

    private void signIn() {
        // The daily sign-in: once a day; a day after the last one continues the week, else it starts again.
        server.routes.put("api/task/getsignreward", call -> {
            StandInServer.User user = call.user();
            java.time.LocalDate today = java.time.LocalDate.now();
            if (today.equals(user.lastSign)) {
                throw new StandInServer.ApiError(400, "You have already signed in today");
            }
            user.signedDays = today.minusDays(1).equals(user.lastSign) ? user.signedDays % 7 + 1 : 1;
            user.lastSign = today;
            int coins = user.signedDays * 10;
            user.coin += coins;
            Map<String, Object> reward = new LinkedHashMap<>();
            reward.put("icon", url("static/slide_recharge.png"));
            reward.put("text", "+" + coins + " Coins");
            return Map.of("list", List.of(reward));
        });
    }

    private void rankings() {
        server.routes.put("api/rank/rank", call -> {
            StandInServer.User me = call.user();
            String type = value(call, "type");
            long since = since(value(call, "tras"));
            if ("cp".equals(type)) {
                return Map.of("list", cpRank(since));
            }
            if (!type.equals("in") && !type.equals("out") && !type.equals("room")) {
                throw new StandInServer.ApiError(400, "No such ranking");
            }
            List<Map<String, Object>> list = rank(type, since);
            Map<String, Object> self = null;
            for (Map<String, Object> row : list) {
                Object id = "room".equals(type) ? row.get("roomId") : ((Map<?, ?>) row.get("user")).get("id");
                StandInServer.Room own = roomOf(me.id);
                if ("room".equals(type) ? own != null && id.equals(own.id) : id.equals(me.id)) {
                    self = row;
                }
            }
            if (self == null) {
                self = new LinkedHashMap<>();
                self.put("rank", 0);
                self.put("total", 0);
                self.put("roomId", 0);
                self.put("user", rankUser(me, null));
            }
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("list", list);
            m.put("self", self);
            return m;
        });
        server.routes.put("api/user/search", call -> {
            call.user();
            String word = value(call, "uid").trim().toLowerCase(Locale.ROOT);
            Map<String, Object> m = new LinkedHashMap<>();
            List<Map<String, Object>> users = new ArrayList<>();
            if (call.intParam("type") == 2) {
                FamilyRoutes families = FamilyRoutes.of(server);
                for (FamilyRoutes.Family f : families == null ? List.<FamilyRoutes.Family>of() : families.families.values()) {
                    if (!word.isEmpty() && String.valueOf(f.id).equals(word) || !word.isEmpty() && f.name.toLowerCase(Locale.ROOT).contains(word)) {
                        Map<String, Object> family = new LinkedHashMap<>();
                        family.put("id", f.id);
                        StandInServer.User owner = server.users.get(f.ownerId);
                        family.put("avatar", owner == null ? "" : url(owner.avatar));
                        family.put("avatar_frame", "");
                        family.put("name", f.name);
                        family.put("badge", url(f.badge));
                        family.put("briefing", f.briefing);
                        m.put("family", family);
                        break;
                    }
                }
            } else {
                for (StandInServer.User u : server.users.values()) {
                    if (!word.isEmpty() && (String.valueOf(u.id).equals(word) || u.nickname.toLowerCase(Locale.ROOT).contains(word))) {
                        Map<String, Object> found = u.toJson();
                        if (RoomFeatureRoutes.hidden(((Number) found.get("online_roomid")).intValue())) {
                            found.put("online_roomid", 0);
                        }
                        found.put("level_icon", "level_" + u.level);
                        found.put("anchor_level_icon", "anchor_level_0");
                        users.add(found);
                    }
                }
            }
            m.put("user", users);
            return m;
        });
    }

    /** The start of a ranking period: today, the last 7 days or the last 30 days (epoch millis). */
    static long since(String tras) {
        java.time.LocalDate today = java.time.LocalDate.now();
        java.time.LocalDate from = "week".equals(tras) ? today.minusDays(6) : "month".equals(tras) ? today.minusDays(29) : today;
        return from.atStartOfDay(java.time.ZoneId.systemDefault()).toInstant().toEpochMilli();
    }

    /** Charm ("in": gifts received), wealth ("out": gifts given) or room (gifts given in a room) since a time. */
    List<Map<String, Object>> rank(String type, long since) {
        Map<Integer, Integer> totals = new LinkedHashMap<>();
        synchronized (RoomFeatureRoutes.GIFTS) {
            for (RoomFeatureRoutes.GiftRecord g : RoomFeatureRoutes.GIFTS) {
                if (g.time >= since) {
                    totals.merge("in".equals(type) ? g.to : "out".equals(type) ? g.from : g.roomId, g.value, Integer::sum);
                }
            }
        }
        List<Map.Entry<Integer, Integer>> sorted = new ArrayList<>(totals.entrySet());
        sorted.sort((a, b) -> b.getValue() - a.getValue());
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map.Entry<Integer, Integer> e : sorted) {
            StandInServer.Room room = "room".equals(type) ? server.rooms.get(e.getKey()) : null;
            StandInServer.User user = server.users.get(room != null ? room.ownerId : e.getKey());
            if (user == null) {
                continue;
            }
            if (room == null) {
                room = roomOf(user.id);
            }
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("rank", list.size() + 1);
            row.put("total", e.getValue());
            row.put("roomId", room == null ? 0 : room.id);
            row.put("user", rankUser(user, "room".equals(type) ? room : null));
            list.add(row);
        }
        return list;
    }

    /** A ranked user; a ranked room shows as its owner under the room's name and cover. */
    Map<String, Object> rankUser(StandInServer.User user, StandInServer.Room room) {
        Map<String, Object> u = new LinkedHashMap<>();
        u.put("id", user.id);
        u.put("nickname", room == null ? user.nickname : room.name);
        u.put("avatar", url(room == null ? user.avatar : room.cover));
        u.put("sex", user.sex);
        u.put("level", user.level);
        u.put("anchorLevel", 0);
        u.put("vipLevel", user.vipLevel);
        u.put("badge1", "");
        u.put("badge2", "");
        u.put("badge3", "");
        return u;
    }

    /** Pairs of users by the gifts they gave each other since a time. */
    List<Map<String, Object>> cpRank(long since) {
        Map<String, Integer> totals = new LinkedHashMap<>();
        synchronized (RoomFeatureRoutes.GIFTS) {
            for (RoomFeatureRoutes.GiftRecord g : RoomFeatureRoutes.GIFTS) {
                if (g.time >= since && g.from != g.to) {
                    totals.merge(Math.min(g.from, g.to) + ":" + Math.max(g.from, g.to), g.value, Integer::sum);
                }
            }
        }
        List<Map.Entry<String, Integer>> sorted = new ArrayList<>(totals.entrySet());
        sorted.sort((a, b) -> b.getValue() - a.getValue());
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map.Entry<String, Integer> e : sorted) {
            String[] ids = e.getKey().split(":");
            StandInServer.User a = server.users.get(Integer.parseInt(ids[0]));
            StandInServer.User b = server.users.get(Integer.parseInt(ids[1]));
            if (a == null || b == null) {
                continue;
            }
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("uid", a.id);
            row.put("toUserId", b.id);
            row.put("total", e.getValue());
            row.put("user", Map.of("avatar", url(a.avatar), "nickname", a.nickname));
            row.put("toUser", Map.of("avatar", url(b.avatar), "nickname", b.nickname));
            list.add(row);
        }
        return list;
    }

    /** Daily task rewards claimed, per user: the day and the task ids. */
    final Map<Integer, Map<java.time.LocalDate, java.util.Set<Integer>>> claimed = new ConcurrentHashMap<>();

    /** The daily tasks: id, type (10 = sign in), name, reward in coins. */
    private static final Object[][] TASKS = {
            {1, 10, "Sign in", 10},
            {2, 30, "Follow a user", 5},
            {3, 40, "Send a gift", 20},
    };

    /** State of a daily task for a user today: 0 open, 1 reward ready, 2 reward claimed. */
    int taskState(StandInServer.User user, Object[] task) {
        java.time.LocalDate today = java.time.LocalDate.now();
        if (claimed.getOrDefault(user.id, Map.of()).getOrDefault(today, java.util.Set.of()).contains((Integer) task[0])) {
            return 2;
        }
        boolean done;
        switch ((Integer) task[1]) {
            case 10:
                done = today.equals(user.lastSign);
                break;
            case 30:
                done = !user.follows.isEmpty();
                break;
            default:
                long since = since("day");
                synchronized (RoomFeatureRoutes.GIFTS) {
                    done = RoomFeatureRoutes.GIFTS.stream().anyMatch(g -> g.from == user.id && g.time >= since);
                }
        }
        return done ? 1 : 0;
    }

    private void tasks() {
        server.routes.put("api/task/getdaytasklist", call -> {
            StandInServer.User user = call.user();
            List<Map<String, Object>> list = new ArrayList<>();
            for (Object[] task : TASKS) {
                Map<String, Object> daily = new LinkedHashMap<>();
                daily.put("icon", url("static/slide_recharge.png"));
                daily.put("name", task[2]);
                daily.put("target", 1);
                daily.put("reward", task[3]);
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("id", task[0]);
                m.put("type", task[1]);
                m.put("state", taskState(user, task));
                m.put("reward", task[3]);
                m.put("dailyTask", daily);
                list.add(m);
            }
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("list", list);
            m.put("display", Map.of("receive", Map.of("list", new ArrayList<>())));
            return m;
        });
        server.routes.put("api/task/getdaytaskreward", call -> {
            StandInServer.User user = call.user();
            int id = call.intParam("id");
            for (Object[] task : TASKS) {
                if ((Integer) task[0] == id) {
                    int state = taskState(user, task);
                    if (state != 1) {
                        throw new StandInServer.ApiError(400, state == 2 ? "Reward already claimed" : "Task not completed yet");
                    }
                    claimed.computeIfAbsent(user.id, u -> new ConcurrentHashMap<>())
                            .computeIfAbsent(java.time.LocalDate.now(), d -> ConcurrentHashMap.newKeySet()).add(id);
                    user.coin += (Integer) task[3];
                    return null;
                }
            }
            throw new StandInServer.ApiError(404, "No such task");
        });
        // The tasks of the user's family: today's firepower towards a target.
        server.routes.put("api/task/getfamilytasklist", call -> {
            StandInServer.User user = call.user();
            FamilyRoutes families = FamilyRoutes.of(server);
            List<Map<String, Object>> list = new ArrayList<>();
            if (families != null) {
                for (FamilyRoutes.Family f : families.families.values()) {
                    if (f.members.contains(user.id)) {
                        Map<String, Object> m = new LinkedHashMap<>();
                        m.put("reward", 100);
                        m.put("target", 1000);
                        m.put("schedule", f.firepowerByDay.getOrDefault(java.time.LocalDate.now(), 0));
                        m.put("familyTask", Map.of("icon", url("static/slide_rank.png"), "name", "Family firepower"));
                        list.add(m);
                    }
                }
            }
            return list;
        });
    }

    private static String value(StandInServer.Call call, String name) {
        return call.param(name) == null ? "" : call.param(name);
    }

    /** The user's own voice room, if they have one. */
    StandInServer.Room roomOf(int userId) {
        for (StandInServer.Room room : server.rooms.values()) {
            if (room.ownerId == userId && settingsOf(room).liveType == 3) {
                return room;
            }
        }
        return null;
    }

    private Predicate<StandInServer.Room> inCountry(String code) {
        return room -> code == null || code.isEmpty() || "0".equals(code) || code.equals(settingsOf(room).country);
    }

    /** The voice rooms that pass the filter, the fullest first. */
    List<Map<String, Object>> rooms(Predicate<StandInServer.Room> filter) {
        return server.rooms.values().stream()
                .filter(room -> room.id != 1 && settingsOf(room).liveType == 3 && !RoomFeatureRoutes.hidden(room.id))
                .filter(filter)
                .sorted(Comparator.comparingInt((StandInServer.Room room) -> -room.members.size())
                        .thenComparingInt(room -> room.id))
                .map(this::roomJson)
                .collect(Collectors.toList());
    }

    Map<String, Object> roomJson(StandInServer.Room room) {
        StandInServer.User owner = server.users.get(room.ownerId);
        RoomSettings s = settingsOf(room);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("fieldType", 0);
        m.put("roomId", room.id);
        m.put("chatroomId", room.groupId);
        m.put("roomName", room.name);
        m.put("cover", url(room.cover));
        m.put("notice", room.notice);
        m.put("customId", room.ownerId);
        m.put("nickname", owner == null ? "" : owner.nickname);
        m.put("level", owner == null ? 1 : owner.level);
        m.put("anchorLevel", 0);
        m.put("userCount", room.members.size());
        m.put("isLock", room.password.isEmpty() ? "" : StandInServer.md5(room.password));
        m.put("languageTag", s.language);
        m.put("countryIso", s.country);
        return m;
    }

    static <T> List<T> page(List<T> all, int page) {
        int from = Math.min(all.size(), Math.max(0, (page - 1) * PAGE_SIZE));
        return new ArrayList<>(all.subList(from, Math.min(all.size(), from + PAGE_SIZE)));
    }

    /** The countries that have listed (not hidden) voice rooms, the most people online first. */
    List<Map<String, Object>> countries() {
        Map<String, Integer> online = new LinkedHashMap<>();
        for (StandInServer.Room room : server.rooms.values()) {
            if (room.id != 1 && settingsOf(room).liveType == 3 && !RoomFeatureRoutes.hidden(room.id)) {
                online.merge(settingsOf(room).country, room.members.size(), Integer::sum);
            }
        }
        return online.entrySet().stream()
                .sorted((a, b) -> b.getValue() - a.getValue())
                .map(e -> {
                    Map<String, Object> m = new LinkedHashMap<>();
                    m.put("code", e.getKey());
                    m.put("country", new Locale("", e.getKey()).getDisplayCountry(Locale.ENGLISH));
                    return m;
                })
                .collect(Collectors.toList());
    }

    List<Map<String, Object>> slides() {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Slide s : slides) {
            StandInServer.Room room = server.rooms.get(s.roomId);
            if (s.linkType == 4 && room == null) {
                continue;
            }
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("image", url(s.image));
            m.put("title", s.title);
            m.put("linkType", s.linkType);
            m.put("path", url(s.path));
            if (room != null) {
                m.put("roomInfo", roomJson(room));
            }
            list.add(m);
        }
        return list;
    }

    /** A file the server serves, as the URL the app loads. */
    String url(String path) {
        return path != null && server.files.containsKey(path) ? server.baseUrl() + path : path;
    }
}
