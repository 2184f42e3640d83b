/*
 * Stand-in backend (see StandInServer): the voice room core: enter, seats, mic, moderation, leave.
 */
package backend;

import backend.StandInServer.ApiError;
import backend.StandInServer.Call;
import backend.StandInServer.Paged;
import backend.StandInServer.Room;
import backend.StandInServer.User;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The seats and the room's own rules. Roles as the app reads them: 1 owner, 2 admin, 3 fan, 4 user.
 * Owners, admins and super admins are the room's managers: they lock seats, mute or free other
 * users' seats, punish (block, kick for a time, mute the chat) and change the seat count; only the
 * owner (or a super admin) names admins; an admin may not act on the owner or another admin.
 * Other areas read and add to a room's state through {@link #core(Room)} (gifts: Seat.gifts,
 * Core.income, Core.gifters; video mode: Core.watchMovie; PK: Core.pk).
 */
final class RoomRoutes {

    static final int PAGE_SIZE = 20;
    /** The seat counts of the mic modes; the watch-movie layout is 8 seats with watchMovie 1. */
    static final int[] MIC_MODES = {2, 5, 8, 9, 12, 15};

    /** A seat: its user (0 = empty), its lock, who muted it (0 = not muted), the gifts its user got there. */
    static final class Seat {
        int user;
        boolean locked;
        int mutedBy;
        int gifts;
    }

    /** A voice room's state beside StandInServer.Room. */
    static final class Core {
        final List<Seat> seats = new ArrayList<>();
        int watchMovie;
        /** The PK of the room as joinRoom hands it out (room features), null when none. */
        Object pk;
        boolean closed;
        boolean banned;
        /** Coins given in the room, and by whom. */
        int income;
        final Map<Integer, Integer> gifters = new ConcurrentHashMap<>();
        /** Users blocked from the room, until a time (ms; Long.MAX_VALUE = for good). */
        final Map<Integer, Long> blocked = new ConcurrentHashMap<>();
        final Set<Integer> chatMuted = ConcurrentHashMap.newKeySet();
    }

    private static final Map<Room, Core> CORES = Collections.synchronizedMap(new WeakHashMap<>());

    private RoomRoutes() {
    }

    static Core core(Room room) {
        return CORES.computeIfAbsent(room, r -> {
            Core core = new Core();
            setMicNum(core, 8);
            return core;
        });
    }

    /** The seat count changes; users on the remaining seats keep them. */
    static void setMicNum(Core core, int micNum) {
        while (core.seats.size() > micNum) {
            core.seats.remove(core.seats.size() - 1);
        }
        while (core.seats.size() < micNum) {
            core.seats.add(new Seat());
        }
    }

    /** The seat number of a user, or -1. */
    static int seatOf(Core core, int uid) {
        for (int i = 0; i < core.seats.size(); i++) {
            if (core.seats.get(i).user == uid) {
                return i;
            }
        }
        return -1;
    }

    static int role(Room room, int uid) {
        if (uid == room.ownerId) {
            return 1;
        }
        return room.admins.contains(uid) ? 2 : room.fans.contains(uid) ? 3 : 4;
    }

    static boolean isManager(Room room, User user) {
        return user.superAdmin || role(room, user.id) <= 2;
    }

