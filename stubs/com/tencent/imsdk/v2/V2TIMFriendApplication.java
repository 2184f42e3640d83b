/* Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2): the in-process IM described in V2TIMManager. */
package com.tencent.imsdk.v2;

/**
 * A pending friend request. The receiver sees it as V2TIM_FRIEND_APPLICATION_COME_IN, the sender
 * as V2TIM_FRIEND_APPLICATION_SEND_OUT; userID is the other side.
 */
public class V2TIMFriendApplication {
    public static final int V2TIM_FRIEND_APPLICATION_COME_IN = 1;
    public static final int V2TIM_FRIEND_APPLICATION_SEND_OUT = 2;

    final String userID;
    final String addWording;
    final int addType;
    private final int type;

    V2TIMFriendApplication(String userID, String addWording, int addType, int type) {
        this.userID = userID;
        this.addWording = addWording;
        this.addType = addType;
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
