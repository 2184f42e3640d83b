/* Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2): the in-process IM described in V2TIMManager. */
package com.tencent.imsdk.v2;

import android.text.TextUtils;

/**
 * Stand-in only: another IM user in this process, for the backend stand-in and tests. The real SDK
 * has no such class, and the app does not use it. Each object is a session of its own, logged in as
 * its user from creation until logout(), beside the app's session (V2TIMManager.getInstance()),
 * which it does not touch. It joins and quits groups and sends group and C2C messages as its user;
 * its listeners hear, on the main looper, the messages that other sessions (the app's among them)
 * send to its groups or to its user, never its own. The send methods return the message id, or null
 * when the message is refused (not a member of the group, empty target, logged out); the message is
 * in the history and on its way to the receivers when they return.
 */
public final class V2TIMStandInUser {
    private final V2TIMManager session = new V2TIMManager();

    /** Logs in as userID (not empty) in a new session. */
    public V2TIMStandInUser(String userID) {
        if (TextUtils.isEmpty(userID)) {
            throw new IllegalArgumentException("userID is empty");
        }
        session.initialized = true;
        session.login(userID, "stand-in", null);
        V2TIMManager.sessions.add(session);
    }

    /** The user this session is logged in as, or null after logout(). */
    public String getUserID() {
        return session.getLoginUser();
    }

    /** Joins the group at once (it exists from its first member on); joining again does nothing. */
    public void joinGroup(String groupID) {
        session.joinGroup(groupID, null, null);
    }

    public void quitGroup(String groupID) {
        session.quitGroup(groupID, null);
    }

    public void addAdvancedMsgListener(V2TIMAdvancedMsgListener listener) {
        session.messageManager.addAdvancedMsgListener(listener);
    }

    public void removeAdvancedMsgListener(V2TIMAdvancedMsgListener listener) {
        session.messageManager.removeAdvancedMsgListener(listener);
    }

    public String sendGroupCustomMessage(String groupID, byte[] data) {
        return send(session.messageManager.createCustomMessage(data), null, groupID);
    }

    public String sendC2CCustomMessage(String userID, byte[] data) {
        return send(session.messageManager.createCustomMessage(data), userID, null);
    }

    public String sendGroupTextMessage(String groupID, String text) {
        return send(session.messageManager.createTextMessage(text), null, groupID);
    }

    public String sendC2CTextMessage(String userID, String text) {
        return send(session.messageManager.createTextMessage(text), userID, null);
    }

    /** Asks userID to be friends (a request that waits for userID's answer). */
    public void addFriend(String userID, String wording) {
        V2TIMFriendshipManager.INSTANCE.applyFrom(getUserID(), userID, wording);
    }

    /**
     * Custom data that the IM server's REST API pushes to a group (the backend's system notices):
     * the group listeners of the members' sessions hear it.
     */
    public static void sendGroupRESTCustomData(String groupID, byte[] data) {
        for (V2TIMManager member : V2TIMManager.memberSessions(groupID, null)) {
            V2TIMManager.post(() -> {
                for (V2TIMGroupListener l : member.groupListeners) {
                    l.onReceiveRESTCustomData(groupID, data);
                }
            });
        }
    }

    /** Ends the session: its listeners hear nothing more and it can send no more. */
    public void logout() {
        session.logout(null);
        V2TIMManager.sessions.remove(session);
    }

    private String send(V2TIMMessage message, String receiver, String groupID) {
        return session.messageManager.sendMessage(message, receiver, groupID, 0, false, null, null);
    }
}