    static void install(StandInServer server) {
        server.routes.put("api/lkroom/joinroom", call -> {
            User user = call.user();
            Room room = room(server, call.intParam("room_id"));
            Core core = core(room);
            synchronized (room) {
                if (core.banned) {
                    throw new ApiError(5005, "This room has been banned");
                }
                if (core.closed && user.id != room.ownerId) {
                    throw new ApiError(5004, "The room is closed");
                }
                Long until = core.blocked.get(user.id);
                if (until != null && until > System.currentTimeMillis() && !user.superAdmin) {
                    throw new ApiError(5003, "You have been removed from this room");
                }
                core.blocked.remove(user.id);
                core.closed = false;
                room.members.add(user.id);
                return joinAnswer(server, room, user);
            }
        });
        server.routes.put("api/lkroom/leaveroom", call -> {
            User user = call.user();
            Room room = room(server, call.intParam("room_id"));
            if (call.intParam("uid") != user.id) {
                throw new ApiError(403, "No permission");
            }
            synchronized (room) {
                room.members.remove(user.id);
                freeSeat(core(room), user.id);
            }
            return null;
        });
        server.routes.put("api/lkroom/getonlineandgift", call -> {
            call.user();
            Room room = room(server, call.intParam("room_id"));
            Core core = core(room);
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("userCount", String.valueOf(room.members.size()));
            m.put("income", core.income);
            List<Map<String, Object>> top = new ArrayList<>();
            for (int uid : topGifters(core)) {
                if (top.size() == 3) {
                    break;
                }
                User gifter = server.users.get(uid);
                Map<String, Object> g = new LinkedHashMap<>();
                g.put("userId", uid);
                g.put("avatar", gifter == null ? "" : gifter.avatar);
                g.put("totalCoin", core.gifters.get(uid));
                top.add(g);
            }
            m.put("giftTop", top);
            return m;
        });
        server.routes.put("api/lkroom/listonlineusersbyroomid", call -> {
            call.user();
            Room room = room(server, call.intParam("room_id"));
            Core core = core(room);
            List<Integer> ids = new ArrayList<>(room.members);
            ids.sort((a, b) -> Integer.compare(core.gifters.getOrDefault(b, 0), core.gifters.getOrDefault(a, 0)));
            int page = call.params.containsKey("page") ? call.intParam("page") : 1;
            List<Map<String, Object>> list = new ArrayList<>();
            for (int id : ids) {
                User u = server.users.get(id);
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("userId", u.id);
                m.put("nickname", u.nickname);
                m.put("avatar", u.avatar);
                m.put("avatarFrame", ShopRoutes.of(server).worn(u, 1));
                m.put("sex", u.sex);
                m.put("vipLevel", u.vipLevel);
                m.put("giftNum", core.gifters.getOrDefault(u.id, 0));
                m.put("levelIcon", "");
                m.put("anchorLevelIcon", "");
                list.add(m);
            }
            return new Paged(list, page, PAGE_SIZE);
        });
        installSeats(server);
        installModeration(server);
        installRoom(server);
    }

