/* Stand-in for TUIKit's TIMCommon (com.tencent.qcloud.tuikit.timcommon.classicui.widget.message.MessageContentHolder): list holder of one chat message. */
package com.tencent.qcloud.tuikit.timcommon.classicui.widget.message;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;

/**
 * Holder of one message row. The row's content layout (getVariableLayout) is inflated into the item
 * view when the holder is made, so a subclass finds its views right after super(itemView).
 */
public abstract class MessageContentHolder extends RecyclerView.ViewHolder {

    public MessageContentHolder(View itemView) {
        super(itemView);
        int layout = getVariableLayout();
        if (layout != 0 && itemView instanceof ViewGroup) {
            LayoutInflater.from(itemView.getContext()).inflate(layout, (ViewGroup) itemView, true);
        }
    }

    public abstract int getVariableLayout();

    public abstract void layoutVariableViews(TUIMessageBean msg, int position);
}
