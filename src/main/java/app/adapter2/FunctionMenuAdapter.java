/*
 * Fills each item_live_bott row from a FunctionMenuBean, with the icon drawn from the bean's image
 * id through ImageLoader.load2 and the label taken from its name.
 */
package app.adapter2;

import app.image.ImageLoader;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dortarex.media.core.bean.FunctionMenuBean;
import com.dortarex.media.widget.view.MyHolder;

import java.util.List;

import live.ifunny.chat.R;

public class FunctionMenuAdapter extends BaseQuickAdapter<FunctionMenuBean, MyHolder> {

    public FunctionMenuAdapter(@Nullable List<FunctionMenuBean> data) {
        super(R.layout.item_live_bott, data);
    }

    @Override
    public void convert(@NonNull MyHolder helper, FunctionMenuBean item) {
        // GameListAdapter hides tv_name in this same layout, but this binding fills it and leaves
        // its visibility alone.
        ImageLoader.load2(getContext(),item.getImageId(),helper.getView(R.id.image_icon));
        helper.setText(R.id.tv_name,item.getName());
    }
}
