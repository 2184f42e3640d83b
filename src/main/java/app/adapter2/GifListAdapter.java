/*
 * Binds each GIF entry to an image cell. It turns the entry's gif id into a raw resource id
 * through ResourceUtils and loads that resource with ImageLoader.
 */
package app.adapter2;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dortarex.media.core.bean.GifRmoteBean;
import com.dortarex.media.utils.ResourceUtils;
import com.dortarex.media.widget.view.MyHolder;

import java.util.List;

import app.image.ImageLoader;
import live.ifunny.chat.R;

public class GifListAdapter extends BaseQuickAdapter<GifRmoteBean, MyHolder> {


    public GifListAdapter(@Nullable List<GifRmoteBean> data) {
        super(R.layout.item_dialog_gif_list, data);
    }

    @Override
    public void convert(@NonNull MyHolder helper, GifRmoteBean item) {
        ImageView img = helper.getView(R.id.iv_gift_pic);
        ImageLoader.load2(getContext(), ResourceUtils.getRawId(item.getGifId()), img);
    }
}
