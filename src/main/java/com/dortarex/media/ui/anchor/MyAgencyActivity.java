/*
 * Drives the agency owner's screen: a header filled from one agency request, and a paged,
 * refreshable list of host figures filtered by period, sort key and an optional user ID. The
 * period and sort lists, the ID field, pull-to-refresh and load-more all end in loadHostData. That
 * method reads the current dateType, sortType, requestedPage and field text. Answers come back
 * through showAgencyHome, showHostData and showErrorMsg, and the last two commit or roll back the
 * page counters. The header buttons open host management, host invitation, agency info, the salary
 * table and the master's own salary.
 */
package com.dortarex.media.ui.anchor;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dortarex.media.R;
import com.dortarex.media.core.bean.AgencyHomeBean;
import com.dortarex.media.core.bean.HostDataBean;
import com.dortarex.media.utils.ToastUtils;
import com.dortarex.media.widget.view.Topbar;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import adapter.HostDataAdapter;
import app.base.PresenterActivity;
import app.contract4.AgencyHomeContract;
import app.presenter4.AgencyHomePresenter;

/**
 * Agency (guild owner) centre: the agency's figures, the way to host management, inviting hosts
 * and the agency's info, and the hosts' data for a period, sortable and searchable by user ID.
 */
public class MyAgencyActivity extends PresenterActivity<AgencyHomePresenter> implements AgencyHomeContract.AgencyHomeView {

    /** Periods of the host data, in the order of the period list: today, this week, this month. */
    public static final int DATE_TODAY = 1;
    /**
     * Each value is the list position plus one, as the onSelect handlers compute it.
     */
    public static final int DATE_WEEK = 2;
    public static final int DATE_MONTH = 3;
    /** Sort keys of the host data, in the order of the sort list. */
    public static final int SORT_COINS = 1;
    public static final int SORT_DAYS = 2;
    public static final int SORT_HOURS = 3;

    @BindView(R.id.common_topbar)
    public Topbar             mCommonTopbar;
    @BindView(R.id.host_list)
    public RecyclerView       mHostList;
    @BindView(R.id.tv_agenname)
    public TextView           mTvName;
    @BindView(R.id.tv_id)
    public TextView           mTvId;
    @BindView(R.id.tv_level)
    public TextView           mTvLevel;
    @BindView(R.id.tv_new_host)
    public TextView           mTvNewHost;
    @BindView(R.id.tv_act_rate)
    public TextView           mTvActRate;
    @BindView(R.id.tv_total)
    public TextView           mTvTotal;
    @BindView(R.id.normal_view)
    public SmartRefreshLayout mNormalView;
    @BindView(R.id.edt_id)
    public EditText           edt_id;
    @BindView(R.id.tv_select_date)
    public TextView           mTvSelectDate;

    public HostDataAdapter hostDataAdapter;
    /**
     * The last agency reply, kept so its type and agency ID can be passed to host management. It
     * is null until the reply arrives.
     */
    public AgencyHomeBean agencyHome;
    /** Last page shown; requestedPage is the one asked for. */
    public int page = 1;
    /**
     * requestedPage runs ahead of page while a request is out. showHostData sets page to it on
     * success, and showErrorMsg moves it back on failure.
     */
    public int requestedPage = 1;
    /**
     * Set from each host data reply. Load-more asks for a next page only when it is true.
     */
    public boolean hasMore = false;
    /**
     * Month and coins are the starting choices, matching the this-month label set in initView.
     */
    public int dateType = DATE_MONTH;
    public int sortType = SORT_COINS;

    @OnClick({R.id.lin_host_manger, R.id.lin_invite, R.id.lin_info, R.id.iv_ask})
    public void onBindClick(View v) {
        // Clicks that ToastUtils.isValidClick rejects are dropped before any screen opens.
        if (!ToastUtils.isValidClick()) {
            return;
        }
        int id = v.getId();
        if (id == R.id.lin_host_manger) {
            Bundle bundle = new Bundle();
            // Before the agency reply arrives, or when one of its fields is null, type and
            // agencyId are sent as 0.
            bundle.putInt("type", agencyHome == null || agencyHome.getType() == null ? 0 : agencyHome.getType());
            bundle.putInt("agencyId", agencyHome == null || agencyHome.getAgency_id() == null ? 0 : agencyHome.getAgency_id());
            openActivityWithExtras(HostMangerActivity.class, bundle);
        } else if (id == R.id.lin_invite) {
            openActivity(AddHostActivity.class);
        } else if (id == R.id.lin_info) {
            openActivity(MyGuildActivity.class);
        } else if (id == R.id.iv_ask) {
            // The union chief salary table explains the agency's income.
            openActivity(AgencySalaryActivity.class);
        }
    }

