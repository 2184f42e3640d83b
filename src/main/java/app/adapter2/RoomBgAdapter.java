/*
 * Lists room background choices in two row layouts: item type 1 uses item_voice_room_bg and type 2
 * uses item_voice_room_set, picked by the type each RoomBgListBean reports. convert does not check
 * the type, so it loads the background into iv_bg and applies the selection state on whichever
 * layout was inflated.
 */
package app.adapter2;

import app.image.ImageLoader;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.dortarex.media.core.bean.RoomBgListBean;
import com.dortarex.media.widget.view.MyHolder;

import java.util.List;

import live.ifunny.chat.R;

public class RoomBgAdapter extends BaseMultiItemQuickAdapter<RoomBgListBean, MyHolder> {

    public RoomBgAdapter(@Nullable List<RoomBgListBean> data) {
        super(data);
        // The type-to-layout mapping is registered in the constructor, so the adapter knows which
        // layout each type id inflates before any row is bound.
        addItemType(1, R.layout.item_voice_room_bg);
        addItemType(2, R.layout.item_voice_room_set);
    }

    @Override
    public void convert(@NonNull MyHolder helper, RoomBgListBean item) {

        ImageLoader.load2(getContext(),item.getBackground(),helper.getView(R.id.iv_bg));
        // A selected row gets the highlighted background and a visible check mark; other rows get
        // the plain background and have the check mark collapsed with GONE.
        if (item.isSelect()){
            helper
                    .setBackgroundResource(R.id.ll_select_room,R.drawable.bg_roombg_select)
                    .setVisible(R.id.iv_select,true);
        }else {
            helper
                    .setBackgroundResource(R.id.ll_select_room,R.drawable.bg_roombg)
                    .setGone(R.id.iv_select,true);
        }

    }
}
