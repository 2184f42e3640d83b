/*
 * Binds two-column table rows of title and value, with a top divider on every row except the
 * first.
 */
package adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dortarex.media.core.bean.TableItemBean;
import com.dortarex.media.widget.view.MyHolder;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.List;

import live.ifunny.chat.R;

public class TableAdapter extends BaseQuickAdapter<TableItemBean, MyHolder> {

    public TableAdapter(@Nullable List<TableItemBean> data) {

        super(R.layout.item_table, data);

    }

    @Override
    public void convert(@NotNull MyHolder holder, TableItemBean item) {
        // The title and value are set as given by the item.
        holder.setText(R.id.tv_title,item.getTitle())
                .setText(R.id.tv_value, item.getValue())
                .setGone(R.id.view_top_line,holder.getLayoutPosition()==0);


    }

}
