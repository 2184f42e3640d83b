package com.dortarex.media.core.bean;

import lombok.AllArgsConstructor;
import lombok.Data;

/**
 * IM message 49 and event 1054: the room's new name and notice.
 */
@Data
@AllArgsConstructor
public class RoomDataBean {

    private String name;
    private String notice;
}
