/*
 * One report record read by Gson, with JSON keys bound to fields through @SerializedName, and
 * Serializable so instances can pass through Java serialization.
 */
package com.dortarex.media.core.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import lombok.Data;

@Data
public class UserReportBean implements Serializable {

    @SerializedName("id")
    private Integer id;

    @SerializedName("uid")
    private Integer uid;

    @SerializedName("touid")
    private Integer touid;

    @SerializedName("content")
    private String content;

    @SerializedName("status")
    private Integer status;

    /**
     * Fields are boxed Integers, so a key absent from the JSON leaves the field null rather than
     * zero.
     */
    @SerializedName("addtime")
    private Integer addtime;

    @SerializedName("uptime")
    private Integer uptime;

    @SerializedName("img")
    private String img;

    @SerializedName("re_content")
    private String reContent;
}
