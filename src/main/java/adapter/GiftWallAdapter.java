/*
 * Binds gift-wall rows: each GiftWallBean shows its gift icon, its name and its total count.
 */
package adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dortarex.media.core.bean.GiftWallBean;
import com.dortarex.media.widget.view.MyHolder;

import java.util.List;

import app.image.ImageLoader;
import live.ifunny.chat.R;

public class GiftWallAdapter extends BaseQuickAdapter<GiftWallBean, MyHolder> {

    public GiftWallAdapter(@Nullable List<GiftWallBean> list) {
        super(R.layout.item_gift_space_list, list);
    }

    @Override
    public void convert(@NonNull MyHolder helper, GiftWallBean bean) {
        // The gift icon is loaded into iv_header through ImageLoader.load2 with the adapter's
        // context.
        ImageLoader.load2(getContext(), bean.getGiftIcon(), helper.getView(R.id.iv_header));
        // The count is prefixed with "x", so a total of 12 reads "x12".
        helper.setText(R.id.tv_num, "x" + bean.getTotalNum());
        helper.setText(R.id.tv_name, bean.getGiftName());
    }

}
