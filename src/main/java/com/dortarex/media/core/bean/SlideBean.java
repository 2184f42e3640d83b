package com.dortarex.media.core.bean;

import lombok.Data;

/**
 * A photo of the user's profile slide show.
 */
@Data
public class SlideBean {

    /**
     * The photo's id, as api/slide/delSlide takes it.
     */
    private Integer id;
    private String image;
}
