package com.dortarex.media.core.bean;

import lombok.Data;

/**
 * The agency (guild) the user belongs to, shown on MyGuildActivity.
 */
@Data
public class AgencyInfoBean {

    private Integer agencyId;
    private String name;
    private String level;
    private String nickname;
    private Integer ownUid;

    /**
     * Join time in epoch seconds.
     */
    private Integer joinTime;
}
