package com.dortarex.media.core.bean;

import lombok.Data;

/**
 * A row of the family ranking.
 */
@Data
public class FamilyRankingBean {

    private Integer familyid;
    private String badge;
    private String profit;
    private FamilyDTO family;

    /**
     * The ranked family.
     */
    @Data
    public static class FamilyDTO {

        private String avatar;
        private String name;
        private String briefing;
        private String badge;
    }
}
