/* Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2): the in-process IM described in V2TIMManager. */
package com.tencent.imsdk.v2;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BiConsumer;

/**
 * Friend lists and friend requests, kept per user. Every user needs to confirm requests: adding a
 * user who already has me in their list, or who has asked me first, takes effect at once; otherwise
 * the request waits (result code 30539) in the other user's request list.
 */
public class V2TIMFriendshipManager {
    static final V2TIMFriendshipManager INSTANCE = new V2TIMFriendshipManager();

    static final int ERR_SVR_FRIENDSHIP_ALLOW_TYPE_NEED_CONFIRM = 30539;
    static final int ERR_SVR_FRIENDSHIP_NOT_FRIEND = 31704;

    /** userID -> userIDs in that user's friend list. */
    private final Map<String, Set<String>> friends = new HashMap<>();
    /** userID -> that user's pending requests, received and sent. */
    private final Map<String, List<V2TIMFriendApplication>> applications = new HashMap<>();
    /** userID -> received requests not yet marked read. */
    private final Map<String, Integer> unreadApplications = new HashMap<>();
    private final List<V2TIMFriendshipListener> listeners = new CopyOnWriteArrayList<>();
    /** The IM server's callback to the app's server once two users became friends (set by the backend stand-in). */
    public static volatile BiConsumer<String, String> friendAddCallback;

