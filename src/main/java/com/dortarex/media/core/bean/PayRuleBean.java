package com.dortarex.media.core.bean;

import lombok.Data;

/**
 * A recharge option of the wallet: price, coins and its Google Play product.
 */
@Data
public class PayRuleBean {

    private Integer id;
    private String name;
    private String money;
    private String productId;
    private Boolean isSelect = false;
}
