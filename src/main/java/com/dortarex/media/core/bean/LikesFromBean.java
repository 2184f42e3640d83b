package com.dortarex.media.core.bean;

import lombok.Data;

/**
 * A user who liked the user's profile.
 */
@Data
public class LikesFromBean {

    private Integer fromUid;
    private String createTime;
    private FromDTO from;

    /**
     * The user who liked.
     */
    @Data
    public static class FromDTO {

        private String avatar;
        private String nickname;
        private Integer sex;
        private Integer level;
        private Integer anchorLevel;
    }
}
