/*
 * Lists withdrawal records from WithdrawLogBean items: a status label chosen by is_agadmin, the
 * amount prefixed with a dollar sign, the withdrawal number, agent id, coin amount and creation
 * time.
 */
package adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dortarex.media.core.bean.WithdrawLogBean;
import com.dortarex.media.widget.view.MyHolder;

import java.util.List;

import live.ifunny.chat.R;

public class WithdrawRecordAdapter extends BaseQuickAdapter<WithdrawLogBean, MyHolder> {

    public WithdrawRecordAdapter(@Nullable List<WithdrawLogBean> data) {
        super(R.layout.item_withdrawal_records, data);

    }

    @Override
    public void convert(@NonNull MyHolder helper, WithdrawLogBean item) {
        // Only is_agadmin 1 gets the shipping_agent label and its color; any other value shows
        // regular_user with a different color. Both colors are given as packed ARGB ints.
        if (item.getIs_agadmin() == 1) {
            helper.setText(R.id.tv_state, getContext().getString(R.string.shipping_agent))
                    .setTextColor(R.id.tv_state, -16139513);
        } else {
            helper.setText(R.id.tv_state, getContext().getString(R.string.regular_user))
                    .setTextColor(R.id.tv_state, -812219);
        }

        // A money value of 10 shows as "$10"; the agent id goes through String.valueOf so it is
        // set as text.
        helper.setText(R.id.tv_money, "$" + item.getMoney())
                .setText(R.id.tv_order, item.getWithdrawNo())
                .setText(R.id.tv_recharge_id, String.valueOf(item.getAgadminId()))
                .setText(R.id.tv_coins, item.getCoin())
                .setText(R.id.tv_date, item.getCreateTime());

    }
}
