package com.dortarex.media.core.bean;

import java.util.List;

import lombok.Data;

/**
 * The party page: recommended rooms, rooms, banners and country filters.
 */
@Data
public class PartyListBean {

    private List<RoomListBean> recommend;
    private List<RoomListBean> list;
    private List<BannerDataBean> slide;
    private List<HotListBean.CountrycodelistDTO> countrycodelist;
}
