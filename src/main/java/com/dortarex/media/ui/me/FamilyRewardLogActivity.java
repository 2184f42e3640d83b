/*
 * Shows the collection record as a single table in one RecyclerView. It opens from the right icon
 * of FamilyRewardActivity. initView titles the top bar from R.string.collection_record and shows
 * only the left icon. It then builds the items, wraps them in a TableAdapter and attaches a
 * vertical LinearLayoutManager. It reads the bound fields directly, so binding must come first.
 */
package com.dortarex.media.ui.me;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.base.PresenterActivity;
import app.contract2.EmptyContractI;
import app.presenter2.ItemPresenter;

import butterknife.BindView;

import com.dortarex.media.R;
import com.dortarex.media.core.bean.TableItemBean;
import com.dortarex.media.utils.ToastUtils;
import com.dortarex.media.widget.view.Topbar;

import adapter.TableAdapter;

import java.util.ArrayList;
import java.util.List;

public class FamilyRewardLogActivity
        extends PresenterActivity<ItemPresenter>
        implements EmptyContractI.EmptyViewI {
    @BindView(R.id.common_topbar)
    public Topbar mCommonTopbar;
    @BindView(R.id.rv_list)
    public RecyclerView mRvList;
    @BindView(R.id.ll_main)
    public LinearLayout mLlMain;

    public TableAdapter listAdapter;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_family_reward_log;
    }

    @Override
    public void initView() {
        ToastUtils.initToolbar(this, mCommonTopbar, getString(R.string.collection_record));
        mCommonTopbar.showLeftIcon();

        // The first item takes the date and claim_amount string resources. Five items with the
        // same literal title and value "0" follow, six items in all. Nothing here changes the list
        // after it is attached.
        List<TableItemBean> dataList = new ArrayList<>();
        TableItemBean header = new TableItemBean();
        header.setTitle(getString(R.string.date));
        header.setValue(getString(R.string.claim_amount));
        dataList.add(header);
        for (int i = 0; i < 5; i++) {
            TableItemBean row = new TableItemBean();
            row.setTitle("2023.10.28 00:00:00");
            row.setValue("0");
            dataList.add(row);
        }
        listAdapter = new TableAdapter(dataList);
        mRvList.setLayoutManager(new LinearLayoutManager(this));
        mRvList.setAdapter(listAdapter);
    }

    @Override
    public View getTitleBarView() {
        return mLlMain;
    }
}
