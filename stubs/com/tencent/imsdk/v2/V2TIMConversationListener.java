/* Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2): the in-process IM described in V2TIMManager. */
package com.tencent.imsdk.v2;

/** Conversation events; every method is empty until overridden. Called on the main looper. */
public abstract class V2TIMConversationListener {
    public void onUnreadMessageCountChangedByFilter(V2TIMConversationListFilter filter, long totalUnreadCount) {
    }
}
