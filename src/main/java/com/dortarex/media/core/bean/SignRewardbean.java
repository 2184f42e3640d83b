package com.dortarex.media.core.bean;

import java.util.List;

import lombok.Data;

/**
 * Reply of the sign-in: the rewards received.
 */
@Data
public class SignRewardbean {

    private Integer code;
    private String msg;
    private DataDTO data;

    /**
     * The rewards.
     */
    @Data
    public static class DataDTO {

        private List<ListDTO> list;

        /**
         * A reward with its icon and text.
         */
        @Data
        public static class ListDTO {

            private String icon;
            private String text;
        }
    }
}
