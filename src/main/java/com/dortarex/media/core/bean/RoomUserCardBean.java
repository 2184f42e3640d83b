package com.dortarex.media.core.bean;

import lombok.Data;

/**
 * A user card in a room.
 */
@Data
public class RoomUserCardBean {
}
