/* Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2): the in-process IM described in V2TIMManager. */
package com.tencent.imsdk.v2;

/**
 * A user's profile. As an argument of setSelfInfo only the fields that were set are changed.
 */
public class V2TIMUserFullInfo {
    String userID;
    private String nickName;
    private String faceUrl;
    private boolean nickNameSet;
    private boolean faceUrlSet;

    public void setNickname(String nickname) {
        this.nickName = nickname;
        this.nickNameSet = true;
    }

    public String getNickName() {
        return nickName;
    }

    public void setFaceUrl(String faceUrl) {
        this.faceUrl = faceUrl;
        this.faceUrlSet = true;
    }

    public String getFaceUrl() {
        return faceUrl;
    }

    /** Copies the fields that were set on changes into this profile. */
    void merge(V2TIMUserFullInfo changes) {
        if (changes.nickNameSet) {
            nickName = changes.nickName;
        }
        if (changes.faceUrlSet) {
            faceUrl = changes.faceUrl;
        }
    }

    V2TIMUserFullInfo copy() {
        V2TIMUserFullInfo info = new V2TIMUserFullInfo();
        info.userID = userID;
        info.nickName = nickName;
        info.faceUrl = faceUrl;
        return info;
    }
}
