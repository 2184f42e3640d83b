/*
 * Shows one category of the user's owned props in a two-column, paged grid, previews the tapped
 * item, and asks the presenter to equip or unequip it. initData3 reads the locally stored user,
 * builds the grid and requests page 1. The presenter answers through onPropsLoaded, onUseSuccess,
 * onUnsnatchSuccess, onLoadError and onDataEmpty. These callbacks share page, hasMore, props and
 * the selection fields: the refresh and load-more listeners move page before each request, and the
 * failure callbacks move it back.
 */
package com.dortarex.media.ui.fragment.my;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.opensource.svgaplayer.SVGAImageView;
import com.dortarex.media.R;
import com.dortarex.media.core.bean.MyShopBean;
import com.dortarex.media.core.bean.UserInfoDataBean;
import com.dortarex.media.popup.AvatarFramePopup;
import com.dortarex.media.utils.EventBusUtils;
import com.dortarex.media.utils.EventMessage;
import com.dortarex.media.utils.GiftEffects;
import com.dortarex.media.utils.GridDividerDecoration;
import com.dortarex.media.utils.ToastUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yy.yyeva.view.EvaAnimView;

import adapter.MyPropsAdapter;

import app.image.ImageLoader;
import app.presenter2.UserPropsPresenter;

import base.BaseMvpFragment;

import com.chad.library.adapter.base.listener.OnItemClickListener;

import org.litepal.LitePal;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import contract.UserPropsContract;

import java.util.ArrayList;
import java.util.List;

import com.lxj.xpopup.XPopup;

public class MyPropsItemFragment extends BaseMvpFragment<UserPropsPresenter> implements UserPropsContract.PropsView {

    @BindView(R.id.rv_shop_main)
    RecyclerView recycler;
    @BindView(R.id.normal_view)
    SmartRefreshLayout normal_view;
    @BindView(R.id.tv_account)
    TextView tv_account;
    @BindView(R.id.type_img)
    ImageView type_img;
    @BindView(R.id.type_svga)
    SVGAImageView type_svga;
    @BindView(R.id.type_eva)
    EvaAnimView type_eva;
    @BindView(R.id.iv_avatar)
    ImageView iv_avatar;

    /**
     * The 1-based page of the latest request. Page 1 replaces the list and higher pages append to
     * it.
     */
    private int page = 1;
    private Boolean hasMore = false;
    private MyPropsAdapter adapter;
    /**
     * Kept in the same order as the adapter's rows, so an adapter position indexes straight into
     * it. Both lists hold the same bean objects, so flags set through props show up in the rows.
     */
    private List<MyShopBean> props = new ArrayList<>();
    private UserInfoDataBean userInfo;
    private int propsType = 0;
    /**
     * A value of -1 in these two fields means nothing is selected; hasSelection checks only
     * selectedId.
     */
    private int selectedIndex = -1;
    private int selectedId = -1;

    private static String ARG_PROPS_TYPE = "my_props_type";

