package com.dortarex.media.core.bean;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * A moment (dynamic) with its images, likes and comment count.
 */
@Data
public class DynamicListBean implements Serializable {

    private Integer id;
    private String content;
    private List<String> images;
    private String createTime;
    private Integer likes;
    private Integer comments;

    /**
     * 1 = liked by the user.
     */
    private Integer isLike;
    private UserDTO user;

    /**
     * The author of a moment.
     */
    @Data
    public static class UserDTO implements Serializable {

        private Integer id;
        private String avatar;
        private String nickName;
    }
}
