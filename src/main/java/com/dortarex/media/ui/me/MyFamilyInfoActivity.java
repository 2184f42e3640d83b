/*
 * Shows one family's home page with its header art, level progress, member strip and a grid of
 * voice rooms, and lets the user open related family screens, leave the family or enter a room.
 * initView reads the family id from the intent and asks FamilyHomePresenter for the family data,
 * which comes back through showFamilyHome to fill the views and both adapters. Tapping a room
 * first requests microphone permission, stores the room in selectedRoom and asks the presenter for
 * its lock status. showInRoomStatus then reads selectedRoom to decide between joining at once and
 * prompting for a password. Bus events can remove one room from the grid or trigger a full reload.
 */
package com.dortarex.media.ui.me;

import android.Manifest;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.gyf.immersionbar.ImmersionBar;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.lxj.xpopup.interfaces.OnInputConfirmListener;
import com.dortarex.media.R;
import com.dortarex.media.core.bean.FamilyHomeBean;
import com.dortarex.media.core.bean.InRoombean;
import com.dortarex.media.core.bean.RoomListBean;
import com.dortarex.media.core.bean.UserInfoDataBean;
import com.dortarex.media.popup.MyFamilyEditPopup;
import com.dortarex.media.utils.EventMessage;
import com.dortarex.media.utils.GiftEffects;
import com.dortarex.media.utils.PasswordUtils;
import com.dortarex.media.utils.PreferenceHelper;
import com.dortarex.media.view.DragImageView;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.yy.yyeva.view.EvaAnimViewV3;

import app.contract2.FamilyRoomContract;

import app.presenter2.FamilyHomePresenter;

import io.reactivex.functions.Consumer;

import app.image.ImageLoader;

import app.base.PresenterActivity;

import adapter.FamilyMemberAdapter;
import adapter.RoomListAdapter;

import org.litepal.LitePal;

/**
 * 自己的家族
 */
public class MyFamilyInfoActivity extends PresenterActivity<FamilyHomePresenter> implements FamilyRoomContract.FamilyRoomView {

    @BindView(R.id.image_family_rank)
    public DragImageView mImageFamilyRank;

    @BindView(R.id.image_family_task)
    public DragImageView mImageFamilyTask;

    @BindView(R.id.rl_edit)
    public RelativeLayout rl_edit;//编辑

    @BindView(R.id.tv_family_level)
    public TextView tv_family_level;

    @BindView(R.id.rv_user_list)
    public RecyclerView rv_user_list;

    @BindView(R.id.recycler)
    //房间
    public RecyclerView recycler;

    @BindView(R.id.ll_apply_btn)
    public LinearLayout mApplyBtnView;

    @BindView(R.id.ll_level_line)
    public LinearLayout mLevelLineView;

    @BindView(R.id.iv_head)
    public ImageView mIvHeadView;

    @BindView(R.id.tv_name)
    public TextView mTvNameView;

    @BindView(R.id.tv_id)
    public TextView mTvIDView;

    @BindView(R.id.tv_desc)
    public TextView mTvDesc;

    @BindView(R.id.iv_badge)
    public ImageView mIvBadgeView;

    @BindView(R.id.tv_hot_number)
    public TextView mTVHotNumberView;

    @BindView(R.id.pro_level)
    public ProgressBar mProLevelView;

    @BindView(R.id.tv_member_num)
    public TextView mTvMemberNum;

    @BindView(R.id.svga_view)
    public ImageView mSvgaView;

    @BindView(R.id.eva_header)
    public EvaAnimViewV3 mEvaHeader;

    @BindView(R.id.ev_badge)
    public EvaAnimViewV3 mEvaBadge;


    /**
     * Read from the "family_id" intent extra, or -1 when that extra is absent, and sent with
     * presenter requests and to child screens.
     */
    public int familyId;
    public FamilyMemberAdapter userAdapter;
    public RoomListAdapter roomAdapter;
    /**
     * Written when a tap on a room gets permission, and read in showInRoomStatus, so it refers to
     * the room whose lock status was last requested.
     */
    public RoomListBean selectedRoom;
    public String[] permissions = new String[]{
            Manifest.permission.RECORD_AUDIO
    };
    /**
     * Holds isFamilyMember from the last showFamilyHome (1 means member). It stays 0 until that
     * data arrives and is passed to the member list screen.
     */
    public int joinStatus = 0;
    /**
     * Admin flag from the last showFamilyHome, passed to the edit popup and the member list
     * screen.
     */
    public int isAdmin;
    public PreferenceHelper spCache;
    /**
     * First locally stored user record. Only its super-admin flag is read here, to let such users
     * skip room passwords.
     */
    public UserInfoDataBean userInfo7;

