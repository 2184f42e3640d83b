/*
 * Lists strings in item_more_list rows. convert sets nothing on the holder, so each row shows the
 * inflated layout unchanged, whatever string it was given.
 */
package adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dortarex.media.widget.view.MyHolder;

import java.util.List;

import live.ifunny.chat.R;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

public class ItemMoreListAdapter extends BaseQuickAdapter<String, MyHolder> {
    public ItemMoreListAdapter(@Nullable List<String> data) {
        super(R.layout.item_more_list, data);
    }

    @Override
    public void convert(@NonNull MyHolder helper, String item) {

    }
}
