package com.dortarex.media.core.bean;

import org.litepal.crud.LitePalSupport;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * The signed-in user's profile from getUserInfo, kept in LitePal. badgeList holds badge_list as
 * JSON, since the stored row keeps text.
 */
@Data
@EqualsAndHashCode(callSuper = false)
public class UserInfoDataBean extends LitePalSupport {

    private Integer userId;
    private String nickname;
    private String avatar;
    private String avatar_frame;

    /**
     * 1 = male.
     */
    private Integer sex;
    private Integer age;
    private Integer level;
    private Integer anchor_level;

    /**
     * Mipmap name.
     */
    private String level_icon;

    /**
     * Mipmap name.
     */
    private String anchor_level_icon;
    private Integer vip_level;
    private Integer coin;
    private Integer silver;

    /**
     * 1 = super admin.
     */
    private Integer is_superadmin;

    /**
     * 0 = not in a room.
     */
    private Integer online_roomid;
    private Integer online_isauthor;
    private String country_code;
    private String chat_bubble;
    private String entrance_svga;
    private String jctx;
    private String tc_rtc_token;
    private List<String> badge_list;
    private String badgeList;
}
