package com.dortarex.media.core.bean;

import lombok.Data;

/**
 * A room the user collected (favourited), with the time it was collected.
 */
@Data
public class CollectRoomBean {

    private String createTime;
    private RoomInfoBean roomInfo;
}
