package com.dortarex.media.core.bean;

import lombok.Data;

/**
 * Reply of sending a red packet (treasure chest); data is the packet, also broadcast to the room.
 */
@Data
public class CreateRedPacketBean {

    private Integer code;
    private String msg;
    private DataDTO data;

    /**
     * A red packet: sender, coins, number of shares and seconds left before it opens.
     */
    @Data
    public static class DataDTO {

        private Integer id;
        private Integer uid;
        private UserInfoDTO user_info;
        private Integer coin;
        private Integer nums;
        private Integer remain_time;
    }

    /**
     * The sender of a red packet.
     */
    @Data
    public static class UserInfoDTO {

        private String nickname;
        private String avatar;
    }
}
