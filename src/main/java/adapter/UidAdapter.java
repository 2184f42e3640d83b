/*
 * Adapter over plain strings for the UID layout; convert binds nothing, so each item only adds one
 * inflated item_my_uid row.
 */
package adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dortarex.media.widget.view.MyHolder;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.List;

import live.ifunny.chat.R;

/**
 * The list's size sets the number of rows, while the string values themselves are never read.
 */
public class UidAdapter extends BaseQuickAdapter<String, MyHolder> {
    public UidAdapter(@Nullable List<String> data) {
        super(R.layout.item_my_uid, data);
    }

    @Override
    public void convert(@NotNull MyHolder holder, String item) {

    }

}
