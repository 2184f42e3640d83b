package com.dortarex.media.core.bean;

import lombok.Data;

/**
 * A payment method of the wallet.
 */
@Data
public class PayTypeBean {

    private String name;
    private String icon;
    private Boolean isSelect = false;
}
