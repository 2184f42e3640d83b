/*
 * Shows a tab of party rooms: a banner, up to three featured rooms, a horizontal country filter
 * and a paged room list inside a pull-to-refresh layout. initData3 wires the adapters and
 * listeners and starts the first loadParties, which asks the presenter for the current page and
 * country code. The presenter answers through showPartyList, or through onDataEmpty when nothing
 * comes back. Tapping a room stores selectedRoom, requests the audio permission and then asks the
 * presenter about the room; its answer in showInRoom either joins at once or asks for a password.
 * The shared fields page, countryCode and refreshing decide how each response is merged into the
 * screen.
 */
package com.dortarex.media.ui.fragment.home;

import android.Manifest;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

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
import com.dortarex.media.core.bean.PartyListBean;
import com.dortarex.media.core.bean.RoomListBean;
import com.dortarex.media.core.bean.UserInfoDataBean;
import com.dortarex.media.ui.WebViewActivity;
import com.dortarex.media.ui.home.HomeCountryActivity;
import com.dortarex.media.ui.home.HomeRankingActivity;
import com.dortarex.media.ui.home.RechargeBannerActivity;
import com.dortarex.media.ui.me.MyShopActivity;
import com.dortarex.media.utils.EventMessage;
import com.dortarex.media.utils.LevelIconUtils;
import com.dortarex.media.utils.PasswordUtils;
import com.dortarex.media.utils.PreferenceHelper;
import com.dortarex.media.utils.ToastUtils;
import com.dortarex.media.view.MyBanner;
import com.dortarex.media.view.RoundImageView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.listener.OnBannerListener;

import app.image.ImageLoader;
import app.presenter6.PartyPresenter;
import adapter.CountryCodeAdapter2;
import adapter.RoomListAdapter2;
import base.BaseMvpFragment;
import contract2.PartyContract;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnInputConfirmListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import org.litepal.LitePal;

public class PartyFragment extends BaseMvpFragment<PartyPresenter> implements PartyContract.View2 {
    @BindView(R.id.country_list)
    public RecyclerView countryList;
    public RoomListAdapter2 roomAdapter;
    public CountryCodeAdapter2 countryAdapter;
    /**
     * page is the 1-based page number sent with each request; 1 makes showPartyList replace the
     * room list, and higher values append to it.
     */
    public int page = 1, pageCount = 1, pageIndex = 1;

    @BindView(R.id.banner)
    public MyBanner mBanner;
    @BindView(R.id.image_pass1)
    public ImageView mImagePass1;
    @BindView(R.id.image_pass2)
    public ImageView mImagePass2;
    @BindView(R.id.image_pass3)
    public ImageView mImagePass3;
    @BindView(R.id.iv_header1)
    public ImageView mIvHeader1;
    @BindView(R.id.iv_header2)
    public ImageView mIvHeader2;
    @BindView(R.id.iv_header3)
    public ImageView mIvHeader3;
    @BindView(R.id.iv_level)
    public ImageView mIvLevel;
    @BindView(R.id.iv_level2)
    public ImageView mIvLevel2;
    @BindView(R.id.iv_level3)
    public ImageView mIvLevel3;
    @BindView(R.id.iv_level_author)
    public ImageView mIvLevelAuthor;
    @BindView(R.id.iv_level_author2)
    public ImageView mIvLevelAuthor2;
    @BindView(R.id.iv_level_author3)
    public ImageView mIvLevelAuthor3;
    @BindView(R.id.iv_seat1)
    public RoundImageView mIvSeat1;
    @BindView(R.id.iv_seat2)
    public RoundImageView mIvSeat2;
    @BindView(R.id.iv_seat3)
    public RoundImageView mIvSeat3;
    @BindView(R.id.iv_webp1)
    public ImageView mIvWebp1;
    @BindView(R.id.iv_webp2)
    public ImageView mIvWebp2;
    @BindView(R.id.iv_webp3)
    public ImageView mIvWebp3;
    @BindView(R.id.rl_bottom)
    public RelativeLayout mRlBottom;
    @BindView(R.id.rl_bottom2)
    public RelativeLayout mRlBottom2;
    @BindView(R.id.rl_bottom3)
    public RelativeLayout mRlBottom3;
    @BindView(R.id.tv_name1)
    public TextView mTvName1;
    @BindView(R.id.tv_name2)
    public TextView mTvName2;
    @BindView(R.id.tv_name3)
    public TextView mTvName3;
    @BindView(R.id.tv_users1)
    public TextView mTvUsers1;
    @BindView(R.id.tv_users2)
    public TextView mTvUsers2;
    @BindView(R.id.tv_users3)
    public TextView mTvUsers3;
    @BindView(R.id.normal_view)
    public SmartRefreshLayout normal_view;
    public String text;
    public UserInfoDataBean userInfo;

