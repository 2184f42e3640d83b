/* Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2): the in-process IM described in V2TIMManager. */
package com.tencent.imsdk.v2;

/** Selects conversations by type: 1 C2C, 2 group, 0 all. */
public class V2TIMConversationListFilter {
    private int conversationType;

    public void setConversationType(int conversationType) {
        this.conversationType = conversationType;
    }

    public int getConversationType() {
        return conversationType;
    }
}
