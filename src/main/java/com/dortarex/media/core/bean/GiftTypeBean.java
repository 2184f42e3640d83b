package com.dortarex.media.core.bean;

import lombok.Data;

/**
 * A gift category tab.
 */
@Data
public class GiftTypeBean {

    private Integer id;
    private String name;
}
