/*
 * Hosts the liked-friends list: it reads a like count from the launching intent, titles the
 * toolbar and places a MyLikeFragment built from that count into the frame_like container. mLlTop
 * is returned as the title bar view, unlike the sibling screens, which return null.
 */
package com.dortarex.media.ui.me;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import app.base.PresenterActivity;
import contract.LikeFriendsContract;
import presenter.LikeFriendsPresenter;

import com.dortarex.media.R;
import com.dortarex.media.ui.fragment.my.MyLikeFragment;
import com.dortarex.media.utils.ToastUtils;
import com.dortarex.media.widget.view.Topbar;

/**
 * <pre>
 * 我喜欢的好友
 * </pre>
 */
public class MyLikeFriendsActivity extends PresenterActivity<LikeFriendsPresenter> implements LikeFriendsContract.LikeFriendsView {

    @BindView(R.id.common_topbar)
    public Topbar mCommonTopbar;
    @BindView(R.id.ll_top)
    public LinearLayout mLlTop;

    /**
     * Holds the count passed in by the caller; it falls back to 0 when the extra is missing.
     */
    public int likeNum;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_my_like_frends;
    }

    @Override
    public View getTitleBarView() {
        // Hands the top container to the base class as this screen's title bar view.
        return mLlTop;
    }

    @Override
    public void initView() {
        Intent intent = getIntent();
        likeNum = intent.getIntExtra("my_like_friends_num", 0);

        ToastUtils.initToolbar(this, mCommonTopbar, getString(R.string.friendly_value));
        mCommonTopbar.applyStyle();
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        // The fragment gets the count at construction, so it is fixed for this instance.
        fragmentTransaction.add(R.id.frame_like, MyLikeFragment.newInstance(likeNum));
        fragmentTransaction.commit();
    }
}
