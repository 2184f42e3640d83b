/*
 * Binds rows that show each JctxDTOBean's icon and name.
 */
package adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dortarex.media.core.bean.JctxDTOBean;
import com.dortarex.media.widget.view.MyHolder;

import java.util.List;

import app.image.ImageLoader;
import live.ifunny.chat.R;

public class SpecialListAdapter extends BaseQuickAdapter<JctxDTOBean, MyHolder> {

    public SpecialListAdapter(@Nullable List<JctxDTOBean> list) {
        super(R.layout.item_special_list, list);
    }

    @Override
    public void convert(@NonNull MyHolder helper, JctxDTOBean bean) {

        // The icon is loaded from the bean's icon value into iv_img and the name goes into
        // tv_name. No other per-row state is kept.
        ImageLoader.load2(getContext(), bean.getIcon(), helper.getView(R.id.iv_img));
        helper.setText(R.id.tv_name, bean.getName());


    }
}
