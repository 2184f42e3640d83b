package com.dortarex.media.core.bean;

import java.util.List;

import lombok.Data;

/**
 * Reply of the music library request.
 */
@Data
public class MusicListBean {

    private Integer code;
    private DataDTO data;

    /**
     * A page of music.
     */
    @Data
    public static class DataDTO {

        private List<ListDTO> list;

        /**
         * A piece of music.
         */
        @Data
        public static class ListDTO {

            private Integer id;
            private String title;
            private String author;
            private String albumnName;
            private String coverUrl;
            private String musicLink;

            /**
             * Size in bytes as text.
             */
            private String filesize;
        }
    }
}
