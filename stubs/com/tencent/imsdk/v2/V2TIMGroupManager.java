/* Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2): the in-process IM described in V2TIMManager. */
package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

/** Group queries; joining and quitting are on V2TIMManager. */
public class V2TIMGroupManager {
    static final V2TIMGroupManager INSTANCE = new V2TIMGroupManager();

    /** The groups the logged-in user is a member of, in the order they were first joined. */
    public void getJoinedGroupList(V2TIMValueCallback<List<V2TIMGroupInfo>> callback) {
        List<V2TIMGroupInfo> result = new ArrayList<>();
        synchronized (V2TIMManager.LOCK) {
            V2TIMManager manager = V2TIMManager.getInstance();
            if (!manager.checkLogin(callback)) {
                return;
            }
            for (Map.Entry<String, Set<String>> e : V2TIMManager.groupMembers.entrySet()) {
                if (e.getValue().contains(manager.user())) {
                    result.add(new V2TIMGroupInfo(e.getKey()));
                }
            }
        }
        V2TIMManager.succeed(callback, result);
    }
}
