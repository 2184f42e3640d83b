package com.dortarex.media.core.bean;

import lombok.Data;

/**
 * IM message 57: a dice result in the voice room.
 */
@Data
public class LiveRoomDiceBean {

    private UserInfoDataBean userInfo;
    private String content;
}
