/*
 * Lists the user's feedback entries with their content, send time and a replied or not-replied
 * badge. The badge background and text are chosen from status.
 */
package adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dortarex.media.core.bean.UserReportBean;
import com.dortarex.media.utils.ToastUtils;
import com.dortarex.media.widget.view.MyHolder;

import java.util.List;

import live.ifunny.chat.R;

/***
 * 意见反馈
 */
public class FeedbackAdapter extends BaseQuickAdapter<UserReportBean, MyHolder> {

    public FeedbackAdapter(@Nullable List<UserReportBean> data) {
        super(R.layout.item_feedback_list, data);
    }

    @Override
    public void convert(@NonNull MyHolder holder, UserReportBean feedbackInfo) {
        holder.setText(R.id.tv_content, feedbackInfo.getContent());
        // Appending "000" turns the seconds value into milliseconds as a string before parsing, so
        // 12 becomes 12000. A null or non-numeric addtime makes parseLong throw.
        holder.setText(R.id.tv_time, ToastUtils.formatDate(Long.parseLong(feedbackInfo.getAddtime() + "000"), ""));
        // Only status 1 counts as replied. Any other value shows the not-replied badge.
        if (feedbackInfo.getStatus() == 1) {
            holder.setBackgroundResource(R.id.tv_status, R.drawable.bg_replied_bjj);
            holder.setText(R.id.tv_status, getContext().getString(R.string.replied));
        } else {
            holder.setBackgroundResource(R.id.tv_status, R.drawable.bg_replied_bj);
            holder.setText(R.id.tv_status, getContext().getString(R.string.no_replied));
        }
    }
}
