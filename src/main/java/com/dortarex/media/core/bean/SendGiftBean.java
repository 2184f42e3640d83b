package com.dortarex.media.core.bean;

import com.zhangyf.gift.bean.GiftIdentify;

import java.util.List;

import lombok.Data;

/**
 * A gift shown in the floating gift row: sender, gift, count and receivers.
 */
@Data
public class SendGiftBean implements GiftIdentify, Cloneable {

    private int theGiftId;
    private int theUserId;

    /**
     * Running total shown in the row.
     */
    private int theGiftCount;

    /**
     * Number of gifts in this send.
     */
    private int theSendGiftSize;

    /**
     * Milliseconds the row stays after the last send.
     */
    private long theGiftStay;
    private String userName;
    private String avatar;
    private String giftName;
    private String giftImg;
    private List<NewJoinRoomBean.AnchorsDTO> anchorsList;
    private List<OnlineUserListBean> userList;

    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }
}
