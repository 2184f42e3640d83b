package com.dortarex.media.core.bean;

import java.util.List;

import lombok.Data;

/**
 * Reply of the recharge options request of the room recharge popup.
 */
@Data
public class RoomPayRuleBean {

    private Integer code;
    private String msg;
    private DataDTO data;

    /**
     * The recharge options.
     */
    @Data
    public static class DataDTO {

        private List<ListDTO> list;

        /**
         * A recharge option with its Google Play product.
         */
        @Data
        public static class ListDTO {

            private Integer id;
            private String name;
            private String money;
            private String productId;
            private Boolean isSelect = false;
        }
    }
}
