/*
 * Shows a list of user profiles fetched by the presenter. initView sets the toolbar title and
 * reads the first stored UserInfoDataBean from LitePal. It then attaches an empty HighUserAdapter
 * to the RecyclerView and asks the presenter for users with that account's country code. The
 * presenter answers through showHotUsers, which passes the profiles to the adapter.
 */
package com.dortarex.media.ui.anchor;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.dortarex.media.R;
import com.dortarex.media.core.bean.UserInfoDataBean;
import com.dortarex.media.core.bean.UserProfile;
import com.dortarex.media.utils.ToastUtils;
import com.dortarex.media.widget.view.Topbar;

import java.util.ArrayList;
import java.util.List;

import app.base.PresenterActivity;

import adapter.HighUserAdapter;

import org.litepal.LitePal;

import app.contract4.HotUsersContract;

import app.presenter4.HotUsersPresenterImpl;

public class MyHighUsersActivity extends PresenterActivity<HotUsersPresenterImpl> implements HotUsersContract.HotUsersView {


    @BindView(R.id.common_topbar)
    public Topbar mCommonTopbar;
    @BindView(R.id.rv_list)
    public RecyclerView mRvList;


    public UserInfoDataBean userInfo2;
    public HighUserAdapter adapter;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_my_high_users;
    }

    @Override
    public View getTitleBarView() {
        // No separate title bar view is returned here, and the title is set on the Topbar in
        // initView instead.
        return null;
    }

    @Override
    public void initView() {
        ToastUtils.initToolbar(this, mCommonTopbar, getString(R.string.paying_users));
        // The true flag asks LitePal to load associated records eagerly, and only the country code
        // is used from the result.
        userInfo2 = LitePal.findFirst(UserInfoDataBean.class, true);
        // The adapter starts empty and is attached before the request, so the presenter's reply
        // finds it in place.
        adapter = new HighUserAdapter(new ArrayList<>());
        mRvList.setLayoutManager(new LinearLayoutManager(this));
        mRvList.setAdapter(adapter);
        presenter.getHotUsers(userInfo2.getCountry_code());
    }

    /**
     * Presenter callback that follows the request made in initView and hands the received profiles
     * straight to the adapter.
     */
    @Override
    public void showHotUsers(List<UserProfile> profiles) {
        adapter.setNewInstance(profiles);
    }

}
