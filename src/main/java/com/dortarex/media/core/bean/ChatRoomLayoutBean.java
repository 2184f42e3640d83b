package com.dortarex.media.core.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.Date;
import java.util.List;

import lombok.Data;

/**
 * A row of the text chat room (LeChatRoomActivity); fieldType picks the row layout. Sent over IM as
 * JSON.
 */
@Data
public class ChatRoomLayoutBean implements MultiItemEntity {

    private int fieldType;
    private int user_id;
    private String nickname;
    private Integer level;
    private Integer anchor_level;
    private String avatar;
    private String content;

    /**
     * Raw resource name of an emoji animation.
     */
    private String emoji;

    /**
     * Name of the user addressed with @.
     */
    private String taName;

    /**
     * Pinned (paid top) message.
     */
    private Boolean top;
    private Date date;
    private GiftListBean giftModel;
    private Integer giftNum;
    private String toUserName;
    private List<OnlineUserListBean> userList;

    @Override
    public int getItemType() {
        return fieldType;
    }
}
