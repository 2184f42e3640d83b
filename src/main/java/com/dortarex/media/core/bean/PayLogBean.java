/*
 * Lombok's @Data generates the accessors for the coins, amount paid and time of one recharge.
 */
package com.dortarex.media.core.bean;

import lombok.Data;

/**
 * A recharge record.
 */
@Data
public class PayLogBean {

    private Integer coin;
    private String money;
    private String createTime;
}
