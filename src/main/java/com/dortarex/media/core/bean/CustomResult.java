/*
 * Gson fills these fields from a JSON object with capitalized keys such as Code, Msg and
 * UpdateStatus, while the Java fields keep lower camel case and @Data adds accessors.
 */
package com.dortarex.media.core.bean;

import com.google.gson.annotations.SerializedName;

import lombok.Data;

@Data
public class CustomResult {

    /**
     * As boxed Integers, these fields stay null when their key is absent, rather than reading as
     * zero.
     */
    @SerializedName("Code")
    private Integer code;
    @SerializedName("Msg")
    private String msg;
    @SerializedName("UpdateStatus")
    private Integer updateStatus;
    @SerializedName("VersionCode")
    private Integer versionCode;
    @SerializedName("VersionName")
    private String versionName;
    @SerializedName("ModifyContent")
    private String modifyContent;
    @SerializedName("DownloadUrl")
    private String downloadUrl;
    @SerializedName("ApkSize")
    private Integer apkSize;
    @SerializedName("ApkMd5")
    private String apkMd5;
}
