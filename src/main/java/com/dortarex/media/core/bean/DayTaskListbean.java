package com.dortarex.media.core.bean;

import java.util.List;

import lombok.Data;

/**
 * The daily task list, and the gift tiers shown on the receive-gifts task.
 */
@Data
public class DayTaskListbean {

    private List<ListDTO> list;
    private DisplayDTO display;

    /**
     * A daily task: type (10 sign-in, 20 receive gifts, 25 watch the room), state (0 open, 1 reward
     * ready) and its reward tiers.
     */
    @Data
    public static class ListDTO {

        private Integer id;
        private Integer type;
        private Integer state;
        private Integer reward;
        private DailyTaskDTO dailyTask;
        private ReceiveDTO receive;
    }

    /**
     * Name, icon, target and reward of a task.
     */
    @Data
    public static class DailyTaskDTO {

        private String icon;
        private String name;
        private Integer target;
        private Integer reward;
    }

    /**
     * The gift tiers of the receive-gifts task.
     */
    @Data
    public static class DisplayDTO {

        private ReceiveDTO receive;
    }

    /**
     * Reward tiers.
     */
    @Data
    public static class ReceiveDTO {

        private List<ReceiveItemDTO> list;
    }

    /**
     * One reward tier: the target to reach, its label and the reward.
     */
    @Data
    public static class ReceiveItemDTO {

        private Integer target;
        private String showTarget;
        private Integer reward;
    }
}
