package com.dortarex.media.core.bean;

import lombok.Data;

/**
 * Reply of a Google Play purchase: the user's new coin balance.
 */
@Data
public class GoogleCoinBean {

    private Integer coin;
}
