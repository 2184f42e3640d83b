package com.dortarex.media.core.bean;

import java.util.List;

import lombok.Data;

/**
 * Reply of the seat layout list: the layouts, with the current one selected.
 */
@Data
public class MicModeBean {

    private Integer code;
    private String msg;
    private List<DataDTO> data;

    /**
     * A seat layout: cover and number of seats; isSelect 1 = current.
     */
    @Data
    public static class DataDTO {

        private String cover;
        private Integer micNum;
        private Integer isSelect;
    }
}
