/*
 * Shows one category of the user's shop props in a two-column grid with pull-to-refresh and paged
 * loading, previews the tapped item, and lets the user buy it or give it to another user id.
 * newInstance stores the category in the arguments; initData3 reads it together with the cached
 * user record, wires the adapter and listeners, and requests page 1. The presenter answers through
 * the View2 callbacks, which fill shopList and the adapter and close the refresh indicators. After
 * a purchase the balance is refreshed by a round trip: presenter.getUserInfo, then an event with
 * code 1015, then a fresh database read in onReceiveEvent.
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
import com.dortarex.media.popup.ShowRoomBackgroundPopup;
import com.dortarex.media.utils.EventBusUtils;
import com.dortarex.media.utils.EventMessage;
import com.dortarex.media.utils.GiftEffects;
import com.dortarex.media.utils.GridDividerDecoration;
import com.dortarex.media.utils.ToastUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yy.yyeva.view.EvaAnimView;

import com.chad.library.adapter.base.listener.OnItemClickListener;

import app.presenter2.UserInfoPropsPresenter;

import java.util.ArrayList;
import java.util.List;

import app.image.ImageLoader;

import adapter.MyShopAdapter;

import com.lxj.xpopup.interfaces.OnConfirmListener;

import base.BaseMvpFragment;

import org.litepal.LitePal;

import contract.UserInfoPropsContract;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.lxj.xpopup.interfaces.OnInputConfirmListener;
import com.lxj.xpopup.XPopup;

public class MyShopItemFragment extends BaseMvpFragment<UserInfoPropsPresenter> implements UserInfoPropsContract.View2 {
    /**
     * Argument key under which newInstance stores the category and initData reads it back,
     * defaulting to 0.
     */
    public static String MY_SHOP_TYPE_KEY = "my_shop_type";

    @BindView(R.id.rv_shop_main)
    public RecyclerView recycler;
    @BindView(R.id.normal_view)
    public SmartRefreshLayout normal_view;
    @BindView(R.id.tv_account)
    public TextView tv_account;
    private MyShopAdapter shopAdapter;
    @BindView(R.id.type_img)
    ImageView type_img;
    @BindView(R.id.type_svga)
    SVGAImageView type_svga;
    @BindView(R.id.type_eva)
    EvaAnimView type_eva;
    @BindView(R.id.iv_avatar)
    ImageView iv_avatar;
    private UserInfoDataBean userInfo;

    //数据
    private int page = 1;
    /**
     * Set from the last onPropsLoaded; loadMore only asks for the next page while it is true.
     */
    private Boolean hasMore = false;
    /**
     * Mirrors the adapter's rows so that item clicks can look items up by position; page 1
     * replaces it and later pages append to it.
     */
    private List<MyShopBean> shopList = new ArrayList<>();
    public int shopType = 0;
    /**
     * Selection state written by the item click listener; a selectedId of -1 means nothing is
     * selected, which isSelected checks before buying or giving.
     */
    private int selectedPosition = -1;
    private int selectedId = -1;
    /**
     * Price of the selected item, compared with the cached coin balance before a buy or give.
     */
    private int selectedPrice = 0;

    public static MyShopItemFragment newInstance(int type) {
        MyShopItemFragment myShopFragment = new MyShopItemFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(MY_SHOP_TYPE_KEY, type);
        myShopFragment.setArguments(bundle);
        return myShopFragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_my_shop_item;
    }

    @Override
    public void initData3() {
        initData();
        shopAdapter = new MyShopAdapter(new ArrayList<>());
        GridDividerDecoration dividerDecoration = new GridDividerDecoration.Builder(getContext())
                .setDividerWidth(28)
                .setDividerHeight(38)
                .setDrawEdges(false)
                .setColor(0xfff3f3f3)
                .build();
        recycler.addItemDecoration(dividerDecoration);
        recycler.setLayoutManager(new GridLayoutManager(getContext(), 2));
        recycler.setAdapter(shopAdapter);
        shopAdapter.setEmptyView(R.layout.view_state_empty_anchor_apply);
        shopAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int i) {
                // Marks exactly one row as selected and clears the rest, then redraws the grid at
                // the end so the highlight moves.
                selectedPosition = i;
                selectedId = shopList.get(i).getId();
                for (int j = 0; j < shopList.size(); j++) {
                    if (i == j) {
                        shopList.get(j).setIsSelect(true);
                        selectedPrice = shopList.get(i).getPrice();
                    } else {
                        shopList.get(j).setIsSelect(false);
                    }
                }
                // The avatar overlay is hidden here and only shown again for category 2 items,
                // whose preview is drawn at 70 by 70 next to it.
                iv_avatar.setVisibility(View.GONE);
                // Picks a preview by file type: svga files play in the SVGA view, mp4 files in the
                // EVA view, and anything else loads as a still image; category 1 items of either
                // animated type, and category 4 mp4 items, open a popup instead of playing inline.
                switch (shopList.get(i).getFileType()) {
                    case "svga":
                        type_img.setVisibility(View.GONE);
                        // The EVA view is stopped before it is hidden so a previous mp4 preview
                        // does not keep playing behind the SVGA one.
                        if (type_eva.isRunning()) {
                            type_eva.stopPlay();
                        }
                        type_eva.setVisibility(View.GONE);
                        if (shopList.get(i).getCateType() == 1) {
                            XPopup.Builder dialogBuilder = new XPopup.Builder(getActivity());
                            dialogBuilder.isDestroyOnDismiss(true);
                            dialogBuilder.asCustom(new AvatarFramePopup(getActivity(), shopList.get(i).getUrl())).show();
                        } else {
                            type_svga.setVisibility(View.VISIBLE);
                            GiftEffects.playSvgaFromUrl(getContext(), type_svga, shopList.get(i).getUrl());
                        }
                        break;
                    case "mp4":
                        // The image size is set even though type_img is hidden in this branch;
                        // category 2 gets a 70 by 70 box through ToastUtils.dp(70f), and every
                        // other category fills the parent.
                        ViewGroup.LayoutParams layoutParams = type_img.getLayoutParams();
                        if (shopList.get(i).getCateType() == 2) {
                            layoutParams.width = ToastUtils.dp(70f);
                            layoutParams.height = ToastUtils.dp(70f);
                            iv_avatar.setVisibility(View.VISIBLE);
                        } else {
                            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                            layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
                        }
                        type_img.setLayoutParams(layoutParams);
                        type_img.setVisibility(View.GONE);
                        if (type_eva.isRunning()) {
                            type_eva.stopPlay();
                        }
                        if (shopList.get(i).getCateType() == 1) {
                            XPopup.Builder dialogBuilder = new XPopup.Builder(getActivity());
                            dialogBuilder.isDestroyOnDismiss(true);
                            dialogBuilder.asCustom(new AvatarFramePopup(getActivity(), shopList.get(i).getUrl())).show();
                        } else if (shopList.get(i).getCateType() == 4) {
                            //展厅背景类型
                            XPopup.Builder dialogBuilder = new XPopup.Builder(getActivity());
                            dialogBuilder.isDestroyOnDismiss(true);
                            dialogBuilder.asCustom(new ShowRoomBackgroundPopup(getActivity(), shopList.get(i).getUrl())).show();
                        } else {
                            type_eva.setVisibility(View.VISIBLE);
                            GiftEffects.downloadAndPlayAvatarFrame(getActivity(), type_eva, shopList.get(i).getUrl());
                        }
                        type_svga.setVisibility(View.GONE);
                        break;
                    default:
                        // Same sizing as the mp4 branch, except that category 3 keeps its natural
                        // width at 70 tall.
                        ViewGroup.LayoutParams layoutParams1 = type_img.getLayoutParams();
                        if (shopList.get(i).getCateType() == 2) {
                            layoutParams1.width = ToastUtils.dp(70f);
                            layoutParams1.height = ToastUtils.dp(70f);
                            iv_avatar.setVisibility(View.VISIBLE);
                        } else if (shopList.get(i).getCateType() == 3) {
                            layoutParams1.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                            layoutParams1.height = ToastUtils.dp(70f);
                        } else {
                            layoutParams1.width = ViewGroup.LayoutParams.MATCH_PARENT;
                            layoutParams1.height = ViewGroup.LayoutParams.MATCH_PARENT;
                        }
                        type_img.setLayoutParams(layoutParams1);
                        type_img.setVisibility(View.VISIBLE);
                        if (type_eva.isRunning()) {
                            type_eva.stopPlay();
                        }
                        type_eva.setVisibility(View.GONE);
                        type_svga.setVisibility(View.GONE);
                        ImageLoader.load2(getContext(), shopList.get(i).getUrl(), type_img);
                        break;
                }
                shopAdapter.notifyDataSetChanged();
            }
        });
        // Requests page 1 once on setup; the same call is reused for pull-to-refresh.
        refreshData();
        normal_view.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                refreshData();
            }
        });
        normal_view.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                loadMore();
            }
        });
    }

    @Override
    public void onLoadFailed() {
        if (page != 1) {
            page--;
        }
        normal_view.finishRefresh();
        normal_view.finishLoadMore();
    }

    private void loadMore() {
        // When there is nothing more to load, the indicators are closed at once so the load-more
        // spinner does not hang.
        if (hasMore) {
            page++;
            loadShopList();
        } else {
            normal_view.finishRefresh();
            normal_view.finishLoadMore();
        }
    }


    private Boolean isSelected() {
        if (selectedId != -1) {
            return true;

        } else {
            return false;

        }
    }

    @Override
    public void onPaySuccess() {
        dismissLoading();
        showToastMessage(getString(R.string.pay_success));
        presenter.getUserInfo();
    }

    private void initData() {
        // Reads the first stored user row as the source of the coin balance and avatar; both buy
        // and give compare against this cached coin value.
        userInfo = LitePal.findFirst(UserInfoDataBean.class);
        tv_account.setText(String.valueOf(userInfo.getCoin()));
        ImageLoader.loadCircleWithPlaceholder(getContext(), iv_avatar, userInfo.getAvatar());
        shopType = getArguments().getInt(MY_SHOP_TYPE_KEY, 0);
    }

    private void refreshData() {
        // Clears the selection and paging state before asking for page 1, so after a refresh
        // isSelected reports nothing selected until the user taps again.
        selectedPosition = -1;
        selectedId = -1;
        page = 1;
        hasMore = false;
        loadShopList();
    }

    private void loadShopList() {
        // Uses the current page and the category from the arguments; the result comes back through
        // onPropsLoaded, onDataEmpty or onLoadFailed.
        presenter.getPropsList(page, shopType);
    }

    @OnClick({R.id.tv_buy, R.id.tv_send})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.tv_send:
                showGiveDialog();
                break;
            case R.id.tv_buy:
                showBuyConfirm();
                break;
        }
    }


    //点击购买弹框
    private void showBuyConfirm() {
        // Both checks run before the dialog: with nothing selected the choose-props toast shows,
        // and a balance below the price, for example 50 coins for an 80-coin item, shows the
        // recharge toast.
        if (!isSelected()) {
            showToastMessage(getString(R.string.choose_props));
            return;
        }
        if (userInfo.getCoin() < selectedPrice) {
            showToastMessage(getString(R.string.please_recharge));
            return;
        }
        MyShopBean myShopBean = shopList.get(selectedPosition);
        XPopup.Builder dialogBuilder = new XPopup.Builder(getContext());
        dialogBuilder.asConfirm(getString(R.string.point_out), getString(R.string.want_to_purchase), new OnConfirmListener() {
            @Override
            public void onConfirm() {
                showLoading(getString(R.string.loading));
                // Buy and give share presenter.buyProps and differ only in the second argument;
                // give passes the user id that was entered.
                presenter.buyProps(selectedId, "");
            }
        }).show();
    }

    //点击赠送是否弹框
    private void showGiveDialog() {
        if (!isSelected()) {
            showToastMessage(getString(R.string.choose_props));
            return;
        }
        if (userInfo.getCoin() < selectedPrice) {
            showToastMessage(getString(R.string.please_recharge));
            return;
        }
        XPopup.Builder dialogBuilder = new XPopup.Builder(getContext());
        dialogBuilder.asInputConfirm(getString(R.string.give), "", "", getString(R.string.give_id), new OnInputConfirmListener() {
            @Override
            public void onConfirm(String uid) {
                // Only numeric input is sent; anything else shows the prompt text again as a toast
                // and sends nothing.
                if (ToastUtils.isNumeric(uid)) {
                    showLoading(getString(R.string.loading));
                    presenter.buyProps(selectedId, uid);
                } else {
                    showToastMessage(getString(R.string.give_id));
                }
            }
        }, null, R.layout.xpopup_input_confim).show();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onReceiveEvent(EventMessage message) {
        super.onReceiveEvent(message);
        // Code 1015 is the event posted by onUserInfoChanged; the balance is re-read from the
        // database rather than taken from the event.
        if (message.getCode() == 1015) {
            userInfo = LitePal.findFirst(UserInfoDataBean.class);
            tv_account.setText(String.valueOf(userInfo.getCoin()));
        }
    }


    @Override
    public void onPropsLoaded(List<MyShopBean> dataList, Boolean more) {
        // Page 1 replaces both the adapter data and shopList; later pages append the same list to
        // both so positions in shopList match the grid.
        if (page == 1) {
            shopList.clear();
            shopList.addAll(dataList);
            shopAdapter.setNewInstance(dataList);
        } else {
            shopAdapter.addData(dataList);
            shopList.addAll(dataList);
        }
        hasMore = more;
        // Both indicators are closed because this callback serves refreshes and load-mores alike.
        normal_view.finishRefresh();
        normal_view.finishLoadMore();
    }

    @Override
    public void onUserInfoChanged(UserInfoDataBean infoDataBean) {
        EventBusUtils.postEvent(new EventMessage<>(1015));
    }

    @Override
    public void onDataEmpty() {
        super.onDataEmpty();
        // Same rollback as onLoadFailed, so an empty later page does not advance the counter.
        if (page != 1) {
            page--;
        }
        normal_view.finishRefresh();
        normal_view.finishLoadMore();
    }
}
