package com.dortarex.media.core.bean;

import lombok.Data;

/**
 * Reply and IM message 54 of taking a seat: the seat with its new user.
 */
@Data
public class RoomUpMicBean {

    private Integer micNo;
    private NewJoinRoomBean.AnchorsDTO micInfo;
}
