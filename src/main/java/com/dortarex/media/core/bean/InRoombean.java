package com.dortarex.media.core.bean;

import lombok.Data;

/**
 * Whether a room can be entered: isLock is empty, or the hash of the room password.
 */
@Data
public class InRoombean {

    private String isLock;
}
