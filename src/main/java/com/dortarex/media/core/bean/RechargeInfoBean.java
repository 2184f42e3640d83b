package com.dortarex.media.core.bean;

import java.io.Serializable;

import lombok.Data;

/**
 * A recharge banner tier: its name, the rewards it gives and the top three rechargers.
 */
@Data
public class RechargeInfoBean implements Serializable {

    private String name;
    private AwardDTO award;
    private RechargeUserInfoDTO rechargeUserInfo;

    /**
     * Rewards of a tier; each part has a null id when absent.
     */
    @Data
    public static class AwardDTO implements Serializable {

        private MountDTO mount;
        private AvatarFrameDTO avatarFrame;
        private BadgeDTO badge;
        private CardFrameDTO cardFrame;
        private VipDTO vip;
        private BlindBoxDTO blindBox;
    }

    /**
     * Mount (car) reward.
     */
    @Data
    public static class MountDTO implements Serializable {

        private String name;
        private String icon;

        /**
         * Animation URL.
         */
        private String cartoon;
        private Integer day;
    }

    /**
     * Avatar frame reward.
     */
    @Data
    public static class AvatarFrameDTO implements Serializable {

        private Integer id;
        private String name;
        private String cartoon;
        private Integer day;
    }

    /**
     * Badge reward.
     */
    @Data
    public static class BadgeDTO implements Serializable {

        private Integer id;
        private String name;
        private String cartoon;
        private Integer day;
    }

    /**
     * Name card frame reward.
     */
    @Data
    public static class CardFrameDTO implements Serializable {

        private Integer id;
        private String name;
        private String cartoon;
        private Integer day;
    }

    /**
     * VIP reward.
     */
    @Data
    public static class VipDTO implements Serializable {

        private Integer id;
        private String name;
        private Integer level;
        private Integer day;
    }

    /**
     * Blind box reward.
     */
    @Data
    public static class BlindBoxDTO implements Serializable {

        private Integer id;
        private Integer coin;
        private String icon;
        private Integer day;
    }

    /**
     * The top three rechargers.
     */
    @Data
    public static class RechargeUserInfoDTO implements Serializable {

        private TopDTO top1;
        private TopDTO top2;
        private TopDTO top3;
    }

    /**
     * A top recharger; id is null when the place is empty.
     */
    @Data
    public static class TopDTO implements Serializable {

        private Integer id;
        private String avatar;
    }
}
