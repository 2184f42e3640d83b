package com.dortarex.media.core.bean;

import java.util.List;

import lombok.Data;

/**
 * Reply of the supporters list of a user.
 */
@Data
public class MySupportesBean {

    private Integer code;
    private String msg;
    private DataDTO data;

    /**
     * A page of supporters.
     */
    @Data
    public static class DataDTO {

        private List<ListDataDTO> list;
    }

    /**
     * A supporter and the amount given.
     */
    @Data
    public static class ListDataDTO {

        private Long total;
        private UserDTO user;
    }

    /**
     * The supporter.
     */
    @Data
    public static class UserDTO {

        private String avatar;
        private String nickname;
        private Integer sex;
        private Integer level;
        private Integer anchorLevel;
    }
}
