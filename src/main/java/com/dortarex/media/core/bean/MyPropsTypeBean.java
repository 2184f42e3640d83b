package com.dortarex.media.core.bean;

import lombok.Data;

/**
 * A props or shop category tab.
 */
@Data
public class MyPropsTypeBean {

    private Integer id;
    private String name;
}
