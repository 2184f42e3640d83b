/*
 * Stand-in backend (see StandInServer): the voice room features: gifts, PK, chests, music, games, rankings, room info (issue 10).
 */
package backend;

import java.awt.Color;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class RoomFeatureRoutes {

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
            for (StandInServer.User receiver : receivers) {
                synchronized (receiver) {
                    receiver.ticket += each;
                }
            }
            return new LinkedHashMap<>();
        });
    }

    private static void gift(StandInServer server, Map<Integer, Map<String, Object>> gifts, int id, int type,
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
    }
}
