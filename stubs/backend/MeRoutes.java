/*
 * Stand-in backend (see StandInServer): the user space, profile, friends, likes, guardians, my rooms, settings.
 */
package backend;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentHashMap;

import com.tencent.imsdk.v2.V2TIMFriendshipManager;

import backend.StandInServer.ApiError;
import backend.StandInServer.Call;
import backend.StandInServer.Paged;
import backend.StandInServer.Room;
import backend.StandInServer.User;

/** The state of this area: likes, visits, photo walls, profile extras, rooms seen, codes, feedback. */
public final class MeRoutes {

    private static final Map<StandInServer, MeRoutes> OF = Collections.synchronizedMap(new WeakHashMap<>());
    private static final int PAGE_SIZE = 20;
    /** Times as the app shows them elsewhere (its default pattern). */
    private static final java.time.format.DateTimeFormatter TIME = java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm");

    /** A like: who gave it and when (epoch seconds). */
    public static final class Like {
        public final int from;
        public final long time;

        public Like(int from, long time) {
            this.from = from;
            this.time = time;
        }
    }

    private final StandInServer server;
    /** Likes a user received, newest last. */
    public final Map<Integer, List<Like>> likes = new ConcurrentHashMap<>();
    /** Visitors of a user's space: visitor id → time of the last visit (epoch seconds). */
    public final Map<Integer, Map<Integer, Long>> visitors = new ConcurrentHashMap<>();
    /** Photo wall of a user: {id, image}. */
    public final Map<Integer, List<Map<String, Object>>> slides = new ConcurrentHashMap<>();
    /** Profile fields that only the space carries: birthday, location. */
    public final Map<Integer, Map<String, String>> profile = new ConcurrentHashMap<>();
    /** Rooms a user has been in: room id → time (epoch seconds). */
    public final Map<Integer, Map<Integer, Long>> recentRooms = new ConcurrentHashMap<>();
    /** Feedback and reports: the UserReportBean fields. */
    public final List<Map<String, Object>> reports = Collections.synchronizedList(new ArrayList<>());
    /** Users banned through api/user/banUser. */
    public final List<Integer> banned = Collections.synchronizedList(new ArrayList<>());
    private int nextSlideId = 1;

    private MeRoutes(StandInServer server) {
        this.server = server;
    }

    public static MeRoutes of(StandInServer server) {
        return OF.computeIfAbsent(server, MeRoutes::new);
    }

    public List<Like> likesOf(int userId) {
        return likes.computeIfAbsent(userId, id -> Collections.synchronizedList(new ArrayList<>()));
    }

    public Map<Integer, Long> visitorsOf(int userId) {
        return visitors.computeIfAbsent(userId, id -> Collections.synchronizedMap(new LinkedHashMap<>()));
    }

    public List<Map<String, Object>> slidesOf(int userId) {
        return slides.computeIfAbsent(userId, id -> Collections.synchronizedList(new ArrayList<>()));
    }

    public Map<Integer, Long> recentRoomsOf(int userId) {
        return recentRooms.computeIfAbsent(userId, id -> Collections.synchronizedMap(new LinkedHashMap<>()));
    }

