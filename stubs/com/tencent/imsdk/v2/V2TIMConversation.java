/* Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2): the in-process IM described in V2TIMManager. */
package com.tencent.imsdk.v2;

/**
 * One conversation of the logged-in user, as listed by V2TIMConversationManager.getConversationList:
 * a C2C conversation with a user ("c2c_" + userID) or a group conversation ("group_" + groupID),
 * with its last message and unread count at the time of the query.
 */
public class V2TIMConversation {
    public static final int V2TIM_C2C = 1;
    static final int V2TIM_GROUP = 2;

    private final int type;
    private final String userID;
    private final String groupID;
    private final String showName;
    private final String faceUrl;
    private final int unreadCount;
    private final V2TIMMessage lastMessage;

    V2TIMConversation(int type, String userID, String groupID, String showName, String faceUrl,
                      int unreadCount, V2TIMMessage lastMessage) {
        this.type = type;
        this.userID = userID;
        this.groupID = groupID;
        this.showName = showName;
        this.faceUrl = faceUrl;
        this.unreadCount = unreadCount;
        this.lastMessage = lastMessage;
    }

    public int getType() {
        return type;
    }

    public String getConversationID() {
        return type == V2TIM_C2C ? "c2c_" + userID : "group_" + groupID;
    }

    /** C2C only: the other user; null for a group conversation. */
    public String getUserID() {
        return userID;
    }

    /** The other user's nickname (C2C) or the group id (group); may be empty. */
    public String getShowName() {
        return showName;
    }

    public String getFaceUrl() {
        return faceUrl;
    }

    public int getUnreadCount() {
        return unreadCount;
    }

    /** The newest kept message of the conversation, or null. */
    public V2TIMMessage getLastMessage() {
        return lastMessage;
    }
}
