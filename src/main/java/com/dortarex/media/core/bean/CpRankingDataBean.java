package com.dortarex.media.core.bean;

import java.util.List;

import lombok.Data;

/**
 * The CP ranking: pairs of users with their total.
 */
@Data
public class CpRankingDataBean {

    private List<ListDTO> list;

    /**
     * One CP pair.
     */
    @Data
    public static class ListDTO {

        private Integer uid;
        private Integer toUserId;
        private Long total;
        private UserDTO user;
        private UserDTO toUser;
    }

    /**
     * One user of a pair.
     */
    @Data
    public static class UserDTO {

        private String avatar;
        private String nickname;
    }
}
