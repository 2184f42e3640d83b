/*
 * Mount screen opened from a user's home page; getLayoutResId returns 0, initView does nothing,
 * and getTitleBarView returns null, so it sets up no views.
 */
package com.dortarex.media.ui.me;

import android.view.View;

import app.base.PresenterActivity;

import app.contract2.PlaceholderContractFive;

import app.presenter2.RoomRankPresenter;

/**
 * 用户主页点击坐骑界面
 */
public class UserHomeMountActivity extends PresenterActivity<RoomRankPresenter> implements PlaceholderContractFive.View2 {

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
