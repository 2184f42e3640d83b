/* Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2): the in-process IM described below. */
package com.tencent.imsdk.v2;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Entry of the IM. The IM runs in this process: it keeps what the IM server would keep (groups and
 * their members, the message history of every group and C2C conversation, profiles, friend lists
 * and friend requests) in memory, and the sessions of the users logged in to it. The app's session
 * is the one that getInstance() and the get...Manager() methods reach (initSDK, then login as a
 * user); other users in this process (the backend stand-in, tests) each have a session of their own
 * through V2TIMStandInUser. A message sent to a group or a user is kept in that conversation's
 * history and delivered to the V2TIMAdvancedMsgListeners of the receiving sessions: for a group,
 * every session whose user is a member, for C2C the receiver's sessions; never back to the sending
 * session, which learns of its own message through the send callback only. Member enter/leave
 * events go to the group listeners of the members' sessions. Every callback and listener call is
 * posted to the main looper, as the real SDK does; calls that need a logged-in user fail with 6014
 * before login. A user is logged in in one session at a time: a login elsewhere kicks the other
 * session off (onKickedOffline).
 */
public class V2TIMManager {
    public static final int V2TIM_STATUS_LOGINED = 1;
    static final int V2TIM_STATUS_LOGOUT = 3;

    static final int ERR_SDK_NOT_INITIALIZED = 6013;
    static final int ERR_SDK_NOT_LOGGED_IN = 6014;
    static final int ERR_INVALID_PARAMETERS = 6017;
    static final int ERR_SVR_GROUP_PERMISSION_DENY = 10007;

    static final Object LOCK = new Object();

    /** Every session in this process: the app's one and the stand-in users' ones. */
    static final List<V2TIMManager> sessions = new CopyOnWriteArrayList<>();

    private static final V2TIMManager INSTANCE = new V2TIMManager();

    static {
        sessions.add(INSTANCE);
    }

    /** groupID -> userIDs of the members, in joining order. */
    static final Map<String, Set<String>> groupMembers = new LinkedHashMap<>();
    /** Conversation key -> messages in sending order. */
    static final Map<String, List<V2TIMMessage>> history = new HashMap<>();
    /** userID -> profile; a user gets one at the first login. */
    static final Map<String, V2TIMUserFullInfo> profiles = new HashMap<>();

    private final List<V2TIMSDKListener> sdkListeners = new CopyOnWriteArrayList<>();
    final List<V2TIMGroupListener> groupListeners = new CopyOnWriteArrayList<>();
    /** This session's messages: sending, history, and its own message listeners. */
    final V2TIMMessageManager messageManager = new V2TIMMessageManager(this);
    private Context appContext;
    boolean initialized;
    private int loginStatus = V2TIM_STATUS_LOGOUT;
    private String loginUser;

    /** A session; the app's one is getInstance(), others are made by V2TIMStandInUser. */
    V2TIMManager() {
    }

    public static V2TIMManager getInstance() {
        return INSTANCE;
    }

    public static V2TIMMessageManager getMessageManager() {
        return INSTANCE.messageManager;
    }

    public static V2TIMGroupManager getGroupManager() {
        return V2TIMGroupManager.INSTANCE;
    }

    public static V2TIMConversationManager getConversationManager() {
        return V2TIMConversationManager.INSTANCE;
    }

    public static V2TIMFriendshipManager getFriendshipManager() {
        return V2TIMFriendshipManager.INSTANCE;
    }

    /**
     * Starts the SDK for the application. An SDKAppID of 0 or less is refused (returns false). A
     * new Application object means a new process, which starts logged out.
     */
    public boolean initSDK(Context context, int sdkAppID, V2TIMSDKConfig config) {
        if (context == null || sdkAppID <= 0) {
            return false;
        }
        synchronized (LOCK) {
            Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
            if (app != appContext) {
                appContext = app;
                loginStatus = V2TIM_STATUS_LOGOUT;
                loginUser = null;
            }
            initialized = true;
        }
        post(() -> {
            for (V2TIMSDKListener l : sdkListeners) {
                l.onConnecting();
            }
            for (V2TIMSDKListener l : sdkListeners) {
                l.onConnectSuccess();
            }
        });
        return true;
    }

