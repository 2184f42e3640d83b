package com.dortarex.media.core.bean;

import lombok.Data;

/**
 * Reply of the add-video request (MovieListPopup): status code, message and the video that was
 * added.
 */
@Data
public class AddVideoBean {

    private Integer code;
    private String msg;
    private VideoListBean data;
}
