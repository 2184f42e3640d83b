package com.dortarex.media.core.bean;

import lombok.Data;

/**
 * IM message at the end of a PK: which side won.
 */
@Data
public class PkEndBean {

    private Integer win;
}
