package com.dortarex.media.core.bean;

import lombok.Data;

/**
 * Reply of getRoomAdminList.
 */
@Data
public class RoomAdminListbean {
}
