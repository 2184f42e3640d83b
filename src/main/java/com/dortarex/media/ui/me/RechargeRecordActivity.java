/*
 * Pages through one month's recharge records of one type and shows that month's total next to
 * them. The type tabs, the month picker, pull-to-refresh and load-more all funnel into loadPage,
 * which records the requested page before asking the presenter. The presenter answers through
 * showPayLog or onRequestError, which read that page to decide whether to replace or append rows,
 * or to step back one page. type, month, page and hasMore are the shared state every request and
 * response depends on.
 */
package com.dortarex.media.ui.me;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dortarex.media.R;
import com.dortarex.media.core.bean.PayLogBean;
import com.dortarex.media.utils.MonthPicker;
import com.dortarex.media.utils.ToastUtils;
import com.dortarex.media.widget.view.Topbar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import adapter.PayLogAdapter;
import app.base.PresenterActivity;
import app.contract2.PayLogContract;
import app.presenter2.PayLogPresenter;

/**
 * Recharge records of one month (opened from MyPayActivity): online recharges (type 1) or
 * recharges through an agent (type 2), paged, with the month's total of diamonds
 * (api/payment/getPayLog(page, type, date "yyyy-MM")).
 */
public class RechargeRecordActivity extends PresenterActivity<PayLogPresenter> implements PayLogContract.PayLogView {

    /**
     * Sent to the server as the type argument of the pay-log request.
     */
    public static final int TYPE_ONLINE = 1;
    public static final int TYPE_AGENT = 2;

    @BindView(R.id.common_topbar)
    public Topbar mCommonTopbar;
    @BindView(R.id.tv_date)
    public TextView mTvDate;
    @BindView(R.id.tv_count_coin)
    public TextView mTvCountCoin;
    @BindView(R.id.tv_on_line)
    public TextView mTvOnLine;
    @BindView(R.id.tv_agent)
    public TextView mTvAgent;
    @BindView(R.id.recycler)
    public RecyclerView mRecycler;
    @BindView(R.id.normal_view)
    public SmartRefreshLayout mNormalView;

    public PayLogAdapter adapter;
    public int type = TYPE_ONLINE;
    /**
     * Starts at the current month; only its year and month reach the request, through monthText.
     */
    public Calendar month = Calendar.getInstance();
    /**
     * The page most recently requested, not the last one that arrived; responses and errors
     * interpret themselves against it.
     */
    public int page = 1;
    /**
     * Starts false and is only updated by a response, so load-more before the first answer ends
     * with no more data.
     */
    public boolean hasMore = false;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_recharge_record;
    }

    @Override
    public View getTitleBarView() {
        return null;
    }

    @Override
    public void initView() {
        ToastUtils.initToolbar(this, mCommonTopbar, getString(R.string.me_recharge_records));
        adapter = new PayLogAdapter(new ArrayList<>());
        mRecycler.setLayoutManager(new LinearLayoutManager(this));
        mRecycler.setAdapter(adapter);
        adapter.setEmptyView(R.layout.view_state_empty_anchor_apply);
        mNormalView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Pulling down always restarts from page 1 with the current type and month.
                loadPage(1);
            }
        });
        mNormalView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                if (hasMore) {
                    loadPage(page + 1);
                } else {
                    // Marks the list as finished so the footer stops offering more.
                    mNormalView.finishLoadMoreWithNoMoreData();
                }
            }
        });
        showFilter();
        loadPage(1);
    }

    public final String monthText() {
        // Locale.US keeps the digits ASCII even when the app runs in Arabic, giving the server a
        // four-digit year, a dash and a two-digit month.
        return new SimpleDateFormat("yyyy-MM", Locale.US).format(month.getTime());
    }

    public final void showFilter() {
        mTvDate.setText(monthText());
        // The selected tab gets the highlight colour and the other the grey.
        mTvOnLine.setTextColor(type == TYPE_ONLINE ? Color.parseColor("#8D6DFE") : Color.parseColor("#999999"));
        mTvAgent.setTextColor(type == TYPE_AGENT ? Color.parseColor("#8D6DFE") : Color.parseColor("#999999"));
    }

    public final void loadPage(int page) {
        // Set before the request so showPayLog and onRequestError know which page the answer
        // belongs to.
        this.page = page;
        presenter.getPayLog(page, type, monthText());
    }

    @OnClick({R.id.tv_date, R.id.tv_on_line, R.id.tv_agent})
    public void onBindClick(View view) {
        switch (view.getId()) {
            case R.id.tv_date:
                // After the picker's callback, the label is redrawn and the list restarts from
                // page 1 using whatever month then holds.
                MonthPicker.show(this, month, () -> {
                    showFilter();
                    loadPage(1);
                });
                break;
            case R.id.tv_on_line:
                selectType(TYPE_ONLINE);
                break;
            case R.id.tv_agent:
                selectType(TYPE_AGENT);
                break;
            default:
                break;
        }
    }

    public final void selectType(int newType) {
        // Tapping the tab that is already selected does nothing, so no duplicate request is sent.
        if (type != newType) {
            type = newType;
            showFilter();
            loadPage(1);
        }
    }

    @Override
    public void showPayLog(List<PayLogBean> logList, boolean hasMore, int totalCount) {
        // A null list is treated as empty, so page 1 still clears old rows.
        List<PayLogBean> rows = logList == null ? new ArrayList<>() : logList;
        // Page 1 replaces the rows, so switching type or month never mixes in old entries; later
        // pages are appended.
        if (page == 1) {
            adapter.setList(rows);
        } else {
            adapter.addData(rows);
        }
        this.hasMore = hasMore;
        // The total is shown as given for every page, so it describes the whole month and type
        // rather than the rows loaded so far.
        mTvCountCoin.setText(String.valueOf(totalCount));
        // Both indicators are finished because the same response can answer a pull-down, a
        // load-more or a filter change.
        mNormalView.finishRefresh();
        mNormalView.finishLoadMore();
    }

    @Override
    public void onRequestError() {
        super.onRequestError();
        if (page > 1) {
            // A failed load-more steps back, so the next attempt asks for the same page again:
            // page 3 failing leaves page at 2, and load-more then requests 3. A failed page 1
            // stays at 1.
            page--;
        }
        mNormalView.finishRefresh();
        mNormalView.finishLoadMore();
    }
}
