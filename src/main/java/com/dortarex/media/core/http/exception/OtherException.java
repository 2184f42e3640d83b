/*
 * Checked exception carrying a text description and two separate integer codes, set through the
 * constructor and changeable afterwards through setters; it passes no message to Exception, so
 * getMessage() returns null.
 */
package com.dortarex.media.core.http.exception;

public class OtherException extends Exception {

    private String desc;
    private int error_code;
    private int err_code;

    public OtherException(String desc,int error_code,int err_code){
        this.desc = desc;
        this.error_code = error_code;
        this.err_code = err_code;
    }

    public String getDesc() {
        return desc;
    }

    public int getErr_code() {
        return err_code;
    }

    public int getError_code() {
        return error_code;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setErr_code(int err_code) {
        this.err_code = err_code;
    }

    public void setError_code(int error_code) {
        this.error_code = error_code;
    }
}
