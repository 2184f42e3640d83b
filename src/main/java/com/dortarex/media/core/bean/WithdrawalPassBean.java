package com.dortarex.media.core.bean;

import com.google.gson.annotations.SerializedName;

import lombok.Data;

@Data
public class WithdrawalPassBean {
    /**
     * Boxed, so this stays null when the JSON lacks is_set, rather than 0.
     */
    @SerializedName("is_set")
    private Integer isSet;

    // Declared explicitly so it stays public; Lombok skips generating its own.
    public boolean canEqual(Object o) {
        return o instanceof WithdrawalPassBean;
    }
}
