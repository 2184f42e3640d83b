package com.dortarex.media.core.bean;

import java.util.List;

import lombok.Data;

/**
 * A ranking page and the user's own row.
 */
@Data
public class RankingDataBean {

    private List<RankingListBean> list;
    private RankingListBean self;

    /**
     * A ranked user with rank and total; roomId is the user's room.
     */
    @Data
    public static class RankingListBean {

        private Integer rank;
        private Integer total;
        private Integer roomId;
        private UserDTO user;
    }

    /**
     * The ranked user.
     */
    @Data
    public static class UserDTO {

        private Integer id;
        private String nickname;
        private String avatar;
        private Integer sex;
        private Integer level;
        private Integer anchorLevel;
        private Integer vipLevel;
        private String badge1;
        private String badge2;
        private String badge3;
    }
}
