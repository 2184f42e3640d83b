/*
 * Stand-in backend (see StandInServer): the voice room features: gifts, PK, chests, music, games, rankings, room info.
 */
package backend;

import backend.StandInServer.ApiError;
import backend.StandInServer.Call;
import backend.StandInServer.Paged;
import backend.StandInServer.Room;
import backend.StandInServer.User;

import com.tencent.imsdk.v2.V2TIMStandInUser;

import java.awt.Color;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public final class RoomFeatureRoutes {

    /** A gift given in a room: who to whom, what and how many, its worth in coins, when. */
    static final class GiftRecord {
        int roomId;
        int from;
        int to;
        String icon;
        String name;
        int num;
        int value;
        long time;
    }

    /** A treasure chest: its sender, the coins it holds for how many openers, when it opens, who took what. */
    public static final class Chest {
        int id;
        int roomId;
        int uid;
        int coin;
        int nums;
        public long opensAt;
        final Map<Integer, Integer> taken = new LinkedHashMap<>();
    }

    static final List<GiftRecord> GIFTS = Collections.synchronizedList(new ArrayList<>());
    public static final Map<Integer, Chest> CHESTS = new ConcurrentHashMap<>();
    public static final List<Map<String, Object>> REPORTS = Collections.synchronizedList(new ArrayList<>());
    static final Map<Integer, Map<String, Object>> VIDEOS = Collections.synchronizedMap(new LinkedHashMap<>());
    /** Per room: hidden, lockChat, bgId, theme as the settings calls leave them. */
    static final Map<Integer, Map<String, Object>> SETTINGS = new ConcurrentHashMap<>();
    /** Whether the owner hid the room (setHidden type 1): it stays out of the home lists and the search. */
    static boolean hidden(int roomId) {
        return Integer.valueOf(1).equals(SETTINGS.getOrDefault(roomId, Map.of()).get("hidden"));
    }

    private static final Random RANDOM = new Random();
    private static final com.google.gson.Gson GSON = new com.google.gson.Gson();
    /** Ends the PKs when their time is up. */
    private static final ScheduledExecutorService TIMER = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread t = new Thread(r, "room-feature-timer");
        t.setDaemon(true);
        return t;
    });
    private static int nextChestId = 1;
    private static int nextVideoId = 1;

    private RoomFeatureRoutes() {
    }

    static void install(StandInServer server) {
        // The gift catalog: types, and gifts of each type with their price in coins.
        List<Map<String, Object>> types = new ArrayList<>();
        types.add(Map.of("id", 1, "name", "Popular"));
        types.add(Map.of("id", 2, "name", "Luxury"));
        Map<Integer, Map<String, Object>> gifts = new LinkedHashMap<>();
        gift(server, gifts, 1, 1, "Rose", 1, new Color(0xE5, 0x39, 0x35));
        gift(server, gifts, 2, 1, "Heart", 10, new Color(0xD8, 0x1B, 0x60));
        gift(server, gifts, 3, 2, "Car", 100, new Color(0x1E, 0x88, 0xE5));
        // Gifts with an animation of each kind the app plays: 1 svga, 2 mp4, 3 vap.
        animate(server, gift(server, gifts, 4, 2, "Comet", 200, new Color(0xFB, 0x8C, 0x00)), 1);
        animate(server, gift(server, gifts, 5, 2, "Rocket", 500, new Color(0x43, 0xA0, 0x47)), 2);
        animate(server, gift(server, gifts, 6, 2, "Castle", 1000, new Color(0x8E, 0x24, 0xAA)), 3);
        server.routes.put("api/gift/getgifttype", call -> {
            call.user();
            return Map.of("list", types);
        });
        server.routes.put("api/gift/getgiftlist", call -> {
            call.user();
            int type = call.intParam("type_id");
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> g : gifts.values()) {
                if ((Integer) g.get("type") == type) {
                    Map<String, Object> copy = new LinkedHashMap<>(g);
                    copy.put("gifticon", server.baseUrl() + g.get("gifticon"));
                    if (!"".equals(g.get("swflink"))) {
                        copy.put("swflink", server.baseUrl() + g.get("swflink"));
                    }
                    list.add(copy);
                }
            }
            return Map.of("list", list);
        });
        // A gift of num pieces to each of the users in receive_uid (comma-separated): the sender pays
        // price × num × receivers, each receiver gets price × num tickets.
        server.routes.put("api/lkroom/sendgift", call -> {
            StandInServer.User sender = call.user();
            RoomRoutes.room(server, call.intParam("room_id"));
            Map<String, Object> gift = gifts.get(call.intParam("gift_id"));
            if (gift == null) {
                throw new StandInServer.ApiError(404, "Gift not found");
            }
            int num = call.intParam("num");
            List<StandInServer.User> receivers = new ArrayList<>();
            for (String id : call.param("receive_uid").split(",")) {
                StandInServer.User receiver = server.users.get(Integer.parseInt(id.trim()));
                if (receiver == null) {
                    throw new StandInServer.ApiError(404, "User not found");
                }
                receivers.add(receiver);
            }
            int each = (Integer) gift.get("needcoin") * num;
            synchronized (sender) {
                if (sender.coin < each * receivers.size()) {
                    throw new StandInServer.ApiError(1001, "Not enough coins");
                }
                sender.coin -= each * receivers.size();
            }
            FamilyRoutes.of(server).recordGift(sender, each * receivers.size());
            Room room = RoomRoutes.room(server, call.intParam("room_id"));
            RoomRoutes.Core core = RoomRoutes.core(room);
            List<Map<String, Object>> amounts = new ArrayList<>();
            synchronized (room) {
                for (StandInServer.User receiver : receivers) {
                    synchronized (receiver) {
                        receiver.ticket += each;
                    }
                    GiftRecord record = new GiftRecord();
                    record.roomId = room.id;
                    record.from = sender.id;
                    record.to = receiver.id;
                    record.icon = server.baseUrl() + gift.get("gifticon");
                    record.name = (String) gift.get("giftname");
                    record.num = num;
                    record.value = each;
                    record.time = System.currentTimeMillis();
                    GIFTS.add(record);
                    AnchorRoutes.of(server).recordGift(sender.id, receiver.id, java.time.LocalDate.now(), each);
                    core.income += each;
                    core.gifters.merge(sender.id, each, Integer::sum);
                    int mic = RoomRoutes.seatOf(core, receiver.id);
                    if (mic >= 0) {
                        core.seats.get(mic).gifts += each;
                        pkScore(room, core, mic, each);
                    }
                }
                for (int mic = 0; mic < core.seats.size(); mic++) {
                    Map<String, Object> a = new LinkedHashMap<>();
                    a.put("micNum", mic);
                    a.put("inGiftCountOnMic", core.seats.get(mic).gifts);
                    a.put("pkGiftCountOnMic", core.seats.get(mic).gifts);
                    amounts.add(a);
                }
            }
            return Map.of("micAmountList", amounts);
        });
        // What the room's share popup shows and copies.
        @SuppressWarnings("unchecked")
        Map<String, Object> setting = (Map<String, Object>) server.config.get("setting");
        server.files.put("static/share_qr.png", StandInServer.png(Color.BLACK));
        setting.put("qrcode", "static/share_qr.png");
        setting.put("share_info", "Join my voice room: https://app.example/download");
        // Gifts worth this many coins (price × number × receivers) are announced in every room:
        // purple from the first price, gold from the second.
        setting.put("fullbroadcast_purple_price", "200");
        setting.put("fullbroadcast_gold_price", "1000");
        // The rooms' H5 game (the tools menu's Game tab): it opens at the configuration's
        // third_game open_url with its gameId.
        server.files.put("static/game_1.png", StandInServer.png(new Color(0xF4, 0x51, 0x1E)));
        installRankings(server);
        installSettings(server);
        installPk(server);
        installVideo(server);
        installChests(server);
        installMusic(server);
    }

    /** Rankings of a room from its gift records: wealth (senders) and charm (receivers), today or in all. */
    private static void installRankings(StandInServer server) {
        server.routes.put("api/lkroom/getgiftrank", call -> rankData(server, call, true));
        server.routes.put("api/lkroom/getgiftreceiverank", call -> rankData(server, call, false));
        server.routes.put("api/lkroom/listcontributionranking", call -> contribution(server, call, true));
        server.routes.put("api/lkroom/listcharmranking", call -> contribution(server, call, false));
        server.routes.put("api/lkroom/listrecentlygiftsrecords", call -> {
            call.user();
            int roomId = call.intParam("room_id");
            List<Map<String, Object>> list = new ArrayList<>();
            synchronized (GIFTS) {
                for (int i = GIFTS.size() - 1; i >= 0 && list.size() < 50; i--) {
                    GiftRecord r = GIFTS.get(i);
                    if (r.roomId == roomId) {
                        Map<String, Object> m = new LinkedHashMap<>();
                        m.put("fromUser", brief(server.users.get(r.from)));
                        m.put("toUser", brief(server.users.get(r.to)));
                        m.put("giftIcon", r.icon);
                        m.put("num", r.num);
                        list.add(m);
                    }
                }
            }
            return Map.of("list", list);
        });
        server.routes.put("api/lkroom/getfanslist", call -> {
            call.user();
            Room room = RoomRoutes.room(server, call.intParam("room_id"));
            List<Map<String, Object>> list = new ArrayList<>();
            for (int uid : room.fans) {
                User u = server.users.get(uid);
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("uid", uid);
                m.put("age", u.age);
                m.put("isAdmin", room.admins.contains(uid) ? 1 : 0);
                Map<String, Object> user = brief(u);
                user.put("sex", u.sex);
                user.put("vipLevel", u.vipLevel);
                m.put("user", user);
                list.add(m);
            }
            return new Paged(list, call.params.containsKey("page") ? call.intParam("page") : 1, RoomRoutes.PAGE_SIZE);
        });
        server.routes.put("api/lkroom/joinfans", call -> {
            RoomRoutes.room(server, call.intParam("room_id")).fans.add(call.user().id);
            return null;
        });
        server.routes.put("api/lkroom/leavefans", call -> {
            RoomRoutes.room(server, call.intParam("room_id")).fans.remove(call.user().id);
            return null;
        });
        server.routes.put("api/lkroom/reportroom", call -> {
            User user = call.user();
            RoomRoutes.room(server, call.intParam("room_id"));
            String type = call.param("report_type");
            if (type == null || type.isEmpty()) {
                throw new ApiError(400, "Choose a reason");
            }
            Map<String, Object> report = new LinkedHashMap<>();
            report.put("room_id", call.intParam("room_id"));
            report.put("uid", user.id);
            report.put("report_type", type);
            REPORTS.add(report);
            return null;
        });
    }

    /** Sums of the gift records of a room per sender (wealth) or receiver (charm), largest first. */
    private static List<Map.Entry<Integer, Integer>> totals(int roomId, boolean bySender, boolean today) {
        Map<Integer, Integer> sums = new HashMap<>();
        long since = today ? LocalDate.now().atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli() : 0;
        synchronized (GIFTS) {
            for (GiftRecord r : GIFTS) {
                if (r.roomId == roomId && r.time >= since) {
                    sums.merge(bySender ? r.from : r.to, r.value, Integer::sum);
                }
            }
        }
        List<Map.Entry<Integer, Integer>> list = new ArrayList<>(sums.entrySet());
        list.sort((a, b) -> b.getValue() - a.getValue());
        return list;
    }

    private static Object rankData(StandInServer server, Call call, boolean bySender) {
        User me = call.user();
        int roomId = RoomRoutes.room(server, call.intParam("room_id")).id;
        List<Map<String, Object>> all = new ArrayList<>();
        Map<String, Object> self = null;
        for (Map.Entry<Integer, Integer> e : totals(roomId, bySender, false)) {
            User u = server.users.get(e.getKey());
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("rank", all.size() + 1);
            row.put("total", e.getValue());
            row.put("roomId", roomId);
            Map<String, Object> user = brief(u);
            user.put("id", u.id);
            user.put("sex", u.sex);
            user.put("level", u.level);
            user.put("anchorLevel", 0);
            user.put("vipLevel", u.vipLevel);
            row.put("user", user);
            all.add(row);
            if (u.id == me.id) {
                self = row;
            }
        }
        Paged paged = new Paged(all, call.params.containsKey("page") ? call.intParam("page") : 1, RoomRoutes.PAGE_SIZE);
        paged.data.put("self", self);
        return paged;
    }

    /** The revenue chart: type 1 today, 2 in all. */
    private static Object contribution(StandInServer server, Call call, boolean bySender) {
        call.user();
        int roomId = RoomRoutes.room(server, call.intParam("room_id")).id;
        List<Map<String, Object>> all = new ArrayList<>();
        for (Map.Entry<Integer, Integer> e : totals(roomId, bySender, call.intParam("type") == 1)) {
            User u = server.users.get(e.getKey());
            Map<String, Object> m = brief(u);
            m.put("id", u.id);
            m.put("sex", u.sex);
            m.put("level", u.level);
            m.put("anchorLevel", 0);
            m.put("totalAmount", String.valueOf(e.getValue()));
            all.add(m);
        }
        return new Paged(all, call.params.containsKey("page") ? call.intParam("page") : 1, RoomRoutes.PAGE_SIZE);
    }

    private static Map<String, Object> brief(User u) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("avatar", u == null ? "" : u.avatar);
        m.put("nickname", u == null ? "" : u.nickname);
        return m;
    }

    /** A manager's settings of the room; the owner's password, name and notice. */
    private static void installSettings(StandInServer server) {
        server.routes.put("api/lkroom/setroominfo", call -> {
            Room room = managed(server, call);
            if (call.params.containsKey("password")) {
                room.password = call.param("password");
            }
            if (call.params.containsKey("name")) {
                room.name = call.param("name");
            }
            if (call.params.containsKey("notice")) {
                room.notice = call.param("notice");
            }
            return null;
        });
        server.routes.put("api/lkroom/getroominfo", call -> {
            User me = call.user();
            Room room = RoomRoutes.room(server, call.intParam("room_id"));
            User owner = server.users.get(room.ownerId);
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("id", room.id);
            m.put("name", room.name);
            m.put("notice", room.notice);
            m.put("cover", room.cover);
            m.put("customId", room.ownerId);
            m.put("language", "English");
            m.put("countryIso", owner.country);
            m.put("countryName", new java.util.Locale("", owner.country).getDisplayCountry(java.util.Locale.ENGLISH));
            m.put("fansCount", room.fans.size());
            m.put("isJoin", room.fans.contains(me.id) ? 1 : 0);
            m.put("ownerUid", room.ownerId);
            m.put("adminCnt", room.admins.size());
            m.put("maxAdmin", 10);
            List<Map<String, Object>> admins = new ArrayList<>();
            for (int uid : room.admins) {
                User u = server.users.get(uid);
                Map<String, Object> a = brief(u);
                a.put("userId", uid);
                a.put("age", u.age);
                a.put("sex", u.sex);
                a.put("vipLevel", u.vipLevel);
                admins.add(a);
            }
            m.put("adminList", admins);
            Map<String, Object> master = brief(owner);
            master.put("id", owner.id);
            master.put("age", owner.age);
            master.put("sex", owner.sex);
            master.put("vipLevel", owner.vipLevel);
            m.put("masterInfo", master);
            // The room level grows with the coins given in the room: a level per 1000.
            int income = RoomRoutes.core(room).income;
            Map<String, Object> level = new LinkedHashMap<>();
            level.put("currentLevel", Map.of("level", income / 1000, "expK", (income / 1000) * 1000));
            level.put("nextLevel", Map.of("level", income / 1000 + 1, "expK", (income / 1000 + 1) * 1000));
            level.put("currentExp", income);
            level.put("rate", income % 1000 / 10);
            m.put("roomLevel", level);
            return m;
        });
        server.routes.put("api/lkroom/sethidden", call -> setting(server, call, "hidden", call.intParam("type")));
        server.routes.put("api/lkroom/lockchatroommessage", call -> setting(server, call, "lockChat", call.intParam("type")));
        // The room backgrounds (type 1) and empty-seat pictures (type 2): uid 0 asks for the free ones.
        String[] bgs = {"Sunset", "Forest", "Stars"};
        List<Map<String, Object>> catalog = new ArrayList<>();
        for (int i = 0; i < bgs.length * 2; i++) {
            String file = "static/room_bg_" + (i + 1) + ".png";
            server.files.put(file, StandInServer.png(new Color(0x30 + 0x20 * (i % 3), 0x40, 0x80 + 0x30 * (i / 3))));
            Map<String, Object> bg = new LinkedHashMap<>();
            bg.put("id", i + 1);
            bg.put("background", file);
            bg.put("ext", "png");
            bg.put("type", i < bgs.length ? 1 : 2);
            catalog.add(bg);
        }
        server.routes.put("api/lkroom/getroombglist", call -> {
            call.user();
            List<Map<String, Object>> list = new ArrayList<>();
            if (call.intParam("uid") == 0) {
                for (Map<String, Object> bg : catalog) {
                    if ((Integer) bg.get("type") == call.intParam("type")) {
                        Map<String, Object> copy = new LinkedHashMap<>(bg);
                        copy.put("background", server.baseUrl() + bg.get("background"));
                        list.add(copy);
                    }
                }
            }
            return Map.of("list", list);
        });
        server.routes.put("api/lkroom/setroombg", call -> {
            if (call.intParam("bg_id") < 1 || call.intParam("bg_id") > catalog.size()) {
                throw new ApiError(404, "Background not found");
            }
            return setting(server, call, "bgId", call.intParam("bg_id"));
        });
        server.routes.put("api/lkroom/setcover", call -> {
            managed(server, call).cover = call.param("cover");
            return null;
        });
    }

    private static Object setting(StandInServer server, Call call, String name, int value) {
        Room room = managed(server, call);
        SETTINGS.computeIfAbsent(room.id, id -> new ConcurrentHashMap<>()).put(name, value);
        return null;
    }

    private static Room managed(StandInServer server, Call call) {
        User user = call.user();
        Room room = RoomRoutes.room(server, call.intParam("room_id"));
        if (!RoomRoutes.isManager(room, user)) {
            throw new ApiError(403, "No permission");
        }
        return room;
    }

    /**
     * The team PK of the 9-seat mode: seats 1, 2, 5, 6 are red, 3, 4, 7, 8 blue (as the seat view
     * paints them), the host's seat 0 is on the team that readyPk's "become" names (0 none, 1 red,
     * 2 blue). A gift to a user on a team's seat adds its value to that team while the PK runs; when
     * its time is up the side with more wins. Each change goes to the room's group (IM 46 ready,
     * 43 started, 42 scores, 40 result, 47 closed).
     */
    private static void installPk(StandInServer server) {
        server.routes.put("api/lkroom/readypk", call -> {
            Room room = managed(server, call);
            RoomRoutes.Core core = RoomRoutes.core(room);
            if (core.seats.size() != 9) {
                throw new ApiError(400, "Team PK needs the 9-seat mode");
            }
            Map<String, Object> pk = new LinkedHashMap<>();
            pk.put("red", team());
            pk.put("blue", team());
            pk.put("owner", call.intParam("become"));
            pk.put("pkStatus", 0);
            pk.put("timeLeft", call.intParam("duration") * 60);
            core.pk = pk;
            notify(room, 46, pk);
            return null;
        });
        server.routes.put("api/lkroom/startpk", call -> {
            Room room = managed(server, call);
            @SuppressWarnings("unchecked")
            Map<String, Object> pk = (Map<String, Object>) RoomRoutes.core(room).pk;
            if (pk == null) {
                throw new ApiError(400, "Set up the PK first");
            }
            pk.put("red", team());
            pk.put("blue", team());
            pk.put("pkStatus", 1);
            notify(room, 43, pk);
            TIMER.schedule(() -> endPk(room, pk), (Integer) pk.get("timeLeft"), TimeUnit.SECONDS);
            return pk;
        });
        server.routes.put("api/lkroom/closepk", call -> {
            Room room = managed(server, call);
            RoomRoutes.core(room).pk = null;
            notify(room, 47, "");
            return null;
        });
    }

    /** The PK's time is up: the result goes to the room; the PK mode stays until it is closed. */
    @SuppressWarnings("unchecked")
    static void endPk(Room room, Map<String, Object> pk) {
        synchronized (room) {
            if (RoomRoutes.core(room).pk != pk || !Integer.valueOf(1).equals(pk.get("pkStatus"))) {
                return;
            }
            pk.put("pkStatus", 0);
        }
        int red = (Integer) ((Map<String, Object>) pk.get("red")).get("giftNum");
        int blue = (Integer) ((Map<String, Object>) pk.get("blue")).get("giftNum");
        notify(room, 40, Map.of("win", red > blue ? 1 : blue > red ? 2 : 3));
    }

    /** A message of the server to the room's IM group, as the app's ImHelper reads it. */
    static void notify(Room room, int type, Object data) {
        V2TIMStandInUser admin = new V2TIMStandInUser("admin");
        admin.joinGroup(room.groupId);
        Map<String, Object> message = new LinkedHashMap<>();
        message.put("type", type);
        message.put("data", data instanceof String ? data : GSON.toJson(data));
        admin.sendGroupCustomMessage(room.groupId, GSON.toJson(message).getBytes(StandardCharsets.UTF_8));
        admin.logout();
    }

    private static Map<String, Object> team() {
        Map<String, Object> t = new LinkedHashMap<>();
        t.put("giftNum", 0);
        t.put("giftRate", 50);
        return t;
    }

    @SuppressWarnings("unchecked")
    private static void pkScore(Room room, RoomRoutes.Core core, int mic, int value) {
        Map<String, Object> pk = (Map<String, Object>) core.pk;
        if (pk == null || !Integer.valueOf(1).equals(pk.get("pkStatus"))) {
            return;
        }
        int owner = (Integer) pk.get("owner");
        String side = mic == 0 ? (owner == 1 ? "red" : owner == 2 ? "blue" : null) : (mic - 1) % 4 < 2 ? "red" : "blue";
        if (side == null) {
            return;
        }
        Map<String, Object> team = (Map<String, Object>) pk.get(side);
        team.put("giftNum", (Integer) team.get("giftNum") + value);
        Map<String, Object> red = (Map<String, Object>) pk.get("red");
        Map<String, Object> blue = (Map<String, Object>) pk.get("blue");
        int r = (Integer) red.get("giftNum");
        int sum = r + (Integer) blue.get("giftNum");
        red.put("giftRate", sum == 0 ? 50 : r * 100 / sum);
        blue.put("giftRate", 100 - (Integer) red.get("giftRate"));
        notify(room, 42, pk);
    }

    /** Watch-together: the shared video list, a room's video mode and the video it plays. */
    private static void installVideo(StandInServer server) {
        server.routes.put("api/youtube/getvideolist", call -> {
            call.user();
            List<Map<String, Object>> all;
            synchronized (VIDEOS) {
                all = new ArrayList<>(VIDEOS.values());
            }
            return new Paged(all, call.params.containsKey("page") ? call.intParam("page") : 1, RoomRoutes.PAGE_SIZE);
        });
        server.routes.put("api/youtube/addvideo", call -> {
            call.user();
            String url = call.param("url");
            if (url == null || url.trim().isEmpty()) {
                throw new ApiError(400, "Enter a video link");
            }
            Map<String, Object> v = new LinkedHashMap<>();
            synchronized (VIDEOS) {
                v.put("id", nextVideoId++);
                v.put("title", url.substring(url.lastIndexOf('/') + 1));
                v.put("thumbnail", "");
                v.put("video_id", url);
                v.put("start_time", 0L);
                v.put("duration", 0L);
                VIDEOS.put((Integer) v.get("id"), v);
            }
            return v;
        });
        server.routes.put("api/youtube/delvideo", call -> {
            call.user();
            if (VIDEOS.remove(call.intParam("id")) == null) {
                throw new ApiError(404, "Video not found");
            }
            return null;
        });
        server.routes.put("api/lkroom/playvideo", call -> {
            Room room = managed(server, call);
            Map<String, Object> v = VIDEOS.get(call.intParam("video_id"));
            if (v == null) {
                throw new ApiError(404, "Video not found");
            }
            v.put("start_time", System.currentTimeMillis() / 1000);
            SETTINGS.computeIfAbsent(room.id, id -> new ConcurrentHashMap<>()).put("video", v.get("id"));
            notify(room, 68, v);
            return v;
        });
        server.routes.put("api/lkroom/videomode", call -> {
            Room room = managed(server, call);
            RoomRoutes.core(room).watchMovie = 1;
            notify(room, 69, "");
            return null;
        });
        server.routes.put("api/lkroom/closevideo", call -> {
            Room room = managed(server, call);
            RoomRoutes.core(room).watchMovie = 0;
            SETTINGS.computeIfAbsent(room.id, id -> new ConcurrentHashMap<>()).remove("video");
            notify(room, 70, "");
            return null;
        });
    }

    /**
     * Treasure chests: the sender pays the coins at once; after delay_time minutes each member may
     * open it once; the shares are random and add up to the chest; the last opener gets the rest.
     */
    private static void installChests(StandInServer server) {
        server.routes.put("api/lkroom/createredpacket", call -> {
            User user = call.user();
            Room room = RoomRoutes.room(server, call.intParam("room_id"));
            int coin = call.intParam("total_amount");
            int nums = call.intParam("total_num");
            if (coin <= 0 || nums <= 0 || nums > coin) {
                throw new ApiError(400, "Invalid treasure chest");
            }
            Chest chest = new Chest();
            synchronized (user) {
                if (user.coin < coin) {
                    throw new ApiError(1001, "Not enough coins");
                }
                user.coin -= coin;
            }
            synchronized (CHESTS) {
                chest.id = nextChestId++;
            }
            chest.roomId = room.id;
            chest.uid = user.id;
            chest.coin = coin;
            chest.nums = nums;
            chest.opensAt = System.currentTimeMillis() + call.intParam("delay_time") * 60_000L;
            CHESTS.put(chest.id, chest);
            return chestJson(server, chest);
        });
        server.routes.put("api/lkroom/getredpacketlist", call -> {
            call.user();
            int roomId = call.intParam("room_id");
            List<Map<String, Object>> list = new ArrayList<>();
            for (Chest chest : CHESTS.values()) {
                if (chest.roomId == roomId && chest.taken.size() < chest.nums) {
                    list.add(chestJson(server, chest));
                }
            }
            return Map.of("list", list);
        });
        server.routes.put("api/lkroom/getredpacketdetail", call -> {
            call.user();
            return chestJson(server, chest(call));
        });
        server.routes.put("api/lkroom/receiveredpacket", call -> {
            User user = call.user();
            Chest chest = chest(call);
            int amount;
            synchronized (chest) {
                if (System.currentTimeMillis() < chest.opensAt) {
                    throw new ApiError(400, "The treasure chest is not open yet");
                }
                if (chest.taken.containsKey(user.id)) {
                    throw new ApiError(400, "You have opened this treasure chest");
                }
                int left = chest.coin;
                for (int t : chest.taken.values()) {
                    left -= t;
                }
                int openers = chest.nums - chest.taken.size();
                if (openers <= 0) {
                    amount = 0;
                } else {
                    amount = openers == 1 ? left : 1 + RANDOM.nextInt(Math.max(1, 2 * left / openers - 1));
                    amount = Math.min(amount, left - (openers - 1));
                    chest.taken.put(user.id, amount);
                }
            }
            synchronized (user) {
                user.coin += amount;
            }
            return Map.of("amount", amount);
        });
    }

    private static Chest chest(Call call) {
        Chest chest = CHESTS.get(call.intParam("red_id"));
        if (chest == null || chest.roomId != call.intParam("room_id")) {
            throw new ApiError(404, "The treasure chest is gone");
        }
        return chest;
    }

    private static Map<String, Object> chestJson(StandInServer server, Chest chest) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", chest.id);
        m.put("uid", chest.uid);
        m.put("user_info", brief(server.users.get(chest.uid)));
        m.put("coin", chest.coin);
        m.put("nums", chest.nums);
        m.put("remain_time", Math.max(0, (chest.opensAt - System.currentTimeMillis() + 999) / 1000));
        return m;
    }

    /** The background music catalog: songs served as files, searched by title. */
    private static void installMusic(StandInServer server) {
        String[] titles = {"Morning Walk", "Night Drive", "Sea Breeze"};
        for (int i = 0; i < titles.length; i++) {
            server.files.put("static/music_" + (i + 1) + ".mp3", new byte[2048 * (i + 1)]);
        }
        server.routes.put("api/lkroom/getmusiclist", call -> {
            call.user();
            String title = call.param("title") == null ? "" : call.param("title").toLowerCase();
            List<Map<String, Object>> list = new ArrayList<>();
            for (int i = 0; i < titles.length; i++) {
                if (titles[i].toLowerCase().contains(title)) {
                    Map<String, Object> m = new LinkedHashMap<>();
                    m.put("id", i + 1);
                    m.put("title", titles[i]);
                    m.put("author", "Stand-in");
                    m.put("albumnName", "");
                    m.put("coverUrl", "");
                    m.put("musicLink", server.baseUrl() + "static/music_" + (i + 1) + ".mp3");
                    m.put("filesize", String.valueOf(2048 * (i + 1)));
                    list.add(m);
                }
            }
            return Map.of("list", list);
        });
    }

    /** The H5 games as joinRoom lists them (id and icon): one per game icon served (static/game_ID.png). */
    static List<Map<String, Object>> games(StandInServer server) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (int id = 1; server.files.containsKey("static/game_" + id + ".png"); id++) {
            list.add(Map.of("id", id, "icon", server.baseUrl() + "static/game_" + id + ".png"));
        }
        return list;
    }

    private static Map<String, Object> gift(StandInServer server, Map<Integer, Map<String, Object>> gifts, int id, int type,
                                            String name, int price, Color color) {
        String icon = "static/gift_" + id + ".png";
        server.files.put(icon, StandInServer.png(color));
        Map<String, Object> g = new LinkedHashMap<>();
        g.put("id", id);
        g.put("type", type);
        g.put("giftname", name);
        g.put("gifticon", icon);
        g.put("needcoin", price);
        g.put("mark", 1);
        g.put("tag", "");
        g.put("tagId", 0);
        g.put("swftype", 0);
        g.put("swflink", "");
        gifts.put(id, g);
        return g;
    }

    /** Gives a gift its animation, a plain placeholder served as a file: an SVGA movie (swftype 1) or an mp4 video (2, 3). */
    private static void animate(StandInServer server, Map<String, Object> gift, int swftype) {
        String file = "static/gift_" + gift.get("id") + (swftype == 1 ? ".svga" : ".mp4");
        server.files.put(file, swftype == 1 ? svga(300, 300, 30) : mp4(300, 300, 30));
        gift.put("swftype", swftype);
        gift.put("swflink", file);
    }

    /**
     * A plain SVGA movie (format 1.x: a zip holding movie.spec) of frames at 20 fps: one white
     * rectangle over the whole view box.
     */
    static byte[] svga(int width, int height, int frames) {
        String frame = "{\"alpha\":1,\"layout\":{\"x\":0,\"y\":0,\"width\":" + width + ",\"height\":" + height + "},"
                + "\"shapes\":[{\"type\":\"rect\",\"args\":{\"x\":0,\"y\":0,\"width\":" + width + ",\"height\":" + height
                + ",\"cornerRadius\":0},\"styles\":{\"fill\":[1,1,1,1]}}]}";
        String spec = "{\"ver\":\"1.1.0\",\"movie\":{\"viewBox\":{\"width\":" + width + ",\"height\":" + height + "},"
                + "\"fps\":20,\"frames\":" + frames + "},\"images\":{},\"sprites\":[{\"imageKey\":\"shape\",\"frames\":["
                + String.join(",", Collections.nCopies(frames, frame)) + "]}]}";
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        try (java.util.zip.ZipOutputStream zip = new java.util.zip.ZipOutputStream(out)) {
            zip.putNextEntry(new java.util.zip.ZipEntry("movie.spec"));
            zip.write(spec.getBytes(StandardCharsets.UTF_8));
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
    }

    /**
     * A plain mp4 video of frames at 20 fps that holds only its boxes (length, size, frame count),
     * no picture data: ftyp, moov with mvhd and one video trak (tkhd, mdia: mdhd, hdlr, minf/stbl/stsz).
     */
    static byte[] mp4(int width, int height, int frames) {
        int ms = frames * 50;
        int[] matrix = {0x10000, 0, 0, 0, 0x10000, 0, 0, 0, 0x40000000};
        java.nio.ByteBuffer mvhd = java.nio.ByteBuffer.allocate(100).putInt(0).putInt(0).putInt(0).putInt(1000).putInt(ms)
                .putInt(0x10000).putShort((short) 0x100).put(new byte[10]);
        java.nio.ByteBuffer tkhd = java.nio.ByteBuffer.allocate(84).putInt(3).putInt(0).putInt(0).putInt(1).putInt(0).putInt(ms)
                .put(new byte[16]);
        for (int m : matrix) {
            mvhd.putInt(m);
            tkhd.putInt(m);
        }
        mvhd.put(new byte[24]).putInt(2);
        tkhd.putInt(width << 16).putInt(height << 16);
        byte[] mdhd = java.nio.ByteBuffer.allocate(24).putInt(0).putInt(0).putInt(0).putInt(1000).putInt(ms).putShort((short) 0x55C4).array();
        byte[] hdlr = java.nio.ByteBuffer.allocate(25).putInt(0).putInt(0).put("vide".getBytes(StandardCharsets.US_ASCII)).array();
        byte[] stsz = java.nio.ByteBuffer.allocate(12 + 4 * frames).putInt(0).putInt(0).putInt(frames).array();
        byte[] minf = box("minf", box("stbl", box("stsz", stsz)));
        byte[] trak = box("trak", box("tkhd", tkhd.array()), box("mdia", box("mdhd", mdhd), box("hdlr", hdlr), minf));
        return box("", box("ftyp", "isom\0\0\2\0isommp41".getBytes(StandardCharsets.US_ASCII)),
                box("moov", box("mvhd", mvhd.array()), trak));
    }

    /** An mp4 box of this type around the parts (no type: the parts one after another). */
    private static byte[] box(String type, byte[]... parts) {
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        for (byte[] part : parts) {
            out.write(part, 0, part.length);
        }
        if (type.isEmpty()) {
            return out.toByteArray();
        }
        return java.nio.ByteBuffer.allocate(8 + out.size()).putInt(8 + out.size())
                .put(type.getBytes(StandardCharsets.US_ASCII)).put(out.toByteArray()).array();
    }
}
