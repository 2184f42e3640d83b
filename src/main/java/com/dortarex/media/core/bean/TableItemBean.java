package com.dortarex.media.core.bean;

import lombok.Data;

/**
 * A title and value row of a table.
 */
@Data
public class TableItemBean {

    private String title;
    private String value;
}
