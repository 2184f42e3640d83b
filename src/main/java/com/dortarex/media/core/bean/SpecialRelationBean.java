package com.dortarex.media.core.bean;

import lombok.Data;

/**
 * Reply of setSpecialRelation.
 */
@Data
public class SpecialRelationBean {
}
