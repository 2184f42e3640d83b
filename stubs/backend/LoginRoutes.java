/*
 * Stand-in backend (see StandInServer): the login and account paths. Every way in
 * (ID + password, phone + SMS code, email + code, Google, Facebook) ends at api/login, which
 * answers with a session; a phone, email or third-party account seen for the first time becomes a
 * new user, who then completes the profile (api/user/saveUserFromReg); every login answers the
 * user as new until the profile is saved. Codes "sent" by SMS or email are kept in
 * server.sentCodes, by the number or address they went to.
 */
package backend;

import java.time.LocalDate;
import java.time.Period;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

final class LoginRoutes {

    private LoginRoutes() {
    }

    static void install(StandInServer server) {
        Random random = new Random();
        // third-party accounts ("google:<id>", "facebook:<id>") and the users they belong to
        Map<String, Integer> thirdParty = new ConcurrentHashMap<>();
        // users who have not saved their profile yet
        Set<Integer> newUsers = ConcurrentHashMap.newKeySet();

        server.routes.put("api/login/sendsms", call -> {
            String mobile = required(call, "mobile", "Please enter your phone number");
            server.sentCodes.put(mobile, String.format(Locale.US, "%06d", random.nextInt(1_000_000)));
            return null;
        });

        server.routes.put("api/login/sendemail", call -> {
            String email = call.param("email");
            if (call.param("uid") != null) {
                StandInServer.User user = server.users.get(call.intParam("uid"));
                if (user == null) {
                    throw new StandInServer.ApiError(1002, "User does not exist");
                }
                if (user.email.isEmpty()) {
                    throw new StandInServer.ApiError(1003, "No email address is bound to this account");
                }
                email = user.email;
            } else if (email == null || !email.contains("@")) {
                throw new StandInServer.ApiError(1001, "Please enter a valid email address");
            }
            server.sentCodes.put(email, String.format(Locale.US, "%06d", random.nextInt(1_000_000)));
            return null;
        });

        server.routes.put("api/login", call -> {
            String type = call.param("login_type") == null ? "" : call.param("login_type");
            StandInServer.User user;
            switch (type) {
                case "account":
                    String id = required(call, "id", "Please enter your user ID");
                    user = id.matches("\\d+") ? server.users.get(Integer.parseInt(id)) : null;
                    if (user == null) {
                        throw new StandInServer.ApiError(1002, "User does not exist");
                    }
                    if (user.password.isEmpty() || !user.password.equals(call.param("password"))) {
                        throw new StandInServer.ApiError(1004, "Wrong password");
                    }
                    return session(server, user, newUsers);
                case "mobile":
                    String mobile = required(call, "mobile", "Please enter your phone number");
                    useCode(server, mobile, call.param("sms_code"));
                    user = find(server, u -> mobile.equals(u.mobile));
                    if (user == null) {
                        user = newUser(server, newUsers, "");
                        user.mobile = mobile;
                    }
                    return session(server, user, newUsers);
                case "email":
                    String email = required(call, "email", "Please enter your email address");
                    useCode(server, email, call.param("email_code"));
                    user = find(server, u -> email.equals(u.email));
                    if (user == null) {
                        user = newUser(server, newUsers, "");
                        user.email = email;
                    }
                    return session(server, user, newUsers);
                case "google":
                case "facebook":
                    String key = type + ":" + required(call, "third_id", "Sign-in failed");
                    Integer known = thirdParty.get(key);
                    if (known != null) {
                        return session(server, server.users.get(known), newUsers);
                    }
                    user = newUser(server, newUsers, value(call, "third_nickname"));
                    user.avatar = value(call, "third_avatar");
                    user.email = value(call, "email");
                    thirdParty.put(key, user.id);
                    return session(server, user, newUsers);
                default:
                    throw new StandInServer.ApiError(1000, "Unknown login type");
            }
        });

        server.routes.put("api/login/forget", call -> {
            StandInServer.User user = server.users.get(call.intParam("uid"));
            if (user == null) {
                throw new StandInServer.ApiError(1002, "User does not exist");
            }
            String password = required(call, "new_pass", "Please enter the new password");
            useCode(server, user.email, call.param("email_code"));
            user.password = password;
            return null;
        });

        server.routes.put("api/user/saveuserfromreg", call -> saveProfile(server, call, newUsers));

        // the picture is kept in server.files by the multipart parser; "file" is its path there
        server.routes.put("api/upload/uploadavatar", call -> {
            call.user();
            String path = call.param("file");
            if (path == null || server.files.get(path) == null || server.files.get(path).length == 0) {
                throw new StandInServer.ApiError(1005, "Please choose a picture");
            }
            return Map.of("src", server.baseUrl() + path);
        });

        // Temporary storage credentials: the app puts files at endpoint/bucket/key, and cdn + key
        // serves them (StandInServer keeps every PUT body as a file).
        server.routes.put("api/upload/getsts", call -> {
            StandInServer.User user = call.user();
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("AccessKeyId", "STANDINKEY" + user.id);
            m.put("SecretAccessKey", StandInServer.md5("secret-" + user.id));
            m.put("SessionToken", server.newToken(user.id));
            m.put("Expiration", LocalDate.now().plusDays(1) + "T00:00:00Z");
            m.put("endpoint", server.baseUrl().substring(0, server.baseUrl().length() - 1));
            m.put("bucket", "media");
            m.put("filepath", "user/" + user.id);
            m.put("cdn", server.baseUrl() + "media/");
            return m;
        });
    }

