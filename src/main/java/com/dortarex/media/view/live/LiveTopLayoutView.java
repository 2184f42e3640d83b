/*
 * Renders the top bar of a live room: cover, room name, ID, notice, audience count, income, lock
 * and menu icons, a follow button and a horizontal list of top contributors. showUserData binds
 * the room bean, which the follow request and the close popup both need before they act. Taps are
 * forwarded to one OnConListener registered through onClickListener. Most handlers call it without
 * a null check, so it should be registered before the bar can be tapped. The setters let the host
 * update counts, contributors, income, lock and menu visibility as the room changes.
 */
package com.dortarex.media.view.live;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.lxj.xpopup.enums.PopupAnimation;
import com.dortarex.media.R;
import com.dortarex.media.core.BaseResponse;
import com.dortarex.media.core.bean.NewJoinRoomBean;
import com.dortarex.media.core.bean.OnlineAndGiftBean;
import com.dortarex.media.core.bean.UserInfoDataBean;
import com.dortarex.media.popup.LiveClosePopup;
import com.dortarex.media.utils.HttpClient;
import com.dortarex.media.utils.NetworkClient;
import com.dortarex.media.utils.NumberFormatUtils;
import com.dortarex.media.utils.ToastUtils;
import com.dortarex.media.view.MarqueeTextview;

import com.chad.library.adapter.base.listener.OnItemClickListener;

import com.lxj.xpopup.XPopup;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.image.ImageLoader;

import adapter.TopGiftAdapter;

import org.litepal.LitePal;

import app.activity.ActivityStack;

public class LiveTopLayoutView extends LinearLayout {

    private MarqueeTextview tvName;
    private TextView tvId;
    private ImageView imgsAvatar, tvFollow;
    private TextView tvUserCount, tvIncome;
    private MarqueeTextview tvNotice;
    private RelativeLayout mRlUserLive;
    private LinearLayout linIncome, linRecord, mRoom;
    private ImageView imageLock, imageMenu, imageReturn;

    private List<String> mDatas = null;
    /**
     * Set only by showUserData; HttpData and the close button return early while it is null.
     */
    private NewJoinRoomBean mJoinRoomBean;
    /**
     * Loaded once in the constructor as the first stored user row; showUserData compares its id
     * with the room master's uid.
     */
    private UserInfoDataBean mUser;
    private TopGiftAdapter mAdapter;
    /**
     * Set through onClickListener; there is a single listener slot, so a later call replaces the
     * earlier one.
     */
    public OnConListener listener;

    public LiveTopLayoutView(Context context) {
        // Delegates with null attributes so both constructors inflate and bind the same way.
        this(context, null);
    }

