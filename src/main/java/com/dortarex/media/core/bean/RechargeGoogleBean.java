package com.dortarex.media.core.bean;

import lombok.Data;

/**
 * Reply of reporting a Google Play purchase from the room recharge popup.
 */
@Data
public class RechargeGoogleBean {

    private Integer code;
    private String msg;
}
