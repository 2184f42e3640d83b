/* Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2): the in-process IM described in V2TIMManager. */
package com.tencent.imsdk.v2;

import java.util.List;

/** The logged-in user's friend requests and how many of them are unread. */
public class V2TIMFriendApplicationResult {
    final int unreadCount;
    final List<V2TIMFriendApplication> applications;

    V2TIMFriendApplicationResult(int unreadCount, List<V2TIMFriendApplication> applications) {
        this.unreadCount = unreadCount;
        this.applications = applications;
    }
}
