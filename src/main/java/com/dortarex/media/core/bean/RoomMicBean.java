/*
 * Gson maps a JSON reply onto these nested classes: top-level msg, code and time, plus a data
 * object holding a list of per-user entries with profile and mic fields. Lombok's @Data generates
 * the getters, setters, equals, hashCode and toString.
 */
package com.dortarex.media.core.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import lombok.Data;

@Data
public class RoomMicBean {

    @SerializedName("msg")
    private String msg;
    @SerializedName("code")
    private Integer code;
    @SerializedName("time")
    private Integer time;
    @SerializedName("data")
    private DataDTO data;

    @Data
    public static class DataDTO {
        @SerializedName("list")
        private List<ListDTO> list;

        @Data
        public static class ListDTO {

            /**
             * Boxed Integer fields here stay null when their key is missing from the JSON, so
             * unboxing them without a null check can throw.
             */
            @SerializedName("user_id")
            private Integer userId;
            @SerializedName("nickname")
            private String nickname;
            @SerializedName("sex")
            private Integer sex;
            @SerializedName("avatar")
            private String avatar;
            @SerializedName("avatar_frame")
            private String avatarFrame;
            @SerializedName("is_master")
            private Integer isMaster;
            @SerializedName("is_no_mic")
            private Integer isNoMic;
            @SerializedName("mic_num")
            private Integer micNum;
            @SerializedName("in_gift_count_on_mic")
            private Integer inGiftCountOnMic;
            @SerializedName("price")
            private Integer price;
        }
    }
}
