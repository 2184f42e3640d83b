/*
 * Shows one medal per String item in item_chat_medal rows; ToastUtils.loadMedal receives the item
 * together with both the row's ImageView and its EvaAnimViewV3.
 */
package adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dortarex.media.utils.ToastUtils;
import com.dortarex.media.widget.view.MyHolder;
import com.yy.yyeva.view.EvaAnimViewV3;

import java.util.List;

import live.ifunny.chat.R;

public class ChatMedalAdapter extends BaseQuickAdapter<String, MyHolder> {
    public ChatMedalAdapter(@Nullable List<String> data) {
        super(R.layout.item_chat_medal, data);
    }

    @Override
    public void convert(@NonNull MyHolder viewHolder, String s) {
        ToastUtils.loadMedal(getContext(), s, (ImageView) viewHolder.getView(R.id.iv_medal_one), (EvaAnimViewV3) viewHolder.getView(R.id.eva_medal_one));

    }
}