    @Override
    public void onFamilyQuit() {
        // Shows a toast and keeps the screen open, unlike onFamilyLeft, which also closes it.
        showToast(getString(R.string.applied_for));
    }

    @Override
    public void onFamilyLeft() {
        showToast(getString(R.string.exit_successfully));
        finish();
    }

    @Override
    public void onReceiveEvent(EventMessage eventMessage) {
        super.onReceiveEvent(eventMessage);
        switch (eventMessage.getCode()) {
            case 1031:
                // Event 1031 carries a room id as a String. The first room in the grid with that
                // id is removed and the method returns at once, so any later match stays in the
                // list.
                for (int i = 0; i < roomAdapter.getData().size(); i++) {
                    if (roomAdapter.getData().get(i).getRoomId().equals(Integer.parseInt((String) eventMessage.getData()))) {
                        roomAdapter.getData().remove(i);
                        roomAdapter.notifyDataSetChanged();
                        return;
                    }

                }

                break;
            case 1049:
                // Event 1049 re-fetches the whole family page, which again ends in showFamilyHome.
                presenter.getFamilyRoomInfo(familyId);
                break;
        }
    }

    @OnClick({R.id.image_family_task, R.id.image_family_rank, R.id.left_layout, R.id.tv_apply_join, R.id.ll_member, R.id.rl_edit, R.id.fl_level_badge})
    public void onBindClick(View view) {
        switch (view.getId()) {
            case R.id.image_family_task://家族任务
                openActivity(FamilyRewardActivity.class);
                break;
            case R.id.image_family_rank://家族排名
                Bundle bundle2 = new Bundle();
                // The ranking screen receives family_status 10 and no family id.
                bundle2.putInt("family_status", 10);
                openActivityWithExtras(FamilyActivity.class, bundle2);
                break;
            case R.id.tv_apply_join:
                // Applying to join starts by asking the presenter for this family's room list.
                presenter.getFamilyRoomList(familyId);
                break;
            case R.id.left_layout:
                finish();
                break;
            case R.id.ll_member:
                Bundle bundle1 = new Bundle();
                bundle1.putInt("family_id", familyId);
                // isAdmin and joinStatus carry whatever the last showFamilyHome set, or their
                // defaults if no data has arrived yet.
                bundle1.putInt("family_manager", isAdmin);//管理员权限
                bundle1.putInt("family_join", joinStatus);//是否成员
                openActivityWithExtras(MyFamilyUsersActivity.class, bundle1);
                break;
            // Leaving takes two steps. The edit popup reports an action code, then a confirm
            // dialog must be accepted before that same code is sent to presenter.quitMyFamily.
            case R.id.rl_edit:
                //申请退出
                new XPopup.Builder(this)
                        .isDestroyOnDismiss(true)
                        .asCustom(new MyFamilyEditPopup(this, isAdmin, familyId, new MyFamilyEditPopup.OnFamilyActionListener() {
                            @Override
                            public void onAction(int action) {
                                new XPopup.Builder(MyFamilyInfoActivity.this)
                                        .isDestroyOnDismiss(true)
                                        .asConfirm(getString(R.string.system_prompt), getString(R.string.exit_family)
                                                , new OnConfirmListener() {
                                                    @Override
                                                    public void onConfirm() {
                                                        // The action value is passed through unchanged from
                                                        // the popup; this screen does not interpret it.
                                                        presenter.quitMyFamily(action);
                                                    }
                                                })
                                        .show();

                            }
                        }))
                        .show();
                break;
            case R.id.fl_level_badge:
                Bundle bundle3 = new Bundle();
                bundle3.putInt("family_id", familyId);
                openActivityWithExtras(MyFamilyLevelActivity.class, bundle3);
                break;
        }
    }