    /** api/user/saveUserFromReg: the new user's profile. */
    private static Object saveProfile(StandInServer server, StandInServer.Call call, Set<Integer> newUsers) {
        StandInServer.User user = call.user();
        String nickname = required(call, "nickname", "Please enter a nickname");
        String birthday = required(call, "birthday", "Please choose your birthday");
        int sex = call.intParam("sex");
        if (sex != 1 && sex != 2) {
            throw new StandInServer.ApiError(1006, "Please choose your gender");
        }
        user.nickname = nickname;
        user.sex = sex;
        user.age = Period.between(LocalDate.parse(birthday), LocalDate.now()).getYears();
        if (call.param("avatar") != null) {
            user.avatar = call.param("avatar");
        }
        if (call.param("password") != null) {
            user.password = call.param("password");
        }
        if (call.param("country_iso") != null) {
            user.country = call.param("country_iso");
        }
        newUsers.remove(user.id);
        return null;
    }

    /** The answer of api/login: a new session of the user, new until the profile is saved. */
    private static Map<String, Object> session(StandInServer server, StandInServer.User user, Set<Integer> newUsers) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("token", server.newToken(user.id));
        m.put("user_id", user.id);
        m.put("user_sig", StandInServer.sign(user.id));
        m.put("is_new", newUsers.contains(user.id) ? 1 : 0);
        return m;
    }

    private static StandInServer.User newUser(StandInServer server, Set<Integer> newUsers, String nickname) {
        String token = server.createUser(nickname);
        StandInServer.User user = server.userOf(token);
        server.tokens.remove(token);
        newUsers.add(user.id);
        return user;
    }

    private static StandInServer.User find(StandInServer server, java.util.function.Predicate<StandInServer.User> which) {
        return server.users.values().stream().filter(which).findFirst().orElse(null);
    }

    /** A code sent to the address or number is good once. */
    private static void useCode(StandInServer server, String to, String code) {
        if (code == null || code.isEmpty()) {
            throw new StandInServer.ApiError(1007, "Please enter the verification code");
        }
        if (!code.equals(server.sentCodes.get(to))) {
            throw new StandInServer.ApiError(1008, "Wrong verification code");
        }
        server.sentCodes.remove(to);
    }

    private static String required(StandInServer.Call call, String name, String message) {
        String value = call.param(name);
        if (value == null || value.trim().isEmpty()) {
            throw new StandInServer.ApiError(1001, message);
        }
        return value.trim();
    }

    private static String value(StandInServer.Call call, String name) {
        return call.param(name) == null ? "" : call.param(name);
    }
}
