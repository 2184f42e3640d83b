/* Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2): the in-process IM described in V2TIMManager. */
package com.tencent.imsdk.v2;

/** A request to add userID as a friend; addType is V2TIMFriendInfo.V2TIM_FRIEND_TYPE_SINGLE or _BOTH. */
public class V2TIMFriendAddApplication {
    final String userID;
    int addType = V2TIMFriendInfo.V2TIM_FRIEND_TYPE_BOTH;
    String addWording;

    public V2TIMFriendAddApplication(String userID) {
        this.userID = userID;
    }

    public void setAddType(int addType) {
        this.addType = addType;
    }

    public void setAddWording(String addWording) {
        this.addWording = addWording;
    }
}
