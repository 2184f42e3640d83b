package com.dortarex.media.core.bean;

import lombok.Data;

/**
 * Price of a pinned message in the text chat room, in coins.
 */
@Data
public class ChatRoomTopBean {

    private Integer coin;
}
