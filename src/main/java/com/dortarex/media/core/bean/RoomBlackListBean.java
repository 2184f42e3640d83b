package com.dortarex.media.core.bean;

import java.util.List;

import lombok.Data;

/**
 * Reply of the room black list request.
 */
@Data
public class RoomBlackListBean {

    private Integer code;
    private String msg;
    private DataDTO data;

    /**
     * A page of black-listed users.
     */
    @Data
    public static class DataDTO {

        private List<ListDTO> list;

        /**
         * A black-listed user.
         */
        @Data
        public static class ListDTO {

            private Integer userId;
            private String nickname;
            private String avatar;
        }
    }
}
