package com.dortarex.media.core.bean;

import lombok.Data;

/**
 * A row of the level table: a level (range) and its icon; type 1 = wealth level, else anchor level.
 */
@Data
public class LevelDescriptionBean {

    private int level;
    private int type;
    private String levelStr;
}
