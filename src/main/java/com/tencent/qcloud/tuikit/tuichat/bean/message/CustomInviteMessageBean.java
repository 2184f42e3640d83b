/*
 * Decodes an invite from an IM custom element in two JSON stages: first the outer
 * CustomInviteInfoMessage, then its data as CustomInfoData. The getters then read fields from that
 * inner object. customMsg serves as the success flag and is kept null whenever the inner data is
 * missing. On failure, extra holds a localized unsupported-message string, and getText falls back
 * to it.
 */
package com.tencent.qcloud.tuikit.tuichat.bean.message;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tuicore.ServiceInitializer;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.bean.CustomInviteInfoMessage;
import com.tencent.qcloud.tuikit.tuichat.util.TUIChatLog;

public class CustomInviteMessageBean extends TUIMessageBean {
    private CustomInviteInfoMessage customMsg;
    private CustomInviteInfoMessage.CustomInfoData customInfoData;

    /**
     * Returns 0 when nothing was decoded. customInfoData is read only behind the customMsg check,
     * because processing never leaves customMsg set without it.
     */
    public Integer getAgencyId(){
        Integer agencyId = 0;
        if(customMsg != null) {
            agencyId = customInfoData.getAgency_id();
        }
        return agencyId;
    }

    public String getText() {
        String text;
        if (customMsg != null) {
            text = customInfoData.getMsg();
        } else {
            // Without a decoded payload, extra holds the unsupported-message text set in
            // onProcessMessage.
            text = getExtra();
        }
        return text;
    }

    public Integer getType() {
        Integer type = 0;
        if (customMsg != null) {
            type = customInfoData.getType();
        }
        return type;
    }

    public Integer getUid() {
        Integer uid = 0;
        if (customMsg != null) {
            uid = customInfoData.getUid();
        }
        return uid;
    }

    @Override
    public String onGetDisplayString() {
        return getText();
    }

    @Override
    public void onProcessMessage(V2TIMMessage v2TIMMessage) {
        String customElemStr = new String(v2TIMMessage.getCustomElem().getData());
        // An empty element skips parsing, so customMsg stays null and the unsupported text is
        // used.
        if (!TextUtils.isEmpty(customElemStr)) {
            try {
                customMsg = new Gson().fromJson(customElemStr, CustomInviteInfoMessage.class);
            } catch (Exception e) {
                TUIChatLog.e("CustomInviteMessageBean", "exception e = " + e);
            }
        }
        if (customMsg != null) {
            try {
                customInfoData = new Gson().fromJson(customMsg.getData(), CustomInviteInfoMessage.CustomInfoData.class);
            } catch (Exception e) {
                TUIChatLog.e("CustomInviteMessageBean", "exception e = " + e);
            }
            // Clearing customMsg here keeps the rule the getters rely on: a non-null customMsg
            // comes with a non-null customInfoData, even when the inner parse threw.
            if (customInfoData == null) {
                customMsg = null;
            }
        }
        if (customMsg != null) {
            // Extra gets the inner msg on success, so getText returns the same text whichever
            // branch it takes.
            setExtra(customInfoData.getMsg());
        } else {
            setExtra(ServiceInitializer.getAppContext().getString(R.string.no_support_msg));
        }
    }
}
