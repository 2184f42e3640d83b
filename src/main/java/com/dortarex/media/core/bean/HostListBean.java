package com.dortarex.media.core.bean;

import lombok.Data;

/**
 * An anchor of an agency list; type and typeText are the anchor's state.
 */
@Data
public class HostListBean {

    private Integer type;
    private String typeText;
    private UserDTO user;

    /**
     * The anchor.
     */
    @Data
    public static class UserDTO {

        private Integer id;
        private String avatar;
        private String nickname;
    }
}
