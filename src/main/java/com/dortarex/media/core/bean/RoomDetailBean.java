package com.dortarex.media.core.bean;

import lombok.Data;

/**
 * Reply of the room detail request.
 */
@Data
public class RoomDetailBean {

    /**
     * A room manager shown in the manager list.
     */
    @Data
    public static class RoomMasterInfoBean {

        private String nickname;
    }
}