    public LiveTopLayoutView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.live_top_layout_view, this);
        // Read before iniView; showUserData expects a stored user row here, since it calls
        // getUserId on this value.
        mUser = LitePal.findFirst(UserInfoDataBean.class);
        iniView();
    }

    /**
     * 关注主播
     */
    private void HttpData() {

        if (mJoinRoomBean == null) return;
        HttpClient client = new HttpClient();
        Map<String, Object> params = new HashMap<>();
        // Follows the room's master by uid. On code 200 the follow button is hidden, and in either
        // case the server message is shown as a toast on the current activity.
        params.put("touid", mJoinRoomBean.getRoom().getMasterUid());
        client.sendRequest("https://host.example/api/user/followUser", params, new NetworkClient.RequestCallback() {
            @Override
            public void onSuccess(String data) {
                BaseResponse response = new Gson().fromJson(data, BaseResponse.class);
                if (response.getCode() == 200) {
                    tvFollow.setVisibility(View.GONE);
                    ToastUtils.show(ActivityStack.getInstance().currentActivity(), response.getMsg());
                } else {
                    ToastUtils.show(ActivityStack.getInstance().currentActivity(), response.getMsg());
                }
            }

            @Override
            public void onError(Throwable error) {
                // A network failure shows the generic request_error string instead of a server
                // message.
                ToastUtils.show(ActivityStack.getInstance().currentActivity(), getContext().getString(R.string.request_error));
            }
        });
    }

    private void iniView() {
        tvName = findViewById(R.id.tv_name);//房间名
        tvNotice = findViewById(R.id.tv_notice);//房间公告
        imgsAvatar = findViewById(R.id.imgs_avatar);//房间封面
        tvId = findViewById(R.id.tv_id);//用户id
        imageMenu = findViewById(R.id.image_menu);//房间设置显示
        tvFollow = findViewById(R.id.tv_follow);//是否关注
        tvUserCount = findViewById(R.id.tv_user_count);//观众数量
        mRlUserLive = findViewById(R.id.rl_user_live);//观众数量布局
        mRoom = findViewById(R.id.ll_room);
        linIncome = findViewById(R.id.lin_income);
        linRecord = findViewById(R.id.lin_record);
        tvIncome = findViewById(R.id.tv_income);//收益数量
        imageLock = findViewById(R.id.image_lock);//房间锁
        RecyclerView recyclerView = findViewById(R.id.live_people_recy);//贡献列表

        //关注此主播
        tvFollow.setOnClickListener(v -> {
            HttpData();
        });

        //关闭直播间
        findViewById(R.id.imgs_close).setOnClickListener(v -> {
            if (mJoinRoomBean == null) return;
            // The popup receives the room id; its keep choice maps to onClickReturn and its exit
            // choice to onClickQuit.
            LiveClosePopup popup = new LiveClosePopup(getContext(), mJoinRoomBean.getRoom().getRoomId());
            popup.setOnClickItemListener(new LiveClosePopup.ClosePopupListener() {
                @Override
                public void onClickKeep() {
                    listener.onClickReturn();
                }

                @Override
                public void onClickExit() {
                    listener.onClickQuit();
                }
            });
            // The popup is destroyed on dismiss, blurs the background and slides in from the top.
            new XPopup.Builder(getContext())
                    .isDestroyOnDismiss(true)
                    .hasBlurBg(true)
                    .popupAnimation(PopupAnimation.TranslateFromTop)
                    .asCustom(popup)
                    .show();
        });

        //直播间用户信息布局
        mRlUserLive.setOnClickListener(v -> listener.onClickOnlineUserList());
        mRoom.setOnClickListener(v -> listener.onClickRoomDetail());

        //贡献值列表
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        // The list starts empty and stays so until setLineAndGift is called with a contributor
        // list.
        recyclerView.setAdapter(mAdapter = new TopGiftAdapter(new ArrayList<>()));
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                OnlineAndGiftBean.GiftTopDTO giftTop = (OnlineAndGiftBean.GiftTopDTO) adapter.getData().get(position);
                // Entries whose user id is 0 are ignored and do not reach onClickAudienceList.
                if (giftTop.getUserId() != 0) {
                    listener.onClickAudienceList(giftTop.getUserId());
                }
            }
        });


        //设置房间
        imageMenu.setOnClickListener(v -> listener.onClickRoomMenu());


        //收益
        linIncome.setOnClickListener(v -> listener.onClickIncome());

        //记录
        linRecord.setOnClickListener(v -> listener.onClickRecord());

    }

    /**
     * 显示当前房间用户数量和贡献列表
     */
    public void setLineAndGift(String mUserCount) {
        tvUserCount.setText(mUserCount);
    }

    /**
     * Updates the count first, then replaces the whole contributor list through setList.
     */
    public void setLineAndGift(String mUserCount, List<OnlineAndGiftBean.GiftTopDTO> giftTop) {
        setLineAndGift(mUserCount);
        mAdapter.setList(giftTop);
    }

    /**
     * 是否是私密房间
     */
    public void setLock(boolean b) {
        imageLock.setVisibility(b ? VISIBLE : GONE);
    }


    /**
     * 是否显示设置按钮
     */

    public void setIsMenu(boolean bl) {
        imageMenu.setVisibility(bl ? VISIBLE : GONE);
    }

    /**
     * 显示收益
     */
    public void setTvIncome(Integer integer) {
        // Below 1000 the raw number is shown, for example 999 as 999; from 1000 on,
        // NumberFormatUtils formats it. The Integer is unboxed for the comparison, so it must not
        // be null.
        tvIncome.setText(integer < 1000 ? String.valueOf(integer) : NumberFormatUtils.format(integer));
    }

    /**
     * 显示房间用户信息
     */
    public void showUserData(NewJoinRoomBean mDatas) {
        this.mJoinRoomBean = mDatas;
        ImageLoader.loadCircleWithPlaceholder(getContext(), imgsAvatar, mJoinRoomBean.getRoom().getCover());
        tvName.setText(mDatas.getRoom().getRoomName());
        // The displayed ID prefers goodnum and falls back to the master uid when goodnum is null
        // or empty.
        if (TextUtils.isEmpty(mDatas.getRoom().getGoodnum())) {
            tvId.setText("ID:" + mDatas.getRoom().getMasterUid());
        } else {
            tvId.setText("ID:" + mDatas.getRoom().getGoodnum());
        }

        tvUserCount.setText(String.valueOf(mDatas.getUserCount()));
        tvNotice.setText(mDatas.getRoom().getNotice());

        //判断是否已经关注
        if (mUser.getUserId().equals(mJoinRoomBean.getRoom().getMasterUid()) || mJoinRoomBean.getRoom().getIsAttention() == 1) {
            // Follow is hidden when the viewer is the master or already follows (isAttention equal
            // to 1); this method only hides it and never shows it again.
            tvFollow.setVisibility(View.GONE);
        }
    }

    public void setRoomCover(String cover) {
        ImageLoader.loadCircleWithPlaceholder(getContext(), imgsAvatar, cover);
    }

    public ImageView getImgsAvatar() {
        return imgsAvatar;
    }

    public void onClickListener(OnConListener listener) {
        this.listener = listener;
    }


    public interface OnConListener {

        void onClickOnlineUserList();

        void onClickAudienceList(int id);

        void onClickRoomDetail();

        void onClickIncome();

        void onClickAnchor(int userId);

        void onClickRoomMenu();

        void onClickRecord();

        void onClickReturn();

        void onClickQuit();

    }
}