    @OnClick({R.id.lin_date, R.id.lin_sort})
    public void click(View v) {
        int id = v.getId();
        if (id == R.id.lin_date) {
            final String[] periods = {getString(R.string.today), getString(R.string.this_week), getString(R.string.this_month)};
            new XPopup.Builder(this)
                    .asCenterList(getString(R.string.an_select_period), periods, new OnSelectListener() {
                        @Override
                        public void onSelect(int position, String text) {
                            // List positions 0, 1 and 2 become DATE_TODAY, DATE_WEEK and
                            // DATE_MONTH. For example, picking this week at position 1 sets 2.
                            dateType = position + 1;
                            mTvSelectDate.setText(text);
                            // A new period starts again from page 1 and replaces the list.
                            reload();
                        }
                    })
                    .show();
        } else if (id == R.id.lin_sort) {
            final String[] sorts = {getString(R.string.an_sort_coins), getString(R.string.an_sort_days), getString(R.string.an_sort_hours)};
            new XPopup.Builder(this)
                    .asCenterList(getString(R.string.an_sort_by), sorts, new OnSelectListener() {
                        @Override
                        public void onSelect(int position, String text) {
                            // Sorting uses the same mapping, so position 2 becomes SORT_HOURS. The
                            // sort label is not changed here.
                            sortType = position + 1;
                            reload();
                        }
                    })
                    .show();
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_my_agency;
    }

    @Override
    public View getTitleBarView() {
        return null;
    }

    @Override
    public void initView() {
        ToastUtils.initToolbar(this, mCommonTopbar, getString(R.string.my_agency));
        // The owner's own month salary as the agency's master.
        mCommonTopbar.setRightText(getString(R.string.an_my_salary));
        mCommonTopbar.showRightText();
        mCommonTopbar.setOnTopbarRightClickListener(new Topbar.OnTopbarRightClickListener() {
            @Override
            public void onRightClick() {
                openActivity(MasterSalaryActivity.class);
            }
        });
        mTvSelectDate.setText(getString(R.string.this_month));

        hostDataAdapter = new HostDataAdapter(new ArrayList<>());
        mHostList.setLayoutManager(new LinearLayoutManager(this));
        mHostList.setAdapter(hostDataAdapter);
        hostDataAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Opens the tapped host's live records.
                openHostRecords(hostDataAdapter.getData().get(position));
            }
        });
        edt_id.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_DONE
                        || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                    // A search by ID restarts at page 1. If the field has been emptied, the next
                    // load drops the filter.
                    hideKeyboard();
                    reload();
                    return true;
                }
                return false;
            }
        });
        mNormalView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Pull-to-refresh reloads both the header and page 1 of the list.
                presenter.getAgencyHome();
                reload();
            }
        });
        mNormalView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // With no more pages, the spinner is closed at once and no request is sent.
                if (hasMore) {
                    // Example: with page 2 shown, page 3 is asked for. page stays 2 until the
                    // reply arrives.
                    requestedPage = page + 1;
                    loadHostData();
                } else {
                    mNormalView.finishLoadMore();
                }
            }
        });

        // First load: the header plus page 1, with the default month and coin sort.
        presenter.getAgencyHome();
        loadHostData();
    }

    public final void reload() {
        // Only requestedPage is reset. page keeps its value until the reply arrives, and then page
        // 1 replaces the list.
        requestedPage = 1;
        loadHostData();
    }

    /**
     * The host data request: page, period, sort and, when an ID is typed, that user only.
     */
    public final void loadHostData() {
        Map<String, Object> map = new HashMap<>();
        // The keys page, date_type, sort and the optional uid go to the presenter unchanged. The
        // uid stays text, exactly as typed after trimming.
        map.put("page", requestedPage);
        map.put("date_type", dateType);
        map.put("sort", sortType);
        String uid = edt_id.getText().toString().trim();
        // An empty field leaves the uid key out of the request entirely.
        if (!TextUtils.isEmpty(uid)) {
            map.put("uid", uid);
        }
        presenter.getHostDate(map);
    }

    /**
     * A host's live records of the current month.
     */
    public final void openHostRecords(HostDataBean bean) {
        if (bean == null || bean.getUid() == null) {
            return;
        }
        // Always the current month, whatever period the list shows. The month is 1-based and two
        // digits, for example "03".
        Calendar now = Calendar.getInstance();
        Bundle bundle = new Bundle();
        bundle.putString("anchor_records_years", String.valueOf(now.get(Calendar.YEAR)));
        bundle.putString("anchor_records_month", String.format(Locale.US, "%02d", now.get(Calendar.MONTH) + 1));
        bundle.putString("anchor_records_uid", String.valueOf(bean.getUid()));
        openActivityWithExtras(AnchorRecordsActivity.class, bundle);
    }

    @Override
    public void showAgencyHome(AgencyHomeBean result) {
        // A null reply is ignored, so the header and agencyHome keep their earlier values.
        if (result == null) {
            return;
        }
        agencyHome = result;
        mTvName.setText(result.getName());
        // Null fields show as empty text, 0 or 0%, never as the word null.
        mTvId.setText("ID: " + (result.getAgency_id() == null ? "" : result.getAgency_id()));
        mTvLevel.setText(result.getLevel() == null ? "" : "Lv." + result.getLevel());
        mTvNewHost.setText(String.valueOf(result.getNew_host() == null ? 0 : result.getNew_host()));
        mTvActRate.setText(result.getAct_rate() == null ? "0%" : result.getAct_rate());
        mTvTotal.setText(result.getTotal() == null ? "0" : result.getTotal());
    }

    @Override
    public void showHostData(List<HostDataBean> list, boolean isMore) {
        // A null list counts as an empty page.
        List<HostDataBean> rows = list == null ? new ArrayList<>() : list;
        // The reply is taken as the answer for requestedPage. Page 1 replaces the rows, and later
        // pages are appended.
        page = requestedPage;
        if (page == 1) {
            hostDataAdapter.setList(rows);
        } else {
            hostDataAdapter.addData(rows);
        }
        hasMore = isMore;
        // Both loaders are finished because the reply does not say whether refresh or load-more
        // started it.
        mNormalView.finishRefresh();
        mNormalView.finishLoadMore();
    }

    @Override
    public void showErrorMsg(String message) {
        // A failed page is asked for again on the next load-more.
        if (requestedPage > page) {
            // Example: page 2 is shown and the request for page 3 fails. requestedPage returns to
            // 2, so the next load-more asks for page 3 again.
            requestedPage = page;
        }
        // Ends both spinners, since the failed request may have come from either one.
        mNormalView.finishRefresh();
        mNormalView.finishLoadMore();
        showErrorToast(message);
    }
}
