package com.dortarex.media.core.bean;

import lombok.Data;

/**
 * A row of a room's contribution or charm ranking.
 */
@Data
public class ContributionBean {

    private Integer id;
    private String avatar;
    private String nickname;

    /**
     * 1 = male, 2 = female.
     */
    private Integer sex;
    private Integer level;
    private Integer anchorLevel;

    /**
     * Decimal number as text.
     */
    private String totalAmount;
}
