/*
 * Shows the user's silver balance, which is read from the first stored user record when initData3
 * runs and set as plain text on the bound account view.
 */
package com.dortarex.media.ui.fragment.my;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;

import com.dortarex.media.R;
import com.dortarex.media.core.bean.UserInfoDataBean;

import base.BaseMvpFragment;

import app.presenter7.BasicPresenter;

import org.litepal.LitePal;

import contract.BasicContract;

public class MySilverCoinFragment extends BaseMvpFragment<BasicPresenter> implements BasicContract.View {

    @BindView(R.id.tv_account)
    TextView mTvAccount;
    private UserInfoDataBean userInfo;

    /**
     * Attaches an empty argument bundle, because this fragment takes no parameters.
     */
    public static MySilverCoinFragment newInstance() {
        MySilverCoinFragment fragment = new MySilverCoinFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_my_silver_coin;
    }

    @Override
    public void initData3() {
        // Reads the first stored user row and shows its silver value as decimal text.
        userInfo = LitePal.findFirst(UserInfoDataBean.class);
        mTvAccount.setText(String.valueOf(userInfo.getSilver()));
    }
}
