package com.dortarex.media.core.bean;

import lombok.Data;

/**
 * An emoji or dice animation in the emoji panel.
 */
@Data
public class GifRmoteBean {

    /**
     * Raw resource name.
     */
    private String gifId;
    private Integer isVip;
    private boolean dice;
}
