package com.dortarex.media.core.bean;

import lombok.Data;

/**
 * A special relation (title) entry with its icon.
 */
@Data
public class JctxDTOBean {

    private String icon;
    private String name;
}
