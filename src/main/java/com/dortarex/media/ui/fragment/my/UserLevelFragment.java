/*
 * Shows the current user's level page in one of two modes chosen by my_level_type: 1 for the
 * spending level with a rewards grid, and 2 for the anchor level. initData3 reads the cached user
 * for the avatar and nickname, builds the level description list, and then replays any level or
 * rewards data that arrived earlier. showLevel and showRewards fill the progress header and the
 * rewards grid from server data. While levelType is still 0, they only store that data in
 * pendingLevel and pendingRewards.
 */
package com.dortarex.media.ui.fragment.my;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.dortarex.media.R;
import com.dortarex.media.core.bean.LevelDescriptionBean;
import com.dortarex.media.core.bean.UserInfoDataBean;
import com.dortarex.media.core.bean.UserLevelBean;
import com.dortarex.media.core.bean.UserLevelRewardsBean;
import com.dortarex.media.utils.LevelIconUtils;

import java.util.ArrayList;
import java.util.List;

import adapter.LevelDescriptionAdapter;
import adapter.UserLevelRewardsAdapter;

import app.image.ImageLoader;

import app.presenter7.UserLevelPresenter;

import base.BaseMvpFragment;

import org.litepal.LitePal;

import contract.UserLevelContract;

public class UserLevelFragment extends BaseMvpFragment<UserLevelPresenter> implements UserLevelContract.UserLevelView{


    @BindView(R.id.iv_avatar)
    public ImageView mIvAvatar;
    @BindView(R.id.tv_nickname)
    public TextView mTvNickname;
    @BindView(R.id.tv_level)
    public TextView mTvLevel;
    @BindView(R.id.tv_next_level)
    public TextView mTvNextLevel;
    @BindView(R.id.tv_amount)
    public TextView mTvAmount;
    @BindView(R.id.rl_pro)
    public RelativeLayout mRlPro;
    @BindView(R.id.rl_level_number)
    public RelativeLayout mRlLevelNumber;
    @BindView(R.id.pro_level)
    public ProgressBar mProLevel;
    @BindView(R.id.iv_level)
    public ImageView mIvLevel;
    @BindView(R.id.tv_pro_num)
    public TextView mTvProNum;
    @BindView(R.id.rv_list)
    public RecyclerView mRvList;
    @BindView(R.id.lin_rewards)
    public LinearLayout mLinRewards;
    @BindView(R.id.rv_list_level)
    public RecyclerView mRvListLevel;
    @BindView(R.id.iv_bg)
    public ImageView mIvBg;
    public UserLevelRewardsAdapter rewardsAdapter;
    public LevelDescriptionAdapter levelAdapter;
    /**
     * Stays 0 until initData3 reads the arguments, or when none were given. The values 1 and 2
     * select which part of UserLevelBean is shown.
     */
    public int levelType;
    public UserInfoDataBean userInfo;

    public UserLevelFragment() {
    }


    public static UserLevelFragment newInstance(int levelType) {

        Bundle args = new Bundle();
        UserLevelFragment fragment = new UserLevelFragment();
        args.putInt("my_level_type",levelType);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_user_level;
    }

