/*
 * Gift screen opened from a user's home page; getLayoutResId returns 0, initView does nothing, and
 * getTitleBarView returns null, so it sets up no views.
 */
package com.dortarex.media.ui.me;

import android.view.View;

import app.base.PresenterActivity;

import app.contract2.PlaceholderContractTwo;

import app.presenter2.SettingsPresenter;

/**
 * 用户主页点击礼物界面
 */
public class UserHomeGiftActivity extends PresenterActivity<SettingsPresenter> implements PlaceholderContractTwo.View2 {
    @Override
    public int getLayoutResId() {
        return 0;
    }

    @Override
    public void initView() {

    }

    @Override
    public View getTitleBarView() {
        return null;
    }
}
