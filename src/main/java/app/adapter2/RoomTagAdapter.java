/*
 * Displays RoomTagListBean entries as tag chips in item_voice_room_tag rows, styled by each
 * entry's select flag.
 */
package app.adapter2;

import android.graphics.Color;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dortarex.media.core.bean.RoomTagListBean;
import com.dortarex.media.widget.view.MyHolder;

import java.util.List;

import live.ifunny.chat.R;

public class RoomTagAdapter extends BaseQuickAdapter<RoomTagListBean, MyHolder> {

    public RoomTagAdapter(@Nullable List<RoomTagListBean> data) {
        super(R.layout.item_voice_room_tag, data);
    }

    @Override
    public void convert(@NonNull MyHolder helper, RoomTagListBean item) {
        helper
                .setText(R.id.tv_tag,item.getName());


        // A selected tag gets the bg_tag_r24 background with #333333 text, and an unselected tag
        // gets bg_vocie_tag with #ffffff text; both attributes are set in each branch, so recycled
        // chips never mix the two states.
        if (item.isSelect()){
            helper
                    .setBackgroundResource(R.id.tv_tag,R.drawable.bg_tag_r24);
            helper.setTextColor(R.id.tv_tag, Color.parseColor("#333333"));
        }else {
            helper
                    .setBackgroundResource(R.id.tv_tag,R.drawable.bg_vocie_tag);
            helper.setTextColor(R.id.tv_tag, Color.parseColor("#ffffff"));
        }

    }
}