    public void addFriendListener(V2TIMFriendshipListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void addFriend(V2TIMFriendAddApplication application, V2TIMValueCallback<V2TIMFriendOperationResult> callback) {
        final V2TIMFriendOperationResult result;
        final V2TIMFriendApplication sent;
        synchronized (V2TIMManager.LOCK) {
            V2TIMManager manager = V2TIMManager.getInstance();
            if (!manager.checkLogin(callback)) {
                return;
            }
            String me = manager.user();
            if (application == null || TextUtils.isEmpty(application.userID) || application.userID.equals(me)) {
                V2TIMManager.fail(callback, V2TIMManager.ERR_INVALID_PARAMETERS, "invalid friend userID");
                return;
            }
            String other = application.userID;
            if (listOf(me).contains(other)) {
                result = new V2TIMFriendOperationResult(other, 0, "already in the friend list");
                sent = null;
            } else if (listOf(other).contains(me)) {
                listOf(me).add(other);
                removeApplications(me, other);
                removeApplications(other, me);
                result = new V2TIMFriendOperationResult(other, 0, "added");
                sent = null;
            } else if (hasRequestFrom(me, other)) {
                // the other user asked first: adding them back agrees, both lists get the other
                listOf(me).add(other);
                listOf(other).add(me);
                removeApplications(me, other);
                removeApplications(other, me);
                friendAdded(me, other);
                // No friendship listener hears of the new friend in this stub, unlike the real
                // SDK, which reports it through V2TIMFriendshipListener.onFriendListAdded.
                result = new V2TIMFriendOperationResult(other, 0, "added");
                sent = null;
            } else {
                removeApplications(me, other);
                removeApplications(other, me);
                sent = new V2TIMFriendApplication(other, application.addWording, application.addType,
                        V2TIMFriendApplication.V2TIM_FRIEND_APPLICATION_SEND_OUT);
                applicationsOf(me).add(sent);
                applicationsOf(other).add(new V2TIMFriendApplication(me, application.addWording, application.addType,
                        V2TIMFriendApplication.V2TIM_FRIEND_APPLICATION_COME_IN));
                Integer n = unreadApplications.get(other);
                unreadApplications.put(other, n == null ? 1 : n + 1);
                // Every request waits for approval in this stub; the real SDK goes by the target
                // user's friend-adding setting (allowType), which can also accept a request at
                // once or refuse it.
                result = new V2TIMFriendOperationResult(other, ERR_SVR_FRIENDSHIP_ALLOW_TYPE_NEED_CONFIRM, "waiting for approval");
            }
        }
        V2TIMManager.succeed(callback, result);
        if (sent != null) {
            V2TIMManager.post(() -> {
                List<V2TIMFriendApplication> list = new ArrayList<>();
                list.add(sent);
                for (V2TIMFriendshipListener l : listeners) {
                    l.onFriendApplicationListAdded(list);
                }
            });
        }
    }

    /** deleteType 1 removes the users from my list, 2 also removes me from theirs. */
    public void deleteFromFriendList(List<String> userIDList, int deleteType, V2TIMValueCallback<List<V2TIMFriendOperationResult>> callback) {
        List<V2TIMFriendOperationResult> results = new ArrayList<>();
        synchronized (V2TIMManager.LOCK) {
            V2TIMManager manager = V2TIMManager.getInstance();
            if (!manager.checkLogin(callback)) {
                return;
            }
            if (userIDList == null || userIDList.isEmpty()) {
                V2TIMManager.fail(callback, V2TIMManager.ERR_INVALID_PARAMETERS, "userIDList is empty");
                return;
            }
            String me = manager.user();
            for (String id : userIDList) {
                // A deletion reaches no listener in this stub, unlike the real SDK, which reports
                // it through V2TIMFriendshipListener.onFriendListDeleted.
                if (listOf(me).remove(id)) {
                    if (deleteType == V2TIMFriendInfo.V2TIM_FRIEND_TYPE_BOTH) {
                        listOf(id).remove(me);
                    }
                    results.add(new V2TIMFriendOperationResult(id, 0, "deleted"));
                } else {
                    results.add(new V2TIMFriendOperationResult(id, ERR_SVR_FRIENDSHIP_NOT_FRIEND, "not in the friend list"));
                }
            }
        }
        V2TIMManager.succeed(callback, results);
    }

    /** checkType 1 only looks at my list; 2 also at theirs (see V2TIMFriendCheckResult). */
    public void checkFriend(List<String> userIDList, int checkType, V2TIMValueCallback<List<V2TIMFriendCheckResult>> callback) {
        List<V2TIMFriendCheckResult> results = new ArrayList<>();
        synchronized (V2TIMManager.LOCK) {
            V2TIMManager manager = V2TIMManager.getInstance();
            if (!manager.checkLogin(callback)) {
                return;
            }
            if (userIDList == null || userIDList.isEmpty()) {
                V2TIMManager.fail(callback, V2TIMManager.ERR_INVALID_PARAMETERS, "userIDList is empty");
                return;
            }
            String me = manager.user();
            for (String id : userIDList) {
                int type = listOf(me).contains(id) ? V2TIMFriendCheckResult.V2TIM_FRIEND_RELATION_TYPE_IN_MY_FRIEND_LIST : 0;
                if (checkType == V2TIMFriendInfo.V2TIM_FRIEND_TYPE_BOTH && listOf(id).contains(me)) {
                    type |= V2TIMFriendCheckResult.V2TIM_FRIEND_RELATION_TYPE_IN_OTHER_FRIEND_LIST;
                }
                results.add(new V2TIMFriendCheckResult(id, type));
            }
        }
        V2TIMManager.succeed(callback, results);
    }

    public void getFriendList(V2TIMValueCallback<List<V2TIMFriendInfo>> callback) {
        List<V2TIMFriendInfo> result = new ArrayList<>();
        synchronized (V2TIMManager.LOCK) {
            V2TIMManager manager = V2TIMManager.getInstance();
            if (!manager.checkLogin(callback)) {
                return;
            }
            for (String id : listOf(manager.user())) {
                result.add(new V2TIMFriendInfo(id));
            }
        }
        V2TIMManager.succeed(callback, result);
    }

    public void getFriendApplicationList(V2TIMValueCallback<V2TIMFriendApplicationResult> callback) {
        final V2TIMFriendApplicationResult result;
        synchronized (V2TIMManager.LOCK) {
            V2TIMManager manager = V2TIMManager.getInstance();
            if (!manager.checkLogin(callback)) {
                return;
            }
            String me = manager.user();
            Integer n = unreadApplications.get(me);
            result = new V2TIMFriendApplicationResult(n == null ? 0 : n, new ArrayList<>(applicationsOf(me)));
        }
        V2TIMManager.succeed(callback, result);
    }

    /** Marks the logged-in user's received requests as read. */
    public void setFriendApplicationRead(V2TIMCallback callback) {
        synchronized (V2TIMManager.LOCK) {
            V2TIMManager manager = V2TIMManager.getInstance();
            if (!manager.checkLogin(callback)) {
                return;
            }
            // Listeners are not told here, unlike the real SDK, which calls
            // V2TIMFriendshipListener.onFriendApplicationListRead.
            unreadApplications.remove(manager.user());
        }
        V2TIMManager.succeed(callback);
    }

    /**
     * A request from another session's user (V2TIMStandInUser) to user `to`: as in addFriend, it takes
     * effect at once when `to` has `from` in their list or has asked first; otherwise it is kept as sent
     * and received, and the app's listeners hear it when `to` is the app's user.
     */
    void applyFrom(String from, String to, String wording) {
        final V2TIMFriendApplication received = new V2TIMFriendApplication(from, wording, 2,
                V2TIMFriendApplication.V2TIM_FRIEND_APPLICATION_COME_IN);
        synchronized (V2TIMManager.LOCK) {
            if (listOf(to).contains(from) || hasRequestFrom(from, to)) {
                listOf(from).add(to);
                listOf(to).add(from);
                removeApplications(from, to);
                removeApplications(to, from);
                friendAdded(from, to);
                return;
            }
            removeApplications(from, to);
            removeApplications(to, from);
            applicationsOf(from).add(new V2TIMFriendApplication(to, wording, 2,
                    V2TIMFriendApplication.V2TIM_FRIEND_APPLICATION_SEND_OUT));
            applicationsOf(to).add(received);
            Integer n = unreadApplications.get(to);
            unreadApplications.put(to, n == null ? 1 : n + 1);
        }
        if (to.equals(V2TIMManager.getInstance().getLoginUser())) {
            V2TIMManager.post(() -> {
                List<V2TIMFriendApplication> list = new ArrayList<>();
                list.add(received);
                for (V2TIMFriendshipListener l : listeners) {
                    l.onFriendApplicationListAdded(list);
                }
            });
        }
    }

    private void friendAdded(String a, String b) {
        if (friendAddCallback != null) {
            friendAddCallback.accept(a, b);
        }
    }

    private Set<String> listOf(String user) {
        Set<String> set = friends.get(user);
        if (set == null) {
            set = new LinkedHashSet<>();
            friends.put(user, set);
        }
        return set;
    }

    private List<V2TIMFriendApplication> applicationsOf(String user) {
        List<V2TIMFriendApplication> list = applications.get(user);
        if (list == null) {
            list = new ArrayList<>();
            applications.put(user, list);
        }
        return list;
    }

    /** Whether owner has a pending request from other. */
    private boolean hasRequestFrom(String owner, String other) {
        for (V2TIMFriendApplication a : applicationsOf(owner)) {
            if (a.userID.equals(other) && a.getType() == V2TIMFriendApplication.V2TIM_FRIEND_APPLICATION_COME_IN) {
                return true;
            }
        }
        return false;
    }

    /** Drops owner's pending requests with other. */
    private void removeApplications(String owner, String other) {
        for (Iterator<V2TIMFriendApplication> it = applicationsOf(owner).iterator(); it.hasNext(); ) {
            if (it.next().userID.equals(other)) {
                it.remove();
            }
        }
    }
}
