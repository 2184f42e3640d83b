package com.dortarex.media.core.bean;

import java.util.List;

import lombok.Data;

/**
 * Reply of the room gift records request.
 */
@Data
public class GiftsRecordsbean {

    private Integer code;
    private String msg;
    private DataDTO data;

    /**
     * A page of gift records.
     */
    @Data
    public static class DataDTO {

        private List<ListDTO> list;

        /**
         * A gift record: sender, receiver, gift and number.
         */
        @Data
        public static class ListDTO {

            private UserDTO fromUser;
            private UserDTO toUser;
            private String giftIcon;
            private Integer num;
        }
    }

    /**
     * Sender or receiver of a gift record.
     */
    @Data
    public static class UserDTO {

        private String avatar;
        private String nickname;
    }
}
