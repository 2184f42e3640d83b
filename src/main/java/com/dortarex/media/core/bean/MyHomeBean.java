package com.dortarex.media.core.bean;

import lombok.Data;

/**
 * The user's own profile summary on the "Me" tab.
 */
@Data
public class MyHomeBean {

    private Integer id;
    private Integer userId;

    /**
     * Special (good) number shown instead of the user id when set.
     */
    private String goodnum;
    private String nickname;
    private String signature;
    private String avatar;
    private String avatarFrame;
    private String colorId;
    private String colorIdIcon;
    private Integer familyId;
    private Integer coin;
    private Integer ticket;
    private Integer followTotal;
    private Integer fansTotal;
    private Integer dynamicTotal;
    private Integer guestTotal;
    private Integer friendsTotal;
    private Integer likesTotal;

    /**
     * 0 none, 1 official, else trade union.
     */
    private Integer authType;
    private Integer level;
    private Integer anchorLevel;
    private Integer age;

    /**
     * 1 = male.
     */
    private Integer sex;
    private Integer vipLevel;
    private Integer isAgency;
    private Integer isAnchor;
    private Integer isWithdraw;
}
