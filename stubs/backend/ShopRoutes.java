/*
 * Stand-in backend (see StandInServer): the levels, VIP, shop, props, medals, gift wall.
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
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentHashMap;

import backend.StandInServer.ApiError;
import backend.StandInServer.Paged;
import backend.StandInServer.User;

public final class ShopRoutes {

    private static final Map<StandInServer, ShopRoutes> SHOPS = Collections.synchronizedMap(new WeakHashMap<>());
    private static final int PAGE_SIZE = 20;
    private static final long DAY = 24L * 3600 * 1000;

    /** A prop the shop sells, paid in diamonds (coin) for a term of days. */
    public static final class Prop {
        public final int id;
        public final int type;
        public final String name;
        public final String fileType;
        public final int price;
        public final int term;

        Prop(int id, int type, String name, String fileType, int price, int term) {
            this.id = id;
            this.type = type;
            this.name = name;
            this.fileType = fileType;
            this.price = price;
            this.term = term;
        }
    }

    /** A prop a user owns until it expires; worn when status is 1. */
    public static final class Owned {
        public Prop prop;
        public Date expire;
        public int status;
    }

    /** A VIP level, bought with diamonds for a term of days. */
    public static final class Vip {
        public final int id;
        public final String name;
        public final int amount;
        public final int day;

        Vip(int id, String name, int amount, int day) {
            this.id = id;
            this.name = name;
            this.amount = amount;
            this.day = day;
        }
    }

    /** A medal of the catalogue (types 1-3 are the medal tabs). */
    public static final class Medal {
        public final int id;
        public final int type;
        public final String name;

        Medal(int id, int type, String name) {
            this.id = id;
            this.type = type;
            this.name = name;
        }
    }

    /** A medal a user holds; worn when status is 1. */
    public static final class UserMedal {
        public int id;
        public Medal medal;
        public int status;
        public Date recTime = new Date();
    }

    public final Map<Integer, String> types = new LinkedHashMap<>();
    public final List<Prop> props = new ArrayList<>();
    /** The props each user owns, by prop id. */
    public final Map<Integer, Map<Integer, Owned>> owned = new ConcurrentHashMap<>();
    public final List<Vip> vips = new ArrayList<>();
    /** Until when each user's VIP level (User.vipLevel) lasts. */
    public final Map<Integer, Date> vipUntil = new ConcurrentHashMap<>();
    public final List<Medal> medals = new ArrayList<>();
    /** The medals each user holds. */
    public final Map<Integer, List<UserMedal>> userMedals = new ConcurrentHashMap<>();
    /** Diamonds each user has spent here; the wealth level (User.level) follows it. */
    public final Map<Integer, Long> spent = new ConcurrentHashMap<>();
    /** The wealth and host levels' table: the amount each level starts at. */
    public static final int TOP_LEVEL = 20;

    private StandInServer server;
    private int lastMedalId;

    private ShopRoutes() {
        types.put(1, "Frames");
        types.put(2, "Bubbles");
        types.put(3, "Mounts");
        types.put(4, "Showrooms");
        props.add(new Prop(101, 1, "Gold frame", "png", 300, 7));
        props.add(new Prop(102, 1, "Silver frame", "png", 100, 7));
        // one prop of each kind the shop previews otherwise: SVGA and mp4 frames (the frame popup),
        // an SVGA mount, an mp4 bubble (played in place) and an mp4 showroom (the showroom popup)
        props.add(new Prop(103, 1, "Star frame", "svga", 200, 7));
        props.add(new Prop(104, 1, "Glow frame", "mp4", 200, 7));
        props.add(new Prop(202, 2, "Neon bubble", "mp4", 80, 30));
        props.add(new Prop(302, 3, "Rocket", "svga", 900, 7));
        props.add(new Prop(402, 4, "Castle", "mp4", 600, 30));
        props.add(new Prop(201, 2, "Blue bubble", "png", 50, 30));
        props.add(new Prop(301, 3, "Red car", "png", 800, 7));
        props.add(new Prop(401, 4, "Garden", "png", 500, 30));
        medals.add(new Medal(1, 1, "First gift"));
        medals.add(new Medal(2, 1, "Big spender"));
        medals.add(new Medal(3, 2, "Night owl"));
        medals.add(new Medal(4, 3, "Founder"));
        vips.add(new Vip(1, "VIP1", 1000, 30));
        vips.add(new Vip(2, "VIP2", 5000, 30));
        vips.add(new Vip(3, "VIP3", 20000, 30));
    }

    /** The shop state of a server. */
    public static ShopRoutes of(StandInServer server) {
        return SHOPS.get(server);
    }

    static void install(StandInServer server) {
        ShopRoutes shop = new ShopRoutes();
        SHOPS.put(server, shop);
        shop.install2(server);
    }

    @SuppressWarnings("unchecked")
    private void install2(StandInServer server) {
        this.server = server;
        // VIP levels are sold for diamonds (vip_keep 0), not kept by wealth.
        ((Map<String, Object>) server.config.get("setting")).putIfAbsent("vip_keep", 0);
        for (Prop prop : props) {
            server.files.put(fileOf(prop), StandInServer.png(new java.awt.Color(0x30 * prop.type, 0x60, 0xC0)));
            if (!prop.fileType.equals("png")) {
                server.files.put(effectOf(prop), prop.fileType.equals("svga")
                        ? RoomFeatureRoutes.svga(100, 100, 20) : RoomFeatureRoutes.mp4(100, 100, 20));
            }
        }
        for (Medal medal : medals) {
            server.files.put("static/medals/" + medal.id + ".png", StandInServer.png(new java.awt.Color(0xE0, 0xA0 + medal.id * 0x10, 0x20)));
        }
        server.routes.put("api/mall/getpropstype", call -> {
            call.user();
            List<Map<String, Object>> list = new ArrayList<>();
            types.forEach((id, name) -> {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("id", id);
                m.put("name", name);
                list.add(m);
            });
            return Map.of("list", list);
        });
        server.routes.put("api/mall/getpropslist", call -> {
            call.user();
            int type = call.intParam("type");
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Prop prop : props) {
                if (prop.type == type) {
                    rows.add(json(prop));
                }
            }
            return new Paged(rows, call.intParam("page"), PAGE_SIZE);
        });
        server.routes.put("api/mall/buyprops", call -> {
            User buyer = call.user();
            Prop prop = propOf(call.intParam("prop_id"));
            User receiver = receiver(call, buyer);
            spend(buyer, prop.price);
            Owned own = owned.computeIfAbsent(receiver.id, id -> new ConcurrentHashMap<>())
                    .computeIfAbsent(prop.id, id -> new Owned());
            synchronized (own) {
                own.prop = prop;
                long from = own.expire == null || own.expire.before(new Date()) ? System.currentTimeMillis() : own.expire.getTime();
                own.expire = new Date(from + prop.term * DAY);
            }
            return null;
        });
        server.routes.put("api/mall/getuserpropslist", call -> {
            User user = call.user();
            int type = call.intParam("type");
            SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Owned own : ownedBy(user)) {
                if (own.prop.type == type) {
                    Map<String, Object> m = json(own.prop);
                    m.put("expire", day.format(own.expire));
                    m.put("status", own.status);
                    rows.add(m);
                }
            }
            return new Paged(rows, call.intParam("page"), PAGE_SIZE);
        });
        server.routes.put("api/mall/useprops", call -> {
            User user = call.user();
            Owned wear = ownedProp(user, call.intParam("id"));
            // One worn prop per type.
            for (Owned own : ownedBy(user)) {
                if (own.prop.type == wear.prop.type) {
                    own.status = 0;
                }
            }
            wear.status = 1;
            return null;
        });
        server.routes.put("api/mall/unuseprops", call -> {
            ownedProp(call.user(), call.intParam("id")).status = 0;
            return null;
        });
        server.routes.put("api/vip/getviptablist", call -> {
            User user = call.user();
            List<Map<String, Object>> list = new ArrayList<>();
            for (Vip vip : vips) {
                list.add(json(vip, user));
            }
            return list;
        });
        server.routes.put("api/vip/getvipinfo", call -> json(vipOf(call.intParam("id")), call.user()));
        server.routes.put("api/vip/buyvip", call -> {
            User buyer = call.user();
            Vip vip = vipOf(call.intParam("vip_id"));
            User receiver = receiver(call, buyer);
            spend(buyer, vip.amount);
            Date until = vipUntil.get(receiver.id);
            long from = receiver.vipLevel == vip.id && until != null && until.after(new Date()) ? until.getTime() : System.currentTimeMillis();
            receiver.vipLevel = vip.id;
            vipUntil.put(receiver.id, new Date(from + vip.day * DAY));
            return null;
        });
        server.routes.put("api/medal/getmedallist", call -> {
            User user = call.user();
            int type = call.intParam("type");
            SimpleDateFormat time = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
            List<Map<String, Object>> list = new ArrayList<>();
            for (Medal medal : medals) {
                if (medal.type == type) {
                    UserMedal own = medalOf(user, medal);
                    Map<String, Object> m = json(medal);
                    m.put("status", own == null ? 0 : 1);
                    m.put("createTime", own == null ? "" : time.format(own.recTime));
                    list.add(m);
                }
            }
            return Map.of("medalList", list);
        });
        server.routes.put("api/medal/getusermedallist", call -> {
            User user = call.user();
            SimpleDateFormat time = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
            List<Map<String, Object>> list = new ArrayList<>();
            for (UserMedal own : userMedals.getOrDefault(user.id, List.of())) {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("id", own.id);
                m.put("status", own.status);
                m.put("recTime", time.format(own.recTime));
                m.put("medal", json(own.medal));
                list.add(m);
            }
            return Map.of("list", list);
        });
        server.routes.put("api/medal/wearmedal", call -> {
            User user = call.user();
            List<Integer> ids = new ArrayList<>();
            String raw = call.param("ids");
            for (String id : raw == null ? new String[0] : raw.split(",")) {
                if (!id.trim().isEmpty()) {
                    ids.add(parseId(id));
                }
            }
            List<UserMedal> mine = userMedals.getOrDefault(user.id, List.of());
            for (int id : ids) {
                if (mine.stream().noneMatch(own -> own.id == id)) {
                    throw new ApiError(4001, "You do not have this medal");
                }
            }
            if (ids.size() > 9) {
                throw new ApiError(4002, "Too many medals");
            }
            for (UserMedal own : mine) {
                own.status = ids.contains(own.id) ? 1 : 0;
            }
            return null;
        });
        server.routes.put("api/user/getuserlevelinfo", call -> {
            User user = call.user();
            Map<String, Object> m = new LinkedHashMap<>();
            Map<String, Object> wealth = level(user.level, spent.getOrDefault(user.id, 0L));
            wealth.put("consumption", spent.getOrDefault(user.id, 0L));
            m.put("consumption", wealth);
            // The host level follows the gold the host holds.
            Map<String, Object> host = level(levelFor(user.ticket), user.ticket);
            host.put("ticket", (long) user.ticket);
            m.put("ticket", host);
            return m;
        });
        server.routes.put("api/user/getuserlevel", call -> {
            call.user();
            List<Map<String, Object>> rewards = new ArrayList<>();
            for (int level = 5; level <= TOP_LEVEL; level += 5) {
                Map<String, Object> r = new LinkedHashMap<>();
                r.put("level", level);
                r.put("reward_info", Map.of("icon", server.baseUrl() + "static/props/101.png"));
                rewards.add(r);
            }
            return Map.of("rewards", rewards);
        });
    }

    /** The amount at which a level starts: 0, 1000, 3000, 6000, ... */
    public static long levelUp(int level) {
        return 500L * level * (level - 1);
    }

    public static int levelFor(long amount) {
        int level = 1;
        while (level < TOP_LEVEL && amount >= levelUp(level + 1)) {
            level++;
        }
        return level;
    }

    /** The user that touid names, or the buyer when it names none. */
    private User receiver(StandInServer.Call call, User buyer) {
        String to = call.param("touid");
        if (to == null || to.trim().isEmpty()) {
            return buyer;
        }
        User receiver = server.users.get(parseId(to));
        if (receiver == null) {
            throw new ApiError(4002, "User does not exist");
        }
        return receiver;
    }

    /** Takes the amount from the user's diamonds, which must cover it, and counts it towards the user's level. */
    private void spend(User user, int amount) {
        synchronized (user) {
            if (user.coin < amount) {
                throw new ApiError(4003, "Not enough diamonds");
            }
            user.coin -= amount;
        }
        long total = spent.merge(user.id, (long) amount, Long::sum);
        user.level = Math.max(user.level, levelFor(total));
    }

    private static Map<String, Object> level(int level, long amount) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("level", level);
        int next = Math.min(level + 1, TOP_LEVEL);
        double percent = next == level ? 100 : Math.max(0, Math.min(100,
                Math.floor(1000.0 * (amount - levelUp(level)) / (levelUp(next) - levelUp(level))) / 10));
        m.put("next_level", Map.of("level", next, "percent", percent));
        List<Map<String, Object>> table = new ArrayList<>();
        for (int l = 1; l <= TOP_LEVEL; l++) {
            table.add(Map.of("level_up", levelUp(l)));
        }
        m.put("list", table);
        return m;
    }

    private static int parseId(String text) {
        try {
            return Integer.parseInt(text.trim());
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    private String fileOf(Prop prop) {
        return "static/props/" + prop.id + ".png";
    }

    /** The prop's file as it is worn: its icon for a PNG prop, else the movie of its file type. */
    private String effectOf(Prop prop) {
        return "static/props/" + prop.id + "." + prop.fileType;
    }

    Map<String, Object> json(Prop prop) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", prop.id);
        m.put("name", prop.name);
        m.put("title", prop.term + " days");
        m.put("icon", server.baseUrl() + fileOf(prop));
        m.put("url", server.baseUrl() + effectOf(prop));
        m.put("fileType", prop.fileType);
        m.put("cateType", prop.type);
        m.put("payType", 2);
        m.put("price", prop.price);
        m.put("term", prop.term);
        return m;
    }

    private Map<String, Object> json(Vip vip, User user) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", vip.id);
        m.put("name", vip.name);
        m.put("badge", "");
        m.put("amount", vip.amount);
        m.put("day", vip.day);
        m.put("userVip", user.vipLevel == vip.id ? 1 : 0);
        m.put("userWealth", 0);
        m.put("targetWealth", vip.amount);
        List<Map<String, Object>> privileges = new ArrayList<>();
        for (String name : new String[]{"Badge", "Entrance", "Colourful name"}) {
            Map<String, Object> p = new LinkedHashMap<>();
            p.put("name", name);
            p.put("desc", name + " of " + vip.name);
            p.put("icon", "");
            p.put("image", "");
            p.put("vipIcon", vip.id);
            p.put("status", 1);
            privileges.add(p);
        }
        m.put("privilege", privileges);
        return m;
    }

    /** Gives a user a medal (the server awards them; no path of the app does). */
    public UserMedal award(int userId, int medalId) {
        UserMedal own = new UserMedal();
        own.medal = medals.stream().filter(m -> m.id == medalId).findFirst().orElseThrow();
        List<UserMedal> mine = userMedals.computeIfAbsent(userId, id -> Collections.synchronizedList(new ArrayList<>()));
        synchronized (this) {
            own.id = ++lastMedalId;
        }
        mine.add(own);
        return own;
    }

    private UserMedal medalOf(User user, Medal medal) {
        for (UserMedal own : userMedals.getOrDefault(user.id, List.of())) {
            if (own.medal == medal) {
                return own;
            }
        }
        return null;
    }

    Map<String, Object> json(Medal medal) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("name", medal.name);
        m.put("icon", server.baseUrl() + "static/medals/" + medal.id + ".png");
        m.put("file", server.baseUrl() + "static/medals/" + medal.id + ".png");
        return m;
    }

    private Prop propOf(int id) {
        return props.stream().filter(p -> p.id == id).findFirst().orElseThrow(() -> new ApiError(4001, "No such prop"));
    }

    private Vip vipOf(int id) {
        return vips.stream().filter(v -> v.id == id).findFirst().orElseThrow(() -> new ApiError(4001, "No such VIP level"));
    }

    /** The user's props that have not expired. */
    List<Owned> ownedBy(User user) {
        List<Owned> list = new ArrayList<>();
        Date now = new Date();
        for (Owned own : owned.getOrDefault(user.id, Map.of()).values()) {
            if (own.expire.after(now)) {
                list.add(own);
            }
        }
        return list;
    }

    /** The file of the prop of this type (1 frame, 3 mount) that the user wears, as the app shows it; "" for none. */
    String worn(User user, int type) {
        for (Owned own : ownedBy(user)) {
            if (own.prop.type == type && own.status == 1) {
                return server.baseUrl() + effectOf(own.prop);
            }
        }
        return "";
    }

    /** The medals the user wears, as the app shows them. */
    List<Map<String, Object>> wornMedals(User user) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (UserMedal own : userMedals.getOrDefault(user.id, List.of())) {
            if (own.status == 1) {
                list.add(json(own.medal));
            }
        }
        return list;
    }

    private Owned ownedProp(User user, int propId) {
        for (Owned own : ownedBy(user)) {
            if (own.prop.id == propId) {
                return own;
            }
        }
        throw new ApiError(4004, "You do not own this prop");
    }
}
