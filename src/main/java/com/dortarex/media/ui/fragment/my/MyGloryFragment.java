/*
 * Shows a user's glory page, with badges, a gift wall and related sections, inside an MVP fragment
 * backed by GloryPresenter. initData3 builds the gift and badge adapters on four-column grids,
 * each with its own empty-state layout. setBadges, called with user home data, fills the badge
 * grid and opens a popup with a badge's medal file when that badge is tapped. Because setBadges
 * uses badgeAdapter, it depends on initData3 having run first.
 */
package com.dortarex.media.ui.fragment.my;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dortarex.media.R;
import com.dortarex.media.core.bean.UserHomeBean;
import com.dortarex.media.popup.AvatarFramePopup;

import adapter.BadgeAdapter;
import adapter.GiftWallAdapter;
import adapter.MyPropsAdapter2;

import app.presenter7.GloryPresenter;

import base.BaseMvpFragment;

import com.chad.library.adapter.base.listener.OnItemClickListener;

import com.lxj.xpopup.XPopup;

import java.util.ArrayList;

import contract.GloryContract;

public class MyGloryFragment extends BaseMvpFragment<GloryPresenter> implements GloryContract.GloryView {

    /**
     * Key name kept as a public constant so callers can pass a user id under a fixed name.
     */
    public static final String SPACE_INFO_UID = "space_info_uid";

    @BindView(R.id.ra_bar)
    public RatingBar mRaBar;


    @BindView(R.id.rl_medal)
    public RelativeLayout mRlMedal;
    @BindView(R.id.rv_medal_list)
    public RecyclerView mRvMedalList;

    @BindView(R.id.image_pk)
    public ImageView mImagePk;

    @BindView(R.id.rv_mount_list)
    public RecyclerView mRvMountList;
    @BindView(R.id.rl_mount)
    public RelativeLayout mRlMount;

    @BindView(R.id.rv_gift_list)
    public RecyclerView mGiftListView;
    @BindView(R.id.rl_gift_wall)
    public RelativeLayout mRlGiftWall;

    public BadgeAdapter badgeAdapter;
    public GiftWallAdapter giftAdapter;
    public MyPropsAdapter2 mountAdapter;


    /**
     * Creates the fragment with an empty argument bundle, so getArguments is non-null but holds no
     * values.
     */
    public static MyGloryFragment newInstance() {
        MyGloryFragment fragment = new MyGloryFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }


    /**
     * Needs the bound RecyclerViews, which means it has to run after view binding; it also creates
     * the adapters that setBadges uses.
     */
    @Override
    public void initData3() {
        giftAdapter = new GiftWallAdapter(new ArrayList<>());
        mGiftListView.setLayoutManager(new GridLayoutManager(getContext(), 4));
        mGiftListView.setAdapter(giftAdapter);
        // Shows this layout in place of the grid while the gift list is empty, and the adapter
        // starts with an empty list.
        giftAdapter.setEmptyView(R.layout.view_state_empty_gift);


        badgeAdapter = new BadgeAdapter(new ArrayList<>());
        mRvMedalList.setLayoutManager(new GridLayoutManager(getContext(), 4));
        mRvMedalList.setAdapter(badgeAdapter);
        badgeAdapter.setEmptyView(R.layout.view_state_empty_badge);
    }

    public void setBadges(UserHomeBean userHomeBean) {
        // Replaces the badge list with the one from the bean, so calling this again shows only the
        // latest data.
        badgeAdapter.setList(userHomeBean.getBadge());

        // Tapping a badge shows its medal image in a popup
        badgeAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {

                // Reads the item from the adapter's current data by position, so the cast holds as
                // long as only BadgeDTO lists are set here.
                UserHomeBean.BadgeDTO dto = (UserHomeBean.BadgeDTO) adapter.getData().get(position);

                // Passes the medal's file to AvatarFramePopup and shows it through an XPopup
                // builder tied to the host activity.
                new XPopup.Builder(getActivity()).asCustom(new AvatarFramePopup(getActivity(), dto.getMedal().getFile())).show();
            }
        });
    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_my_glory;
    }


    /**
     * Receives taps on the gift wall container through the generated binding's debounced listener.
     */
    @OnClick({R.id.rl_gift_wall})
    public void click(View view) {
        view.getId();
    }

}
