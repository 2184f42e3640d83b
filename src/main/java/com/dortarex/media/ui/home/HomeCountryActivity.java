/*
 * Shows a two-column grid of country codes and returns the one the user taps. initView builds the
 * grid and its empty view, then asks the presenter for the list. showCountryCodes fills the
 * adapter. A tap posts the chosen entry on the event bus under code 1064 and closes the screen.
 */
package com.dortarex.media.ui.home;

import android.graphics.Color;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dortarex.media.R;
import com.dortarex.media.core.bean.HotListBean;
import com.dortarex.media.utils.EventBusUtils;
import com.dortarex.media.utils.EventMessage;
import com.dortarex.media.utils.GridDividerDecoration;
import com.dortarex.media.utils.ToastUtils;
import com.dortarex.media.widget.view.Topbar;

import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

import app.base.PresenterActivity;

import adapter.CountryCodeAdapter;

import app.presenter6.HotPresenter;

import app.contract.RoomCodeContract;

public class HomeCountryActivity extends PresenterActivity<HotPresenter> implements RoomCodeContract.RoomCodeView {

    @BindView(R.id.common_topbar)
    public Topbar commonTopbar;


    @BindView(R.id.rv_country)
    public RecyclerView mRvCountry;

    /**
     * Created in initView with an empty list. showCountryCodes later swaps in the presenter's
     * data, and the click handler reads entries back from it.
     */
    public CountryCodeAdapter countryAdapter;

    @Override
    public int getLayoutResId() {
        return R.layout.act_home_country;
    }

    @Override
    public void initView() {
        ToastUtils.initToolbar(this, commonTopbar, getString(R.string.country_region));

        // Gives 20-unit transparent dividers between cells, with no divider on the outer edges.
        GridDividerDecoration itemDecoration = new GridDividerDecoration.Builder(this)
                .setDividerWidth(20.0F)
                .setDividerHeight(20.0F)
                .setColor(Color.TRANSPARENT)
                .setDrawEdges(false)
                .build();


        countryAdapter = new CountryCodeAdapter(new ArrayList<>());
        mRvCountry.addItemDecoration(itemDecoration);
        mRvCountry.setLayoutManager(new GridLayoutManager(this, 2));
        mRvCountry.setAdapter(countryAdapter);

        // Shown while the adapter holds no items, including before the first showCountryCodes
        // call.
        countryAdapter.setEmptyView(R.layout.view_state_empty_anchor_apply);
        countryAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int i) {
                // The cast holds because the adapter is only filled through showCountryCodes with
                // CountrycodelistDTO lists, and i indexes that data list.
                HotListBean.CountrycodelistDTO item = (HotListBean.CountrycodelistDTO) baseQuickAdapter.getData().get(i);
                // Hand the chosen country back through the event bus, then close
                EventBusUtils.postEvent(new EventMessage<HotListBean.CountrycodelistDTO>(1064, item));
                finish();
            }
        });
        // Issued after the adapter and its listener are in place, so the grid is ready whenever
        // showCountryCodes is called.
        presenter.getRoomCodeOnlineList();
    }

    @Override
    public void showCountryCodes(List<HotListBean.CountrycodelistDTO> coutrys) {
        // Replaces the whole list rather than appending to it, so each call shows only the latest
        // result.
        countryAdapter.setNewInstance(coutrys);
    }

    @Override
    public View getTitleBarView() {
        return null;
    }
}
