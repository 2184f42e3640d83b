package com.dortarex.media.core.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import lombok.Data;

/**
 * A row of the voice-room chat list; fieldType picks the row layout (0 tip, 1 entry, 2 and 3 chat,
 * 4 and 5 notice, 6 dice).
 */
@Data
public class ChatListLayoutBean implements MultiItemEntity {

    private int fieldType;
    private Integer userId;
    private String userName;
    private String avatar;
    private String avatarFrame;
    private Integer role;
    private String content;
    private String recipientNickname;

    /**
     * Mipmap name.
     */
    private String levelIconUrl;

    /**
     * Mipmap name.
     */
    private String anchor_level_icon;
    private String chatBubble;
    private Integer vip_level;
    private String jctx;
    private UserInfoDataBean userInfo;

    @Override
    public int getItemType() {
        return fieldType;
    }
}
