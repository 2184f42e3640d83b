package com.dortarex.media.core.bean;

import lombok.Data;

/**
 * IM command 19: an emoji or dice animation shown on the seat micNum.
 */
@Data
public class CmdGifRmoteBean {

    private String gifId;
    private Integer micNum;
    private boolean dice;
}