    @BindView(R.id.recycler)
    public RecyclerView recycler;
    public List<String> names = new ArrayList<>();
    /**
     * Only microphone access is requested, as one combined request, before any room can be
     * entered.
     */
    public String[] permissions = new String[]{
            Manifest.permission.RECORD_AUDIO
    };

    /**
     * Created in initData3; showInRoom reads the "myRoomId" entry from it to recognise the user's
     * own room.
     */
    public PreferenceHelper cache;
    public static PartyFragment newInstance() {

        return new PartyFragment();
    }

    /**
     * "0" is the code given to the Recommend entry that showPartyList puts first in the country
     * list, so this default selects that entry.
     */
    public String countryCode = "0";
    /**
     * When false, showPartyList rebuilds the whole header (featured rooms, country list, banner).
     * When true it keeps the header and only rebuilds the country list if the server sends more
     * countries than are shown. Pull-to-refresh sets it false; load-more and country changes set
     * it true.
     */
    public boolean refreshing = false;

    /**
     * Set by every tap path before the permission request, because the permission result and
     * showInRoom arrive later and read the room from here.
     */
    public RoomListBean selectedRoom;
    /**
     * The same list object is handed to countryAdapter, so setSelect changes here appear once the
     * adapter is notified.
     */
    public List<HotListBean.CountrycodelistDTO> countryCodes;
    /**
     * Stays null until the first full (refreshing false) response, which is why the featured-slot
     * clicks check it.
     */
    public List<RoomListBean> topRooms;

