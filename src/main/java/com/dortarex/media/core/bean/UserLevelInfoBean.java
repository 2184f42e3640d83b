/*
 * Carries a level id and two long level values read by Gson; the boxed types leave absent JSON
 * keys as null.
 */
package com.dortarex.media.core.bean;

import com.google.gson.annotations.SerializedName;

import lombok.Data;

@Data
public class UserLevelInfoBean {
    @SerializedName("levelid")
    public Integer levelid;
    @SerializedName("levelUser")
    public Long levelUser;
    @SerializedName("levelAuthor")
    public Long levelAuthor;

    public boolean canEqual(Object o) {
        return o instanceof UserLevelInfoBean;
    }
}
