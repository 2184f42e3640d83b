package com.dortarex.media.core.bean;

import java.util.List;

import lombok.Data;

/**
 * IM command 18: a gift was sent in the voice room, with the sender, the receivers and the new seat
 * totals.
 */
@Data
public class CmdGiftNoticeBean {

    private UserInfoDataBean userInfo;
    private GiftListBean giftModel;
    private Integer giftNum;
    private Integer fromUserId;
    private String fromUserName;
    private String avatar;
    private String fromAvatar;
    private String toUserName;
    private List<NewJoinRoomBean.AnchorsDTO> anchorsList;
    private String levelIconUrl;
    private String anchorLevelIcon;
    private Integer vipLevel;
    private Integer totalIncomes;
    private List<StartPkBean.MicAmountList> micAmountList;
}
