package com.dortarex.media.core.bean;

import lombok.Data;

/**
 * Agent details returned by getAgadminInfo for the withdrawal screen.
 */
@Data
public class AgadminBean {

    /**
     * The agent's user id, nickname and avatar, shown on the withdrawal screen once the typed id is
     * found.
     */
    private Integer uid;
    private String nickname;
    private String avatar;
}
