package com.dortarex.media.core.bean;

import java.util.List;

import lombok.Data;

/**
 * The sign-in task: whether to show it, days signed and the seven days' bonuses.
 */
@Data
public class SignTaskbean {

    /**
     * 1 = show the sign-in popup.
     */
    private Integer isShow;
    private Integer bonusDay;
    private List<BonusListDTO> bonusList;

    /**
     * A day's bonus; isSign 1 = signed.
     */
    @Data
    public static class BonusListDTO {

        private String icon;
        private Integer isSign;
    }
}
