package com.dortarex.media.core.bean;

import java.util.List;

import lombok.Data;

/**
 * A VIP level with its price, badge, privileges and the user's progress.
 */
@Data
public class VipTabBean {

    private Integer id;
    private String name;
    private String badge;
    private Integer amount;
    private Integer day;

    /**
     * 1 = the user has this VIP.
     */
    private Integer userVip;
    private Integer userWealth;
    private Integer targetWealth;
    private List<PrivilegeVipDTO> privilege;

    /**
     * A VIP privilege; vipIcon 0 = use icon.
     */
    @Data
    public static class PrivilegeVipDTO {

        private String name;
        private String desc;
        private String icon;
        private String image;
        private Integer vipIcon;

        /**
         * 1 = unlocked.
         */
        private Integer status;
    }
}
