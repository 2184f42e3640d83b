package com.dortarex.media.core.bean;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * Family levels, each with its sub-levels.
 */
@Data
public class FamilyLevelInfoBean {

    private List<FamilyLevelDTO> levelList;

    /**
     * A family level and its sub-levels.
     */
    @Data
    public static class FamilyLevelDTO implements Serializable {

        private String name;
        private List<FamilySubDto> sub;
    }

    /**
     * A sub-level: icon, member and admin limits, badge and avatar frame.
     */
    @Data
    public static class FamilySubDto implements Serializable {

        private String icon;
        private Integer isCurrent;
        private Integer memberNum;
        private Integer mangerNum;
        private String badge;
        private String avatarFrame;
    }
}