    private static void installSeats(StandInServer server) {
        server.routes.put("api/lkroom/upmic", call -> {
            User user = call.user();
            Room room = room(server, call.intParam("room_id"));
            Core core = core(room);
            int uid = call.intParam("uid");
            synchronized (room) {
                Seat seat = seat(core, call.intParam("mic_no"));
                if (uid != user.id && !isManager(room, user)) {
                    throw new ApiError(403, "No permission");
                }
                if (!room.members.contains(uid)) {
                    throw new ApiError(5006, "Not in the room");
                }
                if (seat.user != 0) {
                    throw new ApiError(5001, "This seat is taken");
                }
                if (seat.locked && !isManager(room, user)) {
                    throw new ApiError(5007, "This seat is locked");
                }
                if (seatOf(core, uid) >= 0) {
                    throw new ApiError(5008, "Already on a seat");
                }
                seat.user = uid;
                seat.gifts = 0;
                return upMicAnswer(server, room, call.intParam("mic_no"));
            }
        });
        server.routes.put("api/lkroom/downmic", call -> {
            User user = call.user();
            Room room = room(server, call.intParam("room_id"));
            Core core = core(room);
            int uid = call.intParam("uid");
            int micNo = call.intParam("mic_no");
            synchronized (room) {
                Seat seat = seat(core, micNo);
                if (seat.user != uid) {
                    throw new ApiError(5009, "Not on this seat");
                }
                if (uid != user.id) {
                    checkMayActOn(room, user, uid);
                }
                freeSeat(core, uid);
                return upMicAnswer(server, room, micNo);
            }
        });
        server.routes.put("api/lkroom/mute", call -> {
            User user = call.user();
            Room room = room(server, call.intParam("room_id"));
            Core core = core(room);
            int micNo = call.intParam("mic_no");
            boolean mute = call.intParam("status") == 1;
            synchronized (room) {
                Seat seat = seat(core, micNo);
                boolean own = seat.user == user.id && seat.user != 0;
                if (!own && !isManager(room, user)) {
                    throw new ApiError(403, "No permission");
                }
                if (!own && seat.user != 0) {
                    checkMayActOn(room, user, seat.user);
                }
                if (own && !mute && seat.mutedBy != 0 && seat.mutedBy != user.id && !isManager(room, user)) {
                    throw new ApiError(5010, "A manager muted this seat");
                }
                seat.mutedBy = mute ? user.id : 0;
                return seatJson(server, room, micNo);
            }
        });
        server.routes.put("api/lkroom/getanchorinfo", call -> {
            call.user();
            Room room = room(server, call.intParam("room_id"));
            int micNo = seatOf(core(room), call.intParam("uid"));
            if (micNo < 0) {
                throw new ApiError(5009, "Not on a seat");
            }
            return upMicAnswer(server, room, micNo);
        });
        server.routes.put("api/lkroom/getroommiclist", call -> {
            call.user();
            Room room = room(server, call.intParam("room_id"));
            Core core = core(room);
            List<Map<String, Object>> list = new ArrayList<>();
            int taken = 0;
            synchronized (room) {
                for (int i = 0; i < core.seats.size(); i++) {
                    list.add(seatJson(server, room, i));
                    taken += core.seats.get(i).user == 0 ? 0 : 1;
                }
            }
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("list", list);
            m.put("total", String.valueOf(taken));
            return m;
        });
        server.routes.put("api/lkroom/movemic", call -> {
            User user = call.user();
            Room room = room(server, call.intParam("room_id"));
            Core core = core(room);
            int uid = call.intParam("uid");
            int from = call.intParam("mic_no");
            int to = call.intParam("to_mic_no");
            synchronized (room) {
                Seat fromSeat = seat(core, from);
                Seat toSeat = seat(core, to);
                if (fromSeat.user != uid) {
                    throw new ApiError(5009, "Not on this seat");
                }
                if (uid != user.id) {
                    checkMayActOn(room, user, uid);
                }
                if (toSeat.user != 0 || (toSeat.locked && !isManager(room, user))) {
                    throw new ApiError(2002, "This seat is taken");
                }
                toSeat.user = uid;
                toSeat.gifts = fromSeat.gifts;
                if (fromSeat.mutedBy == uid) {
                    toSeat.mutedBy = uid;
                    fromSeat.mutedBy = 0;
                }
                fromSeat.user = 0;
                fromSeat.gifts = 0;
                Map<String, Object> micNo = new LinkedHashMap<>();
                micNo.put("fromMic", from);
                micNo.put("toMic", to);
                Map<String, Object> micInfo = new LinkedHashMap<>();
                micInfo.put("fromMicNo", seatJson(server, room, from));
                micInfo.put("toMicNo", seatJson(server, room, to));
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("micNo", micNo);
                m.put("micInfo", micInfo);
                return m;
            }
        });
        server.routes.put("api/lkroom/lockmic", call -> lockSeat(server, call, true));
        server.routes.put("api/lkroom/unlockmic", call -> lockSeat(server, call, false));
        server.routes.put("api/lkroom/lockallmic", call -> {
            Room room = managedRoom(server, call);
            Core core = core(room);
            List<Integer> locked = new ArrayList<>();
            synchronized (room) {
                for (int i = 0; i < core.seats.size(); i++) {
                    if (core.seats.get(i).user == 0) {
                        core.seats.get(i).locked = true;
                        locked.add(i);
                    }
                }
            }
            return Map.of("micNo", locked);
        });
        server.routes.put("api/lkroom/unlockallmic", call -> {
            Room room = managedRoom(server, call);
            synchronized (room) {
                core(room).seats.forEach(seat -> seat.locked = false);
            }
            return null;
        });
        server.routes.put("api/lkroom/getmicmodelist", call -> {
            call.user();
            Room room = room(server, call.intParam("room_id"));
            int current = core(room).seats.size();
            List<Map<String, Object>> list = new ArrayList<>();
            for (int mode : MIC_MODES) {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("cover", "");
                m.put("micNum", mode);
                m.put("isSelect", mode == current ? 1 : 0);
                list.add(m);
            }
            return list;
        });
        server.routes.put("api/lkroom/changemicmode", call -> {
            Room room = managedRoom(server, call);
            int micNum = call.intParam("mic_num");
            boolean known = false;
            for (int mode : MIC_MODES) {
                known |= mode == micNum;
            }
            if (!known) {
                throw new ApiError(400, "No such mic mode");
            }
            synchronized (room) {
                setMicNum(core(room), micNum);
            }
            return new LinkedHashMap<>();
        });
    }

