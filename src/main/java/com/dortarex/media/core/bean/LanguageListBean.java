package com.dortarex.media.core.bean;

import lombok.Data;

/**
 * A room language.
 */
@Data
public class LanguageListBean {

    private String name;
}
