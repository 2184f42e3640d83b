package com.dortarex.media.core.bean;

import lombok.Data;

/**
 * A room as listed in the collected and joined rooms.
 */
@Data
public class RoomInfoBean {

    private String roomId;
    private String chatroomId;
    private String roomName;
    private String cover;
    private String tag;
    private Integer userCount;
    private Integer masterUid;
}
