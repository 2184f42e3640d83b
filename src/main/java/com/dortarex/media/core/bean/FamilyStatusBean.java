package com.dortarex.media.core.bean;

import lombok.Data;

/**
 * The user's family status (10 = in a family, -1 = none) and family id.
 */
@Data
public class FamilyStatusBean {

    private Integer status;
    private Integer familyid;
}
