/*
 * Gson maps a JSON object with the keys rate, ticket, min and quick_list onto these fields, and
 * Lombok's @Data generates their accessors, equals, hashCode and toString.
 */
package com.dortarex.media.core.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import lombok.Data;

@Data
public class CurrencyRateBean {

    @SerializedName("rate")
    private String rate;
    @SerializedName("ticket")
    private String ticket;
    @SerializedName("min")
    private String min;
    /**
     * Each element of quick_list is read into the nested QuickExchangeDTO.
     */
    @SerializedName("quick_list")
    private List<QuickExchangeDTO> quickList;

    @Data
    public static class QuickExchangeDTO {

        @SerializedName("ticket")
        private String ticket;
        @SerializedName("coin")
        private String coin;
    }
}
