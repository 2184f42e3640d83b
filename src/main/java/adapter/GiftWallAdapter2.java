/*
 * Adapter for gift-wall records using the item_room_detail_gift_wall layout. convert sets nothing
 * on the holder, so each row shows that layout as inflated, whatever the item holds.
 */
package adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dortarex.media.core.bean.GiftWallBean;
import com.dortarex.media.widget.view.MyHolder;

import java.util.List;

import live.ifunny.chat.R;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

public class GiftWallAdapter2 extends BaseQuickAdapter<GiftWallBean, MyHolder> {
    public GiftWallAdapter2(@Nullable List<GiftWallBean> data) {
        super(R.layout.item_room_detail_gift_wall, data);
    }

    @Override
    public void convert(@NonNull MyHolder helper, GiftWallBean item) {

    }
}
