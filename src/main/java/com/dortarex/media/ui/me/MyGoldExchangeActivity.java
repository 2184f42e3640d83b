/*
 * Gold-to-diamond exchange screen, with the user's gold balance, quick-exchange options and an
 * agreement check that gates every exchange. initView builds the list and asks the presenter for
 * the rate. The showCurrencyRate callback stores the minimum, rate and balance and fills the list.
 * Tapping an item asks for confirmation, then calls convertCurrency, and onCurrencyConverted
 * refreshes the data. The exchange button forwards rate, balance and minimum to
 * MyExchangeActivity. The agreed flag is shared by toggleAgree, the item click and the exchange
 * button.
 */
package com.dortarex.media.ui.me;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import adapter.GoldExchangeAdapter;

import app.base.PresenterActivity;
import app.contract2.CurrencyConvertContract2;
import app.presenter2.CurrencyPresenter2;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dortarex.media.R;
import com.dortarex.media.core.bean.CurrencyRateBean;
import com.dortarex.media.core.bean.InitBean;
import com.dortarex.media.ui.WebViewActivity;
import com.dortarex.media.utils.ToastUtils;
import com.dortarex.media.widget.view.Topbar;

import com.chad.library.adapter.base.listener.OnItemClickListener;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;

import com.lxj.xpopup.interfaces.OnConfirmListener;

import org.litepal.LitePal;
import com.lxj.xpopup.XPopup;

/**
 * 兑换中心
 */
public class MyGoldExchangeActivity extends PresenterActivity<CurrencyPresenter2> implements CurrencyConvertContract2.View2 {

    /**
     * Created empty in initView. Its items are replaced each time a rate response arrives.
     */
    public GoldExchangeAdapter adapter;

    @BindView(R.id.common_topbar)
    public Topbar mCommonTopbar;

    @BindView(R.id.rv_list)
    public RecyclerView mRvList;
    @BindView(R.id.tv_my_gold)
    public TextView mTvMyGold;
    @BindView(R.id.iv_agree)
    public ImageView mIvAgree;
    @BindView(R.id.ll_agree)
    public LinearLayout mLlAgree;
    @BindView(R.id.tv_protocol)
    public TextView mTvProtocol;
    @BindView(R.id.tv_user)
    public TextView mTvUser;
    @BindView(R.id.ll_user_agree)
    public LinearLayout mLlUserAgree;
    @BindView(R.id.ll_exchange)
    public LinearLayout mExchange;

