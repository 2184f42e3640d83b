package com.dortarex.media.core.bean;

import lombok.Data;

/**
 * IM message 17: a chat message in the voice room, with the sender's profile.
 */
@Data
public class LiveRoomChatBean {

    private UserInfoDataBean userInfo;
    private Integer role;
    private String recipientNickname;
    private String content;
}
