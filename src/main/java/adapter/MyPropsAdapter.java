/*
 * Binds the user's owned props, each showing its icon, name and expiry, plus two markers: one for
 * a prop in use and one for the current selection.
 */
package adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dortarex.media.core.bean.MyShopBean;
import com.dortarex.media.widget.view.MyHolder;

import java.util.List;

import app.image.ImageLoader;
import live.ifunny.chat.R;

public class MyPropsAdapter extends BaseQuickAdapter<MyShopBean, MyHolder> {


    public MyPropsAdapter(@Nullable List<MyShopBean> data) {
        super(R.layout.adapter_my_props, data);
    }

    @Override
    public void convert(@NonNull MyHolder helper, MyShopBean item) {
        ImageLoader.load2(getContext(), item.getIcon(), helper.getView(R.id.iv_header));
        helper.setText(R.id.tv_name,item.getName())
                .setText(R.id.tv_title,item.getExpire()+getContext().getString(R.string.become_due));
        // Status 1 shows the in-use marker, and any other status hides it. setGone(false) makes
        // the view visible.
        if (item.getStatus() == 1){
            helper.setGone(R.id.iv_use,false);
        }else {
            helper.setGone(R.id.iv_use,true);
        }
        // The selection marker follows the item's select flag, which the caller must toggle and
        // rebind to move the selection.
        if (item.getIsSelect()){
            helper.setGone(R.id.iv_choose,false);
        }else {
            helper.setGone(R.id.iv_choose,true);
        }

    }
}
