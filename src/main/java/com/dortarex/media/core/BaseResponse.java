package com.dortarex.media.core;

import com.google.gson.annotations.SerializedName;

/**
 * The server's JSON envelope: code (200 = success), msg, the payload under "data" (read as
 * getResult()), hasmore for paged lists and count_coin where a call reports a coin total.
 */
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

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public T getResult() {
        return result;
    }

    public void setResult(T result) {
        this.result = result;
    }

    public boolean isHasmore() {
        return hasmore;
    }

    public void setHasmore(boolean hasmore) {
        this.hasmore = hasmore;
    }

    public int getCount_coin() {
        return count_coin;
    }

    public void setCount_coin(int count_coin) {
        this.count_coin = count_coin;
    }
}
