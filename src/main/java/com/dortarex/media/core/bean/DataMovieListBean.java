/*
 * Gson maps a response envelope of msg, code, time and hasmore onto these fields, and reads the
 * list of items from the nested data object.
 */
package com.dortarex.media.core.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import lombok.Data;

@Data
public class DataMovieListBean {

    @SerializedName("msg")
    private String msg;
    @SerializedName("code")
    private Integer code;
    @SerializedName("time")
    private Integer time;
    @SerializedName("data")
    private DataDTO data;
    /**
     * As a primitive boolean, this reads as false when the hasmore key is absent.
     */
    @SerializedName("hasmore")
    private boolean hasmore;

    @Data
    public static class DataDTO {
        @SerializedName("list")
        private List<VideoListBean> list;
    }


}
