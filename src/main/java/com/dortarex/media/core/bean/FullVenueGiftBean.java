package com.dortarex.media.core.bean;

import lombok.Data;

/**
 * A gift broadcast to the whole server, shown as a floating banner; sent over IM.
 */
@Data
public class FullVenueGiftBean {

    private Integer sendUserId;
    private String sendName;
    private String sendAvatar;
    private String sendContent;
    private String receiveId;
    private String receiveName;
    private String receiveAvatar;
    private String giftName;
    private String giftIcon;
    private String giftNum;
    private String giftCoin;
    private Integer type;
}
