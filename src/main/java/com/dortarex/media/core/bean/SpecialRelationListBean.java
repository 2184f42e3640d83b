package com.dortarex.media.core.bean;

import lombok.Data;

/**
 * A special relation of the list.
 */
@Data
public class SpecialRelationListBean {

    /**
     * The relation's name and icon, shown in the special-relations list.
     */
    private String name;
    private String icon;
}
