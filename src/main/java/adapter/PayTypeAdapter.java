/*
 * Binds payment-method rows, where one select flag per item sets the check icon, name colour and
 * border together.
 */
package adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dortarex.media.core.bean.PayTypeBean;
import com.dortarex.media.widget.view.MyHolder;

import java.util.List;

import app.image.ImageLoader;
import live.ifunny.chat.R;

public class PayTypeAdapter extends BaseQuickAdapter<PayTypeBean, MyHolder> {

    public PayTypeAdapter(@Nullable List<PayTypeBean> list) {

        super(R.layout.item_my_pay_type, list);
    }

    @Override
    public void convert(@NonNull MyHolder helper, PayTypeBean item) {
        ImageLoader.load2(getContext(), item.getIcon(), helper.getView(R.id.iv_pay));
        // All three selection styles read getIsSelect(), so a row is fully styled as selected or
        // as normal with no mix. Changing the selection means updating the flags and rebinding the
        // affected rows.
        helper.setText(R.id.tv_name,item.getName())
                .setImageResource(R.id.iv_choose,item.getIsSelect()? R.mipmap.pay_type_select: R.mipmap.pay_type_normal)
                .setTextColorRes(R.id.tv_name,item.getIsSelect()? R.color.base_text_color: R.color.second_text_color)
                .setBackgroundResource(R.id.ll_item,item.getIsSelect()? R.drawable.boder_paytype_select: R.drawable.boder_paytype_normal);
    }
}
