/*
 * Shows the cp rules screen: a fixed layout whose only bound widget is a top bar, titled from a
 * string resource, inside a presenter-backed activity with an empty view contract.
 */
package com.dortarex.media.ui.me;

import android.view.View;

import butterknife.BindView;

import com.dortarex.media.R;
import com.dortarex.media.utils.ToastUtils;
import com.dortarex.media.widget.view.Topbar;

import app.base.PresenterActivity;
import app.contract2.EmptyContractD;
import app.presenter2.CpRulesPresenter;

public class CpRulesActivity extends PresenterActivity<CpRulesPresenter> implements
        EmptyContractD.EmptyViewD {
    @BindView(R.id.common_topbar)
    public Topbar mCommonTopbar;

    @Override
    public void initView() {
        initTransparentStatusBar(false);
        ToastUtils.initToolbar(this, mCommonTopbar, getString(R.string.cp_rules));
        // The alternate style is applied after the defaults, so any settings the two share end
        // with the alternate value.
        mCommonTopbar.applyDefaults();
        mCommonTopbar.applyAlternateStyle();
    }


    @Override
    public View getTitleBarView() {
        // No separate title-bar view is given to the base activity for this screen.
        return null;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.act_cp_rules;
    }
}
