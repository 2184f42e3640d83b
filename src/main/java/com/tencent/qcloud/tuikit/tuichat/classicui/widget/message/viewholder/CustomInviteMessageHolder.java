/*
 * Renders a decoded invite as text with agree and refuse buttons. Tapping either sends the
 * invite's agency id, type and uid, plus the message bean itself, to the "eventUnionInvite" action
 * of the "voice_service_name" service through TUICore. The two buttons build identical parameter
 * maps except for the status value. Views are looked up once in the constructor and rebound on
 * every layoutVariableViews call.
 */
package com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tencent.qcloud.tuicore.TUICore;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.timcommon.classicui.widget.message.MessageContentHolder;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.bean.message.CustomInviteMessageBean;

import java.util.HashMap;

public class CustomInviteMessageHolder extends MessageContentHolder {
    private TextView textView;
    private LinearLayout ll_agree;
    private LinearLayout ll_refuse;

    public CustomInviteMessageHolder(View itemView) {
        super(itemView);
        textView = itemView.findViewById(R.id.test_custom_message_tv);
        ll_agree = itemView.findViewById(R.id.ll_agree);
        ll_refuse = itemView.findViewById(R.id.ll_refuse);
    }

    @Override
    public int getVariableLayout() {
        return R.layout.invite_custom_message_latout;
    }

    @Override
    public void layoutVariableViews(TUIMessageBean msg, int position) {
        // Other message types return early, leaving the views with whatever text and listeners
        // they held before.
        if (!(msg instanceof CustomInviteMessageBean)) {
            return;
        }
        CustomInviteMessageBean customInviteMessageBean = (CustomInviteMessageBean) msg;
        final String text = customInviteMessageBean.getText();
        textView.setText(text);
        // The values are copied into final locals at bind time, so each listener sends the data of
        // the message bound at that moment. Rebinding replaces both listeners.
        final int agency_id = customInviteMessageBean.getAgencyId();
        final int type = customInviteMessageBean.getType();
        final int uid = customInviteMessageBean.getUid();
        ll_agree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                HashMap<String, Object> param = new HashMap<>();
                param.put("agency_id", agency_id);
                param.put("type", type);
                param.put("uid", uid);
                // Agree sends status 20; the refuse listener below sends 10 with otherwise the
                // same parameters.
                param.put("status", 20);
                // The whole bean goes under "customMsg", so the service receives the original
                // message alongside the extracted fields.
                param.put("customMsg", msg);
                TUICore.callService("voice_service_name", "eventUnionInvite", param);
            }
        });
        // 添加点击事件监听器到拒绝按钮
        ll_refuse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 当拒绝按钮被点击时执行
                HashMap<String, Object> param = new HashMap<>();
                param.put("agency_id", agency_id);
                param.put("type", type);
                param.put("uid", uid);
                param.put("status", 10);
                param.put("customMsg", msg);
                // Same service and action as the agree path; the receiver can tell the two apart
                // only by the status value.
                TUICore.callService("voice_service_name", "eventUnionInvite", param);
            }
        });
    }
}
