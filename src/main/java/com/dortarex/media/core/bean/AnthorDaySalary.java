package com.dortarex.media.core.bean;

import lombok.Data;

/**
 * One day of an anchor's salary: day label, valid day, hours and diamonds.
 */
@Data
public class AnthorDaySalary {

    private String day;
    private String validDay;
    private String hours;
    private Integer diamonds;
}
