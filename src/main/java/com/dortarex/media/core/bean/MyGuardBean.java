package com.dortarex.media.core.bean;

import lombok.Data;

/**
 * A user of the weekly guard ranking, with the special relation to the ranked user.
 */
@Data
public class MyGuardBean {

    private String user_name;
    private String avatar;
    private String avatar_frame;

    /**
     * 1 = male, 2 = female.
     */
    private Integer sex;
    private String ticket;
    private String special_relation;
}