    @Override
    public void initData3() {
        // Loaded eagerly so associated records come with the user row. The avatar, nickname and
        // level icons are all read from it.
        userInfo = LitePal.findFirst(UserInfoDataBean.class,true);
        if(getArguments()!=null){
            levelType = getArguments().getInt("my_level_type",0);
        }

        ImageLoader.loadCircleWithPlaceholder(getContext(), mIvAvatar, userInfo.getAvatar());
        mTvNickname.setText(userInfo.getNickname());

        // Only mode 1 shows the rewards section and sets up its four-column grid. In any other
        // mode rewardsAdapter stays null and showRewards never uses it.
        if(levelType == 1){
            mLinRewards.setVisibility(View.VISIBLE);
            rewardsAdapter = new UserLevelRewardsAdapter(new ArrayList<>());
            mRvList.setLayoutManager(new GridLayoutManager(getContext(),4));
            mRvList.setAdapter(rewardsAdapter);
        }


        levelAdapter = new LevelDescriptionAdapter(new ArrayList<>());
        mRvListLevel.setLayoutManager(new LinearLayoutManager(getContext()));
        mRvListLevel.setAdapter(levelAdapter);

        //9-99  10个一分类
        //9以内第一组 1-9
        List<LevelDescriptionBean> levelDescriptions = new ArrayList<>();
        // Builds ten range rows. i runs 9, 19 and so on up to 99, and each row after the first
        // starts at (i - 1) / 10 * 10. For example, i = 19 gives 18 / 10 * 10 = 10, so the row
        // reads 10-19, and i = 99 gives 90-99. i = 9 is special-cased to 1-9, because the formula
        // would give 0. Each row stores i as its level and the current mode as its type.
        for (int i = 9; i <= 99; i+=10) {
            LevelDescriptionBean levelDescriptionBean = new LevelDescriptionBean();

            int startNum = i == 9 ? 1 : (i - 1) / 10 * 10;
            int endNum = i == 9 ?  9 : (i - 1) / 10 * 10 + 9;

            levelDescriptionBean.setLevel(i);
            levelDescriptionBean.setType(levelType);
            levelDescriptionBean.setLevelStr(startNum+"-"+endNum);
            levelDescriptions.add(levelDescriptionBean);
        }

        // The last row covers 100 and above, making eleven rows in all.
        LevelDescriptionBean levelDescriptionBean = new LevelDescriptionBean();
        levelDescriptionBean.setLevel(100);
        levelDescriptionBean.setType(levelType);
        levelDescriptionBean.setLevelStr("100+");
        levelDescriptions.add(levelDescriptionBean);
        levelAdapter.setNewInstance(levelDescriptions);

        // The screen may deliver its data before this page is set up; it is shown now.
        if (pendingLevel != null) {
            showLevel(pendingLevel);
        }
        if (pendingRewards != null) {
            showRewards(pendingRewards);
        }
    }

    /**
     * Data held back while levelType was 0, handed to showLevel and showRewards at the end of
     * initData3.
     */
    public UserLevelBean pendingLevel;
    public List<UserLevelRewardsBean.RewardsDTO> pendingRewards;


   /**
    * A null argument is ignored. Mode 1 reads the consumption part and the user's level icon, mode
    * 2 reads the ticket part and the anchor level icon, and any other mode shows nothing. The bar
    * gets the percentage rounded down, so 37.5 sets it to 37 while the text shows 37.5%.
    */
   public void  showLevel(UserLevelBean userLevelBean){
        if(userLevelBean ==null){
            return;
        }
        if (levelType == 0) {
            pendingLevel = userLevelBean;
            return;
        }
        if(levelType==1){
            ImageLoader.loadResource(getContext(), LevelIconUtils.getUserLevelIcon(userInfo.getLevel()), mIvLevel);
            ImageLoader.loadResource(getContext(), R.mipmap.bg_level1, mIvBg);
            mProLevel.setProgress((int)Math.floor(userLevelBean.getConsumption().getNext_level().getPercent().floatValue()));
            mTvAmount.setText(userLevelBean.getConsumption().getNext_level().getPercent()+"%");
            mTvLevel.setText("Lv."+userLevelBean.getConsumption().getLevel());
            mTvNextLevel.setText("Lv."+userLevelBean.getConsumption().getNext_level().getLevel());
            mTvProNum.setText(String.valueOf(userLevelBean.getConsumption().getConsumption()));
        }else if(levelType==2){
            ImageLoader.loadResource(getContext(), LevelIconUtils.getAnchorLevelIcon(userInfo.getAnchor_level()), mIvLevel);
            ImageLoader.loadResource(getContext(), R.mipmap.bg_level2, mIvBg);
            mProLevel.setProgress((int)Math.floor(userLevelBean.getTicket().getNext_level().getPercent().floatValue()));
            mTvAmount.setText(userLevelBean.getTicket().getNext_level().getPercent()+"%");
            mTvLevel.setText("Lv."+userLevelBean.getTicket().getLevel());
            mTvNextLevel.setText("Lv."+userLevelBean.getTicket().getNext_level().getLevel());
            mTvProNum.setText(String.valueOf(userLevelBean.getTicket().getTicket()));
        }
    }

    /**
     * Stores the list while levelType is 0 and replaces the grid's rows in mode 1. In any other
     * mode the list is dropped, since only mode 1 has a grid.
     */
    public void  showRewards(List<UserLevelRewardsBean.RewardsDTO> levelRewards){
        if (levelType == 0) {
            pendingRewards = levelRewards;
            return;
        }
        if(levelType==1){
            rewardsAdapter.setNewInstance(levelRewards);
        }

    }


}
