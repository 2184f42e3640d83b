package com.dortarex.media.core.bean;

import java.util.List;

import lombok.Data;

/**
 * Anchor task ranking: the ranked rows with their rewards and the user's own standing.
 */
@Data
public class AnchorTaskBean {

    private List<TaskItemDTO> list;
    private SelfDTO self;

    /**
     * The user's own place in the ranking.
     */
    @Data
    public static class SelfDTO {

        /**
         * Integer rank as text.
         */
        private String rank;
        private String totalUp;
    }

    /**
     * One ranked row: rank, user and the rewards for that rank.
     */
    @Data
    public static class TaskItemDTO {

        private Integer rank;
        private UserDTO user;
        private RewardDTO reward;
    }

    /**
     * The user holding a rank.
     */
    @Data
    public static class UserDTO {

        private String avatar;
        private String nickname;
    }

    /**
     * Rewards for one rank; any block may be missing.
     */
    @Data
    public static class RewardDTO {

        private AnchorTagDTO anchorTag;
        private CarDTO car;
        private BadgeDTO badge;
        private EnterBarDTO enterBar;
    }

    /**
     * Tag reward; shown only when pmId is set.
     */
    @Data
    public static class AnchorTagDTO {

        private Integer pmId;
        private String icon;
        private String name;
        private Integer days;
    }

    /**
     * Car (mount) reward; shown only when pmId is set.
     */
    @Data
    public static class CarDTO {

        private Integer pmId;
        private String icon;
        private String name;
        private Integer days;
    }

    /**
     * Badge reward; shown only when pmId is set.
     */
    @Data
    public static class BadgeDTO {

        private Integer pmId;
        private String icon;
        private String name;
        private Integer days;
    }

    /**
     * Entry-bar reward; shown only when pmId is set.
     */
    @Data
    public static class EnterBarDTO {

        private Integer pmId;
        private String icon;
        private String name;
        private Integer days;
    }
}
