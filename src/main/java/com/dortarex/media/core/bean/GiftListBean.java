package com.dortarex.media.core.bean;

import java.io.File;

import lombok.Data;

/**
 * A gift: price, icon, animation link and type, and where its animation was downloaded.
 */
@Data
public class GiftListBean {

    private Integer id;
    private Integer type;
    private String giftname;
    private String gifticon;
    private Integer needcoin;
    private Integer mark;
    private String tag;
    private int tagId;

    /**
     * Animation type, 0 = none.
     */
    private int swftype;
    private String swflink;
    private String localPath;
    private File cacheDir;
}
