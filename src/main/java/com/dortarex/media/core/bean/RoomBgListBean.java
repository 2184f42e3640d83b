package com.dortarex.media.core.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import lombok.Data;

/**
 * A room background, and IM message 28 that changes it; type 1 = background, 2 = settings entry.
 */
@Data
public class RoomBgListBean implements MultiItemEntity {

    private Integer id;
    private String background;
    private String ext;
    private int type;
    private boolean select;

    @Override
    public int getItemType() {
        return type;
    }
}
