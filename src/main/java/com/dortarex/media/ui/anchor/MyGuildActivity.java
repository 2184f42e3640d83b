/*
 * Shows the user's agency details and optionally lets the user leave the agency. The presenter is
 * started from initView, and its results come back through showAgencyInfo and onQuitSuccess. The
 * quit button appears only when the launching intent passes 1 as "show_quit".
 */
package com.dortarex.media.ui.anchor;

import android.view.View;
import android.widget.TextView;

import app.base.PresenterActivity;
import app.contract4.AgencyInfoContract;
import app.presenter4.AgencyInfoPresenterImpl;

import butterknife.BindView;
import butterknife.OnClick;

import com.dortarex.media.R;
import com.dortarex.media.core.bean.AgencyInfoBean;
import com.dortarex.media.utils.ToastUtils;
import com.dortarex.media.widget.view.Topbar;

import com.lxj.xpopup.XPopup;

import com.lxj.xpopup.interfaces.OnConfirmListener;

public class MyGuildActivity extends PresenterActivity<AgencyInfoPresenterImpl> implements AgencyInfoContract.AgencyInfoView {
    @BindView(R.id.common_topbar)
    public Topbar mCommonTopbar;
    @BindView(R.id.tv_quit)
    public TextView mQuitView;
    @BindView(R.id.tv_guild)
    public TextView mTvGuild;
    @BindView(R.id.tv_guild_name)
    public TextView mTvGuildName;
    @BindView(R.id.tv_guild_level)
    public TextView mTvGuildLevel;
    @BindView(R.id.tv_president_name)
    public TextView mTvPresidentName;
    @BindView(R.id.tv_president_id)
    public TextView mTvPresidentId;
    @BindView(R.id.tv_joining_time)
    public TextView mTvJoiningTime;
    /**
     * Any value other than 1, including the default 0 when the extra is missing, keeps the quit
     * button hidden.
     */
    public int showQuit =0;

    @Override
    public View getTitleBarView() {
        // Returns no title bar view, since initView sets up the title on the topbar field instead.
        return null;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_my_guild;
    }

    @OnClick({R.id.tv_quit})
    public void click(View view){
        switch (view.getId()){
            case R.id.tv_quit:
                // The quit request is sent only after the user confirms the dialog, whose message
                // is the quit text followed by " ?".
                new XPopup.Builder(this)
                        .asConfirm(getString(R.string.point_out), getString(R.string.quit_agency)+" ?",
                                new OnConfirmListener() {
                                    @Override
                                    public void onConfirm() {
                                        // The loading indicator stays up until onQuitSuccess hides
                                        // it.
                                        showLoading(getString(R.string.loading));
                                        presenter.applyAgencyQuit();
                                    }
                                }).show();
                break;
        }
    }

    @Override
    public void initView() {
        ToastUtils.initToolbar(this,mCommonTopbar,getString(R.string.my_agency));
        // For example, show_quit=1 gives VISIBLE and show_quit=0 gives GONE.
        showQuit =getIntent().getIntExtra("show_quit",0);
        mQuitView.setVisibility(showQuit==1?View.VISIBLE:View.GONE);
        presenter.getAgencyInfo();
    }

    @Override
    public void showAgencyInfo(AgencyInfoBean bean) {
        // The numeric ids are turned into strings so that setText shows them as text and does not
        // treat them as a string resource id.
        mTvGuild.setText(String.valueOf(bean.getAgencyId()));
        mTvGuildName.setText(bean.getName());
        mTvGuildLevel.setText(bean.getLevel());
        mTvPresidentName.setText(bean.getNickname());
        mTvPresidentId.setText(String.valueOf(bean.getOwnUid()));
        // join time comes in seconds; appending "000" turns it into milliseconds
        mTvJoiningTime.setText(ToastUtils.formatTime(Long.parseLong(bean.getJoinTime()+"000"),""));
    }

    @Override
    public void onQuitSuccess() {
        // Clears the indicator shown on confirm, reports success and closes the screen.
        hideLoading();
        showMessage(getString(R.string.success));
        finish();
    }
}
