/*
 * One video list entry mapped by Gson, with snake_case keys such as "video_id" bound to camelCase
 * fields.
 */
package com.dortarex.media.core.bean;

import com.google.gson.annotations.SerializedName;

import lombok.Data;

@Data
public class VideoListBean {

    @SerializedName("id")
    private Integer id;

    @SerializedName("title")
    private String title;

    @SerializedName("thumbnail")
    private String thumbnail;

    @SerializedName("video_id")
    private String videoId;

    /**
     * Boxed Long, so a missing key leaves null instead of zero.
     */
    @SerializedName("start_time")
    private Long startTime;

    @SerializedName("duration")
    private Long duration;
}
