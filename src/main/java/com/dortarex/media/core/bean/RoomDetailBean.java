package com.dortarex.media.core.bean;

import java.util.List;

import lombok.Data;

/**
 * Reply of the room detail request.
 */
@Data
public class RoomDetailBean {

    private String cover;
    private String roomName;
    private String roomId;
    private String tag;
    private String masterName;
    private List<RoomMasterInfoBean> managerList;
    private List<GiftWallBean> giftWall;

    /**
     * A room manager shown in the manager list.
     */
    @Data
    public static class RoomMasterInfoBean {

        private String nickname;
    }
}
