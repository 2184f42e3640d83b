package com.dortarex.media.core.bean;

import lombok.Data;

/**
 * IM room punishment notice (mute, kick, ban): type, target uid, seat and whether it applies (1) or
 * is lifted (0).
 */
@Data
public class CmdRoomPunishBean {

    private Integer type;
    private Integer uid;
    private Integer micNum;
    private Integer isWhether;
}
