/*
 * Stand-in backend (see StandInServer): the news and notices. System notices go out
 * through the IM server's REST push to the global group ({content, create_time}).
 */
package backend;

import com.tencent.imsdk.v2.V2TIMStandInUser;

import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

public final class NewsRoutes {

    private NewsRoutes() {
    }

    static void install(StandInServer server) {
    }

    /** Pushes a system notice (rich text) to every member of the global group. */
    public static void sendNotice(StandInServer server, String content) {
        Map<String, Object> notice = new LinkedHashMap<>();
        notice.put("content", content);
        notice.put("create_time", System.currentTimeMillis() / 1000);
        V2TIMStandInUser.sendGroupRESTCustomData((String) server.config.get("comm_chat_room"),
                server.gson.toJson(notice).getBytes(StandardCharsets.UTF_8));
    }
}
