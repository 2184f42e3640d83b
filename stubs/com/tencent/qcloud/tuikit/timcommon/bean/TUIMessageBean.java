/* Stand-in for TUIKit's TIMCommon (com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean): base of the chat kit's message beans. */
package com.tencent.qcloud.tuikit.timcommon.bean;

import com.tencent.imsdk.v2.V2TIMMessage;

/**
 * A message as the chat kit shows it. The kit passes the IM message to setCommonAttribute and
 * then to onProcessMessage, where the subclass reads its content; extra is the text to show.
 */
public abstract class TUIMessageBean {
    private V2TIMMessage v2TIMMessage;
    private String extra;

    public void setCommonAttribute(V2TIMMessage v2TIMMessage) {
        this.v2TIMMessage = v2TIMMessage;
    }

    public V2TIMMessage getV2TIMMessage() {
        return v2TIMMessage;
    }

    public String getExtra() {
        return extra;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public abstract String onGetDisplayString();

    public abstract void onProcessMessage(V2TIMMessage v2TIMMessage);
}
