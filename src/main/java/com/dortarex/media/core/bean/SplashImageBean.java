package com.dortarex.media.core.bean;

import lombok.Data;

/**
 * The splash picture from getStartPic.
 */
@Data
public class SplashImageBean {

    private String image;
}
