package com.dortarex.media.core.bean;

import lombok.Data;

/**
 * A room tag (theme); also used for the PK durations in minutes.
 */
@Data
public class RoomTagListBean {

    private Integer id;
    private String name;
    private boolean select;
}
