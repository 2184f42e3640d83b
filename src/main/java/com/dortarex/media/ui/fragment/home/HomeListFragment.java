/*
 * Shows a two-column grid of rooms that is paged and filtered by a horizontal strip of country
 * codes. Above the grid sit a highlighted top room, a banner carousel and small previews of three
 * rankings. initData3 builds both lists and asks the presenter for user info, country codes and
 * the first page. The presenter answers through the View2 callbacks, chiefly showHotList.
 * pageNumber, selectedCountryCode and countryChanged are shared by every reload path and feed each
 * getHotList request. Every way of entering a room first sets selectedRoom and then runs the chain
 * permission → presenter.getIsInRoom → showInRoom → joinRoom.
 */
package com.dortarex.media.ui.fragment.home;

import android.Manifest;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dortarex.media.R;
import com.dortarex.media.core.bean.BannerDataBean;
import com.dortarex.media.core.bean.HotListBean;
import com.dortarex.media.core.bean.InRoombean;
import com.dortarex.media.core.bean.RoomListBean;
import com.dortarex.media.core.bean.UserInfoDataBean;
import com.dortarex.media.ui.WebViewActivity;
import com.dortarex.media.ui.home.HomeCountryActivity;
import com.dortarex.media.ui.home.HomeRankingActivity;
import com.dortarex.media.ui.home.RechargeBannerActivity;
import com.dortarex.media.ui.me.FamilyActivity;
import com.dortarex.media.utils.ToastUtils;
import com.dortarex.media.utils.EventMessage;
import com.dortarex.media.utils.PreferenceHelper;
import com.dortarex.media.utils.PasswordUtils;
import com.dortarex.media.view.MyBanner;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.listener.OnBannerListener;

import app.image.ImageLoader;

import adapter.RoomListMultiAdapter;
import adapter.CountryCodeAdapter2;

import base.BaseMvpFragment;

import com.chad.library.adapter.base.listener.OnItemClickListener;

import com.lxj.xpopup.XPopup;

import com.lxj.xpopup.interfaces.OnInputConfirmListener;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import org.litepal.LitePal;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import contract2.HomeContract;

import app.presenter6.HomePresenter;

public class HomeListFragment extends BaseMvpFragment<HomePresenter> implements HomeContract.View2 {

    /**
     * Argument keys written by newInstance and read back in initData3, where a missing key falls
     * back to 1.
     */
    public static final String TYPE_ARG = "type";
    public static final String TAG_ID_ARG = "tag_id";
    public PreferenceHelper spHelper;
    /**
     * One-based page index: showHotList replaces the grid when this is 1 and appends for any
     * higher page.
     */
    public int pageNumber = 1;
    public int listType = 1;
    public int tagId = 1;

    /**
     * Room that a click path picked; it must be set before requestRecordPermission, because the
     * permission callback and showInRoom both read it.
     */
    public RoomListBean selectedRoom;
    /**
     * Data behind the country strip; index 0 is always a synthetic "Recommend" entry with code
     * "0", followed by the server's codes.
     */
    public List<HotListBean.CountrycodelistDTO> countryCodes;
    /**
     * Starts as the first locally stored user row and is replaced by showUserInfo; showInRoom
     * reads its super-admin flag.
     */
    public UserInfoDataBean userInfo;
    public String pendingTag;

    public List<String> pendingItems = new ArrayList<>();

    public String[] recordPermissions = new String[]{Manifest.permission.RECORD_AUDIO};

    /**
     * Stores tagId and type in the fragment arguments so they survive re-creation; initData3
     * copies them into tagId and listType.
     */
    public static HomeListFragment newInstance(int tagId, int type) {
        HomeListFragment fragment = new HomeListFragment();
        Bundle args = new Bundle();
        args.putInt(TYPE_ARG, type);
        args.putInt(TAG_ID_ARG, tagId);
        fragment.setArguments(args);
        return fragment;
    }

    @BindView(R.id.recycler)
    public RecyclerView recycler;
    @BindView(R.id.normal_view)
    public SmartRefreshLayout normal_view;

    @BindView(R.id.banner)
    public MyBanner mBanner;

