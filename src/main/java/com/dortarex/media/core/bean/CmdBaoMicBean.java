package com.dortarex.media.core.bean;

import lombok.Data;

/**
 * IM command 21: the user with this uid is taken off the mic; data is the up-mic reply.
 */
@Data
public class CmdBaoMicBean {

    private Integer uid;
    private RoomUpMicBean data;
}
