/* Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2): the in-process IM described in V2TIMManager. */
package com.tencent.imsdk.v2;

/** Offline push settings of a message. The in-process IM has no offline push, so it carries nothing. */
public class V2TIMOfflinePushInfo {
}
