/*
 * Stand-in backend (see StandInServer): the moments. Moments with their likes and
 * comments, the meet list (users other than the caller, with the room they sit in) and the report
 * reasons. The feed's banner is HomeRoutes' (api/index/getSlide), its pictures LoginRoutes' uploads.
 */
package backend;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public final class MomentsRoutes {

    public static final int PAGE_SIZE = 10;
    public static final int MEET_PAGE_SIZE = 12;

    private static final Map<StandInServer, MomentsRoutes> OF = new ConcurrentHashMap<>();
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm");

    /** A moment as the server keeps it. */
    public static class Moment {
        public int id;
        public int authorId;
        public String content;
        public List<String> images = new ArrayList<>();
        public String createTime;
        public final Set<Integer> likers = ConcurrentHashMap.newKeySet();
        public final List<Comment> comments = new CopyOnWriteArrayList<>();
    }

    /** A comment on a moment. */
    public static class Comment {
        public int id;
        public int authorId;
        public String content;
        public String createTime;
        public final Set<Integer> likers = ConcurrentHashMap.newKeySet();
    }

    public final StandInServer server;
    /** Newest first. */
    public final List<Moment> moments = new CopyOnWriteArrayList<>();
    public final List<String> reportTypes = new CopyOnWriteArrayList<>(Arrays.asList("Spam", "Abuse", "Fraud"));
    private int nextMomentId = 1;
    private int nextCommentId = 1;

    private MomentsRoutes(StandInServer server) {
        this.server = server;
    }

    /** The moments state of a server. */
    public static MomentsRoutes of(StandInServer server) {
        return OF.get(server);
    }

    static void install(StandInServer server) {
        MomentsRoutes m = new MomentsRoutes(server);
        OF.put(server, m);
        server.routes.put("api/dynamic/getdynamiclist", call -> {
            StandInServer.User user = call.user();
            List<Map<String, Object>> list = new ArrayList<>();
            for (Moment moment : m.moments) {
                list.add(m.toJson(moment, user));
            }
            return new StandInServer.Paged(list, call.intParam("page"), PAGE_SIZE);
        });
        server.routes.put("api/dynamic/savedynamic", call -> {
            StandInServer.User user = call.user();
            String content = call.param("content") == null ? "" : call.param("content").trim();
            String images = call.param("images") == null ? "" : call.param("images").trim();
            if (content.isEmpty() && images.isEmpty()) {
                throw new StandInServer.ApiError(400, "Please enter the content");
            }
            List<String> urls = images.isEmpty() ? new ArrayList<>() : Arrays.asList(images.split(","));
            if (urls.size() > 9) {
                throw new StandInServer.ApiError(400, "At most 9 pictures");
            }
            m.post(user.id, content, urls);
            return null;
        });
        server.routes.put("api/dynamic/likedynamic", call -> {
            StandInServer.User user = call.user();
            if (!m.moment(call.intParam("dynamicid")).likers.add(user.id)) {
                throw new StandInServer.ApiError(400, "Already liked");
            }
            return null;
        });
        server.routes.put("api/dynamic/cancellikedynamic", call -> {
            StandInServer.User user = call.user();
            if (!m.moment(call.intParam("dynamicid")).likers.remove(user.id)) {
                throw new StandInServer.ApiError(400, "Not liked");
            }
            return null;
        });
        server.routes.put("api/dynamic/deletedynamic", call -> {
            StandInServer.User user = call.user();
            Moment moment = m.moment(call.intParam("id"));
            if (moment.authorId != user.id) {
                throw new StandInServer.ApiError(403, "Only the author can delete this moment");
            }
            m.moments.remove(moment);
            return null;
        });
        server.routes.put("api/dynamic/getdynamiccommentlist", call -> {
            StandInServer.User user = call.user();
            Moment moment = m.moment(call.intParam("dynamic_id"));
            List<Map<String, Object>> list = new ArrayList<>();
            for (Comment comment : moment.comments) {
                list.add(m.toJson(comment, user));
            }
            return new StandInServer.Paged(list, call.intParam("page"), PAGE_SIZE);
        });
        server.routes.put("api/dynamic/savecomment", call -> {
            StandInServer.User user = call.user();
            Moment moment = m.moment(call.intParam("dynamic_id"));
            String content = call.param("content") == null ? "" : call.param("content").trim();
            if (content.isEmpty()) {
                throw new StandInServer.ApiError(400, "Please enter the content");
            }
            return m.toJson(m.comment(moment, user.id, content), user);
        });
        server.routes.put("api/dynamic/likecomment", call -> {
            StandInServer.User user = call.user();
            if (!m.comment(call.intParam("commentid")).likers.add(user.id)) {
                throw new StandInServer.ApiError(400, "Already liked");
            }
            return null;
        });
        server.routes.put("api/dynamic/cancellikecomment", call -> {
            StandInServer.User user = call.user();
            if (!m.comment(call.intParam("commentid")).likers.remove(user.id)) {
                throw new StandInServer.ApiError(400, "Not liked");
            }
            return null;
        });
        server.routes.put("api/dynamic/getusermeetlist", call -> {
            StandInServer.User user = call.user();
            List<Map<String, Object>> list = new ArrayList<>();
            for (StandInServer.User other : server.users.values()) {
                if (other.id == user.id || user.blacklist.contains(other.id)) {
                    continue;
                }
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("userId", other.id);
                row.put("nickname", other.nickname);
                row.put("avatar", other.avatar);
                row.put("country", other.country);
                row.put("age", other.age);
                row.put("sex", other.sex);
                row.put("onlineRoomid", m.roomOf(other.id));
                list.add(row);
            }
            list.sort((a, b) -> (Integer) b.get("userId") - (Integer) a.get("userId"));
            return new StandInServer.Paged(list, call.intParam("page"), MEET_PAGE_SIZE);
        });
        // Shared with the room area: the first to register the path answers it.
        server.routes.putIfAbsent("api/lkroom/getreporttype", call -> {
            call.user();
            List<Map<String, Object>> list = new ArrayList<>();
            for (String name : m.reportTypes) {
                list.add(Map.of("name", name));
            }
            return list;
        });
    }

    /** Adds a moment by a user at the top of the feed. */
    public synchronized Moment post(int authorId, String content, List<String> images) {
        Moment moment = new Moment();
        moment.id = nextMomentId++;
        moment.authorId = authorId;
        moment.content = content;
        moment.images = new ArrayList<>(images);
        moment.createTime = LocalDateTime.now().format(TIME);
        moments.add(0, moment);
        return moment;
    }

    /** Adds a comment by a user at the top of a moment's comments. */
    public synchronized Comment comment(Moment moment, int authorId, String content) {
        Comment comment = new Comment();
        comment.id = nextCommentId++;
        comment.authorId = authorId;
        comment.content = content;
        comment.createTime = LocalDateTime.now().format(TIME);
        moment.comments.add(0, comment);
        return comment;
    }

    public Moment moment(int id) {
        for (Moment moment : moments) {
            if (moment.id == id) {
                return moment;
            }
        }
        throw new StandInServer.ApiError(404, "This moment has been deleted");
    }

    public Comment comment(int id) {
        for (Moment moment : moments) {
            for (Comment comment : moment.comments) {
                if (comment.id == id) {
                    return comment;
                }
            }
        }
        throw new StandInServer.ApiError(404, "This comment has been deleted");
    }

    /** The room a user sits in, or 0. */
    public int roomOf(int userId) {
        for (StandInServer.Room room : server.rooms.values()) {
            if (room.members.contains(userId)) {
                return room.id;
            }
        }
        return 0;
    }

    private Map<String, Object> author(int userId, boolean withId) {
        StandInServer.User author = server.users.get(userId);
        if (author == null) {
            return null;
        }
        Map<String, Object> user = new LinkedHashMap<>();
        if (withId) {
            user.put("id", author.id);
        }
        user.put("avatar", author.avatar);
        user.put("nickName", author.nickname);
        return user;
    }

    private Map<String, Object> toJson(Moment moment, StandInServer.User viewer) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", moment.id);
        m.put("content", moment.content);
        m.put("images", moment.images);
        m.put("createTime", moment.createTime);
        m.put("likes", moment.likers.size());
        m.put("comments", moment.comments.size());
        m.put("isLike", moment.likers.contains(viewer.id) ? 1 : 0);
        m.put("user", author(moment.authorId, true));
        return m;
    }

    private Map<String, Object> toJson(Comment comment, StandInServer.User viewer) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", comment.id);
        m.put("content", comment.content);
        m.put("createTime", comment.createTime);
        m.put("likes", comment.likers.size());
        m.put("isLike", comment.likers.contains(viewer.id) ? 1 : 0);
        m.put("user", author(comment.authorId, false));
        return m;
    }
}
