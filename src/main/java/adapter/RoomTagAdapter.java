/*
 * Renders selectable room tags. Each RoomTagListBean shows its name, and its isSelect flag chooses
 * between bg_login_gradint_input with white text and bg_login_white_input_grey with
 * subtitle_text_color text.
 */
package adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dortarex.media.core.bean.RoomTagListBean;
import com.dortarex.media.widget.view.MyHolder;

import java.util.List;

import live.ifunny.chat.R;

public class RoomTagAdapter extends BaseQuickAdapter<RoomTagListBean, MyHolder> {
    public RoomTagAdapter(@Nullable List<RoomTagListBean> data) {
        super(R.layout.item_room_tag, data);
    }

    @Override
    public void convert(@NonNull MyHolder viewHolder, RoomTagListBean roomTagListBean) {
        viewHolder.setText(R.id.tv_tag, roomTagListBean.getName());
        // The selection state lives in the bean, so the row must be rebound after the flag changes
        // for its look to change.
        if (roomTagListBean.isSelect()) {
            viewHolder.setBackgroundResource(R.id.tv_tag, R.drawable.bg_login_gradint_input);
            viewHolder.setTextColor(R.id.tv_tag, getContext().getResources().getColor(R.color.white));
        } else {
            viewHolder.setBackgroundResource(R.id.tv_tag, R.drawable.bg_login_white_input_grey);
            viewHolder.setTextColor(R.id.tv_tag, getContext().getResources().getColor(R.color.subtitle_text_color));
        }
    }
}
