package com.dortarex.media.core.bean;

import lombok.Data;

/**
 * A family task with its progress and reward.
 */
@Data
public class FamilyTaskBean {

    private Integer reward;
    private Integer target;
    private Integer schedule;
    private FamilyTaskDTO familyTask;

    /**
     * Name and icon of a family task.
     */
    @Data
    public static class FamilyTaskDTO {

        private String icon;
        private String name;
    }
}
