package com.dortarex.media.core.bean;

import lombok.Data;

/**
 * A gift on the gift wall with how many were received.
 */
@Data
public class GiftWallBean {

    private String giftIcon;
    private String giftName;
    private Integer totalNum;
}
