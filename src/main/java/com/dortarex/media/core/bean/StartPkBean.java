package com.dortarex.media.core.bean;

import java.util.List;

import lombok.Data;

/**
 * Reply of sending a gift in the voice room: the PK state and the seats' gift totals.
 */
@Data
public class StartPkBean {

    private PkDTO pk;
    private List<MicAmountList> micAmountList;

    /**
     * A PK in the room: the two sides, who started it, its status (1 = running) and seconds left.
     */
    @Data
    public static class PkDTO {

        private TeamDTO red;
        private TeamDTO blue;
        private Integer owner;
        private Integer pkStatus;
        private Integer timeLeft;
    }

    /**
     * One side of a PK.
     */
    @Data
    public static class TeamDTO {

        private Integer giftNum;
        private Integer giftRate;
    }

    /**
     * The gift totals on one seat.
     */
    @Data
    public static class MicAmountList {

        private Integer micNum;
        private Integer inGiftCountOnMic;
        private Integer pkGiftCountOnMic;
    }
}
