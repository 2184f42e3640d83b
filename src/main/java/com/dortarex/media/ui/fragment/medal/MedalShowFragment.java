/*
 * Shows one medal passed in through the arguments: its name, either the time it was obtained or a
 * not-yet-obtained text, and its artwork. A file ending in mp4 is played as an animation in
 * mEvaMedale; any other file, or the icon when there is no file, is loaded into mIvMedal. Playback
 * is stopped on pause and on view teardown and started again on resume. Tapping the main layout
 * posts event 1061, which MedalTypeFragment handles on receipt by dismissing its rule popup.
 */
package com.dortarex.media.ui.fragment.medal;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dortarex.media.R;
import com.dortarex.media.core.bean.MedalBean;
import com.dortarex.media.utils.EventBusUtils;
import com.dortarex.media.utils.EventMessage;
import com.dortarex.media.utils.GiftEffects;
import com.yy.yyeva.view.EvaAnimViewV3;

import base.BaseMvpFragment;

import app.image.ImageLoader;

import medalcontract.MedalShowContract;

import medalpresenter.MedalShowPresenter;

public class MedalShowFragment extends BaseMvpFragment<MedalShowPresenter> implements MedalShowContract.MedalShowView {
    @BindView(R.id.eva_medale)
    public EvaAnimViewV3 mEvaMedale;
    @BindView(R.id.iv_medal)
    public ImageView mIvMedal;
    @BindView(R.id.tv_name)
    public TextView mTvName;
    @BindView(R.id.tv_time)
    public TextView mTvTime;
    @BindView(R.id.ll_main)
    public LinearLayout mLlMain;
    /**
     * Read from the serializable "medal_list" argument in initData3; onResume checks it for null
     * before use.
     */
    public MedalBean.MedalInfoDTO medalInfo;
    public static MedalShowFragment newInstance(MedalBean.MedalInfoDTO medalInfo) {
        MedalShowFragment fragment = new MedalShowFragment();
        Bundle args = new Bundle();
        args.putSerializable("medal_list", medalInfo);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.popup_medal_rule;
    }

    @Override
    public void initData3() {
        String time;
        if (getArguments() != null) {
            medalInfo = (MedalBean.MedalInfoDTO) getArguments().getSerializable("medal_list");
        }
        mTvName.setText(medalInfo.getName());
        // Only status 1 shows the obtain time as the label, a colon and createTime; every other
        // status shows the not-yet-obtained text.
        if  (medalInfo.getStatus() == 1) {
            time = getContext().getString(R.string.obtaining_time) + ": " + medalInfo.getCreateTime();
        } else {
            time = getContext().getString(R.string.not_yet_obtained);
        }
        mTvTime.setText(time);

        if (!TextUtils.isEmpty(medalInfo.getFile())) {
            // The type is the last three characters, so "a/b.mp4" gives "mp4", while "a/b.png" or
            // "a/b.MP4" falls to the image branch because equals is case-sensitive.
            String type =medalInfo.getFile().substring(medalInfo.getFile().length() - 3);
            if (type.equals("mp4")) {
                GiftEffects.downloadAndPlayAvatarFrameV3(getContext(), mEvaMedale, medalInfo.getFile());
            } else {
                ImageLoader.load2(getContext(), medalInfo.getFile(), mIvMedal);
            }
        } else {
            // Without a file the static icon is used instead.
            ImageLoader.load2(getContext(), medalInfo.getIcon(), mIvMedal);
        }
    }

    @OnClick({R.id.ll_main})
    public void onBindClick(View v) {
        switch (v.getId()) {
            case R.id.ll_main:
                EventBusUtils.postEvent(new EventMessage<>(1061));
                break;
            default:
                break;
        }
    }

    @Override
    public void onDestroyView() {
        // Stops only a running animation, and does so before the base class teardown.
        if (mEvaMedale.isRunning()) {
            mEvaMedale.stopPlay();
        }
        super.onDestroyView();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mEvaMedale.isRunning()) {
            mEvaMedale.stopPlay();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Replays the mp4 after onPause stopped it; a static image needs nothing here.
        if (medalInfo != null && !TextUtils.isEmpty(medalInfo.getFile())) {
            String type =medalInfo.getFile().substring(medalInfo.getFile().length() - 3);
            if (type.equals("mp4")) {
                GiftEffects.downloadAndPlayAvatarFrameV3(getActivity(), mEvaMedale, medalInfo.getFile());
            }
        }
    }
}
