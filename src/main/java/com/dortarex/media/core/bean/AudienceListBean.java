package com.dortarex.media.core.bean;

import lombok.Data;

/**
 * A user in the room audience or invitation list, with level icons and badge animations.
 */
@Data
public class AudienceListBean {

    private Integer userId;
    private String nickname;
    private String avatar;

    /**
     * Image or animation URL; the last three characters give the file type.
     */
    private String avatarFrame;

    /**
     * 1 = male.
     */
    private Integer sex;

    /**
     * 0 = no VIP.
     */
    private Integer vipLevel;
    private Integer giftNum;

    /**
     * Mipmap name.
     */
    private String levelIcon;

    /**
     * Mipmap name.
     */
    private String anchorLevelIcon;
    private String badge1Svga;
    private String badge2Svga;
    private String badge3Svga;
}