    @Override
    public void showPartyList(PartyListBean partyListBean) {
        // Full rebuild path, used by the first load and by pull-to-refresh.
        if (!refreshing) {
            countryCodes = new ArrayList<>();
            topRooms = partyListBean.getRecommend();
            showTopRooms(partyListBean.getRecommend());
            // A Recommend entry is put at index 0 with code "0", so the list always has one more
            // entry than the server sent.
            HotListBean.CountrycodelistDTO recommend = new HotListBean.CountrycodelistDTO();
            recommend.setCountry("Recommend");
            recommend.setCode("0");
            recommend.setSelect(true);
            countryCodes.add(recommend);
            countryCodes.addAll(partyListBean.getCountrycodelist());
            // Marks as selected only the entries whose code equals countryCode; with the default
            // "0" only Recommend is selected unless the server also sends code "0".
            for (HotListBean.CountrycodelistDTO countrycodelistDTO : countryCodes) {
                countrycodelistDTO.setSelect(countrycodelistDTO.getCode().equals(countryCode));
            }
            countryAdapter.setNewInstance(countryCodes);
            // The banner click handler reads from the partyListBean of this response, so position
            // indexes that response's slide list.
            mBanner.setAdapter(new BannerImageAdapter<BannerDataBean>(partyListBean.getSlide()) {
                @Override
                public void onBindView(BannerImageHolder holder, BannerDataBean data, int position, int size) {
                    Glide.with(holder.imageView)
                            .load(data.getImage())
                            .into(holder.imageView);

                }
            }).addBannerLifecycleObserver(this).setIntercept(false).setBannerRound(ToastUtils.dp2px(6.0f)).setOnBannerListener(new OnBannerListener() {
                @Override
                public void OnBannerClick(Object data, int position) {
                    BannerDataBean bannerDataBean = partyListBean.getSlide().get(position);
                    // linkType 1 opens a web page only when the path is non-empty, 2 opens the
                    // ranking screen on tab 0, 3 opens the recharge screen, and any other value
                    // does nothing.
                    if (bannerDataBean.getLinkType() == 1) {
                        if (!TextUtils.isEmpty(bannerDataBean.getPath())) {
                            Bundle bundle = new Bundle();
                            bundle.putString("title", bannerDataBean.getTitle());
                            bundle.putString("url", bannerDataBean.getPath());
                            openActivityWithBundle(WebViewActivity.class, bundle);
                        }
                    } else if (bannerDataBean.getLinkType() == 2) {
                        Bundle bundle = new Bundle();
                        bundle.putInt("pos", 0);
                        openActivityWithBundle(HomeRankingActivity.class, bundle);
                    } else if (bannerDataBean.getLinkType() == 3) {
                        openActivity(RechargeBannerActivity.class);
                    }
                }
            });
        } else {
            // size() - 1 leaves out the Recommend entry. For example, an adapter holding 5 entries
            // (Recommend plus 4) and a response with 6 countries gives 4 < 6, so the list is
            // rebuilt; with 4 or fewer countries it stays as it is.
            if (countryAdapter.getData().size() - 1 < partyListBean.getCountrycodelist().size()) {
                if (countryCodes != null) {
                    countryCodes.clear();
                } else {
                    countryCodes = new ArrayList<>();
                }
                HotListBean.CountrycodelistDTO recommend = new HotListBean.CountrycodelistDTO();
                recommend.setCountry("Recommend");
                recommend.setCode("0");
                // Recommend starts unselected here, and the loop below only sets matches to true,
                // so only the entry whose code equals countryCode ends up selected.
                recommend.setSelect(false);
                countryCodes.add(recommend);
                countryCodes.addAll(partyListBean.getCountrycodelist());
                for (HotListBean.CountrycodelistDTO countrycodelistDTO : countryCodes) {
                    if (countrycodelistDTO.getCode().equals(countryCode)) {
                        countrycodelistDTO.setSelect(true);
                    }
                }
                countryAdapter.setNewInstance(countryCodes);
            }
        }

        // Page 1 replaces the adapter data; any later page is appended to what is already shown.
        if (page == 1) {
            roomAdapter.setNewInstance(partyListBean.getList());
        } else {
            roomAdapter.addData(partyListBean.getList());
        }
        // Both indicators are finished whichever gesture started the request, so neither spinner
        // is left running.
        normal_view.finishRefresh();

        normal_view.finishLoadMore();

    }

