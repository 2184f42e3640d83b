package com.dortarex.media.core.bean;

import lombok.Data;

/**
 * A user of the hot users list.
 */
@Data
public class UserProfile {

    private String nickname;
    private String avatar;
    private String countryCode;
    private Integer age;

    /**
     * 1 = male.
     */
    private Integer sex;
    private Integer level;
    private Integer anchorLevel;
}
