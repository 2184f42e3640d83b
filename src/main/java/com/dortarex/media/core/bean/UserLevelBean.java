/*
 * Groups a consumption level and a ticket level; Gson maps the two JSON keys, and Lombok generates
 * the accessors and equality.
 */
package com.dortarex.media.core.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import lombok.Data;

@Data
public class UserLevelBean implements Serializable {
    @SerializedName("consumption")
    public ConsumptionBean consumption;
    @SerializedName("ticket")
    public AuthorLevelBean ticket;

    public boolean canEqual(Object o) {
        return o instanceof UserLevelBean;
    }
}
