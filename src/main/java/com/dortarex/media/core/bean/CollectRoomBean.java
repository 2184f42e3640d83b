package com.dortarex.media.core.bean;

import java.util.ArrayList;
import java.util.List;

import lombok.Data;

/**
 * A room the user collected (favourited), with the time it was collected.
 */
@Data
public class CollectRoomBean {

    private String createTime;
    private RoomInfoBean roomInfo;

    /** Rows of a room list (api/user/getRecentRoomList) in the form the room screens read. */
    public static List<CollectRoomBean> fromRooms(List<RoomListBean> rooms) {
        List<CollectRoomBean> rows = new ArrayList<>();
        for (RoomListBean room : rooms) {
            RoomInfoBean info = new RoomInfoBean();
            info.setRoomId(String.valueOf(room.getRoomId()));
            info.setChatroomId(room.getChatroomId());
            info.setRoomName(room.getRoomName());
            info.setCover(room.getCover());
            // room lists carry no tag
            info.setTag("");
            info.setUserCount(room.getUserCount());
            CollectRoomBean row = new CollectRoomBean();
            row.setRoomInfo(info);
            rows.add(row);
        }
        return rows;
    }
}
