/*
 * Shows each SearchHistoryBean's search text in the tv_id view of an item_search_history row.
 */
package adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dortarex.media.core.bean.SearchHistoryBean;
import com.dortarex.media.widget.view.MyHolder;

import java.util.List;

import live.ifunny.chat.R;

/**
 * 搜索历史记录
 */
public class SearchHistoryAdapter extends BaseQuickAdapter<SearchHistoryBean, MyHolder> {


    public SearchHistoryAdapter(@Nullable List<SearchHistoryBean> searchHistoryBeans) {
        super(R.layout.item_search_history, searchHistoryBeans);
    }

    @Override
    public void convert(@NonNull MyHolder helper, SearchHistoryBean item) {

        // Only the search text is bound, so every row is fully refreshed by this one setter.
        helper.setText(R.id.tv_id, item.getSearch());

    }

}
