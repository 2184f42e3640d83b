package com.dortarex.media.core.bean;

import lombok.Data;

/**
 * A user of the meet list.
 */
@Data
public class UserMeetListBean {

    private Integer userId;
    private String nickname;
    private String avatar;
    private String country;
    private Integer age;

    /**
     * 1 = male.
     */
    private Integer sex;

    /**
     * 0 = not in a room.
     */
    private Integer onlineRoomid;
}