    public void addIMSDKListener(V2TIMSDKListener listener) {
        if (listener != null && !sdkListeners.contains(listener)) {
            sdkListeners.add(listener);
        }
    }

    public void removeIMSDKListener(V2TIMSDKListener listener) {
        sdkListeners.remove(listener);
    }

    public void addGroupListener(V2TIMGroupListener listener) {
        if (listener != null && !groupListeners.contains(listener)) {
            groupListeners.add(listener);
        }
    }

    /** Logs in as userID; logging in as another user replaces the current session. */
    public void login(String userID, String userSig, V2TIMCallback callback) {
        synchronized (LOCK) {
            if (!initialized) {
                fail(callback, ERR_SDK_NOT_INITIALIZED, "sdk not initialized");
                return;
            }
            if (TextUtils.isEmpty(userID) || TextUtils.isEmpty(userSig)) {
                fail(callback, ERR_INVALID_PARAMETERS, "userID or userSig is empty");
                return;
            }
            loginUser = userID;
            loginStatus = V2TIM_STATUS_LOGINED;
            if (!profiles.containsKey(userID)) {
                V2TIMUserFullInfo profile = new V2TIMUserFullInfo();
                profile.userID = userID;
                profiles.put(userID, profile);
            }
        }
        succeed(callback);
        // one login per user: a session that was logged in as the same user elsewhere is kicked off
        for (V2TIMManager other : sessions) {
            if (other != this && userID.equals(other.getLoginUser())) {
                synchronized (LOCK) {
                    other.loginUser = null;
                    other.loginStatus = V2TIM_STATUS_LOGOUT;
                }
                post(() -> {
                    for (V2TIMSDKListener l : other.sdkListeners) {
                        l.onKickedOffline();
                    }
                });
            }
        }
    }

    public void logout(V2TIMCallback callback) {
        synchronized (LOCK) {
            loginUser = null;
            loginStatus = V2TIM_STATUS_LOGOUT;
        }
        succeed(callback);
    }

    public int getLoginStatus() {
        synchronized (LOCK) {
            return loginStatus;
        }
    }

    /** The logged-in userID, or null. */
    public String getLoginUser() {
        synchronized (LOCK) {
            return loginUser;
        }
    }

    /** Joins a group; the group exists from its first member on. Joining again succeeds. */
    public void joinGroup(String groupID, String message, V2TIMCallback callback) {
        final String user;
        boolean entered;
        synchronized (LOCK) {
            if (!checkLogin(callback)) {
                return;
            }
            if (TextUtils.isEmpty(groupID)) {
                fail(callback, ERR_INVALID_PARAMETERS, "groupID is empty");
                return;
            }
            user = loginUser;
            Set<String> members = groupMembers.get(groupID);
            if (members == null) {
                members = new LinkedHashSet<>();
                groupMembers.put(groupID, members);
            }
            entered = members.add(user);
        }
        succeed(callback);
        if (entered) {
            for (V2TIMManager session : memberSessions(groupID, null)) {
                post(() -> {
                    List<V2TIMGroupMemberInfo> list = new ArrayList<>();
                    list.add(new V2TIMGroupMemberInfo(user));
                    for (V2TIMGroupListener l : session.groupListeners) {
                        l.onMemberEnter(groupID, list);
                    }
                });
            }
        }
    }

