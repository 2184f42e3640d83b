package com.dortarex.media.core.bean;

import java.util.List;

import lombok.Data;

/**
 * Anchor home data: the salary levels table.
 */
@Data
public class AnthorHome {

    private List<SalarySettingDTO> salarySetting;

    /**
     * One salary level: diamonds needed, hours, days and the salary paid without spending.
     */
    @Data
    public static class SalarySettingDTO {

        private Integer level;

        /**
         * Integer amount as text.
         */
        private String diamonds;
        private Integer hours;
        private Integer days;
        private Integer nospent_diamond_salary;
    }
}
