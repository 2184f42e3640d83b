package com.dortarex.media.core.bean;

import lombok.Data;

/**
 * IM message 3: a user left the room.
 */
@Data
public class LeaveRoomBean {

    private Integer userId;
    private String avatar;
    private Integer level;
    private String levelIconUrl;
    private Integer role;
}
