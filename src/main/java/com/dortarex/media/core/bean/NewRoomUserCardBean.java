package com.dortarex.media.core.bean;

import java.util.List;

import lombok.Data;

/**
 * Reply of the user card request in a room.
 */
@Data
public class NewRoomUserCardBean {

    private Integer code;
    private String msg;
    private DataDTO data;

    /**
     * A user's card: profile, level icons and the user's state in the room.
     */
    @Data
    public static class DataDTO {

        private Integer userId;
        private String nickname;
        private String goodnum;
        private String avatar;
        private String avatarFrame;

        /**
         * Name card image or animation.
         */
        private String vCard;
        private String colorId;
        private String colorIdIcon;
        private String countryIso;

        /**
         * 1 = male.
         */
        private Integer sex;
        private Integer level;
        private Integer anchorLevel;
        private Integer vipLevel;
        private Integer authType;
        private List<String> badgeList;
        private Integer role;

        /**
         * -1 = not on a seat.
         */
        private Integer micNum;
        private Integer isFollow;
        private Integer isFans;
        private Integer isNoSay;
        private Integer isChat;
        private Boolean isManger;
    }
}
