/*
 * Stand-in for the app's HTTP backend (GeeksApis and the absolute URLs called through HttpClient),
 * which can't be had. A small server on the JDK's HTTP server: it answers the paths the app calls
 * with the {code, msg, data} envelope, keeps its state in memory and computes each answer from the
 * request and that state. start() points the app at it through the "app.api.base" setting.
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.tencent.imsdk.v2.V2TIMStandInUser;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import javax.imageio.ImageIO;

/**
 * Answers the app's API paths from in-memory state on a JDK HTTP server bound to a free loopback
 * port: start() creates it and puts its base URL in the app.api.base system property, which stop()
 * clears. The constructor seeds the configuration and the static pages, then the route classes'
 * install calls add their handlers to routes, keyed by lower-cased path. handle() treats a PUT as
 * a stored object and serves a path held in files as that file. Anything else becomes a route call
 * whose parameters come from the query and from a form or multipart body, and its result or a
 * thrown ApiError goes into the JSON envelope.
 */
public class StandInServer {

    public static final String BASE_PROPERTY = "app.api.base";

    /** A refused call: the envelope carries this code and message. */
    public static class ApiError extends RuntimeException {
        public final int code;

        public ApiError(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    /** One request: its path, its parameters (query and form) and the caller's token. */
    public class Call {
        public final String path;
        public final Map<String, String> params;
        public final String token;
        /** The app's language (the think-lang header). */
        public String language;

        Call(String path, Map<String, String> params, String token) {
            this.path = path;
            this.params = params;
            this.token = token;
        }

        public String param(String name) {
            return params.get(name);
        }

        public int intParam(String name) {
            String value = params.get(name);
            if (value == null || value.isEmpty()) {
                throw new ApiError(400, "missing " + name);
            }
            return Integer.parseInt(value);
        }

        /** The signed-in user, who now uses the call's language; a missing or unknown token is refused with 40001. */
        public User user() {
            Integer id = token == null ? null : tokens.get(token);
            if (id == null) {
                throw new ApiError(40001, "Please log in again");
            }
            User user = users.get(id);
            if (language != null) {
                user.language = language;
            }
            return user;
        }
    }

    public interface Route {
        Object answer(Call call) throws Exception;
    }

    /** One page of a list: answered as {"list": [...]} with the envelope's "hasmore" flag. */
    public static class Paged {
        public final Map<String, Object> data = new LinkedHashMap<>();
        public final boolean hasmore;
        /** Other fields of the envelope (a list's total). */
        public final Map<String, Object> envelope = new LinkedHashMap<>();

        public Paged(List<?> all, int page, int size) {
            int from = Math.min(all.size(), Math.max(0, (page - 1) * size));
            int to = Math.min(all.size(), from + size);
            data.put("list", new ArrayList<>(all.subList(from, to)));
            hasmore = to < all.size();
        }
    }

    /** A user account as the server keeps it. */
    public class User {
        public int id;
        public String nickname;
        public String avatar = "";
        public int sex;
        public int age;
        public String country = "US";
        public int level = 1;
        public String signature = "";
        public int coin;
        public int ticket;
        public int silver;
        public int vipLevel;
        public int familyId;
        /** A super admin of the app (may ban rooms, sees every room's controls). */
        public boolean superAdmin;
        public LocalDate lastSign;
        public int signedDays;
        /** Login ways: the password of ID login, the bound phone number and email address. */
        public String password = "";
        public String mobile = "";
        public String email = "";
        /** The language of the user's latest request. */
        public String language = "";
        public final Set<Integer> follows = ConcurrentHashMap.newKeySet();
        public final Set<Integer> friends = ConcurrentHashMap.newKeySet();
        public final Set<Integer> blacklist = ConcurrentHashMap.newKeySet();

        public Map<String, Object> toJson() {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("userId", id);
            m.put("nickname", nickname);
            m.put("avatar", avatar);
            m.put("sex", sex);
            m.put("age", age);
            m.put("level", level);
            m.put("anchor_level", 0);
            // level icons are mipmap names the chat rows look up; none here
            m.put("level_icon", "");
            m.put("anchor_level_icon", "");
            m.put("vip_level", vipLevel);
            m.put("coin", coin);
            m.put("silver", silver);
            m.put("is_superadmin", superAdmin ? 1 : 0);
            Room in = onlineRoom(id);
            m.put("online_roomid", in == null ? 0 : in.id);
            m.put("online_isauthor", in != null && in.ownerId == id ? 1 : 0);
            m.put("country_code", country);
            m.put("tc_rtc_token", sign(id));
            // what the user wears: the frame's and the mount's files (the mount's SVGA is also the
            // entrance effect the room plays with the name), and the worn medals' files
            ShopRoutes shop = ShopRoutes.of(StandInServer.this);
            String mount = shop.worn(this, 3);
            m.put("avatar_frame", shop.worn(this, 1));
            m.put("jctx", mount);
            m.put("entrance_svga", mount.endsWith(".svga") ? mount : "");
            List<String> badges = new ArrayList<>();
            for (Map<String, Object> medal : shop.wornMedals(this)) {
                badges.add((String) medal.get("file"));
            }
            m.put("badge_list", badges);
            return m;
        }
    }

    /** A voice room (or the text chat room) as the server keeps it. */
    public static class Room {
        public int id;
        public int ownerId;
        public String name = "";
        public String cover = "";
        public String notice = "";
        public String password = "";
        public String groupId;
        public final Set<Integer> members = ConcurrentHashMap.newKeySet();
        /** The room's admins (set by its owner) and fans (its fan club). */
        public final Set<Integer> admins = ConcurrentHashMap.newKeySet();
        public final Set<Integer> fans = ConcurrentHashMap.newKeySet();
    }

    public final Gson gson = new GsonBuilder().create();
    public final Map<String, Route> routes = new ConcurrentHashMap<>();
    public final Map<Integer, User> users = new ConcurrentHashMap<>();
    public final Map<String, Integer> tokens = new ConcurrentHashMap<>();
    public final List<Map<String, String>> errorLogs = Collections.synchronizedList(new ArrayList<>());
    public final Map<Integer, Room> rooms = new ConcurrentHashMap<>();
    public final Map<String, byte[]> files = new ConcurrentHashMap<>();
    /** The verification codes "sent" by SMS or email, by the phone number or address they went to. */
    public final Map<String, String> sentCodes = new ConcurrentHashMap<>();
    /** The app configuration that api/init hands out. */
    public final Map<String, Object> config = new LinkedHashMap<>();
    /** The newest app build that api/init/checkAppVersion reports. */
    public final Map<String, Object> latestVersion = new LinkedHashMap<>();

    private HttpServer http;
    private int nextUserId = 100001;
    private int nextRoomId = 2;

    public StandInServer() {
        Map<String, Object> setting = new LinkedHashMap<>();
        setting.put("coins_name", "Coins");
        setting.put("diamonds_name", "Diamonds");
        setting.put("user_agreement", "static/user_agreement.html");
        setting.put("privacy_agreement", "static/privacy_agreement.html");
        setting.put("refund_policy", "static/refund_policy.html");
        setting.put("contact_us", "static/contact_us.html");
        setting.put("emaillogin_switch", 1);
        config.put("comm_chat_room", "global_chat");
        config.put("setting", setting);
        Map<String, Object> textChatRoom = new LinkedHashMap<>();
        textChatRoom.put("room_id", 1);
        textChatRoom.put("chatroom_id", "text_chat_1");
        config.put("text_chat_room", textChatRoom);
        Map<String, Object> thirdGame = new LinkedHashMap<>();
        thirdGame.put("open_url", "static/game.html?lang=en");
        thirdGame.put("is_half_screen", 0);
        config.put("third_game", thirdGame);
        latestVersion.put("VersionCode", 1);
        latestVersion.put("VersionName", "1.0");
        latestVersion.put("UpdateStatus", 0);
        files.put("static/start.png", png(new Color(0x7B, 0x4D, 0xFF)));
        files.put("static/user_agreement.html", page("User agreement"));
        files.put("static/privacy_agreement.html", page("Privacy policy"));
        files.put("static/refund_policy.html", page("Refund policy"));
        files.put("static/contact_us.html", page("Contact us"));
        files.put("static/game.html", page("Game"));
        startRoutes();
        LoginRoutes.install(this);
        HomeRoutes.install(this);
        RoomRoutes.install(this);
        RoomFeatureRoutes.install(this);
        ChatRoomRoutes.install(this);
        MeRoutes.install(this);
        ShopRoutes.install(this);
        WalletRoutes.install(this);
        FamilyRoutes.install(this);
        AnchorRoutes.install(this);
        MomentsRoutes.install(this);
        NewsRoutes.install(this);
    }

    public static StandInServer start() throws IOException {
        StandInServer server = new StandInServer();
        server.http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.http.createContext("/", server::handle);
        server.http.start();
        System.setProperty(BASE_PROPERTY, server.baseUrl());
        return server;
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public void stop() {
        http.stop(0);
        System.clearProperty(BASE_PROPERTY);
    }

    /** Creates an account and a session for it; returns the session token. */
    public synchronized String createUser(String nickname) {
        User user = new User();
        user.id = nextUserId++;
        user.nickname = nickname;
        users.put(user.id, user);
        return newToken(user.id);
    }

    public String newToken(int userId) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, userId);
        return token;
    }

