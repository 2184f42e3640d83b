/* Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2): the in-process IM described in V2TIMManager. */
package com.tencent.imsdk.v2;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Conversations and their unread counts. The conversation list is built from the kept message
 * history: every C2C conversation of the logged-in user and every group conversation of a group
 * the user is a member of. A C2C message counts as unread for its receiver until the
 * receiver cleans the conversation; conversation ids are "c2c_" + userID and "group_" + groupID.
 * Listeners hear the logged-in user's new totals for every subscribed filter.
 */
public class V2TIMConversationManager {
    static final V2TIMConversationManager INSTANCE = new V2TIMConversationManager();

    /** userID -> (conversationID -> unread count). */
    private final Map<String, Map<String, Long>> unread = new HashMap<>();
    private final List<V2TIMConversationListener> listeners = new CopyOnWriteArrayList<>();
    private final List<V2TIMConversationListFilter> filters = new CopyOnWriteArrayList<>();

    public void addConversationListener(V2TIMConversationListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    /** From now on, changes of the logged-in user's unread total under filter are reported. */
    public void subscribeUnreadMessageCountByFilter(V2TIMConversationListFilter filter) {
        if (filter == null) {
            return;
        }
        for (V2TIMConversationListFilter f : filters) {
            if (f.getConversationType() == filter.getConversationType()) {
                return;
            }
        }
        filters.add(filter);
    }

    /**
     * Marks a conversation of the logged-in user as read; an empty conversationID marks all of
     * them. clearTime and lastMsgSeq are not used: everything up to now is read.
     */
    public void cleanConversationUnreadMessageCount(String conversationID, long clearTime, long lastMsgSeq, V2TIMCallback callback) {
        boolean changed;
        synchronized (V2TIMManager.LOCK) {
            V2TIMManager manager = V2TIMManager.getInstance();
            if (!manager.checkLogin(callback)) {
                return;
            }
            Map<String, Long> mine = unread.get(manager.user());
            if (mine == null) {
                changed = false;
            } else if (TextUtils.isEmpty(conversationID)) {
                changed = !mine.isEmpty();
                mine.clear();
            } else {
                changed = mine.remove(conversationID) != null;
            }
        }
        V2TIMManager.succeed(callback);
        if (changed) {
            notifyUnread();
        }
    }

    public void getUnreadMessageCountByFilter(V2TIMConversationListFilter filter, V2TIMValueCallback<Long> callback) {
        synchronized (V2TIMManager.LOCK) {
            V2TIMManager manager = V2TIMManager.getInstance();
            if (!manager.checkLogin(callback)) {
                return;
            }
            V2TIMManager.succeed(callback, total(manager.user(), filter));
        }
    }

    /**
     * Up to count conversations of the logged-in user, the one with the newest last message first
     * (conversations with only unread online messages last); nextSeq is the position to start at,
     * 0 for the first page.
     */
    public void getConversationList(long nextSeq, int count, V2TIMValueCallback<V2TIMConversationResult> callback) {
        List<V2TIMConversation> page = new ArrayList<>();
        synchronized (V2TIMManager.LOCK) {
            V2TIMManager manager = V2TIMManager.getInstance();
            if (!manager.checkLogin(callback)) {
                return;
            }
            if (count <= 0 || nextSeq < 0) {
                V2TIMManager.fail(callback, V2TIMManager.ERR_INVALID_PARAMETERS, "count must be positive");
                return;
            }
            String user = manager.user();
            Map<String, Long> mine = unread.get(user);
            Map<String, V2TIMConversation> byId = new HashMap<>();
            for (Map.Entry<String, List<V2TIMMessage>> e : V2TIMManager.history.entrySet()) {
                List<V2TIMMessage> kept = e.getValue();
                if (kept.isEmpty()) {
                    continue;
                }
                V2TIMMessage last = kept.get(kept.size() - 1).copy();
                V2TIMConversation conversation;
                if (last.groupID != null) {
                    if (!V2TIMManager.isMember(last.groupID, user)) {
                        continue;
                    }
                    conversation = new V2TIMConversation(V2TIMConversation.V2TIM_GROUP, null, last.groupID,
                            last.groupID, null, unreadOf(mine, "group_" + last.groupID), last);
                } else {
                    if (!user.equals(last.sender) && !user.equals(last.userID)) {
                        continue;
                    }
                    String other = user.equals(last.sender) ? last.userID : last.sender;
                    // seen from the logged-in user, the conversation's other side
                    last.userID = other;
                    conversation = c2c(other, unreadOf(mine, "c2c_" + other), last);
                }
                byId.put(conversation.getConversationID(), conversation);
            }
            if (mine != null) {
                for (Map.Entry<String, Long> e : mine.entrySet()) {
                    if (!byId.containsKey(e.getKey()) && e.getKey().startsWith("c2c_")) {
                        String other = e.getKey().substring("c2c_".length());
                        byId.put(e.getKey(), c2c(other, e.getValue().intValue(), null));
                    }
                }
            }
            List<V2TIMConversation> all = new ArrayList<>(byId.values());
            all.sort((a, b) -> Long.compare(seqOf(b), seqOf(a)));
            for (long i = nextSeq; i < all.size() && page.size() < count; i++) {
                page.add(all.get((int) i));
            }
        }
        V2TIMManager.succeed(callback, new V2TIMConversationResult(page));
    }

    private static V2TIMConversation c2c(String other, int unreadCount, V2TIMMessage last) {
        V2TIMUserFullInfo profile = V2TIMManager.profiles.get(other);
        return new V2TIMConversation(V2TIMConversation.V2TIM_C2C, other, null,
                profile == null ? null : profile.getNickName(), profile == null ? null : profile.getFaceUrl(),
                unreadCount, last);
    }

    private static int unreadOf(Map<String, Long> counts, String conversationID) {
        Long n = counts == null ? null : counts.get(conversationID);
        return n == null ? 0 : n.intValue();
    }

    private static long seqOf(V2TIMConversation conversation) {
        return conversation.getLastMessage() == null ? 0 : conversation.getLastMessage().seq;
    }

    /** Counts a C2C message from sender as unread for receiver; true if receiver is logged in here. */
    boolean addUnread(String receiver, String sender) {
        Map<String, Long> counts = unread.get(receiver);
        if (counts == null) {
            counts = new HashMap<>();
            unread.put(receiver, counts);
        }
        String id = "c2c_" + sender;
        Long n = counts.get(id);
        counts.put(id, n == null ? 1L : n + 1);
        return receiver.equals(V2TIMManager.getInstance().user());
    }

    /** Reports the logged-in user's totals to the listeners, once per subscribed filter. */
    void notifyUnread() {
        V2TIMManager.post(() -> {
            String user = V2TIMManager.getInstance().getLoginUser();
            if (user == null) {
                return;
            }
            for (V2TIMConversationListFilter f : filters) {
                long total;
                synchronized (V2TIMManager.LOCK) {
                    total = total(user, f);
                }
                for (V2TIMConversationListener l : listeners) {
                    l.onUnreadMessageCountChangedByFilter(f, total);
                }
            }
        });
    }

    private long total(String user, V2TIMConversationListFilter filter) {
        Map<String, Long> counts = unread.get(user);
        long total = 0;
        if (counts == null) {
            return 0;
        }
        int type = filter == null ? 0 : filter.getConversationType();
        for (Map.Entry<String, Long> e : counts.entrySet()) {
            boolean c2c = e.getKey().startsWith("c2c_");
            if (type == 0 || (type == 1 && c2c) || (type == 2 && !c2c)) {
                total += e.getValue();
            }
        }
        return total;
    }
}