    @BindView(R.id.country_list)
    public RecyclerView countryList;

    @BindView(R.id.image_gif2)
    public ImageView mImageGif2;
    @BindView(R.id.tv_name)
    public TextView mTvName;
    @BindView(R.id.iv_header)
    public ImageView mIvHeader;
    @BindView(R.id.tv_notice)
    public TextView mTvNotice;
    @BindView(R.id.rl_top1)
    public RelativeLayout mRlTop1;
    @BindView(R.id.iv_top_webp)
    public ImageView mIvTopWebp;
    @BindView(R.id.wealth_1)
    public ImageView mWealth1;
    @BindView(R.id.wealth_2)
    public ImageView mWealth2;
    @BindView(R.id.wealth_3)
    public ImageView mWealth3;

    @BindView(R.id.charm_1)
    public ImageView mCharm1;
    @BindView(R.id.charm_2)
    public ImageView mCharm2;
    @BindView(R.id.charm_3)
    public ImageView mCharm3;
    @BindView(R.id.cp_1)
    public ImageView mCp1;
    @BindView(R.id.cp_3)
    public ImageView mCp3;


    public RoomListMultiAdapter recyclerAdapter;
    public CountryCodeAdapter2 countryAdapter;

    /**
     * False during the initial load at setup, so that load leaves the strip to showCountryCodes;
     * refresh, load-more and every country pick set it true, which lets showHotList consider
     * rebuilding the strip.
     */
    public boolean countryChanged = false;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home_list;
    }

    /**
     * Builds the adapters and layout managers before the presenter is called, so every View2
     * callback finds them ready.
     */
    @Override
    public void initData3() {
        if (getArguments() != null) {
            listType = getArguments().getInt(TYPE_ARG, 1);
            tagId = getArguments().getInt(TAG_ID_ARG, 1);
        }

        spHelper = new PreferenceHelper(getActivity());
        userInfo = LitePal.findFirst(UserInfoDataBean.class, true);

        LinearLayoutManager linearManager = new LinearLayoutManager(getContext());
        linearManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        countryList.setLayoutManager(linearManager);
        countryAdapter = new CountryCodeAdapter2(new ArrayList<>());
        countryList.setAdapter(countryAdapter);
        recyclerAdapter = new RoomListMultiAdapter(new ArrayList<>());

        // Room rows (view type 0) take one of the two columns; any other view type, such as the
        // inserted banner row, spans both and gets a full-width row.
        GridLayoutManager manager = new GridLayoutManager(getContext(), 2);
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return recyclerAdapter.getItemViewType(position) == 0 ? 1 : 2;
            }
        });
        recycler.setLayoutManager(manager);
        recyclerAdapter.setAnimationEnable(true);
        recyclerAdapter.setAnimationFirstOnly(false);
        recyclerAdapter.setAnimationWithDefault(BaseQuickAdapter.AnimationType.ScaleIn);
        recycler.setAdapter(recyclerAdapter);
        recyclerAdapter.setEmptyView(R.layout.view_state_empty_anchor_apply);
        ImageLoader.load2(getContext(), R.raw.gif_love, mImageGif2);

        // The user-info answer (showUserInfo) triggers another loadHotList, so the current page is
        // requested again once the user arrives.
        presenter.loadUserInfo();
        presenter.getRoomCodeOnlineList();

        normal_view.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Going back to page 1 makes showHotList replace the grid rather than append to
                // it.
                pageNumber = 1;
                countryChanged = true;
                loadHotList();
            }
        });

        normal_view.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // If the next page comes back empty, onDataEmpty steps this back so the same page
                // is asked for again later.
                pageNumber++;
                countryChanged = true;
                loadHotList();
            }
        });

        // "0" is the code of the synthetic "Recommend" entry, so the first request matches the
        // entry that showCountryCodes marks selected.
        selectedCountryCode = "0";
        loadHotList();

        recyclerAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Kept in the field because the permission result arrives asynchronously and then
                // still needs the room.
                selectedRoom = (RoomListBean) adapter.getData().get(position);
                // only room items (type 0) open a room
                if (selectedRoom.getItemType() == 0) {
                    requestRecordPermission();
                }
            }
        });

        countryAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Only the tapped index is marked selected and starts a reload, so exactly one
                // request is made; all other entries are cleared before the full redraw.
                List<HotListBean.CountrycodelistDTO> list = (List<HotListBean.CountrycodelistDTO>) adapter.getData();
                for (int i = 0; i < list.size(); i++) {
                    if (i == position) {
                        list.get(i).setSelect(true);
                        selectedCountryCode = list.get(i).getCode();
                        countryChanged = true;
                        pageNumber = 1;
                        loadHotList();
                    } else {
                        list.get(i).setSelect(false);
                    }
                }
                adapter.notifyDataSetChanged();
            }
        });

        // Same dispatch as the carousel in showBanners: link type 1 opens a web page if a path is
        // present, 2 opens the ranking at tab 0, 3 opens recharge, 4 enters the bean's room only
        // when a path exists and the room id is not null; any other type does nothing.
        recyclerAdapter.setBannerListener(new RoomListMultiAdapter.BannerClickListener() {
            @Override
            public void onBannerClick(BannerDataBean bean) {
                if (bean.getLinkType() == 1) {
                    if (!TextUtils.isEmpty(bean.getPath())) {
                        Bundle bundle = new Bundle();
                        bundle.putString("title", bean.getTitle());
                        bundle.putString("url", bean.getPath());
                        openActivityWithBundle(WebViewActivity.class, bundle);
                    }
                } else if (bean.getLinkType() == 2) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("pos", 0);
                    openActivityWithBundle(HomeRankingActivity.class, bundle);
                } else if (bean.getLinkType() == 3) {
                    openActivity(RechargeBannerActivity.class);
                }else if (bean.getLinkType() == 4 && !TextUtils.isEmpty(bean.getPath())&& bean.getRoomInfo().getRoomId()!=null) {
                    selectedRoom=bean.getRoomInfo();
                    requestRecordPermission();
                }
            }
        });
    }

    /**
     * Fills the top carousel from the given list; the click listener indexes that same list by
     * position, so the list must not change while the carousel shows it.
     */
    @Override
    public void showBanners(List<BannerDataBean> banners) {
        mBanner.setAdapter(new BannerImageAdapter<BannerDataBean>(banners) {
                    @Override
                    public void onBindView(BannerImageHolder holder, BannerDataBean data, int position, int size) {
                        Glide.with(holder.imageView)
                                .load(data.getImage())
                                .into(holder.imageView);
                    }
                })
                .addBannerLifecycleObserver(this)//添加生命周期观察者
                .setIntercept(false)
                .setBannerRound(ToastUtils.dpToPx(6.0F))
                .setOnBannerListener(new OnBannerListener() {
                    @Override
                    public void OnBannerClick(Object data, int position) {
                        BannerDataBean bean = banners.get(position);
                        if (bean.getLinkType() == 1) {
                            if (!TextUtils.isEmpty(bean.getPath())) {
                                Bundle bundle = new Bundle();
                                bundle.putString("title", bean.getTitle());
                                bundle.putString("url", bean.getPath());
                                openActivityWithBundle(WebViewActivity.class, bundle);
                            }
                        } else if (bean.getLinkType() == 2) {
                            Bundle bundle = new Bundle();
                            bundle.putInt("pos", 0);
                            openActivityWithBundle(HomeRankingActivity.class, bundle);
                        } else if (bean.getLinkType() == 3) {
                            openActivity(RechargeBannerActivity.class);
                        }else if (bean.getLinkType() == 4 && !TextUtils.isEmpty(bean.getPath())&& bean.getRoomInfo().getRoomId()!=null) {
                            selectedRoom=bean.getRoomInfo();
                            requestRecordPermission();
                        }
                    }
                });


    }

    /**
     * Code sent with every list request; initData3 sets it to "0" before the first load, and
     * country taps or event 1064 change it.
     */
    public String selectedCountryCode = "";

    /**
     * Single entry point for list requests; the result lands in showHotList, or in onDataEmpty
     * when nothing comes back.
     */
    public final void loadHotList() {
        presenter.getHotList(pageNumber, selectedCountryCode);
    }

    /**
     * An empty lock value means the room has no password, so the user joins at once. For a locked
     * room, the owner (when the stored myRoomId equals the room id) and super admins skip the
     * prompt. Everyone else types a password, which is encrypted and compared with the lock value;
     * a mismatch only shows a toast.
     */
    @Override
    public void showInRoom(InRoombean bean) {
        if (TextUtils.isEmpty(bean.getIsLock())) {
            joinRoom(selectedRoom);
        } else {
            if (spHelper.getString("myRoomId").equals(String.valueOf(selectedRoom.getRoomId()))) {
                joinRoom(selectedRoom);
                return;
            }
            if (userInfo.getIs_superadmin() == 1) {
                joinRoom(selectedRoom);
            } else {
                new XPopup.Builder(getActivity()).autoOpenSoftInput(true).asInputConfirm(getString(R.string.new_room_password), "", "",
                        getString(R.string.input_room_password), new OnInputConfirmListener() {
                            @Override
                            public void onConfirm(String inputStr) {
                                if (PasswordUtils.encrypt(inputStr).equals(bean.getIsLock())) {
                                    joinRoom(selectedRoom);
                                } else {
                                    showToastMessage(getString(R.string.incorrect_password));
                                }
                            }
                        }, null, R.layout._xpopup_center_impl_confirm).show();
            }
        }
    }

    /**
     * Prepends the selected "Recommend" entry (code "0") to the server list and replaces the
     * strip's data; the result is also kept in countryCodes so later events can change selection
     * flags.
     */
    @Override
    public void showCountryCodes(List<HotListBean.CountrycodelistDTO> list) {
        countryCodes = new ArrayList<>();
        HotListBean.CountrycodelistDTO bean = new HotListBean.CountrycodelistDTO();
        bean.setCountry("Recommend");
        bean.setCode("0");
        bean.setSelect(true);
        countryCodes.add(bean);
        countryCodes.addAll(list);
        countryAdapter.setNewInstance(countryCodes);
    }

    /**
     * requestEachCombined merges all requested permissions into one result: granted asks the
     * presenter about selectedRoom, denied-but-askable shows one hint, and a permanent denial
     * shows another.
     */
    public final void requestRecordPermission() {
        RxPermissions rxPermissions = new RxPermissions(getActivity());
        rxPermissions
                .requestEachCombined(recordPermissions)
                .subscribe(new Consumer<Permission>() {
                    @Override
                    public void accept(Permission permission) throws Exception {
                        if (permission.granted) {
                            presenter.getIsInRoom(selectedRoom.getRoomId());
                        } else if (permission.shouldShowRequestPermissionRationale) {
                            showToastMessage(getString(R.string.join_room_speck));
                        } else {
                            showToastMessage(getString(R.string.join_room_edit));
                        }
                    }
                });
    }

    /**
     * Storing the fresh user before reloading means later showInRoom checks use the updated
     * super-admin flag.
     */
    @Override
    public void showUserInfo(UserInfoDataBean bean) {
        userInfo = bean;
        loadHotList();
    }


    /**
     * Runs for every page the presenter returns; it may rebuild the country strip, fills or
     * extends the grid, ends the refresh spinners and updates the ranking previews.
     */
    @Override
    public void showHotList(HotListBean bean) {
        if (countryChanged) {
            // Rebuilds only when the server sends more codes than the strip holds, not counting
            // "Recommend". Example: the strip has 5 entries (Recommend plus 4) and the server
            // sends 6, so 4 < 6 and it rebuilds; if the server sends 4, the strip is kept as is.
            if (countryAdapter.getData().size() - 1 < bean.getCountrycodelist().size()) {
                if (countryCodes != null) {
                    countryCodes.clear();
                } else {
                    countryCodes = new ArrayList<>();
                }

                HotListBean.CountrycodelistDTO bean2 = new HotListBean.CountrycodelistDTO();
                bean2.setCountry("Recommend");
                bean2.setCode("0");
                bean2.setSelect(false);
                countryCodes.add(bean2);
                countryCodes.addAll(bean.getCountrycodelist());

                // Restores the highlight by matching codes, since the rebuilt "Recommend" entry
                // starts unselected.
                for (HotListBean.CountrycodelistDTO dto : countryCodes) {
                    if (dto.getCode().equals(selectedCountryCode)) {
                        dto.setSelect(true);
                    }
                }
                countryAdapter.setNewInstance(countryCodes);
            }
        }

        // On page 1 the first room moves into the top card and leaves the list. The banner row
        // then goes in at index 4, or at the end when fewer rooms remain. Example: 7 rooms leave 6
        // after the removal, with the banner at index 4 between rooms 3 and 4; with 3 rooms left
        // it is appended at index 3.
        if (pageNumber == 1) {
            List<RoomListBean> list = bean.getList();
            if (list.size() > 0) {
                // Kept for the rl_top1 click, which enters this room.
                topRoom = list.get(0);
                ImageLoader.load2(getContext(), R.mipmap.home_top1, mIvTopWebp);
                ImageLoader.loadCircleWithPlaceholder(getContext(), mIvHeader, list.get(0).getCover());
                mTvNotice.setText(list.get(0).getRoomName());
                mTvName.setText(list.get(0).getNickname());
                mRlTop1.setVisibility(View.VISIBLE);
                list.remove(0);
                if (bean.getSlide2().size() > 0) {//添加Banner
                    RoomListBean bannerBean = new RoomListBean();
                    bannerBean.setFieldType(1);
                    bannerBean.setBanner(bean.getSlide2());
                    if (list.size() >= 4)
                        list.add(4, bannerBean);
                    else
                        list.add(bannerBean);
                }

            } else {
                mRlTop1.setVisibility(View.GONE);
            }
            // An empty list here shows the empty view set in initData3 and hides the top card.
            recyclerAdapter.setNewInstance(list);
        } else {
            recyclerAdapter.addData(bean.getList());
        }


        // Both finish calls are made because this page may answer either a pull-to-refresh or a
        // load-more.
        normal_view.finishRefresh();
        normal_view.finishLoadMore();

        // Each ranking fills up to three slots: size 1 fills one, size 2 fills two, and 3 or more
        // (default branch) fills three; slots past the list size keep their previous image. Charm
        // slots show member avatars, wealth slots show family badges, and the CP pair shows both
        // avatars of the first entry.
        if (bean.getRank() != null) {
            if (bean.getRank().getIn().size() > 0) {
                switch (bean.getRank().getIn().size()) {
                    case 1:
                        ImageLoader.loadCircleWithPlaceholder(getActivity(), mCharm1, bean.getRank().getIn().get(0).getUser().getAvatar());
                        break;
                    case 2:
                        ImageLoader.loadCircleWithPlaceholder(getActivity(), mCharm1, bean.getRank().getIn().get(0).getUser().getAvatar());
                        ImageLoader.loadCircleWithPlaceholder(getActivity(), mCharm2, bean.getRank().getIn().get(1).getUser().getAvatar());
                        break;
                    default:
                        ImageLoader.loadCircleWithPlaceholder(getActivity(), mCharm1, bean.getRank().getIn().get(0).getUser().getAvatar());
                        ImageLoader.loadCircleWithPlaceholder(getActivity(), mCharm2, bean.getRank().getIn().get(1).getUser().getAvatar());
                        ImageLoader.loadCircleWithPlaceholder(getActivity(), mCharm3, bean.getRank().getIn().get(2).getUser().getAvatar());
                        break;
                }
            }
            if (bean.getRank().getFamily().size() > 0) {
                switch (bean.getRank().getFamily().size()) {
                    case 1:
                        ImageLoader.loadCircleWithPlaceholder(getActivity(), mWealth1, bean.getRank().getFamily().get(0).getFamily().getBadge());
                        break;
                    case 2:
                        ImageLoader.loadCircleWithPlaceholder(getActivity(), mWealth1, bean.getRank().getFamily().get(0).getFamily().getBadge());
                        ImageLoader.loadCircleWithPlaceholder(getActivity(), mWealth2, bean.getRank().getFamily().get(1).getFamily().getBadge());
                        break;
                    default:
                        ImageLoader.loadCircleWithPlaceholder(getActivity(), mWealth1, bean.getRank().getFamily().get(0).getFamily().getBadge());
                        ImageLoader.loadCircleWithPlaceholder(getActivity(), mWealth2, bean.getRank().getFamily().get(1).getFamily().getBadge());
                        ImageLoader.loadCircleWithPlaceholder(getActivity(), mWealth3, bean.getRank().getFamily().get(2).getFamily().getBadge());
                        break;
                }
            }
            //CP
            if (bean.getRank().getCp().size() > 0) {
                ImageLoader.loadCircleWithPlaceholder(getActivity(), mCp1, bean.getRank().getCp().get(0).getUser().getAvatar());
                ImageLoader.loadCircleWithPlaceholder(getActivity(), mCp3, bean.getRank().getCp().get(0).getToUser().getAvatar());
            }
        }

    }

    public RoomListBean topRoom;

    /**
     * Routes header taps: rl_top1 enters topRoom through the permission chain, the ranking screen
     * opens at tab 0 or 3, and the family screen gets family_status 10.
     */
    @OnClick({R.id.rl_country, R.id.rl_top1, R.id.re_ml, R.id.re_cf, R.id.re_cp})
    public void onBindClick(View view) {
        switch (view.getId()) {
            case R.id.rl_country:
                openActivity(HomeCountryActivity.class);
                break;
            case R.id.rl_top1:
                selectedRoom = topRoom;
                requestRecordPermission();
                break;
            case R.id.re_ml:
                Bundle roomBundle = new Bundle();
                roomBundle.putInt("pos", 0);
                openActivityWithBundle(HomeRankingActivity.class, roomBundle);
                break;
            case R.id.re_cf:
                Bundle bundle = new Bundle();
                bundle.putInt("family_status", 10);
                openActivityWithBundle(FamilyActivity.class, bundle);
                break;
            case R.id.re_cp:
                Bundle cpBundle = new Bundle();
                cpBundle.putInt("pos", 3);
                openActivityWithBundle(HomeRankingActivity.class, cpBundle);
                break;
        }
    }

    /**
     * Code 1031 carries a room id as a String, which is parsed to int and compared; only the first
     * matching row is removed. Code 1064 carries a country entry; its selection is mirrored into
     * the strip, and the list reloads from page 1.
     */
    @Override
    public void onReceiveEvent(EventMessage event) {
        super.onReceiveEvent(event);
        int code = event.getCode();
        if (code == 1031) {
            // drop the room whose id the event carries
            for (int i = 0; i < recyclerAdapter.getData().size(); i++) {
                RoomListBean bean = recyclerAdapter.getData().get(i);
                if (bean.getRoomId() != null && bean.getRoomId().equals(Integer.parseInt((String) event.getData()))) {
                    recyclerAdapter.getData().remove(i);
                    recyclerAdapter.notifyDataSetChanged();
                    break;
                }
            }
        } else if (code == 1064) {
            // a country was picked elsewhere
            HotListBean.CountrycodelistDTO bean = (HotListBean.CountrycodelistDTO) event.getData();
            // The null check skips the marking when the strip was never filled, but the reload
            // below still runs with the new code.
            for (int i = 0; countryCodes != null && i < countryCodes.size(); i++) {
                if (bean.getCode().equals(countryCodes.get(i).getCode())) {
                    countryCodes.get(i).setSelect(true);
                } else {
                    countryCodes.get(i).setSelect(false);
                }
            }
            selectedCountryCode = bean.getCode();
            pageNumber = 1;
            countryChanged = true;
            loadHotList();
            countryAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Steps a failed load-more back so the next load-more asks for the same page again. Example:
     * an empty page 3 sets pageNumber back to 2, and the next load-more asks for 3 again; page 1
     * is never lowered.
     */
    @Override
    public void onDataEmpty() {
        super.onDataEmpty();
        if (pageNumber != 1)
            pageNumber--;
        normal_view.finishRefresh();
        normal_view.finishLoadMore();
    }
}
