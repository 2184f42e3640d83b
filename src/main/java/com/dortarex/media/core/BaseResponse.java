package com.dortarex.media.core;

import com.google.gson.annotations.SerializedName;

import lombok.Data;

/**
 * The server's JSON envelope: code (200 = success), msg, the payload under "data" (read as
 * getResult()), hasmore for paged lists and count_coin where a call reports a coin total.
 */
@Data
public class BaseResponse<T> {

    @SerializedName("code")
    private int code;
    @SerializedName("msg")
    private String msg;
    @SerializedName("time")
    private long time;
    @SerializedName(value = "data", alternate = {"result"})
    private T result;
    @SerializedName("hasmore")
    private boolean hasmore;
    @SerializedName("count_coin")
    private int count_coin;
}
