package com.dortarex.media.core.bean;

import java.util.List;

import lombok.Data;

/**
 * Reply of the payment methods request of the room recharge popup.
 */
@Data
public class RoomPayTypeBean {

    private Integer code;
    private String msg;
    private DataDTO data;

    /**
     * The payment methods.
     */
    @Data
    public static class DataDTO {

        private List<ListDTO> list;

        /**
         * A payment method.
         */
        @Data
        public static class ListDTO {

            private String name;
            private String icon;
            private Boolean isSelect = false;
        }
    }
}
