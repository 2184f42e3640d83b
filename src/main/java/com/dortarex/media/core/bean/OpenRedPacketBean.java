package com.dortarex.media.core.bean;

import lombok.Data;

/**
 * Reply of opening a red packet.
 */
@Data
public class OpenRedPacketBean {

    private Integer code;
    private String msg;
    private DataDTO data;

    /**
     * The coins received; 0 = none left.
     */
    @Data
    public static class DataDTO {

        private Integer amount;
    }
}
