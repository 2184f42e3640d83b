/*
 * Renders notice messages. Each row shows a formatted creation time and the message content parsed
 * as rich text into tv_content.
 */
package adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dortarex.media.core.bean.NoticeChatBean;
import com.dortarex.media.utils.ToastUtils;
import com.dortarex.media.widget.view.MyHolder;
import com.zzhoujay.richtext.RichText;

import java.util.List;

import live.ifunny.chat.R;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

public class NoticeChatAdapter extends BaseQuickAdapter<NoticeChatBean, MyHolder> {
    public NoticeChatAdapter(@Nullable List<NoticeChatBean> data) {
        super(R.layout.adapter_notice_item,data);
    }

    @Override
    public void convert(@NonNull MyHolder helper, NoticeChatBean item) {
        // create_time is in seconds. Appending "000" as text makes it milliseconds before parsing,
        // e.g. "1600000000" becomes 1600000000000. A non-numeric value makes Long.parseLong throw.
        helper.setText(R.id.tv_time, ToastUtils.formatTime(Long.parseLong(item.getCreate_time()+"000"),""));
        TextView textView=helper.getView(R.id.tv_content);
        // RichText parses the content and fills the TextView with autoFix and resetSize both
        // turned off.
        RichText.from(item.getContent()).autoFix(false).resetSize(false).into(textView);
    }
}
