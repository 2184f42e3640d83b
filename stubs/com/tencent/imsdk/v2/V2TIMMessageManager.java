/* Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2): the in-process IM described in V2TIMManager. */
package com.tencent.imsdk.v2;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Creates and sends messages and answers history queries, for one session (see V2TIMManager). A
 * sent message is kept in its conversation's history (unless it is online-only) and delivered, as a
 * copy, to the V2TIMAdvancedMsgListeners of the receiving sessions: for a group message every other
 * session whose user is a member of the group, for a C2C message every other session of the
 * receiver. The sending session gets its message back only through the send callback.
 */
public class V2TIMMessageManager {
    /** Order of sending over all sessions; guarded by V2TIMManager.LOCK. */
    private static long lastSeq;

    private final V2TIMManager session;
    private final List<V2TIMAdvancedMsgListener> listeners = new CopyOnWriteArrayList<>();

    V2TIMMessageManager(V2TIMManager session) {
        this.session = session;
    }

    public void addAdvancedMsgListener(V2TIMAdvancedMsgListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeAdvancedMsgListener(V2TIMAdvancedMsgListener listener) {
        listeners.remove(listener);
    }

    public V2TIMMessage createTextMessage(String text) {
        return new V2TIMMessage(new V2TIMTextElem(text), null);
    }

    public V2TIMMessage createCustomMessage(byte[] data) {
        return new V2TIMMessage(null, new V2TIMCustomElem(data));
    }

    /**
     * Sends message to the user receiver (C2C) or, when groupID is set, to that group; the sender
     * must be a member of the group. Returns the message id.
     */
    public String sendMessage(V2TIMMessage message, String receiver, String groupID, int priority, boolean onlineUserOnly,
                              V2TIMOfflinePushInfo offlinePushInfo, V2TIMSendCallback<V2TIMMessage> callback) {
        V2TIMManager manager = session;
        final V2TIMMessage delivered;
        final List<V2TIMMessageManager> receivers = new ArrayList<>();
        boolean unreadChanged = false;
        synchronized (V2TIMManager.LOCK) {
            if (!manager.checkLogin(callback)) {
                return null;
            }
            String sender = manager.user();
            boolean toGroup = !TextUtils.isEmpty(groupID);
            if (message == null || (!toGroup && TextUtils.isEmpty(receiver))) {
                V2TIMManager.fail(callback, V2TIMManager.ERR_INVALID_PARAMETERS, "no message or no receiver");
                return null;
            }
            if (toGroup && !V2TIMManager.isMember(groupID, sender)) {
                V2TIMManager.fail(callback, V2TIMManager.ERR_SVR_GROUP_PERMISSION_DENY, "not a member of group " + groupID);
                return null;
            }
            message.msgID = UUID.randomUUID().toString();
            message.sender = sender;
            message.timestamp = System.currentTimeMillis() / 1000;
            message.seq = ++lastSeq;
            message.groupID = toGroup ? groupID : null;
            message.userID = toGroup ? null : receiver;
            if (!onlineUserOnly) {
                String key = toGroup ? groupKey(groupID) : c2cKey(sender, receiver);
                List<V2TIMMessage> kept = V2TIMManager.history.get(key);
                if (kept == null) {
                    kept = new ArrayList<>();
                    V2TIMManager.history.put(key, kept);
                }
                kept.add(message.copy());
            }
            if (!toGroup && !receiver.equals(sender)) {
                unreadChanged = V2TIMConversationManager.INSTANCE.addUnread(receiver, sender);
            }
            delivered = message.copy();
            // on the receiving side the user of a one-to-one message is the other party: the sender
            if (!toGroup) {
                delivered.userID = sender;
            }
            for (V2TIMManager other : V2TIMManager.sessions) {
                String user = other.getLoginUser();
                if (other != manager && user != null
                        && (toGroup ? V2TIMManager.isMember(groupID, user) : user.equals(receiver))) {
                    receivers.add(other.messageManager);
                }
            }
        }
        V2TIMManager.succeed(callback, message);
        for (V2TIMMessageManager r : receivers) {
            // each receiving session gets its own copy
            V2TIMMessage copy = delivered.copy();
            for (V2TIMAdvancedMsgListener l : r.listeners) {
                // one task per listener, so a listener that throws does not keep the others from it
                V2TIMManager.post(() -> l.onRecvNewMessage(copy));
            }
        }
        if (unreadChanged) {
            V2TIMConversationManager.INSTANCE.notifyUnread();
        }
        return message.msgID;
    }

    /** Up to count messages of the group, newest first, older than lastMsg when it is given. */
    public void getGroupHistoryMessageList(String groupID, int count, V2TIMMessage lastMsg,
                                           V2TIMValueCallback<List<V2TIMMessage>> callback) {
        synchronized (V2TIMManager.LOCK) {
            if (!session.checkLogin(callback)) {
                return;
            }
            if (TextUtils.isEmpty(groupID)) {
                V2TIMManager.fail(callback, V2TIMManager.ERR_INVALID_PARAMETERS, "groupID is empty");
                return;
            }
            V2TIMManager.succeed(callback, page(groupKey(groupID), count, lastMsg));
        }
    }

    /** Up to count messages with userID, newest first, older than lastMsg when it is given. */
    public void getC2CHistoryMessageList(String userID, int count, V2TIMMessage lastMsg,
                                         V2TIMValueCallback<List<V2TIMMessage>> callback) {
        synchronized (V2TIMManager.LOCK) {
            V2TIMManager manager = session;
            if (!manager.checkLogin(callback)) {
                return;
            }
            if (TextUtils.isEmpty(userID)) {
                V2TIMManager.fail(callback, V2TIMManager.ERR_INVALID_PARAMETERS, "userID is empty");
                return;
            }
            List<V2TIMMessage> list = page(c2cKey(manager.user(), userID), count, lastMsg);
            for (V2TIMMessage m : list) {
                // seen from the logged-in user, the conversation's other side
                m.userID = userID;
            }
            V2TIMManager.succeed(callback, list);
        }
    }

    private static List<V2TIMMessage> page(String key, int count, V2TIMMessage lastMsg) {
        List<V2TIMMessage> result = new ArrayList<>();
        List<V2TIMMessage> kept = V2TIMManager.history.get(key);
        if (kept == null) {
            return result;
        }
        for (int i = kept.size() - 1; i >= 0 && result.size() < count; i--) {
            V2TIMMessage m = kept.get(i);
            if (lastMsg == null || lastMsg.seq <= 0 || m.seq < lastMsg.seq) {
                result.add(m.copy());
            }
        }
        return result;
    }

    static String groupKey(String groupID) {
        return "group_" + groupID;
    }

    /** One key for both sides of a C2C conversation. */
    static String c2cKey(String a, String b) {
        return a.compareTo(b) <= 0 ? "c2c_" + a + "|" + b : "c2c_" + b + "|" + a;
    }
}
