/*
 * Binds host salary level rows from SalarySettingDTO. Each row shows level, diamonds, hours,
 * salary and days, striped white and light blue by layout position.
 */
package adapter;

import android.graphics.Color;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dortarex.media.core.bean.AnthorHome;
import com.dortarex.media.utils.NumberFormatUtils;
import com.dortarex.media.widget.view.MyHolder;

import java.util.List;

import live.ifunny.chat.R;

public class HostLevelAdapter extends BaseQuickAdapter<AnthorHome.SalarySettingDTO, MyHolder> {

    public HostLevelAdapter(@Nullable List<AnthorHome.SalarySettingDTO> list) {
        super(R.layout.adapter_host_level_list, list);
    }

    @Override
    public void convert(@NonNull MyHolder helper, AnthorHome.SalarySettingDTO item) {
        // Even positions get white and odd positions light blue. Both cases are set because
        // holders are reused.
        if (helper.getLayoutPosition() % 2 == 0) {
            helper.setBackgroundColor(R.id.ll_mian, Color.parseColor("#FFFFFF"));
        } else {
            helper.setBackgroundColor(R.id.ll_mian, Color.parseColor("#E7F1FF"));
        }

        // Diamonds pass through Integer.valueOf before NumberFormatUtils.format. Despite its id,
        // tv_radio shows the hours count here, not a percentage.
        helper.setText(R.id.tv_level, "Lv." + item.getLevel())
                .setText(R.id.tv_diamonds, NumberFormatUtils.format(Integer.valueOf(item.getDiamonds())))
                .setText(R.id.tv_radio, String.valueOf(item.getHours()))
                .setText(R.id.tv_salary, NumberFormatUtils.format(item.getNospent_diamond_salary()))
                .setText(R.id.tv_days, String.valueOf(item.getDays()));
    }
}
