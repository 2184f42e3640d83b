/* Stand-in for RongCloud corekit (cn.rongcloud.corekit.api.DataCallback): receives one result. */
package cn.rongcloud.corekit.api;

public interface DataCallback<T> {
    void onResult(T result);
}
