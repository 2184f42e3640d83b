package com.dortarex.media.core.bean;

import lombok.Data;

/**
 * A user online in the text chat room; select marks the gift receivers.
 */
@Data
public class OnlineUserListBean {

    private Integer userId;
    private String nickName;
    private String avatar;
    private Integer level;
    private Integer anchorLevel;
    private boolean select;
}
