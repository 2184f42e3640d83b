package com.dortarex.media.core.bean;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * The user's wealth (consumption) level: current level, progress to the next and the spending
 * needed per level.
 */
@Data
public class ConsumptionBean implements Serializable {

    private Integer level;
    private Long consumption;
    private NextLevelDTO next_level;
    private List<LevelInfoList> list;

    /**
     * The next level and the progress towards it in percent.
     */
    @Data
    public static class NextLevelDTO implements Serializable {

        private Integer level;
        private Double percent;
    }

    /**
     * Spending needed to reach one level.
     */
    @Data
    public static class LevelInfoList implements Serializable {

        private Long level_up;
    }
}
