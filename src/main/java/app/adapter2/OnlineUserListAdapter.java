/*
 * Binds each online user to a row that shows a circular avatar, a descending serial number, and a
 * selection mark driven by the item's select flag.
 */
package app.adapter2;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dortarex.media.core.bean.OnlineUserListBean;
import com.dortarex.media.widget.view.MyHolder;

import java.util.List;

import app.image.ImageLoader;
import live.ifunny.chat.R;

public class OnlineUserListAdapter extends BaseQuickAdapter<OnlineUserListBean, MyHolder> {

    public OnlineUserListAdapter(@Nullable List<OnlineUserListBean> data) {
        super(R.layout.item_gift_user_list, data);
    }

    @Override
    public void convert(@NonNull MyHolder helper, OnlineUserListBean item) {
        ImageView imageView = helper.getView(R.id.image_avatar);
        ImageLoader.loadCircleWithPlaceholder(getContext(), imageView, item.getAvatar());
        int layout = helper.getLayoutPosition();
        int s = getData().size();
        // Numbers rows from the bottom: with 4 items, layout position 0 shows 4 and position 3
        // shows 1.
        helper.setText(R.id.tv_serial_num, String.valueOf(s - layout));
        // Both branches set visibility because a recycled row keeps the mark state of the item it
        // showed before.
        if (item.isSelect()) {
            helper.getView(R.id.imgs_select).setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.imgs_select).setVisibility(View.GONE);
        }
    }
}