    /** Opens a voice room owned by a user; its IM group is named after its id (the app compares the two). */
    public synchronized Room createRoom(int ownerId, String name) {
        Room room = new Room();
        room.id = nextRoomId++;
        room.ownerId = ownerId;
        room.name = name;
        room.groupId = String.valueOf(room.id);
        rooms.put(room.id, room);
        return room;
    }

    /** The ids of the users who follow a user. */
    public List<Integer> fansOf(int userId) {
        List<Integer> fans = new ArrayList<>();
        users.values().forEach(u -> {
            if (u.follows.contains(userId)) {
                fans.add(u.id);
            }
        });
        return fans;
    }

    /** The room a user is in, or null. */
    public Room onlineRoom(int userId) {
        Room in = null;
        for (Room room : rooms.values()) {
            if (room.members.contains(userId)) {
                in = room;
            }
        }
        return in;
    }

    public User userOf(String token) {
        Integer id = tokens.get(token);
        return id == null ? null : users.get(id);
    }

    /** Bans a user: their sessions end and the ban notice (IM type 55) goes to the global group. */
    public void ban(int userId) {
        tokens.values().removeIf(id -> id == userId);
        String group = (String) config.get("comm_chat_room");
        V2TIMStandInUser admin = new V2TIMStandInUser("admin");
        admin.joinGroup(group);
        Map<String, Object> notice = new LinkedHashMap<>();
        notice.put("type", 55);
        notice.put("data", String.valueOf(userId));
        admin.sendGroupCustomMessage(group, gson.toJson(notice).getBytes(StandardCharsets.UTF_8));
        admin.logout();
    }

