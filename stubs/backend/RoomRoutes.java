/*
 * Stand-in backend (see StandInServer): the voice room core: enter, seats, mic, moderation, leave (issue 9).
 */
package backend;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

final class RoomRoutes {

    private RoomRoutes() {
    }

    static void install(StandInServer server) {
        // Entering and leaving any room of server.rooms (voice rooms and the text chat room, room 1).
        server.routes.put("api/lkroom/joinroom", call -> {
            StandInServer.User user = call.user();
            StandInServer.Room room = room(server, call.intParam("room_id"));
            room.members.add(user.id);
            Map<String, Object> dto = new LinkedHashMap<>();
            dto.put("roomId", room.id);
            dto.put("chatRoomId", room.groupId);
            dto.put("roomName", room.name);
            dto.put("cover", room.cover);
            dto.put("notice", room.notice);
            dto.put("masterUid", room.ownerId);
            dto.put("role", room.ownerId == user.id ? 1 : 0);
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("room", dto);
            m.put("anchors", new ArrayList<>());
            m.put("userCount", String.valueOf(room.members.size()));
            return m;
        });
        server.routes.put("api/lkroom/leaveroom", call -> {
            int uid = call.intParam("uid");
            if (uid != call.user().id) {
                throw new StandInServer.ApiError(403, "Not allowed");
            }
            room(server, call.intParam("room_id")).members.remove(uid);
            return null;
        });
    }

    static StandInServer.Room room(StandInServer server, int id) {
        StandInServer.Room room = server.rooms.get(id);
        if (room == null) {
            throw new StandInServer.ApiError(404, "Room not found");
        }
        return room;
    }
}
