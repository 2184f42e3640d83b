/*
 * Shows the family landing screen with a create button. Tapping the button opens the create-family
 * activity and closes this one. The layout's background container is handed to the base activity
 * as its title-bar view.
 */
package com.dortarex.media.ui.me;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.dortarex.media.R;
import com.dortarex.media.utils.ToastUtils;
import com.dortarex.media.widget.view.Topbar;

import app.base.PresenterActivity;
import app.contract2.EmptyContractF;
import app.presenter2.FamilyBasePresenter;

/**
 * 家族
 */
public class CreatingFamilyActivity extends PresenterActivity<FamilyBasePresenter> implements
        EmptyContractF.EmptyViewF {
    @BindView(R.id.common_topbar)
    public Topbar mCommonTopbar;
    @BindView(R.id.but_cre)
    public Button mButCre;
    @BindView(R.id.lin_bg)
    public LinearLayout mLinBg;

    @Override
    public void initView() {
        ToastUtils.initToolbar(this, mCommonTopbar, getString(R.string.my_family));
        mCommonTopbar.applyDefaults();
    }

    /**
     * The create button is the only view listed here, but the handler still checks the id, so it
     * stays correct if more ids are added.
     */
    @OnClick({R.id.but_cre})
    public void onBindClick(View view) {
        if (view.getId() == R.id.but_cre){
            openActivity(CreateNewsFamilyActivity.class);
            // Finishing here drops this screen from the back stack, so leaving the create screen
            // skips back past it.
            finish();
        }
    }

    @Override
    public View getTitleBarView() {
        // Returns the background container as the title-bar view the base activity asks for.
        return mLinBg;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.act_creating_family;
    }
}
