/*
 * Stand-in backend (see StandInServer): the text chat room and video live room.
 */
package backend;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class ChatRoomRoutes {

    /** What a pinned message of the text chat room costs. */
    static final int TOP_PRICE = 10;
    static final int PAGE_SIZE = 20;

    private ChatRoomRoutes() {
    }

    static void install(StandInServer server) {
        // The text chat room of the configuration is room 1; joinRoom and leaveRoom (RoomRoutes) keep its members.
        @SuppressWarnings("unchecked")
        Map<String, Object> text = (Map<String, Object>) server.config.get("text_chat_room");
        StandInServer.Room chatRoom = new StandInServer.Room();
        chatRoom.id = (Integer) text.get("room_id");
        chatRoom.name = "Chat room";
        chatRoom.groupId = (String) text.get("chatroom_id");
        server.rooms.put(chatRoom.id, chatRoom);

        // A user who has not left the chat room is taken back into it.
        server.routes.put("api/user/inchatroom", call -> {
            if (!chatRoom.members.contains(call.user().id)) {
                throw new StandInServer.ApiError(5001, "Not in the chat room");
            }
            return new LinkedHashMap<>();
        });
        server.routes.put("api/room/gettopprice", call -> {
            call.user();
            return Map.of("coin", TOP_PRICE);
        });
        server.routes.put("api/room/settop", call -> {
            StandInServer.User user = call.user();
            StandInServer.Room room = RoomRoutes.room(server, call.intParam("room_id"));
            if (!room.members.contains(user.id)) {
                throw new StandInServer.ApiError(403, "Not in the room");
            }
            synchronized (user) {
                if (user.coin < TOP_PRICE) {
                    throw new StandInServer.ApiError(1001, "Not enough coins");
                }
                user.coin -= TOP_PRICE;
            }
            return Map.of("coin", TOP_PRICE);
        });
        server.routes.put("api/lkroom/getonlineuserlist", call -> {
            call.user();
            StandInServer.Room room = RoomRoutes.room(server, call.intParam("room_id"));
            List<Integer> ids = new ArrayList<>(room.members);
            ids.sort(null);
            List<Map<String, Object>> list = new ArrayList<>();
            for (int id : ids) {
                StandInServer.User u = server.users.get(id);
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("userId", u.id);
                m.put("nickName", u.nickname);
                m.put("avatar", u.avatar);
                m.put("level", u.level);
                m.put("anchorLevel", 0);
                list.add(m);
            }
            return new StandInServer.Paged(list, call.intParam("page"), PAGE_SIZE);
        });
        server.routes.put("api/user/getotheruserinfo", call -> {
            call.user();
            StandInServer.User other = server.users.get(call.intParam("uid"));
            if (other == null) {
                throw new StandInServer.ApiError(404, "User not found");
            }
            return other.toJson();
        });
    }
}
