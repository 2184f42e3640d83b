/* Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2): the in-process IM described in V2TIMManager. */
package com.tencent.imsdk.v2;

/**
 * One IM message: a text or a custom element, addressed to a user (C2C) or to a group. The SDK
 * fills in the id, sender, time and target when the message is sent.
 */
public class V2TIMMessage {
    public static final int V2TIM_ELEM_TYPE_TEXT = 1;
    public static final int V2TIM_ELEM_TYPE_CUSTOM = 2;

    private final int elemType;
    private final V2TIMTextElem textElem;
    private final V2TIMCustomElem customElem;
    String msgID;
    String sender;
    /** C2C only: the other side of the conversation, seen from the logged-in user. */
    String userID;
    String groupID;
    /** Server time in seconds. */
    long timestamp;
    /** Order of sending, for the history. */
    long seq;

    V2TIMMessage(V2TIMTextElem textElem, V2TIMCustomElem customElem) {
        this.textElem = textElem;
        this.customElem = customElem;
        this.elemType = textElem != null ? V2TIM_ELEM_TYPE_TEXT : V2TIM_ELEM_TYPE_CUSTOM;
    }

    /** The copy that a receiver gets: same content and addressing, another object. */
    V2TIMMessage copy() {
        V2TIMMessage m = new V2TIMMessage(textElem == null ? null : new V2TIMTextElem(textElem.getText()),
                customElem == null ? null : new V2TIMCustomElem(customElem.getData() == null ? null : customElem.getData().clone()));
        m.msgID = msgID;
        m.sender = sender;
        m.userID = userID;
        m.groupID = groupID;
        m.timestamp = timestamp;
        m.seq = seq;
        return m;
    }

    /** The sending user's id. */
    public String getSender() {
        return sender;
    }

    /** Send time in seconds. */
    public long getTimestamp() {
        return timestamp;
    }

    public String getGroupID() {
        return groupID;
    }

    public String getUserID() {
        return userID;
    }

    public int getElemType() {
        return elemType;
    }

    public V2TIMTextElem getTextElem() {
        return textElem;
    }

    public V2TIMCustomElem getCustomElem() {
        return customElem;
    }
}
