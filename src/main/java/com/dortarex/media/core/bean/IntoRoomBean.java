package com.dortarex.media.core.bean;

import lombok.Data;

/**
 * IM message 2 (and 24 in the text chat room): a user entered the room.
 */
@Data
public class IntoRoomBean {

    private Integer userId;
    private String userName;
    private String avatar;
    private Integer level;
    private String levelIconUrl;
    private Integer role;
    private String jctx;
    private String entranceSvga;
}
