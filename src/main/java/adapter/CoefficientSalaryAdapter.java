/*
 * Binds each deduction row of a salary bill into item_coefficient_salary. The days, time-minutes
 * and game-time-minutes flags each show the completed string when equal to 1 and the incomplete
 * string for any other value, and the deduction value goes to tv_deduct_var.
 */
package adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dortarex.media.core.bean.SalaryBillBean;
import com.dortarex.media.widget.view.MyHolder;

import java.util.List;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import live.ifunny.chat.R;

public class CoefficientSalaryAdapter extends BaseQuickAdapter<SalaryBillBean.deductListDTO, MyHolder> {
    public CoefficientSalaryAdapter(@Nullable List<SalaryBillBean.deductListDTO> data) {
        super(R.layout.item_coefficient_salary, data);
    }

    @Override
    public void convert(@NonNull MyHolder helper, SalaryBillBean.deductListDTO item) {
        helper.setText(R.id.tv_days, item.getDays() == 1 ? getContext().getString(R.string.completed) : getContext().getString(R.string.incomplete))
                .setText(R.id.tv_time_mins, item.getTimeMins() == 1 ? getContext().getString(R.string.completed) : getContext().getString(R.string.incomplete))
                .setText(R.id.tv_game_time_mins, item.getGameTimeMins() == 1 ? getContext().getString(R.string.completed) : getContext().getString(R.string.incomplete))
                .setText(R.id.tv_deduct_var, item.getDeductVar())
                .setTextColor(R.id.tv_days, item.getStatus() == 1 ? -12278546 : -6710887)
                .setTextColor(R.id.tv_time_mins, item.getStatus() == 1 ? -12278546 : -6710887)
                .setTextColor(R.id.tv_game_time_mins, item.getStatus() == 1 ? -12278546 : -6710887)
                .setTextColor(R.id.tv_deduct_var, item.getStatus() == 1 ? -12278546 : -6710887);

    }
}
