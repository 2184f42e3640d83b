/* Stand-in for RongCloud corekit (cn.rongcloud.corekit.utils.ListUtil): null-safe emptiness. */
package cn.rongcloud.corekit.utils;

import java.util.Collection;

public final class ListUtil {

    private ListUtil() {
    }

    public static boolean isEmpty(Collection<?> list) {
        return list == null || list.isEmpty();
    }

    public static boolean isNotEmpty(Collection<?> list) {
        return !isEmpty(list);
    }
}
