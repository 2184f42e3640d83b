/*
 * Sets up three lists on one screen: two three-column grids built over the same list of three
 * strings, and a horizontal country list that starts empty. initData3 fills the shared list and
 * wires each RecyclerView to its adapter and layout manager. The click handler bound to lin_gd has
 * one case, and that case does nothing.
 */
package com.dortarex.media.ui.fragment.dynamic;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dortarex.media.R;
import com.dortarex.media.utils.GridDividerDecoration;

import java.util.ArrayList;
import java.util.List;

import adapter.CountryCodeAdapter2;
import adapter.ItemMoreAdapter;
import adapter.ItemMoreListAdapter;

import base.BaseMvpFragment;

import contract.SettingsContract;

import presenter2.SettingsPresenterImpl;

public class MoreFragment extends BaseMvpFragment<SettingsPresenterImpl> implements SettingsContract.SettingsView {


    @BindView(R.id.re_gift)
    public RecyclerView mReGift;
    @BindView(R.id.recycler)
    public RecyclerView recycler;
    @BindView(R.id.lin_gd)
    public LinearLayout mLinGd;
    @BindView(R.id.country_list)
    public RecyclerView countryList;
    public ItemMoreAdapter giftAdapter;
    public ItemMoreListAdapter tagAdapter;
    /**
     * After initData3 this holds "0", "1" and "2", and it is the list passed to both grid
     * adapters.
     */
    public List<String> dataList = new ArrayList<>();
    public CountryCodeAdapter2 countryAdapter;

    /**
     * Attaches an empty argument Bundle, so getArguments() on this fragment returns a Bundle
     * rather than null.
     */
    public static MoreFragment newInstance() {
        MoreFragment fragment = new MoreFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initData3() {

        // Each call to initData3 appends these three entries again rather than resetting the list.
        dataList.add(0 + "");
        dataList.add(1 + "");
        dataList.add(2 + "");

        // The gift grid gets a transparent decoration with no edge gaps, and the tag grid further
        // down gets a smaller one built the same way.
        GridDividerDecoration dividerDecoration = new GridDividerDecoration.Builder(getContext())
                .setDividerWidth(20.0f)
                .setDividerHeight(27.0f)
                .setColorRes(R.color.transparent)
                .setDrawEdges(false)
                .build();
        mReGift.addItemDecoration(dividerDecoration);
        giftAdapter = new ItemMoreAdapter(dataList);
        mReGift.setLayoutManager(new GridLayoutManager(getContext(), 3));
        giftAdapter.setAnimationEnable(true);
        giftAdapter.setAnimationFirstOnly(false);
        giftAdapter.setAnimationWithDefault(BaseQuickAdapter.AnimationType.ScaleIn);
        mReGift.setAdapter(giftAdapter);
        // The empty layout shows only while the adapter holds no items. Since three entries are
        // already passed in, it appears only if that data is later emptied.
        giftAdapter.setEmptyView(R.layout.view_state_empty_anchor_apply);

        // A horizontal linear layout gives the countries a single scrolling row. Its adapter
        // starts with an empty list, and nothing in this class adds to it.
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        countryList.setLayoutManager(manager);
        countryAdapter = new CountryCodeAdapter2(new ArrayList<>());
        countryList.setAdapter(countryAdapter);

        GridDividerDecoration dividerDecoration2 = new GridDividerDecoration.Builder(getContext())
                .setDividerWidth(11.0f)
                .setDividerHeight(12.0f)
                .setColorRes(R.color.transparent)
                .setDrawEdges(false)
                .build();
        recycler.addItemDecoration(dividerDecoration2);
        // This uses the same dataList as the gift grid, so both grids start with the same three
        // entries but draw them through different item adapters.
        tagAdapter = new ItemMoreListAdapter(dataList);
        recycler.setLayoutManager(new GridLayoutManager(getContext(), 3));
        tagAdapter.setAnimationEnable(true);
        tagAdapter.setAnimationFirstOnly(false);
        tagAdapter.setAnimationWithDefault(BaseQuickAdapter.AnimationType.ScaleIn);
        recycler.setAdapter(tagAdapter);
        tagAdapter.setEmptyView(R.layout.view_state_empty_anchor_apply);

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_more;
    }

    @OnClick({R.id.lin_gd})
    public void onBindClick(View view) {
        switch (view.getId()) {
            case R.id.lin_gd:
                break;
        }
    }
}
