/*
 * Shows a two-column grid list backed by a UidAdapter that starts with no items and shows an
 * empty-state layout. initData3 builds the adapter, adds a white grid divider without edge lines,
 * sets a two-span GridLayoutManager and attaches the adapter. Nothing in this class ever adds
 * items, so the list stays empty unless other code fills the adapter.
 */
package com.dortarex.media.ui.fragment.my;

import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.dortarex.media.R;
import com.dortarex.media.utils.GridDividerDecoration;

import java.util.ArrayList;

import adapter.UidAdapter;

import base.BaseMvpFragment;

import app.presenter7.PlainPresenter;

import contract.PlainContract;

public class MyUidFragment extends BaseMvpFragment<PlainPresenter> implements PlainContract.View {
    public @BindView(R.id.rv_list)
    RecyclerView mRvList;
    public UidAdapter adapter;
    public static MyUidFragment newInstance() {
        MyUidFragment fragment = new MyUidFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_my_uid;
    }

    @Override
    public void initData3() {
        // Starts with an empty list, so the empty view set below is what appears first.
        adapter = new UidAdapter(new ArrayList<>());
        // The divider is drawn 38 high between rows and 20 wide between columns, in the units the
        // builder takes, and no edge lines are drawn.
        GridDividerDecoration gridDividerDecoration = new GridDividerDecoration.Builder(getContext())
                .setDividerHeight(38.0F)
                .setDividerWidth(20.0F)
                .setColor(0xffffffff)
                .setDrawEdges(false)
                .build();

        mRvList.addItemDecoration(gridDividerDecoration);
        mRvList.setLayoutManager(new GridLayoutManager(getContext(),2));
        mRvList.setAdapter(adapter);

        // Set after the adapter is attached, using the anchor-apply empty layout.
        adapter.setEmptyView(R.layout.view_state_empty_anchor_apply);
    }
}
