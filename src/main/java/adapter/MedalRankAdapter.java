/*
 * Inflates adapter_medal_rank rows for a list of Strings; convert sets nothing on the row, so each
 * row shows the layout as inflated.
 */
package adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dortarex.media.widget.view.MyHolder;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.List;

import live.ifunny.chat.R;

public class MedalRankAdapter extends BaseQuickAdapter<String, MyHolder> {

    public MedalRankAdapter(@Nullable List<String> data) {
        super(R.layout.adapter_medal_rank, data);

    }

    @Override
    public void convert(@NotNull MyHolder helper, String item) {

    }


}
