/*
 * Binds payment options, showing each option's name and price and marking the selected one.
 */
package adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dortarex.media.core.bean.PayRuleBean;
import com.dortarex.media.widget.view.MyHolder;

import java.util.List;

import live.ifunny.chat.R;

public class PayRuleAdapter extends BaseQuickAdapter<PayRuleBean, MyHolder> {

    public PayRuleAdapter(@Nullable List<PayRuleBean> list) {
        super(R.layout.item_pay_money, list);
    }

    @Override
    public void convert(@NonNull MyHolder helper, PayRuleBean item) {
        // The price is prefixed with "$", so money 4.99 reads "$4.99". When getIsSelect() is true,
        // the check icon shows and the boder_pay_select background applies. Otherwise the icon is
        // gone and boder_pay_normal applies.
        helper.setText(R.id.tv_name, item.getName())
                .setText(R.id.tv_money, "$" + item.getMoney())
                .setGone(R.id.iv_choose, item.getIsSelect() ? false : true)
                .setBackgroundResource(R.id.rl_item, item.getIsSelect() ? R.drawable.boder_pay_select : R.drawable.boder_pay_normal);
    }
}
