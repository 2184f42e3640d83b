/*
 * Gson fills these fields from JSON, and Lombok generates the getters, setters, equals, hashCode
 * and toString.
 */
package com.dortarex.media.core.bean;

import com.google.gson.annotations.SerializedName;

import lombok.Data;

@Data
public class StsBean {
    /**
     * Gson matches these capitalized keys exactly, so the JSON names differ in case from the field
     * names.
     */
    @SerializedName("AccessKeyId")
    private String accessKeyId;
    @SerializedName("SecretAccessKey")
    private String secretAccessKey;
    @SerializedName("SessionToken")
    private String sessionToken;
    @SerializedName("Expiration")
    private String expiration;
    @SerializedName("endpoint")
    private String endpoint;
    @SerializedName("bucket")
    private String bucket;
    @SerializedName("filepath")
    private String filepath;
    @SerializedName("cdn")
    private String cdn;

    /**
     * Lombok's equals calls this on the other object, so only StsBean instances can compare equal.
     */
    public boolean canEqual(Object o) {
        return o instanceof StsBean;
    }
}
