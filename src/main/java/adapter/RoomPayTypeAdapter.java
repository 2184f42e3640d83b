/*
 * Lists the room payment methods with their icon loaded from a URL and their name.
 */
package adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.image.ImageLoader;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dortarex.media.core.bean.RoomPayTypeBean;
import com.dortarex.media.widget.view.MyHolder;

import java.util.List;

import live.ifunny.chat.R;

/**
 * 房间支付方式适配器
 */
public class RoomPayTypeAdapter extends BaseQuickAdapter<RoomPayTypeBean.DataDTO.ListDTO, MyHolder> {

    public RoomPayTypeAdapter(@Nullable List<RoomPayTypeBean.DataDTO.ListDTO> data) {
        super(R.layout.item_room_pay_type, data);
    }

    @Override
    public void convert(@NonNull MyHolder holder, RoomPayTypeBean.DataDTO.ListDTO listDTO) {
        // The check mark and the border both follow isSelect, so a selected row changes both
        // images at once. A change only shows after the row is bound again.
        ImageLoader.load2(getContext(), listDTO.getIcon(), holder.getView(R.id.iv_pay));
        holder.setText(R.id.tv_name, listDTO.getName())
                .setImageResource(R.id.iv_choose, listDTO.getIsSelect() ? R.mipmap.room_boder_paytype_select : R.mipmap.room_pay_type_normal)
                .setBackgroundResource(R.id.ll_item, listDTO.getIsSelect() ? R.drawable.room_boder_paytype_select : R.drawable.room_boder_paytype_normal);
    }
}
