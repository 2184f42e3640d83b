package com.dortarex.media.core.bean;

import lombok.Data;

/**
 * An anchor row of the agency home data.
 */
@Data
public class HostDataBean {

    private Integer uid;
    private String username;
    private String avatar;
    private Integer level;
    private String valid_days;
    private String valid_hours;

    /**
     * Integer amount as text.
     */
    private String coins;
}