    @Override
    public void initData3() {
        cache = new PreferenceHelper(getActivity());
        // Reads the first stored user row from the local LitePal database, with associations
        // loaded; showUserInfo replaces it later.
        userInfo = LitePal.findFirst(UserInfoDataBean.class, true);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        countryList.setLayoutManager(linearLayoutManager);
        countryAdapter = new CountryCodeAdapter2(new ArrayList<>());
        countryList.setAdapter(countryAdapter);

        // 初始化 Adapter
        roomAdapter = new RoomListAdapter2(new ArrayList<>());
        recycler.setLayoutManager(new LinearLayoutManager(this.getContext()));
        // Animation is on for every bind, not only an item's first appearance, and uses the
        // scale-in effect.
        roomAdapter.setAnimationEnable(true);
        roomAdapter.setAnimationFirstOnly(false);
        roomAdapter.setAnimationWithDefault(BaseQuickAdapter.AnimationType.ScaleIn);
        recycler.setAdapter(roomAdapter);
        // Shown by the adapter whenever the room list is empty.
        roomAdapter.setEmptyView(R.layout.view_state_empty_anchor_apply);

        normal_view.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Pull-to-refresh goes back to page 1 and clears refreshing so that the banner,
                // featured rooms and country list are rebuilt too.
                page = 1;
                refreshing = false;
                loadParties();
            }
        });

        normal_view.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Load-more asks for the next page; if it comes back empty, onDataEmpty steps page
                // back.
                page++;
                refreshing = true;
                loadParties();
            }
        });
        // The first load always uses the Recommend code, whatever code was set before.
        countryCode = "0";
        loadParties();
        // 设置点击事件监听器
        roomAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // The room is stored before the permission request because the request result is
                // handled asynchronously.
                selectedRoom = (RoomListBean) adapter.getData().get(position);

                requestAudioPermission();
            }
        });

        // 设置点击事件监听器
        countryAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Selects the tapped entry and clears all others; the reload runs once, at the
                // tapped index, with page 1 and refreshing true, so the list is replaced while the
                // banner and featured rooms stay.
                List<Object> datas = (List<Object>) adapter.getData();
                for (int i = 0; i < datas.size(); i++) {
                    if (i == position) {
                        ((HotListBean.CountrycodelistDTO) datas.get(i)).setSelect(true);
                        countryCode = ((HotListBean.CountrycodelistDTO) datas.get(i)).getCode();
                        refreshing = true;
                        page = 1;
                        loadParties();
                    } else {
                        ((HotListBean.CountrycodelistDTO) datas.get(i)).setSelect(false);
                    }
                }
                adapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * 加载客播列表
     */
    public final void loadParties() {
        // The only request path for the list; its result comes back later through showPartyList or
        // onDataEmpty, which read page and refreshing as they are at that moment.
        presenter.getPartyList(page, countryCode);
    }

    @Override
    public void showInRoom(InRoombean inRoombean) {
        // Called after presenter.getIsInRoom. An empty isLock means the room has no lock and is
        // joined directly.
        if (TextUtils.isEmpty(inRoombean.getIsLock())) {
            joinRoom(selectedRoom);
        } else {
            // 房间已加锁：自己的房间和超级管理员直接进入，其他人需输入密码
            if (cache.getString("myRoomId").equals(String.valueOf(selectedRoom.getRoomId()))) {
                joinRoom(selectedRoom);
            } else {
                if (userInfo.getIs_superadmin() == 1) {
                    joinRoom(selectedRoom);
                } else {
                    // Opens an input dialog for the password; the dialog is destroyed when
                    // dismissed.
                    new XPopup.Builder(getActivity())
                            .isDestroyOnDismiss(true)
                            .asInputConfirm(getString(R.string.new_room_password), "", "", getString(R.string.input_room_password),
                                    new OnInputConfirmListener() {


                                        @Override
                                        public void onConfirm(String text) {
                                            // isLock holds the encoded password, so the input is
                                            // passed through PasswordUtils.encode before the
                                            // comparison; a mismatch only shows a message.
                                            if (PasswordUtils.encode(text).equals(inRoombean.getIsLock())) {
                                                joinRoom(selectedRoom);
                                            } else {
                                                showToastMessage(getString(R.string.incorrect_password));
                                                return;
                                            }
                                        }
                                    }, null, R.layout._xpopup_center_impl_confirm)
                            .show();
                }
            }
        }
    }

    public final void showTopRooms(List<RoomListBean> topRooms) {
        // Fills the three featured slots from the front of the list. Each empty slot hides its
        // name, footer, cover and lock icon and shows the seat image instead. A list with more
        // than three rooms matches no case and leaves the slots as they were.
        switch (topRooms.size()) {
            case 3:

                mTvName1.setVisibility(View.VISIBLE);
                mTvName1.setText(topRooms.get(0).getRoomName());

                mRlBottom.setVisibility(View.VISIBLE);
                // Level and anchor level numbers are turned into drawable resources by
                // LevelIconUtils.
                mIvLevel.setImageResource(LevelIconUtils.getLevelIcon(topRooms.get(0).getLevel()));
                mIvLevelAuthor.setImageResource(LevelIconUtils.getAnchorLevelIcon(topRooms.get(0).getAnchorLevel()));
                mTvUsers1.setText(String.valueOf(topRooms.get(0).getUserCount()));

                mIvHeader1.setVisibility(View.VISIBLE);
                // The cover is loaded with rounded corners of radius 4.
                ImageLoader.loadRoundedCorners(getContext(), mIvHeader1, topRooms.get(0).getCover(), 4);

                // The lock icon appears only when the room's isLock value is non-empty.
                mImagePass1.setVisibility(TextUtils.isEmpty(topRooms.get(0).getIsLock()) ? View.GONE : View.VISIBLE);
                mIvWebp1.setVisibility(View.VISIBLE);

                mTvName2.setVisibility(View.VISIBLE);
                mTvName2.setText(topRooms.get(1).getRoomName());

                mRlBottom2.setVisibility(View.VISIBLE);
                mIvLevel2.setImageResource(LevelIconUtils.getLevelIcon(topRooms.get(1).getLevel()));
                mIvLevelAuthor2.setImageResource(LevelIconUtils.getAnchorLevelIcon(topRooms.get(1).getAnchorLevel()));
                mTvUsers2.setText(String.valueOf(topRooms.get(1).getUserCount()));

                mIvHeader2.setVisibility(View.VISIBLE);
                ImageLoader.loadRoundedCorners(getContext(), mIvHeader2, topRooms.get(1).getCover(), 4);

                mImagePass2.setVisibility(TextUtils.isEmpty(topRooms.get(1).getIsLock()) ? View.GONE : View.VISIBLE);
                mIvWebp2.setVisibility(View.VISIBLE);

                mTvName3.setVisibility(View.VISIBLE);
                mTvName3.setText(topRooms.get(2).getRoomName());

                mRlBottom3.setVisibility(View.VISIBLE);
                mIvLevel3.setImageResource(LevelIconUtils.getLevelIcon(topRooms.get(2).getLevel()));
                mIvLevelAuthor3.setImageResource(LevelIconUtils.getAnchorLevelIcon(topRooms.get(2).getAnchorLevel()));
                mTvUsers3.setText(String.valueOf(topRooms.get(2).getUserCount()));

                mIvHeader3.setVisibility(View.VISIBLE);
                ImageLoader.loadRoundedCorners(getContext(), mIvHeader3, topRooms.get(2).getCover(), 4);

                mImagePass3.setVisibility(TextUtils.isEmpty(topRooms.get(2).getIsLock()) ? View.GONE : View.VISIBLE);
                mIvWebp3.setVisibility(View.VISIBLE);
                break;
            case 2:
                mTvName1.setVisibility(View.VISIBLE);
                mTvName1.setText(topRooms.get(0).getRoomName());

                mRlBottom.setVisibility(View.VISIBLE);
                mIvLevel.setImageResource(LevelIconUtils.getLevelIcon(topRooms.get(0).getLevel()));
                mIvLevelAuthor.setImageResource(LevelIconUtils.getAnchorLevelIcon(topRooms.get(0).getAnchorLevel()));
                mTvUsers1.setText(String.valueOf(topRooms.get(0).getUserCount()));

                mIvHeader1.setVisibility(View.VISIBLE);
                ImageLoader.loadRoundedCorners(getContext(), mIvHeader1, topRooms.get(0).getCover(), 4);

                mImagePass1.setVisibility(TextUtils.isEmpty(topRooms.get(0).getIsLock()) ? View.GONE : View.VISIBLE);
                mIvWebp1.setVisibility(View.VISIBLE);

                mTvName2.setVisibility(View.VISIBLE);
                mTvName2.setText(topRooms.get(1).getRoomName());

                mRlBottom2.setVisibility(View.VISIBLE);
                mIvLevel2.setImageResource(LevelIconUtils.getLevelIcon(topRooms.get(1).getLevel()));
                mIvLevelAuthor2.setImageResource(LevelIconUtils.getAnchorLevelIcon(topRooms.get(1).getAnchorLevel()));
                mTvUsers2.setText(String.valueOf(topRooms.get(1).getUserCount()));

                mIvHeader2.setVisibility(View.VISIBLE);
                ImageLoader.loadRoundedCorners(getContext(), mIvHeader2, topRooms.get(1).getCover(), 4);

                mImagePass2.setVisibility(TextUtils.isEmpty(topRooms.get(1).getIsLock()) ? View.GONE : View.VISIBLE);
                mIvWebp2.setVisibility(View.VISIBLE);

                mTvName3.setVisibility(View.GONE);
                mRlBottom3.setVisibility(View.GONE);
                mIvHeader3.setVisibility(View.GONE);
                // Slot 3 has no room, so its seat image takes the place of the hidden cover.
                mIvSeat3.setVisibility(View.VISIBLE);
                mImagePass3.setVisibility(View.GONE);
                break;
            case 1:
                mTvName1.setVisibility(View.VISIBLE);
                mTvName1.setText(topRooms.get(0).getRoomName());

                mRlBottom.setVisibility(View.VISIBLE);
                mIvLevel.setImageResource(LevelIconUtils.getLevelIcon(topRooms.get(0).getLevel()));
                mIvLevelAuthor.setImageResource(LevelIconUtils.getAnchorLevelIcon(topRooms.get(0).getAnchorLevel()));
                mTvUsers1.setText(String.valueOf(topRooms.get(0).getUserCount()));

                mIvHeader1.setVisibility(View.VISIBLE);
                ImageLoader.loadRoundedCorners(getContext(), mIvHeader1, topRooms.get(0).getCover(), 4);

                mImagePass1.setVisibility(TextUtils.isEmpty(topRooms.get(0).getIsLock()) ? View.GONE : View.VISIBLE);
                mIvWebp1.setVisibility(View.VISIBLE);

                mTvName2.setVisibility(View.GONE);
                mRlBottom2.setVisibility(View.GONE);
                mIvHeader2.setVisibility(View.GONE);
                mIvSeat2.setVisibility(View.VISIBLE);
                mImagePass2.setVisibility(View.GONE);

                mTvName3.setVisibility(View.GONE);
                mRlBottom3.setVisibility(View.GONE);
                mIvHeader3.setVisibility(View.GONE);
                mIvSeat3.setVisibility(View.VISIBLE);
                mImagePass3.setVisibility(View.GONE);
                break;
            case 0:
                mTvName1.setVisibility(View.GONE);
                mTvName2.setVisibility(View.GONE);
                mTvName3.setVisibility(View.GONE);

                mRlBottom.setVisibility(View.GONE);
                mRlBottom2.setVisibility(View.GONE);
                mRlBottom3.setVisibility(View.GONE);

                mIvHeader1.setVisibility(View.GONE);
                mIvHeader2.setVisibility(View.GONE);
                mIvHeader3.setVisibility(View.GONE);

                mImagePass1.setVisibility(View.GONE);
                mImagePass2.setVisibility(View.GONE);
                mImagePass3.setVisibility(View.GONE);

                // With no featured rooms, all three slots show only their seat images.
                mIvSeat1.setVisibility(View.VISIBLE);
                mIvSeat2.setVisibility(View.VISIBLE);
                mIvSeat3.setVisibility(View.VISIBLE);
                break;
        }
    }

    public final void requestAudioPermission(){
        // requestEachCombined sends one Permission result for the whole array, so accept runs once
        // per request.
        new RxPermissions(getActivity()).requestEachCombined(permissions)
                .subscribe(new Consumer<Permission>() {
                    @Override
                    public void accept(Permission permission) throws Exception {
                        if (permission.granted) {
                            // Only a granted permission moves on to the room-status request, which
                            // ends in showInRoom.
                            presenter.getIsInRoom(selectedRoom.getRoomId());
                        } else if (permission.shouldShowRequestPermissionRationale) {
                            showToastMessage(getString(R.string.join_room_speck));
                        } else {
                            showToastMessage(getString(R.string.join_room_edit));
                        }
                    }
                });
    }

    @Override
    public void showUserInfo(UserInfoDataBean userInfoBean) {
        // Stores the new user info (read later by the super-admin check in showInRoom) and reloads
        // the list with the current page and code.
        userInfo = userInfoBean;
        loadParties();
    }

    @OnClick({R.id.rl_top_room, R.id.rl_teen_patti, R.id.rl_country, R.id.rl_top1, R.id.rl_top2, R.id.rl_top3})
    public void onBindClick(View view) {
        int itemId = view.getId();
        // Ranking opens on tab 0, and the shop screen opens on tab 1.
        if (itemId == R.id.rl_top_room) {
            Bundle bundle1 = new Bundle();
            bundle1.putInt("pos", 0);
            openActivityWithBundle(HomeRankingActivity.class, bundle1);
        } else if (itemId == R.id.rl_teen_patti) {
            Bundle bundle1 = new Bundle();
            bundle1.putInt("pos", 1);
            openActivityWithBundle(MyShopActivity.class, bundle1);
        } else if (itemId == R.id.rl_country) {
            openActivity(HomeCountryActivity.class);
        } else if (itemId == R.id.rl_top1) {
            // The null check covers taps before the first full response; the size checks keep a
            // tap on an empty slot from indexing past the list, for example tapping slot 3 when
            // only 2 featured rooms exist.
            if (topRooms == null) {
                return;
            }
            if (topRooms.size() >= 1) {
                selectedRoom = topRooms.get(0);
                requestAudioPermission();
            }
        } else if (itemId == R.id.rl_top2) {
            if (topRooms == null) {
                return;
            }
            if (topRooms.size() >= 2) {
                selectedRoom = topRooms.get(1);
                requestAudioPermission();
            }
        } else if (itemId == R.id.rl_top3) {
            if (topRooms == null) {
                return;
            }
            if (topRooms.size() >= 3) {
                selectedRoom = topRooms.get(2);
                requestAudioPermission();
            }
        }
    }

    @Override
    public void onReceiveEvent(EventMessage eventMessage) {
        super.onReceiveEvent(eventMessage);
        // For code 1031, the event data must be a numeric string room id; Integer.parseInt throws
        // on anything else. Only the first matching room is removed, and the method returns at
        // once so the loop never goes on over the changed list.
        if (eventMessage.getCode() == 1031) {
            for (int i = 0; i < roomAdapter.getData().size(); i++) {
                if (roomAdapter.getData().get(i).getRoomId().equals(Integer.parseInt((String) eventMessage.getData()))) {
                    roomAdapter.getData().remove(i);
                    roomAdapter.notifyDataSetChanged();
                    return;
                }
            }
        } else if (eventMessage.getCode() == 1064) {
            // For code 1064, the event data is a country entry. Its code is marked as the only
            // selected entry when the list exists, and it always becomes the new filter; page 1 is
            // reloaded with refreshing true so the header stays.
            HotListBean.CountrycodelistDTO countrycodelistDTO = (HotListBean.CountrycodelistDTO) eventMessage.getData();
            if (countryCodes != null) {
                for (int i = 0; i < countryCodes.size(); i++) {
                    if (countrycodelistDTO.getCode().equals(countryCodes.get(i).getCode())) {
                        countryCodes.get(i).setSelect(true);
                    } else {
                        countryCodes.get(i).setSelect(false);
                    }
                }
            }
            countryCode = countrycodelistDTO.getCode();
            page = 1;
            refreshing = true;
            loadParties();
            countryAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onDataEmpty() {
        super.onDataEmpty();
        // Undoes the load-more increment so the same page is asked for again. For example, an
        // empty page 3 sets page back to 2, and the next load-more asks for 3 again; page 1 is
        // never lowered.
        if (page != 1) {
            page--;
        }
        normal_view.finishRefresh();
        normal_view.finishLoadMore();
    }

    @Override
    public int getLayoutId() {
        // Layout inflated by the base fragment, which holds every view bound above.
        return R.layout.fragment_party;
    }
}
