package com.dortarex.media.core.bean;

import lombok.Data;

/**
 * A fan (member) of a room; isAdmin 0 = plain member.
 */
@Data
public class RoomFansBean {

    private Integer uid;
    private Integer age;
    private Integer isAdmin;
    private UserDTO user;

    /**
     * The fan.
     */
    @Data
    public static class UserDTO {

        private String avatar;
        private String nickname;
        private Integer sex;
        private Integer vipLevel;
    }
}
