package com.dortarex.media.core.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

import lombok.Data;

/**
 * A room of the room lists; fieldType 0 = room row, 1 = banner row (banner).
 */
@Data
public class RoomListBean implements MultiItemEntity {

    private int fieldType;
    private Integer roomId;
    private String chatroomId;
    private String roomName;
    private String cover;
    private String notice;
    private Integer customId;
    private String nickname;
    private Integer level;
    private Integer anchorLevel;
    private Integer roomLevel;
    private Integer userCount;

    /**
     * Empty, or the hash of the room password.
     */
    private String isLock;
    private String languageTag;
    private String countryIso;
    private List<BannerDataBean> banner;

    @Override
    public int getItemType() {
        return fieldType;
    }
}
