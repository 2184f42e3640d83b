package com.dortarex.media.core.bean;

import lombok.Data;

/**
 * An entry of the room "more" menu: name and icon resource.
 */
@Data
public class FunctionMenuBean {

    private String name;
    private int imageId;
}
