package com.dortarex.media.core.bean;

import java.util.List;

import lombok.Data;

/**
 * The home hot list: rooms, banners, country filters and the top three of the rankings.
 */
@Data
public class HotListBean {

    private List<RoomListBean> list;
    private List<BannerDataBean> slide2;
    private List<CountrycodelistDTO> countrycodelist;
    private RankDTO rank;

    /**
     * A country filter; code "0" stands for Recommend.
     */
    @Data
    public static class CountrycodelistDTO {

        private String code;
        private String country;
        private boolean select;
    }

    /**
     * Top entries of the charm, family and CP rankings.
     */
    @Data
    public static class RankDTO {

        private List<RankingDataBean.RankingListBean> in;
        private List<FamilyRankingBean> family;
        private List<CpRankingDataBean.ListDTO> cp;
    }
}
