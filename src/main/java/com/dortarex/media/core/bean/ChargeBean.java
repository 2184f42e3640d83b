package com.dortarex.media.core.bean;

import lombok.Data;

/**
 * A created recharge order; tradeNo is handed to the billing flow.
 */
@Data
public class ChargeBean {

    private String tradeNo;
}
