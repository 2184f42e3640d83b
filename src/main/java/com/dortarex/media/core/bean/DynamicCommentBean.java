package com.dortarex.media.core.bean;

import lombok.Data;

/**
 * A comment on a moment.
 */
@Data
public class DynamicCommentBean {

    private Integer id;
    private String content;
    private String createTime;
    private Integer likes;

    /**
     * 1 = liked by the user.
     */
    private Integer isLike;
    private UserDTO user;

    /**
     * The author of a comment.
     */
    @Data
    public static class UserDTO {

        private String avatar;
        private String nickName;
    }
}