    static void install(StandInServer server) {
        MeRoutes me = of(server);
        Map<String, StandInServer.Route> r = server.routes;
        r.put("api/user/getuserhome", me::userHome);
        r.put("api/slide/getslidelistbyuid", call -> {
            call.user();
            return new Paged(me.slidesOf(call.intParam("uid")), 1, 100);
        });
        r.put("api/slide/addslide", call -> {
            User user = call.user();
            String image = call.param("image");
            if (image == null || image.isEmpty()) {
                throw new ApiError(400, "Please choose a picture");
            }
            Map<String, Object> slide = new LinkedHashMap<>();
            synchronized (me) {
                slide.put("id", me.nextSlideId++);
            }
            slide.put("image", image);
            me.slidesOf(user.id).add(slide);
            return slide;
        });
        r.put("api/slide/delslide", call -> {
            User user = call.user();
            int id = call.intParam("id");
            if (!me.slidesOf(user.id).removeIf(s -> s.get("id").equals(id))) {
                throw new ApiError(404, "No such picture");
            }
            return null;
        });
        r.put("api/user/saveuser", me::saveUser);
        r.put("api/upload/uploadavatar", me::upload);
        r.put("api/upload/uploadimg", me::upload);
        r.put("api/user/getproplist", call -> {
            call.user();
            // The space's tabs: 1 mounts, 2 frames (the shop's types 3 and 1); the props the user owns.
            int type = call.intParam("type") == 1 ? 3 : 1;
            List<Map<String, Object>> rows = new ArrayList<>();
            for (ShopRoutes.Owned own : ShopRoutes.of(server).ownedBy(server.users.get(call.intParam("uid")))) {
                if (own.prop.type == type) {
                    rows.add(ShopRoutes.of(server).json(own.prop));
                }
            }
            return new Paged(rows, 1, PAGE_SIZE);
        });
        r.put("api/user/getgiftwall", call -> {
            call.user();
            // The gifts the user sent or received, by gift, with how many.
            int uid = call.intParam("uid");
            boolean sent = "send".equals(call.param("type"));
            Map<String, Map<String, Object>> wall = new LinkedHashMap<>();
            synchronized (RoomFeatureRoutes.GIFTS) {
                for (RoomFeatureRoutes.GiftRecord g : RoomFeatureRoutes.GIFTS) {
                    if ((sent ? g.from : g.to) == uid) {
                        Map<String, Object> m = wall.computeIfAbsent(g.name, name -> new LinkedHashMap<>(
                                Map.of("giftIcon", g.icon, "giftName", name, "totalNum", 0)));
                        m.put("totalNum", (Integer) m.get("totalNum") + g.num);
                    }
                }
            }
            return new Paged(new ArrayList<>(wall.values()), 1, PAGE_SIZE);
        });
        r.put("api/user/getusersupporters", call -> {
            call.user();
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map.Entry<Integer, Integer> e : me.givers(call.intParam("uid"), 0)) {
                rows.add(Map.of("total", e.getValue(), "user", brief(server.users.get(e.getKey()))));
            }
            return new Paged(rows, 1, PAGE_SIZE);
        });
        r.put("api/rank/userweekrank", call -> {
            call.user();
            // Guardians are the week's gift givers.
            int uid = call.intParam("uid");
            Integer cp = me.cpOf(uid);
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map.Entry<Integer, Integer> e : me.givers(uid, HomeRoutes.since("week"))) {
                User u = server.users.get(e.getKey());
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("user_name", u.nickname);
                m.put("avatar", u.avatar);
                m.put("avatar_frame", me.frameOf(u));
                m.put("sex", u.sex);
                m.put("ticket", String.valueOf(e.getValue()));
                m.put("special_relation", Integer.valueOf(u.id).equals(cp) ? "cp" : "");
                rows.add(m);
            }
            return rows;
        });
        r.put("api/room/getspecialrelationlist", call -> {
            // The only relation the state holds: the user's CP (see cpOf).
            Integer cp = me.cpOf(call.user().id);
            List<Map<String, Object>> rows = new ArrayList<>();
            if (cp != null) {
                rows.add(Map.of("name", server.users.get(cp).nickname, "icon", server.users.get(cp).avatar));
            }
            return rows;
        });
        r.put("api/user/followuser", call -> {
            User user = call.user();
            int to = me.otherUser(call, user).id;
            user.follows.add(to);
            return null;
        });
        r.put("api/user/unfollowuser", call -> {
            User user = call.user();
            if (!user.follows.remove(me.otherUser(call, user).id)) {
                throw new ApiError(400, "You do not follow this user");
            }
            return null;
        });
        r.put("api/user/addfrienduser", call -> {
            User user = call.user();
            User to = me.otherUser(call, user);
            if (to.blacklist.contains(user.id)) {
                throw new ApiError(400, "This user has blocked you");
            }
            user.friends.add(to.id);
            to.friends.add(user.id);
            return null;
        });
        // a friendship agreed in IM reaches the friend lists, as addfrienduser's does
        V2TIMFriendshipManager.friendAddCallback = (a, b) -> {
            User x = server.users.get(Integer.valueOf(a));
            User y = server.users.get(Integer.valueOf(b));
            if (x != null && y != null) {
                x.friends.add(y.id);
                y.friends.add(x.id);
            }
        };
        r.put("api/user/unfrienduser", call -> {
            User user = call.user();
            User to = me.otherUser(call, user);
            user.friends.remove(to.id);
            to.friends.remove(user.id);
            return null;
        });
        r.put("api/user/blackfrienduser", call -> {
            User user = call.user();
            User to = me.otherUser(call, user);
            user.blacklist.add(to.id);
            user.friends.remove(to.id);
            to.friends.remove(user.id);
            return null;
        });
        r.put("api/user/unblackfrienduser", call -> {
            User user = call.user();
            if (!user.blacklist.remove(me.otherUser(call, user).id)) {
                throw new ApiError(400, "This user is not blocked");
            }
            return null;
        });
        r.put("api/user/handleuserlikes", call -> {
            User user = call.user();
            User to = me.otherUser(call, user);
            long today = LocalDate.now().toEpochDay();
            synchronized (me) {
                for (Like like : me.likesOf(to.id)) {
                    if (like.from == user.id && like.time / 86400 == today) {
                        throw new ApiError(400, "You already liked today");
                    }
                }
                me.likesOf(to.id).add(new Like(user.id, System.currentTimeMillis() / 1000));
            }
            throw new Success("Liked");
        });
        r.put("api/user/banuser", call -> {
            User user = call.user();
            User to = me.otherUser(call, user);
            if (!user.superAdmin) {
                throw new ApiError(403, "No permission");
            }
            me.banned.add(to.id);
            server.ban(to.id);
            throw new Success("Banned");
        });
        r.put("api/user/getfriendlist", call -> me.people(call, new ArrayList<>(call.user().friends), false));
        r.put("api/user/getfollowlist", call -> me.people(call, new ArrayList<>(call.user().follows), false));
        r.put("api/user/getfanslist", call -> me.people(call, server.fansOf(call.user().id), false));
        r.put("api/user/getfriendblacklist", call -> me.people(call, new ArrayList<>(call.user().blacklist), false));
        r.put("api/user/listvisitor", call -> {
            List<Integer> ids = new ArrayList<>(me.visitorsOf(call.user().id).keySet());
            Collections.reverse(ids);
            return me.people(call, ids, true);
        });
        r.put("api/user/listlikesfrom", call -> {
            User user = call.user();
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Like like : me.likesOf(user.id)) {
                User from = server.users.get(like.from);
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("fromUid", like.from);
                m.put("createTime", TIME.format(java.time.LocalDateTime.ofInstant(java.time.Instant.ofEpochSecond(like.time), java.time.ZoneId.systemDefault())));
                m.put("from", brief(from));
                rows.add(0, m);
            }
            return new Paged(rows, call.intParam("page"), PAGE_SIZE);
        });
        r.put("api/user/getcollectroomlist", call -> {
            User user = call.user();
            List<Map<String, Object>> rows = new ArrayList<>();
            // A collected room is one whose fan club the user joined.
            server.rooms.values().forEach(room -> {
                if (room.fans.contains(user.id)) {
                    Map<String, Object> info = new LinkedHashMap<>();
                    info.put("roomId", String.valueOf(room.id));
                    info.put("chatroomId", room.groupId);
                    info.put("masterUid", room.ownerId);
                    info.put("cover", room.cover);
                    info.put("roomName", room.name);
                    info.put("tag", "");
                    info.put("userCount", room.members.size());
                    rows.add(Map.of("createTime", "", "roomInfo", info));
                }
            });
            return new Paged(rows, call.intParam("page"), PAGE_SIZE);
        });
        r.put("api/user/getrecentroomlist", call -> {
            User user = call.user();
            Map<Integer, Long> seen = me.recentRoomsOf(user.id);
            server.rooms.values().forEach(room -> {
                if (room.members.contains(user.id)) {
                    seen.putIfAbsent(room.id, System.currentTimeMillis() / 1000);
                }
            });
            List<Map<String, Object>> rows = new ArrayList<>();
            seen.forEach((id, time) -> {
                Room room = server.rooms.get(id);
                if (room != null) {
                    rows.add(0, me.roomRow(room));
                }
            });
            return new Paged(rows, call.intParam("page"), PAGE_SIZE);
        });
        r.put("api/user/clearrecentroomlist", call -> {
            me.recentRoomsOf(call.user().id).clear();
            return null;
        });
        // Joining a room puts it among the recent rooms.
        me.observe("api/lkroom/joinroom", (call, user) -> me.recentRoomsOf(user.id).put(call.intParam("room_id"), System.currentTimeMillis() / 1000));
        r.put("api/user/setpassword", call -> {
            User user = call.user();
            // The code that api/login/sendEmail (with uid) mailed to the account (WalletRoutes keeps it).
            String code = WalletRoutes.of(server).emailCodes.get(user.id);
            if (code == null || !code.equals(call.param("email_code"))) {
                throw new ApiError(4001, "Incorrect verification code");
            }
            String pass = call.param("new_pass");
            if (pass == null || pass.length() < 6) {
                throw new ApiError(400, "The password needs at least 6 characters");
            }
            user.password = pass;
            WalletRoutes.of(server).emailCodes.remove(user.id);
            return null;
        });
        r.put("api/user/userreport", call -> {
            User user = call.user();
            String content = call.param("content");
            if (content == null || content.trim().isEmpty()) {
                throw new ApiError(400, "Please describe the problem");
            }
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("id", me.reports.size() + 1);
            m.put("uid", user.id);
            m.put("touid", call.intParam("touid"));
            m.put("content", content);
            m.put("status", 0);
            m.put("addtime", (int) (System.currentTimeMillis() / 1000));
            m.put("uptime", 0);
            m.put("img", call.param("img_url") == null ? "" : call.param("img_url"));
            m.put("re_content", "");
            me.reports.add(m);
            return null;
        });
        r.put("api/user/getuserreportlog", call -> {
            User user = call.user();
            List<Map<String, Object>> rows = new ArrayList<>();
            synchronized (me.reports) {
                me.reports.forEach(m -> {
                    if (m.get("uid").equals(user.id)) {
                        rows.add(0, m);
                    }
                });
            }
            return new Paged(rows, call.intParam("page"), PAGE_SIZE);
        });
    }

    /** A user as a supporter, a liker or (with more keys) a people row is shown: avatar, nickname, sex and levels. */
    private static Map<String, Object> brief(User u) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("avatar", u.avatar);
        m.put("nickname", u.nickname);
        m.put("sex", u.sex);
        m.put("level", u.level);
        m.put("anchorLevel", 0);
        return m;
    }

    /** A success whose message the app shows: the envelope carries code 200 and this msg. */
    static final class Success extends ApiError {
        Success(String msg) {
            super(200, msg);
        }
    }

    interface Observer {
        void seen(Call call, User user) throws Exception;
    }

    /** After a route of another area answers, this area notes what the call did. */
    private void observe(String path, Observer observer) {
        StandInServer.Route route = server.routes.get(path);
        if (route == null) {
            return;
        }
        server.routes.put(path, call -> {
            Object answer = route.answer(call);
            observer.seen(call, call.user());
            return answer;
        });
    }

    private User otherUser(Call call, User self) {
        String id = call.param("touid") != null ? call.param("touid") : call.param("target_uid");
        User other = id == null || id.isEmpty() ? null : server.users.get(Integer.parseInt(id));
        if (other == null) {
            throw new ApiError(404, "User not found");
        }
        if (other.id == self.id) {
            throw new ApiError(400, "You cannot do this to yourself");
        }
        return other;
    }

    /** The users who gave a user gifts since a time (epoch millis), with their worth in coins, largest first. */
    private List<Map.Entry<Integer, Integer>> givers(int userId, long since) {
        Map<Integer, Integer> sums = new LinkedHashMap<>();
        synchronized (RoomFeatureRoutes.GIFTS) {
            for (RoomFeatureRoutes.GiftRecord g : RoomFeatureRoutes.GIFTS) {
                if (g.to == userId && g.time >= since) {
                    sums.merge(g.from, g.value, Integer::sum);
                }
            }
        }
        List<Map.Entry<Integer, Integer>> list = new ArrayList<>(sums.entrySet());
        list.sort((a, b) -> b.getValue() - a.getValue());
        return list;
    }

    /**
     * A user's CP: no path of the app makes one, so it is the partner of the user's first pair in the
     * CP ranking (the pairs by the gifts they gave each other); null when the user has none.
     */
    private Integer cpOf(int userId) {
        for (Map<String, Object> pair : HomeRoutes.of(server).cpRank(0)) {
            if (pair.get("uid").equals(userId) || pair.get("toUserId").equals(userId)) {
                return (Integer) (pair.get("uid").equals(userId) ? pair.get("toUserId") : pair.get("uid"));
            }
        }
        return null;
    }

    /** The file of the frame (shop type 1) the user wears, or "". */
    private String frameOf(User user) {
        return ShopRoutes.of(server).worn(user, 1);
    }

    private Map<String, Object> roomRow(Room room) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("roomId", room.id);
        m.put("chatroomId", room.groupId);
        m.put("roomName", room.name);
        m.put("cover", room.cover);
        m.put("notice", room.notice);
        m.put("userCount", room.members.size());
        m.put("isLock", room.password);
        User owner = server.users.get(room.ownerId);
        m.put("nickname", owner == null ? "" : owner.nickname);
        return m;
    }

    /** A page of users as ChatFriendsBean rows (user, or guest for visitors). */
    private Paged people(Call call, List<Integer> ids, boolean asGuest) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (int id : ids) {
            User u = server.users.get(id);
            if (u == null) {
                continue;
            }
            Map<String, Object> person = brief(u);
            person.put("userId", u.id);
            person.put("vip", u.vipLevel);
            person.put("age", u.age);
            rows.add(Map.of(asGuest ? "guest" : "user", person));
        }
        return new Paged(rows, call.intParam("page"), PAGE_SIZE);
    }

    private Object upload(Call call) {
        call.user();
        String path = call.param("file");
        if (path == null) {
            throw new ApiError(400, "No file");
        }
        return Map.of("src", server.baseUrl() + path);
    }

    private Object saveUser(Call call) {
        User user = call.user();
        Map<String, String> p = call.params;
        if (p.containsKey("nickname")) {
            if (p.get("nickname").trim().isEmpty()) {
                throw new ApiError(400, "Please enter a nickname");
            }
            user.nickname = p.get("nickname").trim();
        }
        if (p.containsKey("signature")) {
            user.signature = p.get("signature");
        }
        if (p.containsKey("avatar")) {
            user.avatar = p.get("avatar");
        }
        if (p.containsKey("sex")) {
            user.sex = Integer.parseInt(p.get("sex"));
        }
        if (p.containsKey("country_iso")) {
            user.country = p.get("country_iso");
        }
        if (p.containsKey("birthday")) {
            LocalDate birthday = LocalDate.parse(p.get("birthday"));
            user.age = java.time.Period.between(birthday, LocalDate.now()).getYears();
            profile.computeIfAbsent(user.id, id -> new ConcurrentHashMap<>()).put("birthday", p.get("birthday"));
        }
        if (p.containsKey("location")) {
            profile.computeIfAbsent(user.id, id -> new ConcurrentHashMap<>()).put("location", p.get("location"));
        }
        return null;
    }

    /** A user's space; a visit by someone else is noted among the user's visitors. */
    private Object userHome(Call call) {
        User self = call.user();
        User user = server.users.get(call.intParam("uid"));
        if (user == null) {
            throw new ApiError(404, "User not found");
        }
        if (user.id != self.id) {
            Map<Integer, Long> seen = visitorsOf(user.id);
            seen.remove(self.id);
            seen.put(self.id, System.currentTimeMillis() / 1000);
        }
        long today = LocalDate.now().toEpochDay();
        boolean liked = false;
        for (Like like : likesOf(user.id)) {
            liked |= like.from == self.id && like.time / 86400 == today;
        }
        Map<String, String> extra = profile.getOrDefault(user.id, Map.of());
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", user.id);
        m.put("userId", user.id);
        m.put("goodnum", "");
        m.put("nickname", user.nickname);
        m.put("signature", user.signature);
        m.put("avatar", user.avatar);
        m.put("avatarFrame", frameOf(user));
        m.put("colorId", "");
        m.put("colorIdIcon", "");
        m.put("countryIso", user.country);
        m.put("birthday", extra.getOrDefault("birthday", ""));
        m.put("location", extra.getOrDefault("location", ""));
        m.put("levelIcon", "level_" + user.level);
        m.put("anchorLevelIcon", "anchor_level_0");
        m.put("jctx", ShopRoutes.of(server).worn(user, 3));
        m.put("age", user.age);
        m.put("sex", user.sex);
        m.put("vipLevel", user.vipLevel);
        m.put("authType", 0);
        m.put("followTotal", user.follows.size());
        m.put("fansTotal", server.fansOf(user.id).size());
        m.put("likesTotal", likesOf(user.id).size());
        m.put("likesCount", likesOf(user.id).size());
        m.put("tickettotal", user.ticket);
        long sent = 0;
        synchronized (RoomFeatureRoutes.GIFTS) {
            for (RoomFeatureRoutes.GiftRecord g : RoomFeatureRoutes.GIFTS) {
                sent += g.from == user.id ? g.value : 0;
            }
        }
        m.put("consumption", sent);
        m.put("isAttention", self.follows.contains(user.id) ? 1 : 0);
        m.put("isLiked", liked ? 1 : 0);
        Room in = server.onlineRoom(user.id);
        if (in != null && RoomFeatureRoutes.hidden(in.id)) {
            // a hidden room is not shown, as in the search
            in = null;
        }
        m.put("onlineRoomid", in == null ? 0 : in.id);
        m.put("onlineChatRoomid", in == null ? "" : in.groupId);
        m.put("onlineIsauthor", in != null && in.ownerId == user.id ? 1 : 0);
        m.put("lastLoginTime", String.valueOf(System.currentTimeMillis() / 1000));
        // The medals the user wears: their files, and the medals.
        List<String> badgeList = new ArrayList<>();
        List<Map<String, Object>> badge = new ArrayList<>();
        for (Map<String, Object> medal : ShopRoutes.of(server).wornMedals(user)) {
            badgeList.add((String) medal.get("file"));
            badge.add(Map.of("medal", medal));
        }
        m.put("badgeList", badgeList);
        m.put("badge", badge);
        // No path of the app gives a user tags.
        m.put("tags", new ArrayList<>());
        List<Map<String, Object>> supporters = new ArrayList<>();
        for (Map.Entry<Integer, Integer> e : givers(user.id, 0)) {
            User u = server.users.get(e.getKey());
            supporters.add(Map.of("user", Map.of("avatar", u.avatar, "nickname", u.nickname)));
        }
        m.put("supporters", supporters.subList(0, Math.min(3, supporters.size())));
        List<Map<String, Object>> userCp = new ArrayList<>();
        Integer cp = cpOf(user.id);
        if (cp != null) {
            // The pair's level follows the worth of their gifts (the levels' table), its days count from the first.
            long worth = 0;
            long first = System.currentTimeMillis();
            synchronized (RoomFeatureRoutes.GIFTS) {
                for (RoomFeatureRoutes.GiftRecord g : RoomFeatureRoutes.GIFTS) {
                    if (g.from == user.id && g.to == cp || g.from == cp && g.to == user.id) {
                        worth += g.value;
                        first = Math.min(first, g.time);
                    }
                }
            }
            User partner = server.users.get(cp);
            Map<String, Object> c = new LinkedHashMap<>();
            c.put("avatar", partner.avatar);
            c.put("avatarFrame", frameOf(partner));
            c.put("cpLevel", ShopRoutes.levelFor(worth));
            c.put("cpDays", String.valueOf((System.currentTimeMillis() - first) / 86_400_000L + 1));
            c.put("vipLevel", partner.vipLevel);
            userCp.add(c);
        }
        m.put("userCp", userCp);
        FamilyRoutes.Family joined = FamilyRoutes.of(server).families.get(user.familyId);
        Map<String, Object> family = new LinkedHashMap<>();
        family.put("familyId", user.familyId);
        family.put("familyName", joined == null ? "" : joined.name);
        family.put("familyAvatar", joined == null ? "" : joined.badge);
        family.put("familyMemberCnt", joined == null ? 0 : FamilyRoutes.of(server).memberLimit(joined));
        family.put("familyMemberJoinCnt", joined == null ? 0 : joined.members.size());
        m.put("familyInfo", family);
        return m;
    }
}