    @Override
    public void initView() {
        // Lets content draw behind a transparent status bar that uses light icons.
        ImmersionBar.with(this)
                .fitsSystemWindows(false)
                .transparentStatusBar()
                .statusBarDarkFont(false)
                .init();
        familyId = getIntent().getIntExtra("family_id", -1);
        // The true flag loads the record's associated models together with it.
        userInfo7 = LitePal.findFirst(UserInfoDataBean.class, true);
        spCache = new PreferenceHelper(this);
        presenter.getFamilyRoomInfo(familyId);
        // Both adapters start empty; showFamilyHome fills them with setNewData.
        userAdapter = new FamilyMemberAdapter(null);
        LinearLayoutManager lm = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        rv_user_list.setLayoutManager(lm);
        rv_user_list.setAdapter(userAdapter);
        roomAdapter = new RoomListAdapter(null);
        // Rooms are laid out two per row, while the member strip above scrolls horizontally.
        recycler.setLayoutManager(new GridLayoutManager(this, 2));
        roomAdapter.setAnimationEnable(true);
        // With first-only turned off, the scale-in animation plays each time an item is bound, not
        // just when it first appears.
        roomAdapter.setAnimationFirstOnly(false);
        roomAdapter.setAnimationWithDefault(BaseQuickAdapter.AnimationType.ScaleIn);
        recycler.setAdapter(roomAdapter);
        // This layout is shown whenever the room list is empty.
        roomAdapter.setEmptyView(R.layout.view_state_empty_anchor_apply);
        roomAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View any_view, int position) {
                // requestEachCombined emits one combined Permission for every entry in
                // permissions, which here holds only RECORD_AUDIO.
                new RxPermissions(MyFamilyInfoActivity.this)
                        .requestEachCombined(permissions)
                        .subscribe(new Consumer<Permission>() {
                            @Override
                            public void accept(Permission permission) throws Exception {
                                // If granted, the tapped room is remembered and its lock status
                                // requested. A denial that may still be asked again and a denial
                                // marked "don't ask again" show different toasts.
                                if (permission.granted) {
                                    selectedRoom = (RoomListBean) adapter.getData().get(position);
                                    presenter.getIsInRoom(selectedRoom.getRoomId());
                                } else if (permission.shouldShowRequestPermissionRationale) {
                                    showToast(getString(R.string.join_room_speck));
                                } else {
                                    showToast(getString(R.string.join_room_edit));
                                }
                            }
                        });
            }
        });

    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_my_family_info;
    }

    @Override
    public View getTitleBarView() {
        return null;
    }




    @Override
    public void showFamilyHome(FamilyHomeBean familyHome) {
        // Members see the rank, task and edit entries. Non-members see the apply button instead.
        // The level line is shown in both cases.
        if (familyHome.getIsFamilyMember() == 1) {//是成员
            mLevelLineView.setVisibility(View.VISIBLE);
            mApplyBtnView.setVisibility(View.GONE);
            mImageFamilyRank.setVisibility(View.VISIBLE);
            mImageFamilyTask.setVisibility(View.VISIBLE);
            rl_edit.setVisibility(View.VISIBLE);
        } else {//不是成员
            mLevelLineView.setVisibility(View.VISIBLE);
            mApplyBtnView.setVisibility(View.VISIBLE);
            mImageFamilyRank.setVisibility(View.GONE);
            mImageFamilyTask.setVisibility(View.GONE);
            rl_edit.setVisibility(View.GONE);
        }
        joinStatus = familyHome.getIsFamilyMember();//是否成员 1是
        isAdmin = familyHome.getIsAdmin();//管理员权限
        ImageLoader.loadCircleWithPlaceholder(this, mIvHeadView, familyHome.getBadge());
        //根据后缀判断: mp4 用动画展示, 否则按图片加载
        if (!TextUtils.isEmpty(familyHome.getLevelInfo().getAvatarFrame())) {//头像框
            // Only the last three characters choose the view. For example, ".../frame.mp4" yields
            // "mp4" and plays in mEvaHeader, while ".../frame.png" yields "png" and loads into
            // mSvgaView. In both cases exactly one of the two views is left visible.
            String urlHead = familyHome.getLevelInfo().getAvatarFrame();
            String substr = urlHead.substring(
                    urlHead.length() - 3);
            if (substr.equals("mp4")) {
                mEvaHeader.setVisibility(View.VISIBLE);
                mSvgaView.setVisibility(View.GONE);
                GiftEffects.downloadAndPlayAvatarFrameV3(MyFamilyInfoActivity.this, mEvaHeader, urlHead);
            } else {
                // Stopping first keeps a frame that switched from video to image from still
                // playing in the hidden view.
                if (mEvaHeader.isRunning()) {
                    mEvaHeader.stopPlay();
                }
                mSvgaView.setVisibility(View.VISIBLE);
                mEvaHeader.setVisibility(View.GONE);
                ImageLoader.load2(this, urlHead, mSvgaView);
            }
        }
        if (!TextUtils.isEmpty(familyHome.getLevelInfo().getBadge())) {//勋章
            // Same suffix rule as the frame: mp4 badges play in mEvaBadge, any other file loads
            // into mIvBadgeView.
            String urlBadge = familyHome.getLevelInfo().getBadge();
            String substr = urlBadge.substring(
                    urlBadge.length() - 3);
            if (substr.equals("mp4")) {
                mEvaBadge.setVisibility(View.VISIBLE);
                mIvBadgeView.setVisibility(View.GONE);
                GiftEffects.downloadAndPlayAvatarFrameV3(MyFamilyInfoActivity.this, mEvaBadge, urlBadge);
            } else {
                if (mEvaBadge.isRunning()) {
                    mEvaBadge.stopPlay();
                }
                mIvBadgeView.setVisibility(View.VISIBLE);
                mEvaBadge.setVisibility(View.GONE);
                ImageLoader.load2(this, urlBadge, mIvBadgeView);
            }

        }

        mTvNameView.setText(familyHome.getName());
        mTvIDView.setText("ID：" + familyHome.getId());
        tv_family_level.setText(familyHome.getLevelInfo().getName());
        mTvDesc.setText(familyHome.getBriefing());

        // setNewData replaces the list instead of appending, so a reload after event 1049 does not
        // duplicate members.
        userAdapter.setNewData(familyHome.getFamilyUserBean());
        // Turns the fractional rate into a whole-number progress value, rounding down: 0.457 × 100
        // = 45.7 gives 45.
        int hot = (int) Math.floor(familyHome.getLevelInfo().getFirepowerRate() * 100);
        mProLevelView.setProgress(hot);
        // Current firepower over the next level's requirement, for example "1200/5000".
        mTVHotNumberView.setText(familyHome.getLevelInfo().getFirepower() + "/" + familyHome.getLevelInfo().getNext_firepower());
        // Member count over the limit in brackets, for example "(12/50)".
        mTvMemberNum.setText("(" + familyHome.getMemberCnt().getCount() + "/" + familyHome.getMemberCnt().getLimit_cnt() + ")");
        roomAdapter.setNewData(familyHome.getFamilyRoom());
    }


    @Override
    public void showInRoomStatus(InRoombean inRoom) {
        // An empty lock value means the room is open, so the user joins directly.
        if (TextUtils.isEmpty(inRoom.getIsLock())) {
            joinVoiceRoom(selectedRoom);
        } else {
            // The user's own room, whose id is stored under "myRoomId", and super-admins
            // (is_superadmin equal to 1) skip the password prompt.
            if (spCache.getString("myRoomId").equals(String.valueOf(selectedRoom.getRoomId()))) {
                joinVoiceRoom(selectedRoom);
                return;
            }
            if (userInfo7.getIs_superadmin() == 1) {
                joinVoiceRoom(selectedRoom);
                return;
            }

            new XPopup.Builder(this)
                    .dismissOnTouchOutside(true)
                    .asInputConfirm(getString(R.string.new_room_password), "", "", getString(R.string.input_room_password),
                            new OnInputConfirmListener() {
                                @Override
                                public void onConfirm(String text) {
                                    // The typed text goes through PasswordUtils.encrypt and must
                                    // equal the lock value exactly. A mismatch only shows a toast
                                    // and leaves selectedRoom unchanged.
                                    if (PasswordUtils.encrypt(text).equals(inRoom.getIsLock())) {
                                        joinVoiceRoom(selectedRoom);
                                    } else {
                                        showToast(getString(R.string.incorrect_password));
                                    }
                                }
                            }, null
                            , R.layout._xpopup_center_impl_confirm)
                    .show();
        }

    }

}