    /**
     * Starts false, but initView sets it to true, so the agreement begins checked.
     */
    public Boolean agreed = false;
    public InitBean initBean;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_my_gold_exchange;
    }

    @Override
    public View getTitleBarView() {
        return null;
    }

    @Override
    public void initView() {
        ToastUtils.initToolbar(MyGoldExchangeActivity.this, mCommonTopbar, getString(R.string.exchange));

        // Eager loading also fetches the associated setting object, which the user-agreement tap
        // reads through getSetting().
        initBean = LitePal.findFirst(InitBean.class, true);

        adapter = new GoldExchangeAdapter(new ArrayList<>());

        mRvList.setLayoutManager(new LinearLayoutManager(this));
        mRvList.setAdapter(adapter);

        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull @NotNull BaseQuickAdapter<?, ?> adapter, @NonNull @NotNull View view, int position) {
                // Items in the adapter come from bean.getQuickList(), so each position maps to one
                // quick-exchange option.
                CurrencyRateBean.QuickExchangeDTO quickExchange = (CurrencyRateBean.QuickExchangeDTO) adapter.getData().get(position);

                // The confirmation text puts the diamonds gained (getCoin) beside the gold
                // deducted (getTicket), so the user sees both sides before confirming.
                if (!agreed)
                    showToast(getString(R.string.read_and_agree_agreement_ex));
                else
                    new XPopup.Builder(MyGoldExchangeActivity.this)
                            .asConfirm(getString(R.string.point_out),
                                    getString(R.string.exchange) + " " + quickExchange.getCoin() + " " + getString(R.string.diamond) + ", "
                                            + getString(R.string.will_deduct) + " " + quickExchange.getTicket() + " " + getString(R.string.gold) + ", "
                                            + getString(R.string.exchange_it),
                                    new OnConfirmListener() {
                                @Override
                                public void onConfirm() {
                                    showLoading(getString(R.string.loading));
                                    // The ticket (gold) amount is what gets converted. The result
                                    // comes back through onCurrencyConverted, which also closes
                                    // this loading dialog.
                                    presenter.convertCurrency(quickExchange.getTicket());
                                }
                            }).show();
            }
        });

        // onResume requests the rate as well, so the balance is refreshed on every return to the
        // screen.
        presenter.getCurrencyRate();

        agreed = true;

        mIvAgree.setImageResource(R.mipmap.login_choose);
    }

    /**
     * These stay at their defaults (0 and null) until the first rate response. onBindClick relies
     * on the nulls to ignore early taps.
     */
    public float exchangeRate;
    public Integer minExchange;
    public Integer ticketCount;

    @Override
    public void showCurrencyRate(CurrencyRateBean bean) {
        mTvMyGold.setText(getString(R.string.my_gold_coin) + ": " + bean.getTicket());

        // The bean carries numbers as strings. For example, min "100" becomes 100, and a
        // non-numeric value would throw NumberFormatException here.
        minExchange = Integer.valueOf(bean.getMin());
        exchangeRate = Float.parseFloat(bean.getRate());
        ticketCount = Integer.valueOf(bean.getTicket());

        adapter.setNewInstance(bean.getQuickList());

        //当汇率为0时不允许兑换
        mExchange.setVisibility(exchangeRate == 0 ? View.GONE : View.VISIBLE);
    }

    /**
     * Flips the flag and swaps the check icon together, so the icon always matches the state.
     */
    public final void toggleAgree() {
        if (agreed) {
            agreed = false;
            mIvAgree.setImageResource(R.mipmap.login_no_choose);
        } else {
            agreed = true;
            mIvAgree.setImageResource(R.mipmap.login_choose);
        }
    }

    @Override
    public void onCurrencyConverted() {
        dismissLoading();
        showToast(getString(R.string.exchange_succeeded));
        // Reloads so the shown balance and options reflect the deducted gold.
        presenter.getCurrencyRate();
    }

    @OnClick({R.id.ll_exchange, R.id.ll_user_agree, R.id.tv_user})
    public void onBindClick(View v) {
        // One handler serves the three ids bound in the generated binding, chosen by the clicked
        // view's id.
        switch (v.getId()) {
            case R.id.ll_exchange:
                if (!agreed) {
                    showToast(getString(R.string.read_and_agree_agreement_ex));
                    return;
                } else {
                    // Before the first rate response these are null, and unboxing them into putInt
                    // would throw, so the tap is ignored.
                    if (ticketCount == null || minExchange == null) {
                        return;
                    }
                    Bundle bundle = new Bundle();
                    // MyExchangeActivity receives the rate, current gold balance and minimum
                    // amount under these three keys.
                    bundle.putFloat("ex_rate", exchangeRate);
                    bundle.putInt("ex_ticket", ticketCount);
                    bundle.putInt("ex_min", minExchange);
                    openActivityWithExtras(MyExchangeActivity.class, bundle);
                }
                break;

            case R.id.ll_user_agree:
                toggleAgree();
                break;
            case R.id.tv_user:
                // Opens the user agreement in WebViewActivity, with the URL taken from the stored
                // init settings.
                Bundle bundle = new Bundle();
                bundle.putString("title", getString(R.string.user_xy));
                bundle.putString("url", initBean.getSetting().getUser_agreement());
                openActivityWithExtras(WebViewActivity.class, bundle);
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Also covers returning from MyExchangeActivity, so a balance changed there is shown
        // again.
        presenter.getCurrencyRate();
    }
}
