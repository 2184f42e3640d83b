/*
 * Shows a paged, pull-to-refresh feed of posts with a banner carousel, and keeps likes, comment
 * counts and deletions in step with other feed lists through event-bus messages. The list kind
 * comes from the arguments: general feed, followed feed or one user's posts. initData3 reads the
 * arguments, sets up the adapter and listeners, then asks the presenter for page 1 and for the
 * banners, and the presenter answers through the view callbacks here. dataList mirrors the
 * adapter's rows index for index, while page, hasMore and liking are shared by the load, like and
 * event paths. A room-type banner leads through a microphone permission check to a room lock check
 * before joining.
 */
package com.dortarex.media.ui.fragment.dynamic;

import android.Manifest;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dortarex.media.R;
import com.dortarex.media.core.bean.BannerDataBean;
import com.dortarex.media.core.bean.DynamicLikeBean;
import com.dortarex.media.core.bean.DynamicListBean;
import com.dortarex.media.core.bean.InRoombean;
import com.dortarex.media.core.bean.RoomListBean;
import com.dortarex.media.core.bean.UserInfoDataBean;
import com.dortarex.media.ui.WebViewActivity;
import com.dortarex.media.ui.dynamin.DynamicDetailActivity;
import com.dortarex.media.ui.home.HomeRankingActivity;
import com.dortarex.media.ui.home.RechargeBannerActivity;
import com.dortarex.media.ui.me.MySpaceActivity;
import com.dortarex.media.utils.EventBusUtils;
import com.dortarex.media.utils.EventMessage;
import com.dortarex.media.utils.PasswordUtils;
import com.dortarex.media.utils.PreferenceHelper;
import com.dortarex.media.utils.ToastUtils;
import com.dortarex.media.view.MyBanner;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnBannerListener;

import com.chad.library.adapter.base.listener.OnItemChildClickListener;

import io.reactivex.functions.Consumer;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import adapter.DynamicListAdapter;

import base.BaseMvpFragment;

import contract.DynamicContract;

import com.lxj.xpopup.interfaces.OnConfirmListener;

import org.litepal.LitePal;

import presenter2.DynamicPresenterImpl;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lxj.xpopup.interfaces.OnInputConfirmListener;
import com.lxj.xpopup.XPopup;

