/*
 * Shows the user's profile and ticket count, and opens the exchange screen with the current rate
 * data. initView styles the status bar and top bar, then initData fills the header from the first
 * locally stored user record and asks the presenter for currency rates. The presenter's reply
 * arrives in showCurrencyRate, which updates the ticket text and the three fields that click later
 * packs into the exchange screen's extras. onResume requests the rates again, so the values
 * refresh whenever the screen comes back to the foreground.
 */
package com.dortarex.media.ui.me;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.dortarex.media.R;
import com.dortarex.media.core.bean.CurrencyRateBean;
import com.dortarex.media.core.bean.UserInfoDataBean;
import com.dortarex.media.utils.ToastUtils;
import com.dortarex.media.widget.view.Topbar;

import app.base.PresenterActivity;

import app.contract2.CurrencyRateContract;

import app.image.ImageLoader;

import app.presenter2.CurrencyRatePresenter;

import org.litepal.LitePal;

public class MyCenterActivity extends PresenterActivity<CurrencyRatePresenter> implements CurrencyRateContract.CurrencyRateView {

    @BindView(R.id.common_topbar)
    public Topbar commonTopbar;
    public UserInfoDataBean userInfo5;
    @BindView(R.id.iv_header)
    public ImageView mIvHeaderView;
    @BindView(R.id.tv_nickname)
    public TextView mTvNameView;
    @BindView(R.id.uid)
    public TextView mUidView;
    @BindView(R.id.tv_ticks)
    public TextView mTvTicksView;
    /**
     * These defaults stay in place until showCurrencyRate runs, so tapping exchange before the
     * reply sends rate 1 and zero tickets.
     */
    public float exchangeRate = 1;
    public Integer minTicket = 0, ticket = 0;

    @OnClick({R.id.tv_exchange})
    public void click(View view) {
        if (view.getId() == R.id.tv_exchange) {
            Bundle bundle = new Bundle();
            bundle.putFloat("ex_rate", exchangeRate);
            bundle.putInt("ex_ticket", ticket);
            bundle.putInt("ex_min", minTicket);
            openActivityWithExtras(MyExchangeActivity.class, bundle);
        }
    }

    public final void initData() {
        // Assumes a stored UserInfoDataBean row exists. The true argument asks LitePal to load
        // associated records eagerly.
        userInfo5 = LitePal.findFirst(UserInfoDataBean.class, true);
        ImageLoader.loadCircleWithPlaceholder(this, mIvHeaderView, userInfo5.getAvatar());
        mTvNameView.setText(userInfo5.getNickname());
        mUidView.setText("ID：" + userInfo5.getUserId());
        presenter.getCurrencyRate();
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.getCurrencyRate();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.act_my_center;
    }

    @Override
    public View getTitleBarView() {
        return null;
    }

    @Override
    public void initView() {
        // With fitsSystemWindows off, the content draws under the transparent status bar. Dark
        // font keeps the status icons readable on a light header.
        ImmersionBar.with(this).fitsSystemWindows(false).transparentStatusBar().statusBarDarkFont(true).init();
        ToastUtils.initToolbar(this, commonTopbar, getString(R.string.anchor_center));
        // Alpha 0 makes the top bar fully transparent so the header behind it shows through.
        commonTopbar.setBg(Color.argb(0, 255, 255, 255));
        commonTopbar.showBack();
        initData();
    }

    @Override
    public void showCurrencyRate(CurrencyRateBean data) {
        mTvTicksView.setText(data.getTicket());
        // Example: min "100", rate "0.5" and ticket "120" become 100, 0.5f and 120. A non-numeric
        // string throws NumberFormatException and leaves the fields after it unchanged, although
        // the ticket text was already set.
        minTicket = Integer.valueOf(data.getMin());
        exchangeRate = Float.parseFloat(data.getRate());
        ticket = Integer.valueOf(data.getTicket());
    }
}
