package com.dortarex.media.core.bean;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * Reply of the room details request in the room manager popup.
 */
@Data
public class RoomDetatisInfoBean {

    private Integer code;
    private String msg;
    private DataDTO data;

    /**
     * A room's details: name, notice, cover, language, country, fans, admins and level.
     */
    @Data
    public static class DataDTO implements Serializable {

        private Integer id;
        private Integer customId;
        private String name;
        private String notice;
        private String cover;
        private String language;
        private String countryIso;
        private String countryName;
        private Integer fansCount;

        /**
         * 1 = the user joined the room's fans.
         */
        private Integer isJoin;
        private Integer ownerUid;
        private Integer adminCnt;
        private Integer maxAdmin;
        private List<AdminListDTO> adminList;
        private MasterInfoDTO masterInfo;
        private RoomLevelDTO roomLevel;

        /**
         * A room admin.
         */
        @Data
        public static class AdminListDTO implements Serializable {

            private Integer userId;
            private String nickname;
            private String avatar;
            private Integer age;

            /**
             * 1 = male.
             */
            private Integer sex;
            private Integer vipLevel;
        }
    }

    /**
     * The room owner.
     */
    @Data
    public static class MasterInfoDTO implements Serializable {

        private Integer id;
        private String nickname;
        private String avatar;
        private Integer age;
        private Integer sex;
        private Integer vipLevel;
    }

    /**
     * The room level with the experience towards the next one.
     */
    @Data
    public static class RoomLevelDTO implements Serializable {

        private LevelDTO currentLevel;
        private LevelDTO nextLevel;
        private Integer currentExp;

        /**
         * Progress in percent.
         */
        private Integer rate;
    }

    /**
     * A room level and the experience it needs.
     */
    @Data
    public static class LevelDTO implements Serializable {

        private Integer level;
        private Integer expK;
    }
}