public class DynamicListFragment extends BaseMvpFragment<DynamicPresenterImpl>
        implements DynamicContract.DynamicView {
    /**
     * Argument keys written by newInstance and read back in initData3.
     */
    public static final String TAG_KEY = "dynamic_list_tag";
    public static final String UID_KEY = "dynamic_list_uid";

    @BindView(R.id.normal_view)
    public SmartRefreshLayout normal_view;
    @BindView(R.id.recycler)
    public RecyclerView recycler;
    @BindView(R.id.banner)
    public MyBanner banner;
    public DynamicListAdapter adapter;
    /**
     * Separate list holding the same beans as the adapter's rows; event handlers search it and use
     * the found index on the adapter.
     */
    public List<DynamicListBean> dataList = new ArrayList<>();

    /**
     * The row that a pending like applies to. updateLikeState reads it, so it must not change
     * while a like request is in flight.
     */
    public int clickedPosition = 0;
    /**
     * 1-based page number. loadNextPage raises it before requesting, and the empty or failure
     * callbacks lower it back.
     */
    public int page = 1;
    /**
     * Set from each successful response; when it is false, load-more just stops the spinners.
     */
    public Boolean hasMore = false;
    public int dynamicType = 1;
    public int uid = -1;
    public PreferenceHelper spUtils;
    public UserInfoDataBean userInfo;
    /**
     * True from sending a like or unlike until updateLikeState or hideLoading; blocks row taps and
     * further like requests.
     */
    public boolean liking = false;

    /**
     * @param type 1:动态列表,2:关注列表，3:个人动态
     */
    public static DynamicListFragment newInstance(int type, int uid) {
        // uid matters only when type is 3.
        DynamicListFragment fragment = new DynamicListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(TAG_KEY, type);
        bundle.putInt(UID_KEY, uid);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initData3() {
        // Without arguments the defaults stay: general feed and uid -1.
        if (getArguments() != null) {
            dynamicType = getArguments().getInt(TAG_KEY, 1);
            uid = getArguments().getInt(UID_KEY, -1);
        }
        spUtils = new PreferenceHelper(getActivity());
        // Current user from the local LitePal store; showRoomInfo reads its superadmin flag later.
        userInfo = LitePal.findFirst(UserInfoDataBean.class, true);
        adapter = new DynamicListAdapter(new ArrayList<>());
        adapter.setAnimationEnable(true);
        // The scale-in animation plays for every row as it appears, not only the first time.
        adapter.setAnimationFirstOnly(false);
        adapter.setAnimationWithDefault(BaseQuickAdapter.AnimationType.ScaleIn);
        recycler.setLayoutManager(new LinearLayoutManager(getContext()));
        recycler.setAdapter(adapter);
        adapter.setEmptyView(R.layout.view_state_empty_anchor_apply);
        setupAdapterListeners();
        // The first request uses the field's initial page of 1; the banners are requested right
        // after it.
        loadDynamicList();
        presenter.getHomeSlide();
        normal_view.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting to 1 makes showDynamicList replace the rows instead of appending them.
                page = 1;
                loadDynamicList();
            }
        });
        normal_view.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                loadNextPage();
            }
        });
    }

    @Override
    public void showBanners(List<BannerDataBean> banners) {
        banner.setAdapter(new BannerImageAdapter<BannerDataBean>(banners) {
            @Override
            public void onBindView(BannerImageHolder holder, BannerDataBean data, int position, int size) {
                Glide.with(holder.imageView)
                        .load(data.getImage())
                        .into(holder.imageView);
            }
        })
                .addBannerLifecycleObserver(this)
                .setIntercept(false)
                .setBannerRound(ToastUtils.dp(6))
                .setIndicator(new CircleIndicator(getContext()))
                .setIndicatorWidth(ToastUtils.dp(6), ToastUtils.dp(6))
                .setIndicatorHeight(ToastUtils.dp(6))
                .setIndicatorSelectedColor(Color.WHITE)
                .setIndicatorNormalColor(Color.parseColor("#66FFFFFF"))
                .setOnBannerListener(new OnBannerListener() {
                    @Override
                    public void OnBannerClick(Object data, int position) {
                        // The bean is read from the captured banners list by position, not from
                        // the data argument.
                        BannerDataBean bean = banners.get(position);
                        // linkType picks the action: 1 opens a web page when the path is
                        // non-empty, 2 opens the ranking screen at tab 0, 3 opens recharge, and 4
                        // starts room entry when the path is non-empty; any other value does
                        // nothing.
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
                            //充值中心
                            openActivity(RechargeBannerActivity.class);
                        } else if (bean.getLinkType() == 4) {
                            if (!TextUtils.isEmpty(bean.getPath())) {
                                // Stored in the field because the permission callback runs later
                                // and reads room from there.
                                room = bean.getRoomInfo();
                                checkRecordPermission();
                            }
                        }

                    }
                });
    }

    /**
     * dynamicType selects the presenter call: 1 is the general feed, 2 the followed feed and 3 the
     * posts of uid, each for the current page.
     */
    public final void loadDynamicList() {
        if (dynamicType == 1) {
            presenter.getDynamicList(page);
        } else if (dynamicType == 2) {
            presenter.getFollowDynamicList(page);
        } else if (dynamicType == 3) {
            presenter.getDynamicListByUid(uid, page);
        }
    }

    @Override
    public void showDynamicList(List<DynamicListBean> mDatas, Boolean isMore) {
        // Page 1 replaces the rows in both lists, and later pages append to both. dataList is a
        // separate list holding the same beans, so the two lists must always change together to
        // stay index-aligned.
        if (page == 1) {
            dataList.clear();
            dataList.addAll(mDatas);
            adapter.setNewInstance(mDatas);
        } else {
            dataList.addAll(mDatas);
            adapter.addData(mDatas);
        }
        // Both spinners are stopped because either gesture may have led here.
        hasMore = isMore;
        normal_view.finishRefresh();
        normal_view.finishLoadMore();
    }

    @Override
    public void showRoomInfo(InRoombean data) {
        // An empty lock value lets the user in. Otherwise a stored myRoomId equal to this room's
        // id, or a superadmin flag of 1, also skips the password; anyone else is asked to type it.
        if (TextUtils.isEmpty(data.getIsLock())) {
            joinRoom(room);
        } else {
            if (spUtils.getString("myRoomId").equals(String.valueOf(room.getRoomId()))) {
                joinRoom(room);
            } else {
                if (userInfo.getIs_superadmin() == 1) {
                    joinRoom(room);  //超管全体管理员权限
                } else {
                    new XPopup.Builder(getActivity())
                            .autoOpenSoftInput(true)
                            .asInputConfirm(getString(R.string.new_room_password),
                                    "", "", getString(R.string.input_room_password),
                                    new OnInputConfirmListener() {
                                        @Override
                                        public void onConfirm(String inputContent) {
                                            // The typed text goes through PasswordUtils.encrypt
                                            // and is compared with data.getIsLock(); only an exact
                                            // match joins, and anything else shows an error toast.
                                            String winStation = PasswordUtils.encrypt(inputContent);
                                            if (winStation.equals(data.getIsLock())) {
                                                joinRoom(room);
                                            } else {
                                                showToastMessage(getString(R.string.incorrect_password));
                                            }
                                        }
                                    }, null, R.layout._xpopup_center_impl_confirm)
                            .show();
                }
            }
        }

    }

    /*
     * 监听事件
     */
    public final void setupAdapterListeners() {
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Row taps are ignored while a like is pending, so clickedPosition keeps pointing
                // at the liked row.
                if (liking) {
                    return;
                }
                clickedPosition = position;
                List<?> data = adapter.getData();
                // Rows without a user are not opened; the detail screen receives the id, the
                // position and the whole bean.
                if (((DynamicListBean) data.get(position)).getUser() == null) {
                    showToastMessage("user does not exist");
                    return;
                }
                Bundle bundle1 = new Bundle();
                bundle1.putInt("dynamic_id", ((DynamicListBean) data.get(position)).getId());
                bundle1.putInt("dynamic_pos", position);
                bundle1.putSerializable("dynamic_detail",
                        (Serializable) data.get(position));
                openActivityWithBundle(DynamicDetailActivity.class, bundle1);
            }
        });
        // Only taps on these three child ids reach the child listener below.
        adapter.addChildClickViewIds(R.id.image_dele, R.id.ll_like_dy, R.id.iv_avatar);
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                DynamicListBean bean = ((DynamicListBean) adapter.getData().get(position));
                // While a like is pending the position is left unchanged, so updateLikeState still
                // updates the row tapped first.
                if (!liking) {
                    clickedPosition = position;
                }
                switch (view.getId()) {
                    case R.id.image_dele:
                        new XPopup.Builder(getActivity())
                                .isDestroyOnDismiss(true)
                                .dismissOnTouchOutside(false)
                                .asConfirm(getString(R.string.point_out), getString(R.string.delete_dynamic),
                                        getString(R.string.cancel),
                                        getString(R.string.define), new OnConfirmListener() {
                                            @Override
                                            public void onConfirm() {
                                                // position is captured at tap time and comes back
                                                // through onDeleteDynamicSuccess, which removes that
                                                // row.
                                                presenter.deleteDynamic(bean.getId(), position);
                                            }
                                        }, null, false)
                                .show();
                        break;
                    case R.id.ll_like_dy:
                        if (bean.getUser() == null) {
                            showToastMessage("user does not exist");
                            break;
                        }
                        // Only one like request runs at a time; getIsLike() of 1 sends an unlike,
                        // and any other value sends a like.
                        if (!liking) {
                            liking = true;
                            if (bean.getIsLike() == 1) {
                                presenter.cancelLikeDynamic(bean.getId());
                            } else {
                                presenter.likeDynamic(bean.getId());
                            }
                        }
                        break;
                    case R.id.iv_avatar:
                        if (dynamicType == 3) return;
                        if (bean.getUser() == null) {
                            showToastMessage("user does not exist");
                            break;
                        }
                        Bundle bundle = new Bundle();
                        bundle.putInt("my_space_uid", bean.getUser().getId());
                        openActivityWithBundle(MySpaceActivity.class, bundle);
                        break;
                }
            }
        });
    }

    public RoomListBean room;
    /**
     * Only the microphone permission is requested before entering a room.
     */
    public String[] permissions = new String[]{Manifest.permission.RECORD_AUDIO};

    /*
     * 录音权限检查
     */
    public final void checkRecordPermission() {
        RxPermissions rxPermission = new RxPermissions(getActivity());
        // requestEachCombined emits one Permission covering the whole array. It is granted only if
        // every permission is granted; a denial that can still be explained shows one message, and
        // any other denial shows another.
        rxPermission
                .requestEachCombined(permissions)
                .subscribe(new Consumer<Permission>() {
                    @Override
                    public void accept(Permission permission) throws Exception {
                        if (permission.granted) {
                            // Uses the room stored by the banner click.
                            presenter.getIsInRoom(room.getRoomId());
                        } else if (permission.shouldShowRequestPermissionRationale) {
                            showToastMessage(getString(R.string.join_room_speck));
                        } else {
                            showToastMessage(getString(R.string.join_room_edit));
                        }
                    }
                });
    }

    public final void loadNextPage() {
        // Example: on page 2 with hasMore true, page becomes 3 and page 3 is requested; if
        // hideRefreshing or onDataEmpty follows, page goes back to 2.
        if (hasMore) {
            page++;
            loadDynamicList();
        } else {
            normal_view.finishRefresh();
            normal_view.finishLoadMore();
        }
    }

    @Override
    public void onReceiveEvent(EventMessage event) {
        super.onReceiveEvent(event);
        switch (event.getCode()) {
            // Reloads from page 1, replacing all rows.
            case 1011: //刷新列表
                page = 1;
                loadDynamicList();
                break;
            case 1008: //同步其他列表的点赞
                DynamicLikeBean likeBean = (DynamicLikeBean) event.getData();
                // Like events carry the dynamicType of the list that sent them, so lists of the
                // same type skip them and only other list kinds update the matching row.
                if (dynamicType == likeBean.getType()) return;
                for (int i = 0; i < dataList.size(); i++) {
                    DynamicListBean bean = dataList.get(i);
                    // Stops at the first row with this id; the bean is changed in place and
                    // setData refreshes that row.
                    if (Objects.equals(bean.getId(), likeBean.getId())) {
                        bean.setIsLike(1);
                        bean.setLikes(bean.getLikes() + 1);
                        adapter.setData(i, bean);
                        break;
                    }
                }
                break;
            case 1009: //同步其他列表的取消赞
                DynamicLikeBean cancelLikeBean = (DynamicLikeBean) event.getData();
                if (dynamicType == cancelLikeBean.getType()) return;
                for (int i = 0; i < dataList.size(); i++) {
                    DynamicListBean bean = dataList.get(i);
                    if (Objects.equals(bean.getId(), cancelLikeBean.getId())) {
                        bean.setIsLike(0);
                        bean.setLikes(bean.getLikes() - 1);
                        adapter.setData(i, bean);
                        break;
                    }
                }
                break;
            case 1010: //评论数加一
                DynamicLikeBean commentBean = (DynamicLikeBean) event.getData();
                // There is no break here, so every row with this id gets one more comment.
                for (int i = 0; i < dataList.size(); i++) {
                    DynamicListBean bean = dataList.get(i);
                    if (Objects.equals(bean.getId(), commentBean.getId())) {
                        bean.setComments(bean.getComments() + 1);
                        adapter.setData(i, bean);
                    }
                }
                break;
            case 1068: //移除被删除的动态
                // The event data is compared with each row id through Objects.equals. The match is
                // removed from both lists at the same index so they stay aligned.
                for (int i = 0; i < dataList.size(); i++) {
                    if (Objects.equals(dataList.get(i).getId(), event.getData())) {
                        adapter.getData().remove(i);
                        dataList.remove(i);
                        adapter.notifyDataSetChanged();
                        break;
                    }
                }
                break;
        }
    }

    @Override
    public void updateLikeState(int isLike) {
        // Applies the result to the row at clickedPosition, which the liking guard has kept fixed
        // since the request. isLike 0 marks the row liked with likes+1 and posts 1008; isLike 1
        // marks it unliked with likes-1 and posts 1009; any other value changes nothing, but
        // liking is still cleared.
        DynamicListBean bean = dataList.get(clickedPosition);
        DynamicLikeBean likeBean = new DynamicLikeBean();
        // Tagging the event with this list's type lets same-type lists ignore it in
        // onReceiveEvent.
        likeBean.setType(dynamicType);
        likeBean.setId(bean.getId());
        switch (isLike) {
            case 0: //点赞
                bean.setIsLike(1);
                bean.setLikes(bean.getLikes() + 1);
                EventBusUtils.postEvent(new EventMessage<>(1008, likeBean));
                break;
            case 1: //取消赞
                bean.setIsLike(0);
                bean.setLikes(bean.getLikes() - 1);
                EventBusUtils.postEvent(new EventMessage<>(1009, likeBean));
                break;
            default:
        }
        adapter.setData(clickedPosition, bean);
        liking = false;
    }

    @Override
    public void hideLoading() {
        // Clears the like guard so row taps and the next like are accepted again.
        liking = false;
    }

    @Override
    public void onDataEmpty() {
        super.onDataEmpty();
        // Page 1 stays as it is; a later page that came back empty is undone, so the next
        // load-more asks for it again.
        if (page != 1) {
            page--;
        }
        normal_view.finishRefresh();
        normal_view.finishLoadMore();
    }

    @Override
    public void hideRefreshing() {
        // Same page rollback as onDataEmpty, then both spinners are stopped.
        if (page != 1) {
            page--;
        }
        normal_view.finishRefresh();
        normal_view.finishLoadMore();
    }

    @Override
    public void onDeleteDynamicSuccess(int pos) {
        // pos is the position captured when the delete was confirmed; removing it from both lists
        // keeps them index-aligned.
        adapter.getData().remove(pos);
        dataList.remove(pos);
        adapter.notifyDataSetChanged();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_dynamic_list;
    }


}
