package com.dortarex.media.core.bean;

import java.util.List;

import lombok.Data;

/**
 * Reply of getOnlineAndGift for the room top bar.
 */
@Data
public class OnlineAndGiftBean {

    private String userCount;
    private Integer income;
    private List<GiftTopDTO> giftTop;

    /**
     * A top gifter of the room.
     */
    @Data
    public static class GiftTopDTO {

        private Integer userId;
        private String avatar;
        private Integer totalCoin;
    }
}
