/* Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2): the in-process IM described in V2TIMManager. */
package com.tencent.imsdk.v2;

/** Online status of a user, as reported to V2TIMSDKListener.onUserStatusChanged. */
public class V2TIMUserStatus {
}
