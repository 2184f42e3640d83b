package com.dortarex.media.core.bean;

import java.util.List;

import lombok.Data;

/**
 * A family's home page: name, badge, level, members, rooms and the user's role in it.
 */
@Data
public class FamilyHomeBean {

    private Integer id;
    private String name;
    private String badge;
    private String briefing;

    /**
     * The user level needed to join (the join_level set on create / edit).
     */
    private Integer join_level;

    /**
     * 1 = the user is a member.
     */
    private Integer isFamilyMember;
    private Integer isAdmin;
    private LevelInfoDTO levelInfo;
    private MemberCnt memberCnt;
    private List<memberDoTo> familyUserBean;
    private List<RoomListBean> familyRoom;

    /**
     * The family level with its avatar frame, badge and firepower progress.
     */
    @Data
    public static class LevelInfoDTO {

        private String name;
        private String avatarFrame;
        private String badge;
        private Integer firepower;
        private Integer next_firepower;
        private Double firepowerRate;
    }

    /**
     * Number of members and the limit.
     */
    @Data
    public static class MemberCnt {

        private Integer count;
        private Integer limit_cnt;
    }

    /**
     * A member shown on the family page; isAdmin 2 = owner, 1 = admin.
     */
    @Data
    public static class memberDoTo {

        private String avatar;
        private Integer isAdmin;
    }
}
