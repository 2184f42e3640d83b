/*
 * Lists a user's props of one type in a four-column grid with a total count. newInstance stores
 * the type and uid in the arguments, and initData3 reads them back, builds the adapter with the
 * type and picks the empty view. It then asks the presenter for the list. The result comes back
 * through showShopProps, which replaces the list and writes the total.
 */
package com.dortarex.media.ui.fragment.my;

import android.os.Bundle;
import android.text.Html;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.dortarex.media.R;
import com.dortarex.media.core.bean.MyShopBean;

import adapter.MyPropsAdapter2;

import app.contract2.ShopPropsContract;

import app.presenter2.PropShopPresenter;

import base.BaseMvpFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的 座驾 或者 头饰
 */
public class MineVehicleFragment extends BaseMvpFragment<PropShopPresenter> implements ShopPropsContract.ShopPropsView {
    @BindView(R.id.rv_list)
    public RecyclerView mRvList;
    @BindView(R.id.tv_total)
    public TextView mTvTotal;

    public int mType, mUid;
    public MyPropsAdapter2 mAdapter;

    public static MineVehicleFragment newInstance(int type, int uid) {
        MineVehicleFragment fragment = new MineVehicleFragment();
        Bundle args = new Bundle();
        args.putInt("mine_vehicle_type", type);
        args.putInt("mine_vehicle_uid", uid);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_mine_vehicle;
    }

    @Override
    public void initData3() {
        // Without arguments mType and mUid stay 0, and a missing key also yields 0, so the request
        // goes out with type 0 and uid 0.
        if (getArguments() != null) {
            mType = getArguments().getInt("mine_vehicle_type", 0);
            mUid = getArguments().getInt("mine_vehicle_uid", 0);
        }

        mAdapter = new MyPropsAdapter2(new ArrayList<>(), mType);
        mRvList.setLayoutManager(new GridLayoutManager(getContext(), 4));
        mRvList.setAdapter(mAdapter);
        // Type 1 shows the cars empty layout; any other type, including 0, shows the headwear one.
        mAdapter.setEmptyView(mType == 1 ? R.layout.view_state_empty_cars : R.layout.view_state_empty_headwear);

        // The request is sent last, after the adapter is set, because showShopProps writes into
        // mAdapter.
        presenter.getPropList(mType, mUid);
    }

    @Override
    public void showShopProps(List<MyShopBean> beans) {
        // The whole list is replaced, not appended; for example, five beans give a total of 5.
        mAdapter.setNewInstance(beans);
        String str = getString(R.string.total) + ": <font color=\"#03DAC5\">" + beans.size() + "</font>";
        mTvTotal.setText(Html.fromHtml(str));
    }
}
