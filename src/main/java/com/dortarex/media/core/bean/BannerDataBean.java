package com.dortarex.media.core.bean;

import lombok.Data;

/**
 * A home/party banner: image, title, link type (1 web page, 2 ranking, 3 recharge centre, 4 room)
 * with its path and room.
 */
@Data
public class BannerDataBean {

    private String image;
    private String title;
    private Integer linkType;
    private String path;
    private RoomListBean roomInfo;
}