    public void quitGroup(String groupID, V2TIMCallback callback) {
        final String user;
        synchronized (LOCK) {
            if (!checkLogin(callback)) {
                return;
            }
            user = loginUser;
            Set<String> members = groupID == null ? null : groupMembers.get(groupID);
            if (members == null || !members.remove(user)) {
                fail(callback, ERR_SVR_GROUP_PERMISSION_DENY, "not a member of group " + groupID);
                return;
            }
        }
        succeed(callback);
        // the members that stay hear of it, and so does this session
        for (V2TIMManager session : memberSessions(groupID, this)) {
            post(() -> {
                V2TIMGroupMemberInfo member = new V2TIMGroupMemberInfo(user);
                for (V2TIMGroupListener l : session.groupListeners) {
                    l.onMemberLeave(groupID, member);
                }
            });
        }
    }

    /** Changes the fields that were set on info in the logged-in user's profile. */
    public void setSelfInfo(V2TIMUserFullInfo info, V2TIMCallback callback) {
        final V2TIMUserFullInfo updated;
        synchronized (LOCK) {
            if (!checkLogin(callback)) {
                return;
            }
            if (info == null) {
                fail(callback, ERR_INVALID_PARAMETERS, "info is null");
                return;
            }
            V2TIMUserFullInfo profile = profiles.get(loginUser);
            profile.merge(info);
            updated = profile.copy();
        }
        succeed(callback);
        post(() -> {
            for (V2TIMSDKListener l : sdkListeners) {
                l.onSelfInfoUpdated(updated);
            }
        });
    }

    /** Profiles of the listed users that have one (users who have logged in at least once). */
    public void getUsersInfo(List<String> userIDList, V2TIMValueCallback<List<V2TIMUserFullInfo>> callback) {
        List<V2TIMUserFullInfo> result = new ArrayList<>();
        synchronized (LOCK) {
            if (!checkLogin(callback)) {
                return;
            }
            if (userIDList == null || userIDList.isEmpty()) {
                fail(callback, ERR_INVALID_PARAMETERS, "userIDList is empty");
                return;
            }
            for (String id : userIDList) {
                V2TIMUserFullInfo profile = profiles.get(id);
                if (profile != null) {
                    result.add(profile.copy());
                }
            }
        }
        succeed(callback, result);
    }

    /** Whether a user is logged in; if not, fails callback with 6014. Call under LOCK. */
    boolean checkLogin(Object callback) {
        if (loginStatus == V2TIM_STATUS_LOGINED && loginUser != null) {
            return true;
        }
        if (callback instanceof V2TIMCallback) {
            fail((V2TIMCallback) callback, ERR_SDK_NOT_LOGGED_IN, "not logged in");
        } else if (callback instanceof V2TIMValueCallback) {
            fail((V2TIMValueCallback<?>) callback, ERR_SDK_NOT_LOGGED_IN, "not logged in");
        }
        return false;
    }

    /** The logged-in user; call under LOCK after checkLogin. */
    String user() {
        return loginUser;
    }

    /**
     * The logged-in sessions whose user is a member of groupID, and the session also when it is
     * not null, in the order the sessions were made.
     */
    static List<V2TIMManager> memberSessions(String groupID, V2TIMManager also) {
        List<V2TIMManager> result = new ArrayList<>();
        synchronized (LOCK) {
            for (V2TIMManager session : sessions) {
                String user = session.loginStatus == V2TIM_STATUS_LOGINED ? session.loginUser : null;
                if (session == also || (user != null && isMember(groupID, user))) {
                    result.add(session);
                }
            }
        }
        return result;
    }

    static boolean isMember(String groupID, String userID) {
        Set<String> members = groupMembers.get(groupID);
        return members != null && members.contains(userID);
    }

    static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    static void succeed(V2TIMCallback callback) {
        if (callback != null) {
            post(callback::onSuccess);
        }
    }

    static void fail(V2TIMCallback callback, int code, String desc) {
        if (callback != null) {
            post(() -> callback.onError(code, desc));
        }
    }

    static <T> void succeed(V2TIMValueCallback<T> callback, T value) {
        if (callback != null) {
            post(() -> callback.onSuccess(value));
        }
    }

    static void fail(V2TIMValueCallback<?> callback, int code, String desc) {
        if (callback != null) {
            post(() -> callback.onError(code, desc));
        }
    }
}
