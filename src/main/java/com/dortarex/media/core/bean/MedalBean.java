package com.dortarex.media.core.bean;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * The medal list of one type.
 */
@Data
public class MedalBean {

    private List<MedalInfoDTO> medalList;

    /**
     * A medal; status 1 = owned.
     */
    @Data
    public static class MedalInfoDTO implements Serializable {

        private String name;
        private String icon;

        /**
         * Animation file; the last three characters give its type.
         */
        private String file;
        private Integer status;
        private String createTime;
    }

    /**
     * A medal the user owns; status 1 = worn.
     */
    @Data
    public static class MedalUserMedalDTO {

        private Integer id;
        private Integer status;
        private String recTime;
        private MedalDTO medal;
    }

    /**
     * The medal itself.
     */
    @Data
    public static class MedalDTO {

        private String name;
        private String icon;
        private String file;
    }
}