    /** The IM user signature of a user id. */
    public static String sign(int userId) {
        return md5("im-" + userId);
    }

    public static String md5(String text) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02X", b));
            }
            return hex.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private void startRoutes() {
        // Page links in the configuration are served here (a link may carry a query), so they are made absolute.
        routes.put("api/init", call -> absolute(config));
        routes.put("api/init/getstartpic", call -> Map.of("image", baseUrl() + "static/start.png"));
        routes.put("api/init/checkappversion", call -> latestVersion);
        routes.put("api/index/logerr", call -> {
            Map<String, String> entry = new LinkedHashMap<>(call.params);
            User user = call.token == null ? null : userOf(call.token);
            entry.put("user_id", user == null ? "" : String.valueOf(user.id));
            errorLogs.add(entry);
            return null;
        });
        routes.put("api/user/refreshtoken", call -> {
            User user = call.user();
            tokens.remove(call.token);
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("token", newToken(user.id));
            m.put("user_id", user.id);
            m.put("user_sig", sign(user.id));
            return m;
        });
        routes.put("api/user/getuserinfo", call -> call.user().toJson());
        routes.put("api/user/myhome", call -> {
            User user = call.user();
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("id", user.id);
            m.put("userId", user.id);
            m.put("nickname", user.nickname);
            m.put("signature", user.signature);
            m.put("avatar", user.avatar);
            m.put("avatarFrame", ShopRoutes.of(this).worn(user, 1));
            m.put("familyId", user.familyId);
            m.put("coin", user.coin);
            m.put("ticket", user.ticket);
            m.put("followTotal", user.follows.size());
            m.put("fansTotal", fansOf(user.id).size());
            m.put("dynamicTotal", MomentsRoutes.of(this).moments.stream().filter(d -> d.authorId == user.id).count());
            m.put("guestTotal", MeRoutes.of(this).visitorsOf(user.id).size());
            m.put("friendsTotal", user.friends.size());
            m.put("likesTotal", MeRoutes.of(this).likesOf(user.id).size());
            m.put("authType", 0);
            m.put("level", user.level);
            m.put("anchorLevel", 0);
            m.put("age", user.age);
            m.put("sex", user.sex);
            m.put("vipLevel", user.vipLevel);
            m.put("isAgency", 0);
            m.put("isAnchor", 0);
            m.put("isWithdraw", 0);
            return m;
        });
        routes.put("api/task/getsigntask", call -> {
            User user = call.user();
            boolean signedToday = LocalDate.now().equals(user.lastSign);
            List<Map<String, Object>> bonus = new ArrayList<>();
            for (int day = 1; day <= 7; day++) {
                Map<String, Object> d = new LinkedHashMap<>();
                d.put("icon", "");
                d.put("isSign", day <= user.signedDays ? 1 : 0);
                bonus.add(d);
            }
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("isShow", signedToday ? 0 : 1);
            m.put("bonusDay", user.signedDays);
            m.put("bonusList", bonus);
            return m;
        });
        routes.put("api/lkroom/isinroom", call -> {
            call.user();
            Room room = rooms.get(call.intParam("room_id"));
            if (room == null) {
                throw new ApiError(404, "Room not found");
            }
            // the password is kept as typed; the app compares its digest (PasswordUtils.encrypt)
            return Map.of("isLock", room.password.isEmpty() ? "" : md5(room.password));
        });
    }

