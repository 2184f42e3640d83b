package adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dortarex.media.core.bean.GiftWallBean;
import com.dortarex.media.widget.view.MyHolder;

import java.util.List;

import live.ifunny.chat.R;

/**
 * Rows show item_room_detail_gift_wall as inflated. Nothing from GiftWallBean is bound to the
 * row's views.
 */
public class GiftWallAdapter2 extends BaseQuickAdapter<GiftWallBean, MyHolder> {
    public GiftWallAdapter2(@c.p0_2 List<GiftWallBean> data) {
        super(R.layout.item_room_detail_gift_wall, data);
    }

    @Override
    public void convert(@c.n0_2 MyHolder helper, GiftWallBean item) {

    }
}