    private static void installModeration(StandInServer server) {
        server.routes.put("api/lkroom/getusercard", call -> {
            User user = call.user();
            Room room = room(server, call.intParam("room_id"));
            User to = server.users.get(call.intParam("to_uid"));
            if (to == null) {
                throw new ApiError(404, "User not found");
            }
            Core core = core(room);
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("userId", to.id);
            m.put("nickname", to.nickname);
            m.put("goodnum", "");
            m.put("avatar", to.avatar);
            m.put("avatarFrame", ShopRoutes.of(server).worn(to, 1));
            m.put("vCard", "");
            m.put("colorId", "");
            m.put("colorIdIcon", "");
            m.put("countryIso", to.country);
            m.put("sex", to.sex);
            m.put("level", to.level);
            m.put("anchorLevel", 0);
            m.put("vipLevel", to.vipLevel);
            m.put("authType", 0);
            m.put("badgeList", new ArrayList<>());
            m.put("role", role(room, to.id));
            m.put("micNum", seatOf(core, to.id));
            m.put("isFollow", user.follows.contains(to.id) ? 1 : 0);
            m.put("isFans", room.fans.contains(to.id) ? 1 : 0);
            m.put("isNoSay", core.chatMuted.contains(to.id) ? 1 : 0);
            m.put("isChat", user.friends.contains(to.id) ? 1 : 0);
            m.put("isManger", room.admins.contains(to.id));
            return m;
        });
        server.routes.put("api/lkroom/setroomadmin", call -> setAdmin(server, call, true));
        server.routes.put("api/lkroom/cancelroomadmin", call -> setAdmin(server, call, false));
        server.routes.put("api/lkroom/roompunish", call -> {
            User user = call.user();
            Room room = managedRoom(server, call);
            Core core = core(room);
            int uid = call.intParam("uid");
            int type = call.intParam("type");
            checkMayActOn(room, user, uid);
            synchronized (room) {
                if (type == 2) {
                    core.chatMuted.add(uid);
                    return null;
                }
                if (type != 1) {
                    throw new ApiError(400, "No such punishment");
                }
                int minutes = call.params.containsKey("duration") ? call.intParam("duration") : 0;
                core.blocked.put(uid, minutes > 0 ? System.currentTimeMillis() + minutes * 60_000L : Long.MAX_VALUE);
                room.members.remove(uid);
                int micNo = seatOf(core, uid);
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("uid", uid);
                if (micNo >= 0) {
                    freeSeat(core, uid);
                    m.put("data", seatJson(server, room, micNo));
                }
                return m;
            }
        });
        server.routes.put("api/lkroom/cancelroompunish", call -> {
            Room room = managedRoom(server, call);
            Core core = core(room);
            int uid = call.intParam("uid");
            boolean lifted = call.intParam("type") == 1 ? core.blocked.remove(uid) != null : core.chatMuted.remove(uid);
            if (!lifted) {
                throw new ApiError(5011, "This user is not punished");
            }
            return null;
        });
        server.routes.put("api/lkroom/getroompunishlist", call -> {
            Room room = managedRoom(server, call);
            Core core = core(room);
            long now = System.currentTimeMillis();
            List<Map<String, Object>> list = new ArrayList<>();
            Iterable<Integer> ids = call.intParam("type") == 1 ? core.blocked.keySet() : core.chatMuted;
            for (int uid : ids) {
                if (call.intParam("type") == 1 && core.blocked.getOrDefault(uid, 0L) <= now) {
                    continue;
                }
                User u = server.users.get(uid);
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("userId", uid);
                m.put("nickname", u == null ? "" : u.nickname);
                m.put("avatar", u == null ? "" : u.avatar);
                list.add(m);
            }
            return Map.of("list", list);
        });
    }

