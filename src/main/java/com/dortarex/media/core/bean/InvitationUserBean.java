package com.dortarex.media.core.bean;

import lombok.Data;

/**
 * Reply of the invitation list request: a page of room users.
 */
@Data
public class InvitationUserBean {

    private Integer code;
    private String msg;
    private Boolean hasmore;
    private ListBean<AudienceListBean> data;
}
