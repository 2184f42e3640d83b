package com.dortarex.media.core.bean;

import lombok.Data;

/**
 * One row of the agency salary table: level, diamonds, diamond rate (percent) and days.
 */
@Data
public class AgencySalaryBean {

    private Integer level;
    private Integer diamonds;
    private String diamondsRate;
    private Integer days;
}
