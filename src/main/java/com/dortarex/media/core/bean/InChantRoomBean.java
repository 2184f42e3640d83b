package com.dortarex.media.core.bean;

import lombok.Data;

/**
 * Reply of inChatRoom: the user's state in the text chat room.
 */
@Data
public class InChantRoomBean {
}
