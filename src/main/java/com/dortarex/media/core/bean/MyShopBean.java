package com.dortarex.media.core.bean;

import lombok.Data;

/**
 * A prop of the shop or of the user's backpack.
 */
@Data
public class MyShopBean {

    private Integer id;
    private String name;
    private String title;
    private String icon;
    private String url;

    /**
     * "svga", "mp4" or an image type.
     */
    private String fileType;

    /**
     * 1 avatar frame, 2 and 3 other prop kinds.
     */
    private Integer cateType;
    private Integer payType;
    private Integer price;

    /**
     * Days; 0 = permanent.
     */
    private Integer term;
    private String expire;

    /**
     * 1 = in use.
     */
    private Integer status;
    private Boolean isSelect = false;
}
