package app.adapter2;

import android.widget.ImageView;

import c.n0_2;
import c.p0_2;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dortarex.media.core.bean.GifRmoteBean;
import com.dortarex.media.utils.ResourceUtils;
import com.dortarex.media.widget.view.MyHolder;

import java.util.List;

import app.image.ImageLoader;
import live.ifunny.chat.R;

public class GifListAdapter extends BaseQuickAdapter<GifRmoteBean, MyHolder> {


    public GifListAdapter(@p0_2 List<GifRmoteBean> data) {
        super(R.layout.item_dialog_gif_list, data);
    }

    @Override
    public void convert(@n0_2 MyHolder helper, GifRmoteBean item) {
        ImageView img = helper.getView(R.id.iv_gift_pic);
        // Loads a bundled raw resource looked up by getGifId, not a URL. It uses the same item
        // layout as GifRecyclerAdapter.
        ImageLoader.load2(getContext(), ResourceUtils.getRawId(item.getGifId()), img);
    }
}
