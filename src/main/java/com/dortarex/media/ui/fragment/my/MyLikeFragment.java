/*
 * Shows a user's like count as a number, a progress bar and five tier images, and opens the like
 * log screen when the log label is tapped. newInstance puts the count into the arguments, and
 * initData3 reads it back and draws everything in one pass, so the view only reflects the count it
 * was created with.
 */
package com.dortarex.media.ui.fragment.my;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dortarex.media.R;
import com.dortarex.media.ui.me.MyLikeLogActivity;

import app.presenter7.LikePresenter;

import base.BaseMvpFragment;

import contract.LikeContract;

public class MyLikeFragment extends BaseMvpFragment<LikePresenter> implements LikeContract.LikeView {

    @BindView(R.id.tv_log)
    public TextView mTvLog;
    @BindView(R.id.iv_like1)
    public ImageView mIvLike1;
    @BindView(R.id.iv_like2)
    public ImageView mIvLike2;
    @BindView(R.id.iv_like3)
    public ImageView mIvLike3;
    @BindView(R.id.iv_like4)
    public ImageView mIvLike4;
    @BindView(R.id.iv_like5)
    public ImageView mIvLike5;
    @BindView(R.id.tv_like_num)
    public TextView mTvLikeNum;
    @BindView(R.id.progress_like)
    public ProgressBar mProgressLike;


    /**
     * Stays 0 when there are no arguments or the key is absent.
     */
    public int likeNum = 0;

    /**
     * Stores the count under my_like_num, the key initData3 reads.
     */
    public static MyLikeFragment newInstance(int like) {
        MyLikeFragment fragment = new MyLikeFragment();
        Bundle args = new Bundle();
        args.putInt("my_like_num", like);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void initData3() {
        if (getArguments() != null) {
            likeNum = getArguments().getInt("my_like_num", 0);
        }

        mTvLikeNum.setText(String.valueOf(likeNum));

        // Treats 1000 as full: 250 becomes 25.0 and rounds to 25, while 1500 gives 150, which
        // ProgressBar clamps to its maximum.
        mProgressLike.setProgress(Math.round(likeNum * 1f / 1000 * 100));


        // The checks are independent, so tiers add up: 450 passes 0, 150 and 400 and lights the
        // first three images, while a negative count matches none and leaves all five images as
        // they were.
        if (likeNum >= 0) {
            mIvLike1.setImageResource(R.mipmap.like_1);
        }
        if (likeNum >= 150) {
            mIvLike2.setImageResource(R.mipmap.like_2);
        }

        if (likeNum >= 400) {
            mIvLike3.setImageResource(R.mipmap.like_3);
        }

        if (likeNum >= 700) {
            mIvLike4.setImageResource(R.mipmap.like_4);
        }
        if (likeNum >= 1000) {
            mIvLike5.setImageResource(R.mipmap.like_5);
        }
    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_my_like;
    }


    /**
     * Bound through the generated binding, which calls this only for tv_log, so the id check
     * always passes today.
     */
    @OnClick(R.id.tv_log)
    public void onBindClick(View view) {
        if (view.getId() == R.id.tv_log) {
            // openActivity is inherited from the base fragment and starts the like log screen.
            openActivity(MyLikeLogActivity.class);
        }
    }


}
