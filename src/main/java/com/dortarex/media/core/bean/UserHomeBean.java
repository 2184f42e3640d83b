package com.dortarex.media.core.bean;

import java.util.List;

import lombok.Data;

/**
 * A user's space page: profile, counters, badges, tags, supporters, CP and family.
 */
@Data
public class UserHomeBean {

    private Integer id;
    private Integer userId;
    private String goodnum;
    private String nickname;
    private String signature;
    private String avatar;
    private String avatarFrame;
    private String colorId;
    private String colorIdIcon;
    private String countryIso;

    /**
     * Birthday ("yyyy-MM-dd") and the location text, as the profile editor saves them.
     */
    private String birthday;
    private String location;

    /**
     * Mipmap name.
     */
    private String levelIcon;

    /**
     * Mipmap name.
     */
    private String anchorLevelIcon;

    /**
     * Special title animation URL.
     */
    private String jctx;
    private Integer age;

    /**
     * 1 = male.
     */
    private Integer sex;
    private Integer vipLevel;
    private Integer authType;
    private Integer followTotal;
    private Integer fansTotal;
    private Integer likesTotal;
    private Integer likesCount;
    private Long tickettotal;
    private Long consumption;

    /**
     * 1 = followed by the user.
     */
    private Integer isAttention;

    /**
     * 1 = liked by the user.
     */
    private Integer isLiked;

    /**
     * 0 = not in a room.
     */
    private Integer onlineRoomid;
    private String onlineChatRoomid;
    private Integer onlineIsauthor;

    /**
     * Epoch seconds.
     */
    private String lastLoginTime;
    private List<String> badgeList;
    private List<BadgeDTO> badge;
    private List<TagsDTO> tags;
    private List<SupportersDTO> supporters;
    private List<UserCpDTO> userCp;
    private FamilyInfoDTO familyInfo;

    /**
     * A medal the user wears.
     */
    @Data
    public static class BadgeDTO {

        private MedalDTO medal;
    }

    /**
     * The medal: name and file.
     */
    @Data
    public static class MedalDTO {

        private String name;
        private String file;
    }

    /**
     * A user tag.
     */
    @Data
    public static class TagsDTO {

        private String tag;
    }

    /**
     * A supporter of the user.
     */
    @Data
    public static class SupportersDTO {

        private UserDTO user;
    }

    /**
     * The supporter.
     */
    @Data
    public static class UserDTO {

        private String avatar;
        private String nickname;
    }

    /**
     * The user's CP partner.
     */
    @Data
    public static class UserCpDTO {

        private String avatar;
        private String avatarFrame;
        private Integer cpLevel;
        private String cpDays;
        private Integer vipLevel;
    }

    /**
     * The user's family.
     */
    @Data
    public static class FamilyInfoDTO {

        private Integer familyId;
        private String familyName;
        private String familyAvatar;
        private Integer familyMemberCnt;
        private Integer familyMemberJoinCnt;
    }
}
