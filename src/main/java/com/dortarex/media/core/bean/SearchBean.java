package com.dortarex.media.core.bean;

import java.util.List;

import lombok.Data;

/**
 * Reply of the user search: the matching users, and the matching family if there is one.
 */
@Data
public class SearchBean {

    private List<UserInfoDataBean> user;
    private FamilyDTO family;

    /**
     * The family found by the search.
     */
    @Data
    public static class FamilyDTO {

        private Integer id;
        private String avatar;
        private String avatar_frame;
        private String name;
        private String badge;
        private String briefing;
    }
}
