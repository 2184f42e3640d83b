/*
 * Shows recharge records, one row each, with creation time, coin count and paid amount.
 */
package adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dortarex.media.core.bean.PayLogBean;
import com.dortarex.media.widget.view.MyHolder;

import java.util.List;

import live.ifunny.chat.R;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

public class PayLogAdapter extends BaseQuickAdapter<PayLogBean, MyHolder> {
    public PayLogAdapter(@Nullable List<PayLogBean> data) {
        super(R.layout.item_recharge_record, data);
    }

    @Override
    public void convert(@NonNull MyHolder helper, PayLogBean item) {
        helper.setText(R.id.tv_create_time, item.getCreateTime());
        helper.setText(R.id.tv_coin, String.valueOf(item.getCoin()));
        // Money gets a dollar prefix, so "4.99" shows as "$4.99". Null or empty money clears the
        // text, so a reused row keeps no earlier amount.
        if (!TextUtils.isEmpty(item.getMoney())){
            helper.setText(R.id.tv_money, "$" + item.getMoney());
        }else {
            helper.setText(R.id.tv_money, "");
        }

    }
}
