package com.dortarex.media.core.bean;

import lombok.Data;

/**
 * IM message 51: an invitation to take the seat micNum.
 */
@Data
public class LiveRoomInviteBean {

    private Integer userID;
    private String userName;
    private Integer micNum;
    private Integer type;
}
