/*
 * Holds a role and a token that Gson fills from the JSON keys role and rtc_token, with Lombok
 * supplying the accessors, toString and equality.
 */
package com.dortarex.media.core.bean;

import com.google.gson.annotations.SerializedName;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@NoArgsConstructor
@ToString
@EqualsAndHashCode
@Getter
@Setter
public class RtcTokenBean {


    @SerializedName("role")
    private String role;
    @SerializedName("rtc_token")
    private String rtcToken;

    public boolean canEqual(Object o) {
        return o instanceof RtcTokenBean;
    }
}
