/*
 * Shows the top gift senders as item_live_top rows. Each avatar is loaded as a bordered circle,
 * with border argument 1 and color #FE686E. The total coin count sits beside it.
 */
package adapter;

import android.widget.ImageView;

import app.image.ImageLoader;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dortarex.media.core.bean.OnlineAndGiftBean;
import com.dortarex.media.widget.view.MyHolder;

import java.util.List;

import live.ifunny.chat.R;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

public class TopGiftAdapter extends BaseQuickAdapter<OnlineAndGiftBean.GiftTopDTO, MyHolder> {
    public TopGiftAdapter(@Nullable List<OnlineAndGiftBean.GiftTopDTO> list) {
        super(R.layout.item_live_top, list);
    }

    @Override
    public void convert(@NonNull MyHolder helper, OnlineAndGiftBean.GiftTopDTO item) {
        ImageLoader.loadBorderedCircle(getContext(), (ImageView) helper.getView(R.id.imgs_avatar), item.getAvatar(), 1, "#FE686E");
        // String.valueOf shows the raw count without NumberFormatUtils, so 12500 appears as
        // "12500".
        helper.setText(R.id.tv_num, String.valueOf(item.getTotalCoin()));
    }
}
