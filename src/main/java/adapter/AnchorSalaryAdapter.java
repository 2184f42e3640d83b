package adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dortarex.media.core.bean.AnthorDaySalary;
import com.dortarex.media.widget.view.MyHolder;

import java.util.List;

import live.ifunny.chat.R;

public class AnchorSalaryAdapter extends BaseQuickAdapter<AnthorDaySalary, MyHolder> {
    public AnchorSalaryAdapter(@c.p0_2 List<AnthorDaySalary> data) {
        super(R.layout.itme_anchor, data);
    }

    @Override
    public void convert(@c.n0_2 MyHolder helper, AnthorDaySalary item) {
        helper.setText(R.id.tv_day,item.getDay())
                .setText(R.id.valid_day,item.getValidDay())
                .setText(R.id.hours,item.getHours())
                .setText(R.id.diamond, String.valueOf(item.getDiamonds()));
    }
}
