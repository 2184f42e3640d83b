package com.dortarex.media.core.bean;

import lombok.Data;

/**
 * An uploaded image: src is its URL.
 */
@Data
public class AvatarBean {

    private String src;
}
