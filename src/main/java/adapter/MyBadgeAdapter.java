/*
 * Shows each badge string through ToastUtils.showMedal, passing both the iv_medal_one image view
 * and the eva_medal_one animation view; the adapter keeps no state of its own.
 */
package adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dortarex.media.utils.ToastUtils;
import com.dortarex.media.widget.view.MyHolder;

import java.util.List;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import live.ifunny.chat.R;

public class MyBadgeAdapter extends BaseQuickAdapter<String,MyHolder> {
    public MyBadgeAdapter(@Nullable List<String> data) {
        super(R.layout.item_my_badge,data);
    }


    @Override
    public void convert(@NonNull MyHolder helper, String item) {
            ToastUtils.showMedal(getContext(),item,helper.getView(R.id.iv_medal_one),helper.getView(R.id.eva_medal_one));

    }
}
