/*
 * Binds salary-tier rows into a list. Each AgencySalaryBean becomes one row showing its level,
 * formatted diamonds, rate as a percentage and days, on alternating background colours.
 */
package adapter;

import android.graphics.Color;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dortarex.media.core.bean.AgencySalaryBean;
import com.dortarex.media.utils.NumberFormatUtils;
import com.dortarex.media.widget.view.MyHolder;

import java.util.List;

import live.ifunny.chat.R;

public class AgencySalaryAdapter extends BaseQuickAdapter<AgencySalaryBean, MyHolder> {

    public AgencySalaryAdapter(@Nullable List<AgencySalaryBean> list) {
        super(R.layout.adapter_agency_salary, list);
    }

    @Override
    public void convert(@NonNull MyHolder helper, AgencySalaryBean bean) {
        // Stripes rows by layout position: even rows (0, 2, ...) are white and odd rows are light
        // blue. Both branches set a colour because row views are reused between items.
        if (helper.getLayoutPosition() % 2 == 0) {
            helper.setBackgroundColor(R.id.ll_mian, Color.parseColor("#FFFFFF"));
        } else {
            helper.setBackgroundColor(R.id.ll_mian, Color.parseColor("#E7F1FF"));
        }
        // The rate gets a percent sign appended, so a rate of 15 reads "15%". The level is
        // prefixed with "Lv.".
        helper.setText(R.id.tv_level, "Lv." + bean.getLevel())
                .setText(R.id.tv_diamonds, NumberFormatUtils.format(bean.getDiamonds()))
                .setText(R.id.tv_radio, bean.getDiamondsRate() + "%")
                .setText(R.id.tv_days, String.valueOf(bean.getDays()));
    }
}
