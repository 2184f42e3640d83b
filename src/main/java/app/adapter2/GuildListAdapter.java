/*
 * Inflates itme_guild_list rows for a list of strings; convert binds nothing, so every row shows
 * the layout as inflated and the list only decides how many rows appear.
 */
package app.adapter2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dortarex.media.widget.view.MyHolder;

import java.util.List;

import live.ifunny.chat.R;

public class GuildListAdapter extends BaseQuickAdapter<String, MyHolder> {

    public GuildListAdapter(@Nullable List<String> data) {
        super(R.layout.itme_guild_list, data);
    }

    @Override
    public void convert(@NonNull MyHolder helper, String item) {

    }
}
