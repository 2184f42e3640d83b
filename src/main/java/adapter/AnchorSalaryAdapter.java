/*
 * Binds each day-salary record to an item_anchor row, putting the day, valid day, hours and
 * diamond count into four text views of the holder.
 */
package adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dortarex.media.core.bean.AnthorDaySalary;
import com.dortarex.media.widget.view.MyHolder;

import java.util.List;

import live.ifunny.chat.R;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

public class AnchorSalaryAdapter extends BaseQuickAdapter<AnthorDaySalary, MyHolder> {
    public AnchorSalaryAdapter(@Nullable List<AnthorDaySalary> data) {
        super(R.layout.itme_anchor, data);
    }

    @Override
    public void convert(@NonNull MyHolder helper, AnthorDaySalary item) {
        // The setters chain on the holder. The diamond count is turned into a string with
        // String.valueOf before it is set.
        helper.setText(R.id.tv_day,item.getDay())
                .setText(R.id.valid_day,item.getValidDay())
                .setText(R.id.hours,item.getHours())
                .setText(R.id.diamond, String.valueOf(item.getDiamonds()));
    }
}