    private static void installRoom(StandInServer server) {
        server.routes.put("api/lkroom/closeroom", call -> {
            User user = call.user();
            Room room = room(server, call.intParam("room_id"));
            if (user.id != room.ownerId && !user.superAdmin) {
                throw new ApiError(403, "No permission");
            }
            synchronized (room) {
                close(core(room), room);
            }
            return null;
        });
        server.routes.put("api/lkroom/banroom", call -> {
            User user = call.user();
            Room room = room(server, call.intParam("room_id"));
            if (!user.superAdmin) {
                throw new ApiError(403, "No permission");
            }
            synchronized (room) {
                core(room).banned = true;
                close(core(room), room);
            }
            return null;
        });
    }

    private static void close(Core core, Room room) {
        core.closed = true;
        room.members.clear();
        for (Seat seat : core.seats) {
            seat.user = 0;
            seat.gifts = 0;
            seat.mutedBy = 0;
        }
    }

    private static Object setAdmin(StandInServer server, Call call, boolean admin) {
        User user = call.user();
        Room room = room(server, call.intParam("room_id"));
        int uid = call.intParam("uid");
        if (user.id != room.ownerId && !user.superAdmin) {
            throw new ApiError(403, "Only the room owner names admins");
        }
        if (uid == room.ownerId || server.users.get(uid) == null) {
            throw new ApiError(400, "Not possible for this user");
        }
        if (admin ? !room.admins.add(uid) : !room.admins.remove(uid)) {
            throw new ApiError(5012, admin ? "Already an admin" : "Not an admin");
        }
        return null;
    }

    private static Object lockSeat(StandInServer server, Call call, boolean lock) {
        Room room = managedRoom(server, call);
        synchronized (room) {
            Seat seat = seat(core(room), call.intParam("mic_no"));
            if (lock && seat.user != 0) {
                throw new ApiError(5001, "This seat is taken");
            }
            seat.locked = lock;
        }
        return new LinkedHashMap<>();
    }

    /** A room of server.rooms (voice rooms and the text chat room, room 1). */
    static Room room(StandInServer server, int id) {
        Room room = server.rooms.get(id);
        if (room == null) {
            throw new ApiError(404, "Room not found");
        }
        return room;
    }

    /** The room of the call, if its user is one of the room's managers. */
    private static Room managedRoom(StandInServer server, Call call) {
        User user = call.user();
        Room room = room(server, call.intParam("room_id"));
        if (!isManager(room, user)) {
            throw new ApiError(403, "No permission");
        }
        return room;
    }

    /** Acting on another user: managers only, never on the owner, and only the owner on an admin. */
    private static void checkMayActOn(Room room, User user, int uid) {
        if (!isManager(room, user) || uid == user.id || uid == room.ownerId
                || (room.admins.contains(uid) && user.id != room.ownerId && !user.superAdmin)) {
            throw new ApiError(403, "No permission");
        }
    }

