/* Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2): the in-process IM described in V2TIMManager. */
package com.tencent.imsdk.v2;

/** Read receipt of a message, as reported to V2TIMAdvancedMsgListener. */
public class V2TIMMessageReceipt {
}