    @SuppressWarnings("unchecked")
    private Object absolute(Object value) {
        if (value instanceof Map) {
            Map<String, Object> copy = new LinkedHashMap<>();
            ((Map<String, Object>) value).forEach((k, v) -> copy.put(k, absolute(v)));
            return copy;
        }
        return value instanceof String && files.containsKey(((String) value).split("\\?")[0]) ? baseUrl() + value : value;
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().replaceFirst("^/+", "");
        if ("PUT".equals(exchange.getRequestMethod())) {
            storeObject(exchange, path);
            return;
        }
        byte[] file = files.get(path);
        if (file != null) {
            exchange.getResponseHeaders().add("Content-Type", path.endsWith(".png") ? "image/png" : "text/html; charset=utf-8");
            send(exchange, 200, file);
            return;
        }
        Map<String, String> params = new HashMap<>();
        parseForm(exchange.getRequestURI().getRawQuery(), params);
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        String token = exchange.getRequestHeaders().getFirst("Authorization");
        Call call = new Call(path, params, token == null || token.isEmpty() ? null : token);
        call.language = exchange.getRequestHeaders().getFirst("think-lang");
        if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
            parseForm(new String(readAll(exchange.getRequestBody()), StandardCharsets.UTF_8), params);
        } else if (type != null && type.startsWith("multipart/form-data")) {
            parseMultipart(type, readAll(exchange.getRequestBody()), params);
        }
        Map<String, Object> envelope = new LinkedHashMap<>();
        Route route = routes.get(path.toLowerCase());
        try {
            if (route == null) {
                throw new ApiError(404, "No such path: " + path);
            }
            Object data = route.answer(call);
            envelope.put("code", 200);
            envelope.put("msg", "success");
            if (data instanceof Paged) {
                envelope.put("data", ((Paged) data).data);
                envelope.put("hasmore", ((Paged) data).hasmore);
                envelope.putAll(((Paged) data).envelope);
            } else {
                envelope.put("data", data);
            }
        } catch (ApiError e) {
            envelope.put("code", e.code);
            envelope.put("msg", e.getMessage());
        } catch (Exception e) {
            envelope.put("code", 500);
            envelope.put("msg", String.valueOf(e));
        }
        envelope.put("time", System.currentTimeMillis() / 1000);
        exchange.getResponseHeaders().add("Content-Type", "application/json; charset=utf-8");
        send(exchange, 200, gson.toJson(envelope).getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange exchange, int status, byte[] body) throws IOException {
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static void parseForm(String raw, Map<String, String> into) {
        if (raw == null || raw.isEmpty()) {
            return;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
    }

    /**
     * Text parts become parameters; a file part is kept in files (served under its path) and its
     * parameter is that path.
     */
    private void parseMultipart(String type, byte[] body, Map<String, String> into) {
        String boundary = "--" + type.substring(type.indexOf("boundary=") + 9).replace("\"", "");
        String raw = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : raw.split(java.util.regex.Pattern.quote(boundary))) {
            int split = part.indexOf("\r\n\r\n");
            if (split < 0) {
                continue;
            }
            String head = part.substring(0, split);
            String content = part.substring(split + 4, Math.max(split + 4, part.length() - 2));
            java.util.regex.Matcher name = java.util.regex.Pattern.compile("[; ]name=\"([^\"]*)\"").matcher(head);
            java.util.regex.Matcher file = java.util.regex.Pattern.compile("filename=\"([^\"]*)\"").matcher(head);
            if (!name.find()) {
                continue;
            }
            if (file.find()) {
                String path = "uploads/" + UUID.randomUUID() + "/" + file.group(1);
                files.put(path, content.getBytes(StandardCharsets.ISO_8859_1));
                into.put(name.group(1), path);
            } else {
                into.put(name.group(1), new String(content.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
            }
        }
    }

    /**
     * The storage endpoint that api/Upload/getSts hands out (S3's PUT of an object): the body is
     * kept as a file that the server then serves at the same path. A signed streaming body
     * ("aws-chunked") is taken apart into its data.
     */
    private void storeObject(HttpExchange exchange, String path) throws IOException {
        byte[] body = readAll(exchange.getRequestBody());
        String sha = exchange.getRequestHeaders().getFirst("x-amz-content-sha256");
        // Neither the chunk signatures of an aws-chunked body nor the request's own signature is
        // checked here, and a PUT to any path is stored. S3 itself refuses a request whose
        // signature does not verify.
        if (sha != null && sha.startsWith("STREAMING-")) {
            ByteArrayOutputStream data = new ByteArrayOutputStream();
            int at = 0;
            while (at < body.length) {
                int lineEnd = indexOf(body, "\r\n".getBytes(StandardCharsets.US_ASCII), at);
                String head = new String(body, at, lineEnd - at, StandardCharsets.US_ASCII);
                int size = Integer.parseInt(head.split(";")[0].trim(), 16);
                data.write(body, lineEnd + 2, size);
                at = lineEnd + 2 + size + 2;
                if (size == 0) {
                    break;
                }
            }
            body = data.toByteArray();
        }
        files.put(path, body);
        exchange.getResponseHeaders().add("ETag", "\"" + md5Hex(body) + "\"");
        exchange.sendResponseHeaders(200, -1);
        exchange.close();
    }

    private static String md5Hex(byte[] bytes) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(bytes)) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static int indexOf(byte[] data, byte[] part, int from) {
        outer:
        for (int i = from; i <= data.length - part.length; i++) {
            for (int j = 0; j < part.length; j++) {
                if (data[i + j] != part[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        return in.readAllBytes();
    }

    static byte[] png(Color color) {
        BufferedImage image = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(color);
        g.fillRect(0, 0, 64, 64);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "png", out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
    }

    private static byte[] page(String title) {
        return ("<html><head><title>" + title + "</title></head><body><h1>" + title + "</h1></body></html>")
                .getBytes(StandardCharsets.UTF_8);
    }
}
