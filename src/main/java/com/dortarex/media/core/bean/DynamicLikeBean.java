package com.dortarex.media.core.bean;

import lombok.Data;

/**
 * Like or unlike of a moment, passed between the moment screens; type is the list it came from.
 */
@Data
public class DynamicLikeBean {

    private Integer id;
    private Integer type;
}
