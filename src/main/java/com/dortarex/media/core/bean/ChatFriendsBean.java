package com.dortarex.media.core.bean;

import lombok.Data;

/**
 * An entry of the friend, fan, follow, black and visitor lists: the user, or for visitors the
 * guest.
 */
@Data
public class ChatFriendsBean {

    private ChatUserDTO user;
    private ChatUserDTO guest;

    /**
     * The user shown in a friend list row.
     */
    @Data
    public static class ChatUserDTO {

        /**
         * The user's id: opens the user's space and is the touid of block, unblock and VIP gifts.
         */
        private Integer userId;
        private String avatar;
        private String nickname;
        private Integer level;
        private Integer anchorLevel;

        /**
         * 0 = no VIP.
         */
        private Integer vip;
        private Integer age;

        /**
         * 1 = male.
         */
        private Integer sex;
    }
}
