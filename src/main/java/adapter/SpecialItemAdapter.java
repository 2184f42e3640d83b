/*
 * Creates one item_my_special row for each string in the list; the bind callback sets nothing, so
 * every row shows only what the layout itself defines.
 */
package adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dortarex.media.widget.view.MyHolder;

import java.util.List;

import live.ifunny.chat.R;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

public class SpecialItemAdapter extends BaseQuickAdapter<String, MyHolder> {
    public SpecialItemAdapter(@Nullable List<String> data) {
        super(R.layout.item_my_special, data);
    }

    @Override
    public void convert(@NonNull MyHolder helper, String item) {

    }
}
