/*
 * Income screen activity tied to RoomInfoPresenter. It returns layout id 0, supplies no title bar
 * view and does nothing in initView.
 */
package com.dortarex.media.ui.me;

import android.view.View;

import app.base.PresenterActivity;
import app.contract2.PlaceholderContractSix;
import app.presenter2.RoomInfoPresenter;

/**
 * 我的收益
 */
public class MyIncomeActivity extends PresenterActivity<RoomInfoPresenter> implements PlaceholderContractSix.View2 {
    @Override
    public int getLayoutResId() {
        return 0;
    }

    @Override
    public View getTitleBarView() {
        return null;
    }

    @Override
    public void initView() {

    }
}
