package com.dortarex.media.core.bean;

import lombok.Data;

/**
 * Reply of creating a recharge order in the room recharge popup.
 */
@Data
public class RechargeChargeBean {

    private Integer code;
    private String msg;
    private ChargeBean data;
}