    /**
     * The category travels in the fragment arguments, which the framework keeps when it recreates
     * the fragment, and initData reads it back from there.
     */
    public static MyPropsItemFragment newInstance(int propsType) {
        MyPropsItemFragment fragment = new MyPropsItemFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_PROPS_TYPE, propsType);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_my_props_item;
    }

    @Override
    public void initData3() {
        initData();
        adapter = new MyPropsAdapter(new ArrayList<>());
        GridDividerDecoration decoration = new GridDividerDecoration.Builder(getContext())
                .setDividerWidth(28F)
                .setDividerHeight(38F)
                .setDrawEdges(false)
                .setColor(0xFFF3F3F3)
                .build();
        recycler.addItemDecoration(decoration);
        recycler.setLayoutManager(new GridLayoutManager(getContext(), 2));
        recycler.setAdapter(adapter);
        adapter.setEmptyView(R.layout.view_state_empty_anchor_apply);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int index) {
                // The adapter position doubles as the index into props; the item's id is what the
                // use and unuse requests send.
                selectedIndex = index;
                selectedId = props.get(index).getId();
                // Only the tapped item ends up with isSelect true; every other loaded item is
                // cleared.
                for (int i = 0; i < props.size(); i++) {
                    if (index == i) {
                        props.get(i).setIsSelect(true);
                    } else {
                        props.get(i).setIsSelect(false);
                    }
                }
                // The avatar is hidden first and made visible again only for category type 2, in
                // the image and mp4 branches.
                iv_avatar.setVisibility(View.GONE);
                switch (props.get(index).getFileType()) {
                    // Any file type other than "svga" or "mp4" is shown as a static image. For
                    // example, category 2 gets a 70dp square with the avatar shown, category 3
                    // gets a 70dp height at its natural width, and any other category fills the
                    // parent.
                    default:
                        ViewGroup.LayoutParams layoutParams = type_img.getLayoutParams();
                        if (props.get(index).getCateType() == 2) {
                            layoutParams.width = ToastUtils.dp2px(70.0F);
                            layoutParams.height = ToastUtils.dp2px(70.0F);
                            iv_avatar.setVisibility(View.VISIBLE);
                        } else if (props.get(index).getCateType() == 3) {
                            layoutParams.width = -2;//LinearLayout.LayoutParams.WRAP_CONTENT
                            layoutParams.height = ToastUtils.dp2px(70.0F);
                        } else {
                            layoutParams.width = -1;//LinearLayout.LayoutParams.MATCH_PARENT
                            layoutParams.height = -1;//LinearLayout.LayoutParams.MATCH_PARENT
                        }
                        type_img.setLayoutParams(layoutParams);

                        type_img.setVisibility(View.VISIBLE);
                        //停止所有动画
                        if (type_eva.isRunning()) {
                            type_eva.stopPlay();
                        }
                        type_eva.setVisibility(View.GONE);
                        type_svga.setVisibility(View.GONE);
                        ImageLoader.load2(getContext(),props.get(index).getUrl(), type_img);
                        break;
                    case "svga":
                        type_img.setVisibility(View.GONE);
                        //停止所有动画 播放svga
                        if (type_eva.isRunning()) {
                            type_eva.stopPlay();
                        }
                        type_eva.setVisibility(View.GONE);
                        // Category type 1 opens AvatarFramePopup with the file URL instead of
                        // playing inline. isDestroyOnDismiss makes the popup release itself when
                        // it closes.
                        if (props.get(index).getCateType() == 1) {  //头像框
                            new XPopup.Builder(getActivity())
                                    .isDestroyOnDismiss(true)
                                    .asCustom(new AvatarFramePopup(getActivity(), props.get(index).getUrl()))
                                    .show();
                        } else {
                            type_svga.setVisibility(View.VISIBLE);
                            GiftEffects.playSvgaFromUrl(getContext(), type_svga, props.get(index).getUrl());
                        }
                        break;
                    case "mp4":
                        // Sizes type_img by the same category rule as the image branch, except
                        // that there is no wrap-content case for category 3.
                        ViewGroup.LayoutParams layoutParams1 = type_img.getLayoutParams();
                        if (props.get(index).getCateType() == 2) {
                            layoutParams1.width = ToastUtils.dp2px(70.0F);
                            layoutParams1.height = ToastUtils.dp2px(70.0F);
                            iv_avatar.setVisibility(View.VISIBLE);
                        } else {
                            layoutParams1.width = -1;//LinearLayout.LayoutParams.MATCH_PARENT
                            layoutParams1.height = -1;//LinearLayout.LayoutParams.MATCH_PARENT
                        }
                        type_img.setLayoutParams(layoutParams1);

                        // The MP4 plays in type_eva, so the image view is hidden.
                        type_img.setVisibility(View.GONE);
                        //停止所有动画
                        if (type_eva.isRunning()) {
                            type_eva.stopPlay();
                        }
                        if (props.get(index).getCateType() == 1) {  //头像框
                            new XPopup.Builder(getActivity())
                                    .isDestroyOnDismiss(true)
                                    .asCustom(new AvatarFramePopup(getActivity(), props.get(index).getUrl()))
                                    .show();
                        } else {
                            type_eva.setVisibility(View.VISIBLE);
                            GiftEffects.downloadAndPlayAvatarFrame(getActivity(), type_eva, props.get(index).getUrl());
                        }

                        type_svga.setVisibility(View.GONE);
                        break;
                }
                // Redraws every row so that the new isSelect flags become visible.
                MyPropsItemFragment.this.adapter.notifyDataSetChanged();
            }
        });
        resetAndLoad();
        // A pull-to-refresh clears the selection and reloads from page 1.
        normal_view.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                resetAndLoad();
            }
        });
        // Load-more asks for the next page only while the last response reported more data.
        normal_view.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                loadNextPage();
            }
        });
    }

    /**
     * tv_buy equips the selected item and tv_send unequips it. Both show a toast and send nothing
     * while no item is selected.
     */
    @OnClick({R.id.tv_send, R.id.tv_buy})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.tv_buy:
                useSelectedProps();
                break;
            case R.id.tv_send:
                unuseSelectedProps();
                break;
        }
    }

    private void unuseSelectedProps() {
        if (!hasSelection()) {
            showToastMessage(getString(R.string.choose_props));
            return;
        }
        showLoading(getString(R.string.loading));
        presenter.unUseProps(selectedId);
    }

    private void useSelectedProps() {
        if (!hasSelection()) {
            showToastMessage(getString(R.string.choose_props));
            return;
        }
        showLoading(getString(R.string.loading));
        presenter.useProps(selectedId);
    }

    private Boolean hasSelection() {
        if (selectedId != -1) {
            return true;
        }
        return false;
    }

    //获得个人信息
    @Override
    public void onUserInfoLoaded(UserInfoDataBean userInfoDataBean) {

    }

    @Override
    public void onUseSuccess() {
        showToastMessage(getString(R.string.use_success));
        for (int i = 0; i < props.size(); i++) {
            if (selectedIndex == i) {
                props.get(i).setStatus(1);
            } else {
                props.get(i).setStatus(0);
            }
        }
        // The adapter gets a fresh list holding the same beans, so later changes to props itself
        // do not alter the adapter's list.
        adapter.setNewInstance(new ArrayList<>(props));
        adapter.notifyDataSetChanged();
        presenter.loadUserInfo();
        EventMessage<String> message = new EventMessage<>(1014);
        EventBusUtils.postEvent(message);
    }

    @Override
    public void onUnsnatchSuccess() {
        showToastMessage(getString(R.string.unsnatch_success));
        for (int i = 0; i < props.size(); i++) {
            props.get(i).setStatus(0);
        }
        adapter.setNewInstance(new ArrayList<>(props));
        adapter.notifyDataSetChanged();
        presenter.loadUserInfo();
        EventMessage<String> message = new EventMessage<>(1014);
        EventBusUtils.postEvent(message);
    }

    @Override
    public void onPropsLoaded(List<MyShopBean> data, Boolean hasMore) {
        if (page == 1) {
            props.clear();
            props.addAll(data);
            adapter.setNewInstance(data);
        } else {
            adapter.addData(data);
            props.addAll(data);
        }
        // loadNextPage reads hasMore, and both indicators are stopped because either a refresh or
        // a load-more may be pending.
        this.hasMore = hasMore;
        normal_view.finishRefresh();
        normal_view.finishLoadMore();
    }

    private void requestProps() {
        presenter.getUserPropsList(page, propsType);
    }

    /**
     * Clears the selection and hasMore before requesting page 1, so a use or unuse request can't
     * be sent for an item from the old list.
     */
    private void resetAndLoad() {
        selectedIndex = -1;
        selectedId = -1;
        page = 1;
        hasMore = false;
        requestProps();
    }

    /**
     * page is raised before the request, and onLoadError or onDataEmpty lowers it again if that
     * page fails. With no more data, only the indicators are stopped, so the load-more spinner
     * ends without a request.
     */
    private void loadNextPage() {
        if (hasMore) {
            page++;
            requestProps();
        } else {
            normal_view.finishRefresh();
            normal_view.finishLoadMore();
        }
    }

    private void initData() {
        // LitePal's findFirst with eager loading set to true returns the first stored user row
        // along with its associated rows. Its coin balance and avatar fill the header.
        userInfo = LitePal.findFirst(UserInfoDataBean.class, true);
        tv_account.setText(String.valueOf(userInfo.getCoin()));
        ImageLoader.loadCircleWithPlaceholder(getContext(), iv_avatar, userInfo.getAvatar());
        // Falls back to category 0 when the argument is missing.
        propsType = getArguments().getInt(ARG_PROPS_TYPE, 0);
    }

    @Override
    public void onLoadError() {
        // Undoes the increment from loadNextPage. For example, if page 3 fails, page goes back to
        // 2 and the next load-more asks for 3 again. Page 1 is never lowered.
        if (page != 1) {
            page--;
        }
        normal_view.finishRefresh();
        normal_view.finishLoadMore();
    }

    @Override
    public void onDataEmpty() {
        // After the base class handles the empty state, the same rollback applies as for a failed
        // load.
        super.onDataEmpty();
        if (page != 1) {
            page--;
        }
        normal_view.finishRefresh();
        normal_view.finishLoadMore();
    }
}