    private static Seat seat(Core core, int micNo) {
        if (micNo < 0 || micNo >= core.seats.size()) {
            throw new ApiError(400, "No such seat");
        }
        return core.seats.get(micNo);
    }

    private static void freeSeat(Core core, int uid) {
        int micNo = seatOf(core, uid);
        if (micNo >= 0) {
            Seat seat = core.seats.get(micNo);
            seat.user = 0;
            seat.gifts = 0;
            if (seat.mutedBy == uid) {
                seat.mutedBy = 0;
            }
        }
    }

    private static List<Integer> topGifters(Core core) {
        List<Integer> ids = new ArrayList<>(core.gifters.keySet());
        ids.sort((a, b) -> Integer.compare(core.gifters.get(b), core.gifters.get(a)));
        return ids;
    }

    private static Map<String, Object> upMicAnswer(StandInServer server, Room room, int micNo) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("micNo", micNo);
        m.put("micInfo", seatJson(server, room, micNo));
        return m;
    }

    /** A seat as NewJoinRoomBean.AnchorsDTO. */
    static Map<String, Object> seatJson(StandInServer server, Room room, int micNo) {
        Core core = core(room);
        Seat seat = core.seats.get(micNo);
        User u = seat.user == 0 ? null : server.users.get(seat.user);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("user_id", seat.user);
        m.put("mic_num", micNo);
        m.put("nickname", u == null ? "" : u.nickname);
        m.put("nicknameColor", "");
        m.put("avatar", u == null ? "" : u.avatar);
        m.put("avatar_frame", u == null ? "" : ShopRoutes.of(server).worn(u, 1));
        m.put("role", u == null ? 4 : role(room, u.id));
        m.put("waveProp", "");
        m.put("isLock", seat.locked ? 1 : 0);
        m.put("isMute", seat.mutedBy != 0 ? 1 : 0);
        m.put("isFans", u != null && room.fans.contains(u.id) ? 1 : 0);
        m.put("isSpeak", 0);
        m.put("in_gift_count_on_mic", seat.gifts);
        m.put("pkGiftCountOnMic", 0);
        return m;
    }

    private static Map<String, Object> joinAnswer(StandInServer server, Room room, User user) {
        Core core = core(room);
        Map<String, Object> r = new LinkedHashMap<>();
        r.put("roomId", room.id);
        r.put("chatRoomId", room.groupId);
        r.put("roomName", room.name);
        r.put("cover", room.cover);
        r.put("notice", room.notice);
        r.put("tag", "");
        r.put("goodnum", "");
        r.put("masterUid", room.ownerId);
        r.put("role", role(room, user.id));
        r.put("isAttention", room.fans.contains(user.id) ? 1 : 0);
        r.put("micNum", core.seats.size());
        r.put("isWatchMovie", core.watchMovie);
        r.put("pk", core.pk);
        List<Integer> top = topGifters(core);
        User topUser = top.isEmpty() ? null : server.users.get(top.get(0));
        if (topUser != null) {
            Map<String, Object> t = new LinkedHashMap<>();
            t.put("avatar", topUser.avatar);
            t.put("avatarFrame", ShopRoutes.of(server).worn(topUser, 1));
            r.put("top", t);
        }
        List<Map<String, Object>> anchors = new ArrayList<>();
        for (int i = 0; i < core.seats.size(); i++) {
            anchors.add(seatJson(server, room, i));
        }
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("room", r);
        m.put("anchors", anchors);
        m.put("userCount", String.valueOf(room.members.size()));
        // the game tabs of the tools menu (show type 2) with the rooms' H5 games
        m.put("gameShowType", 2);
        m.put("gameList", RoomFeatureRoutes.games(server));
        m.put("gameBaishun", new ArrayList<>());
        return m;
    }
}
