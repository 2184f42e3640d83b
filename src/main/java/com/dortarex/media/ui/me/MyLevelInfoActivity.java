/*
 * Shows one table of level thresholds, with one row per level pairing the user-side and
 * author-side "level up" values. initView sets the toolbar, attaches an empty UserLevelAdapter to
 * a vertical list and requests the data. showUserLevelInfo then merges the consumption list and
 * the ticket list row by row, padding the shorter list, and replaces the adapter's data.
 */
package com.dortarex.media.ui.me;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import app.base.PresenterActivity;
import app.contract2.UserLevelInfoContract;
import app.presenter2.UserLevelInfoPresenter;

import com.dortarex.media.R;
import com.dortarex.media.core.bean.AuthorLevelBean;
import com.dortarex.media.core.bean.ConsumptionBean;
import com.dortarex.media.core.bean.UserLevelBean;
import com.dortarex.media.core.bean.UserLevelInfoBean;
import com.dortarex.media.utils.ToastUtils;
import com.dortarex.media.widget.view.Topbar;

import adapter.UserLevelAdapter;

import java.util.ArrayList;
import java.util.List;

public class MyLevelInfoActivity extends PresenterActivity<UserLevelInfoPresenter> implements UserLevelInfoContract.UserLevelInfoView {

    @BindView(R.id.common_topbar)
    public Topbar commonTopbar;
    @BindView(R.id.rv_list)
    public RecyclerView rv_list;
    public UserLevelAdapter adapter;
    @Override
    public int getLayoutResId() {
        return R.layout.activity_my_level_info;
    }

    @Override
    public View getTitleBarView() {
        return null;
    }

    @Override
    public void initView() {
        initTransparentStatusBar(false);
        ToastUtils.initToolbar(this, commonTopbar, getString(R.string.my_level_info));
        commonTopbar.applyStyle();
        commonTopbar.applyLayout();
        // Starts with no data; rows arrive only through showUserLevelInfo.
        adapter = new UserLevelAdapter(null);
        rv_list.setLayoutManager(new LinearLayoutManager(this));
        rv_list.setAdapter(adapter);
        presenter.getUserLevelInfo();
    }

    @Override
    public void showUserLevelInfo(UserLevelBean bean) {
        // The bean's consumption and ticket parts are dereferenced without checks, so both must be
        // present in the response.
        List<ConsumptionBean.LevelInfoList> consumption_list = bean.getConsumption().getList();
        List<AuthorLevelBean.LevelInfoList> ticket_list = bean.getTicket().getList();

        List<UserLevelInfoBean> list = new ArrayList<>();

        // Row count is the longer of the two lists, so no level from either side is dropped.
        int max = consumption_list.size() > ticket_list.size() ? consumption_list.size() : ticket_list.size();

        // Example: 3 consumption entries and 2 ticket entries give rows with level ids 1, 2 and 3.
        // Row 3 takes its user value from consumption index 2, and its author value is -1.
        for (int i = 0; i < max; i++) {
            UserLevelInfoBean item = new UserLevelInfoBean();
            // Level ids are 1-based, while the list indexes are 0-based.
            item.setLevelid(i+1);
            if(i < consumption_list.size()){
                item.setLevelUser(consumption_list.get(i).getLevel_up());
            }else{
                // -1 marks a level that the consumption list does not reach.
                item.setLevelUser(-1L);
            }
            if(i < ticket_list.size()){
                item.setLevelAuthor(ticket_list.get(i).getLevel_up());
            }else{
                item.setLevelAuthor(-1L);
            }
            list.add(item);
        }
        // Replaces the whole data set, so a repeated response does not duplicate rows.
        adapter.setNewInstance(list);
    }
}
