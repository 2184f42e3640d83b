/*
 * Carries an int code and an optional generic payload. The one-argument constructor leaves data
 * null, and both fields stay mutable through the setters.
 */
package com.dortarex.media.utils;

public class EventMessage<T> {
    public int code;
    public T data;

    public EventMessage(int code) {
        this.code = code;
    }


    public EventMessage(int code, T data) {
        this.code = code;
        this.data = data;
    }

    public int getCode() {
        return code;
    }

    public T getData() {
        return data;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(T data) {
        this.data = data;
    }

    @Override
    public String toString() {
        return "EventMessage{" +
                "code=" + code +
                ", data=" + data +
                '}';
    }


}
