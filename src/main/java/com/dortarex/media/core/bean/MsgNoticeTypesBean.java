package com.dortarex.media.core.bean;

import lombok.Data;

/**
 * IM message 26: a room notice of the given type about a user.
 */
@Data
public class MsgNoticeTypesBean {

    private Integer type;
    private Integer userId;
}
