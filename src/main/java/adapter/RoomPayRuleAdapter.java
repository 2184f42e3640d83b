/*
 * Shows the in-room recharge options as a name and a price prefixed with "￥". The isSelect flag on
 * each item picks the name colour and background.
 */
package adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dortarex.media.core.bean.RoomPayRuleBean;
import com.dortarex.media.widget.view.MyHolder;

import java.util.List;

import live.ifunny.chat.R;

/**
 * 房间内充值适配器
 */
public class RoomPayRuleAdapter extends BaseQuickAdapter<RoomPayRuleBean.DataDTO.ListDTO, MyHolder> {

    public RoomPayRuleAdapter(@Nullable List<RoomPayRuleBean.DataDTO.ListDTO> data) {
        super(R.layout.item_pay_money_room, data);
    }

    @Override
    public void convert(@NonNull MyHolder holder, RoomPayRuleBean.DataDTO.ListDTO listDTO) {
        // A selected item gets opaque white text and the selected background. Others get opaque
        // grey text and the normal background. A change to isSelect shows only after the row is
        // bound again.
        holder.setText(R.id.tv_name, listDTO.getName())
                .setText(R.id.tv_money, "￥" + listDTO.getMoney())
                .setTextColor(R.id.tv_name, listDTO.getIsSelect() ? 0xFFFFFFFF : 0xFFBBBBBB)
                .setBackgroundResource(R.id.rl_item, listDTO.getIsSelect() ? R.mipmap.image_pay_bj_sel : R.mipmap.image_pay_bj);
    }
}
