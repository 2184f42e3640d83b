package com.dortarex.media.core.bean;

import lombok.Data;

/**
 * Reply and IM message 25 of moving a user from one seat to another.
 */
@Data
public class MoveMicBean {

    private MicNoDTO micNo;
    private MicInfoDTO micInfo;

    /**
     * Indexes of the seats moved from and to.
     */
    @Data
    public static class MicNoDTO {

        private int fromMic;
        private int toMic;
    }

    /**
     * The two seats after the move.
     */
    @Data
    public static class MicInfoDTO {

        private NewJoinRoomBean.AnchorsDTO fromMicNo;
        private NewJoinRoomBean.AnchorsDTO toMicNo;
    }
}
