/*
 * Lets the user prepare and open a live room. It shows a local camera preview through TRTC,
 * collects a room name, cover image, theme tag, notice and optional password, then asks the
 * presenter to save the room. initData3 loads the stored user's avatar as the default cover and
 * calls initTrtcCloud, which starts the preview, builds the theme popup, requests the tag list and
 * wires the password switch. Presenter results come in through showRoomTagList, showAvatar and
 * showRoomId. showRoomId opens the anchor activity, releases the camera and finishes the host
 * activity.
 */
package com.dortarex.media.ui.fragment.found;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.dortarex.media.R;
import com.dortarex.media.core.bean.AvatarBean;
import com.dortarex.media.core.bean.MyRoomIdBean;
import com.dortarex.media.core.bean.RoomTagListBean;
import com.dortarex.media.core.bean.UserInfoDataBean;
import com.dortarex.media.popup.RoomThemePopup;
import com.dortarex.media.popup.SettingsPasswordPopup;
import com.dortarex.media.ui.live.video.LiveAnchorActivity;
import com.dortarex.media.utils.ToastUtils;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.tencent.trtc.TRTCCloud;
import com.tencent.trtc.TRTCCloudDef;
import com.tencent.trtc.TRTCCloudListener;

import java.util.ArrayList;
import java.util.List;

import app.image.ImageCropEngine;
import app.image.ImageLoader;

import base.BaseMvpFragment;

import app.room.contract.RoomContract;
import app.room.presenter2.RoomPresenter;

import com.lxj.xpopup.XPopup;

import com.dortarex.media.utils.LogUtils;

import engine.PictureImageEngine;

import org.litepal.LitePal;

public class CreateLiveRoomFragment extends BaseMvpFragment<RoomPresenter> implements RoomContract.View2 {

    @BindView(R.id.tv_notag)
    public TextView mTvNotag;
    @BindView(R.id.tv_tag)
    public TextView mTvTag;
    @BindView(R.id.tv_notice)
    public TextView mTvNotice;
    @BindView(R.id.tv_pass)
    public TextView mTvPass;
    @BindView(R.id.swh_status)
    public Switch mSwhStatus;
    @BindView(R.id.lin_set)
    public LinearLayout mLinSet;
    @BindView(R.id.ll_theme)
    public LinearLayout mLlTheme;
    @BindView(R.id.iv_image)
    public ImageView mIvImage;
    @BindView(R.id.iv_reversal)
    public ImageView mIvReversal;
    @BindView(R.id.iv_beauty)
    public ImageView mIvBeauty;
    @BindView(R.id.tv_set)
    public TextView mTvSet;
    @BindView(R.id.but_kb)
    public Button mButKb;
    @BindView(R.id.iv_avatar)
    public ImageView mIvAvatar;
    @BindView(R.id.et_room_name)
    public EditText mEtRoomName;
    @BindView(R.id.live_cloud_view_main)
    public TXCloudVideoView mLiveCloudViewMain;
    /**
     * This is the first UserInfoDataBean row in the LitePal store. initData3 reads its avatar at
     * once, so a stored row must exist.
     */
    public UserInfoDataBean userInfo;
    public TRTCCloud trtcCloud;
    /**
     * This value goes to startLocalPreview once. Camera flips in onBindClick ask the device
     * manager instead and never update this field.
     */
    public boolean frontCamera = true;
    public RoomThemePopup themePopup;
    /**
     * This default notice is sent with saveRoom until the theme popup saves one.
     */
    public String roomNotice = "The homeowner is lazy and there is no announcement~";
    /**
     * An empty string means no password. The password popup sets it, and turning the switch off
     * resets it to empty.
     */
    public String roomPassword = "";
    /**
     * The cover URL sent to saveRoom and to the anchor activity. It starts as the stored avatar
     * and is replaced by the uploaded image's src when showAvatar runs.
     */
    public String avatarUrl = "";
    /**
     * The tag id sent with saveRoom. It defaults to the first tag from showRoomTagList, changes on
     * a non-zero theme choice, and stays 0 if neither happens.
     */
    public int roomTagId;

    public CreateLiveRoomFragment() {
    }

    public static CreateLiveRoomFragment newInstance() {
        CreateLiveRoomFragment fragment = new CreateLiveRoomFragment();
        return fragment;
    }

    public boolean isLiveReady = false;


    @Override
    public void showRoomId(MyRoomIdBean myRoomIdBean) {
        Bundle bundle = new Bundle();
        // The anchor activity receives the room id as a string, the chatroom id and the current
        // cover. The cover is still the avatar if no upload has answered yet.
        bundle.putString("room_id", String.valueOf(myRoomIdBean.getRoomId()));
        bundle.putString("chatroom_id", myRoomIdBean.getChatroomId());
        bundle.putString("cover", avatarUrl);//直播背景
        openActivityWithBundle(LiveAnchorActivity.class, bundle);
        // The preview is stopped and the frame listener removed before the host finishes.
        // onDestroy later calls releaseCloud again, which then finds trtcCloud null and skips the
        // block.
        releaseCloud();
        getActivity().finish();
    }

    @Override
    public void initData3() {
        ImmersionBar.with(this)
                .fitsSystemWindows(false)
                .transparentStatusBar()
                .statusBarDarkFont(false)
                .init();
        userInfo = LitePal.findFirst(UserInfoDataBean.class);
        avatarUrl = userInfo.getAvatar();
        ImageLoader.loadRoundedCorners(getContext(), mIvAvatar, userInfo.getAvatar(), 4);
        initTrtcCloud();
    }


    public void openImagePicker() {
        // Opens the gallery for exactly one image with cropping. The result handler below uploads
        // it and shows it at once.
        PictureSelector.create(this)
                .openGallery(SelectMimeType.ofImage())
                .setImageEngine(PictureImageEngine.createEngine())
                .setCropEngine(new ImageCropEngine())// 裁剪
                .setMaxSelectNum(1)      // 最大图片选择数量
                .setMinSelectNum(1)// 最小选择数量
                .isGif(true)
                .isWebp(false)
                .isPreviewImage(true)// 是否可预览图片
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {

                        LogUtils.d("选择照片地址--" + result.get(0).getPath());
                        if (result.get(0).isCut()) {
                            presenter.uploadAvatar(result.get(0).getCutPath());
                            ImageLoader.loadRoundedCorners(getContext(), mIvAvatar, result.get(0).getCutPath(), 4);
                        } else {
                            if (result.get(0).getPath().contains("content://")) {
                                Uri uri = Uri.parse(result.get(0).getPath());
                                String realPathFromUri = ToastUtils.getRealPathFromUri(getActivity(), uri);
                                presenter.uploadAvatar(realPathFromUri);
                                ImageLoader.loadRoundedCorners(getContext(), mIvAvatar, realPathFromUri, 4);
                            } else {
                                presenter.uploadAvatar(result.get(0).getPath());
                                ImageLoader.loadRoundedCorners(getContext(), mIvAvatar, result.get(0).getPath(), 4);
                            }
                        }
                    }

                    @Override
                    public void onCancel() {

                    }
                });
    }

    /**
     * This can run more than once: when trtcCloud is already null the block is skipped and the
     * field stays null.
     */
    public final void releaseCloud() {
        if (null != trtcCloud) {
            stopLocalPreview();
            // Passing null with the same two arguments used in initTrtcCloud removes the frame
            // listener registered there.
            trtcCloud.setLocalVideoProcessListener(2, 3, null);
        }
        trtcCloud = null;
    }

    @Override
    public void showAvatar(AvatarBean avatarBean) {
        avatarUrl = avatarBean.getSrc();
    }

    public final void stopLocalPreview() {
        if (trtcCloud != null) {
            trtcCloud.stopLocalPreview();
        }
    }


    public final void initTrtcCloud() {
        // TRTC's shared instance. releaseCloud stops its preview, clears its frame listener and
        // drops this field; it does not destroy the instance.
        trtcCloud = TRTCCloud.sharedInstance(getActivity());
        TRTCCloudDef.TRTCVideoEncParam encParam = new TRTCCloudDef.TRTCVideoEncParam();
        encParam.videoResolution = 110;
        encParam.videoFps = 15;
        encParam.videoBitrate = 1300;
        encParam.videoResolutionMode = 1;
        trtcCloud.setVideoEncoderParam(encParam);

        // Starting the preview draws into mLiveCloudViewMain, so it is posted to the UI thread;
        // runOnUiThread runs it immediately when already on that thread.
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                trtcCloud.startLocalPreview(frontCamera, mLiveCloudViewMain);
            }
        });
        // onProcessVideoFrame returns 0 for every frame without touching either frame, and both GL
        // callbacks are empty.
        trtcCloud.setLocalVideoProcessListener(2, 3, new TRTCCloudListener.TRTCVideoFrameListener() {
            @Override
            public void onGLContextCreated() { }

            @Override
            public int onProcessVideoFrame(TRTCCloudDef.TRTCVideoFrame trtcVideoFrame, TRTCCloudDef.TRTCVideoFrame trtcVideoFrame1) {
                return 0;
            }

            @Override
            public void onGLContextDestory() { }
        });


        // The popup is created once and reused by every theme click. Its listener updates both the
        // on-screen labels and the values that saveRoom sends.
        themePopup = new RoomThemePopup(getContext(), new RoomThemePopup.ThemeSaveListener() {
            // A theme id of 0 only swaps the labels and leaves roomTagId as it was, so the earlier
            // tag is still sent. Any other id replaces it. For example, choosing id 5 after a
            // default of 2 sends 5.
            @Override
            public void onThemeSaved(int themeId, String title) {
                //保存标签title和id
                if (themeId == 0) {
                    mTvTag.setVisibility(View.GONE);
                    mTvNotag.setVisibility(View.VISIBLE);
                } else {
                    mTvTag.setText(title);
                    roomTagId = themeId;
                    mTvTag.setVisibility(View.VISIBLE);
                    mTvNotag.setVisibility(View.GONE);
                }
            }

            @Override
            public void onNoticeSaved(String noticeContent) {
                //保存公告
                mTvNotice.setText(noticeContent);
                roomNotice = noticeContent;
            }
        });

        // showRoomTagList hands the tags to themePopup, so the popup has to exist before this
        // request is made.
        presenter.getRoomTagList();

        mSwhStatus.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Turning the switch on opens the password popup straight away. Turning it off
                // clears roomPassword so that saveRoom sends an empty password again.
                if (buttonView.isChecked()) {
                    mLinSet.setVisibility(View.VISIBLE);
                    showPasswordPopup();
                } else {
                    mLinSet.setVisibility(View.GONE);
                    roomPassword = "";
                    mTvPass.setText("");
                }
            }


        });
    }

    /**
     * A new popup is built on each call, and its submit callback stores the password and shows it
     * in mTvPass.
     */
    public final void showPasswordPopup() {
        SettingsPasswordPopup confirmPopup = new SettingsPasswordPopup(getActivity());
        confirmPopup.setOnClickPassListener(new SettingsPasswordPopup.OnPasswordSubmitListener() {
            @Override
            public void onPasswordSubmit(String password) {
                roomPassword = password;
                mTvPass.setText(password);
            }
        });
        new XPopup.Builder(getContext()).autoOpenSoftInput(true).hasShadowBg(false).asCustom(confirmPopup).show();
    }

    /**
     * 按钮点击事件
     */
    @OnClick({2131363176, 2131362808, 2131362811, 2131362910, 2131362865, 2131361995})
    public void onBindClick(View view) {
        switch (view.getId()) {
            case R.id.ll_theme:
                new XPopup.Builder(getContext())
                        .autoOpenSoftInput(true)
                        .hasShadowBg(false)
                        .asCustom(themePopup).show();
                break;
            case R.id.iv_reversal:
                // This flips to whichever camera is not active now, asking the device manager
                // rather than reading the frontCamera field.
                boolean frontCamera = trtcCloud.getDeviceManager().isFrontCamera();
                trtcCloud.getDeviceManager().switchCamera(!frontCamera);
                break;
            case R.id.iv_avatar:
                openImagePicker();
                break;
            case R.id.but_kb:
                // This runs only when isValidClick allows it. An empty room name stops here with a
                // toast, and without a network connection a toast is shown and nothing is sent.
                if (ToastUtils.isValidClick()) {
                    if (TextUtils.isEmpty(mEtRoomName.getText().toString())) {
                        showToastMessage(getString(R.string.input_room_name));
                        return;
                    }
                    if (ToastUtils.isNetworkConnected()) {
                        // saveRoom receives the name, the tag id as text, the notice, the password
                        // and the cover URL, with empty strings and 1 in the remaining places.
                        presenter.saveRoom("",
                                mEtRoomName.getText().toString(),
                                String.valueOf(roomTagId),
                                roomNotice,
                                "",
                                roomPassword,
                                "",
                                avatarUrl,
                                1);

                    } else {
                        showNoNetworkToast();
                    }
                    break;
                }

        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the preview and removes the frame listener if showRoomId has not already done so.
        releaseCloud();
    }

    @Override
    public void showRoomTagList(List<RoomTagListBean> roomTag) {
        // An empty list leaves roomTagId unchanged, but the list is still handed to the popup.
        if (roomTag.size() != 0) {
            roomTagId = roomTag.get(0).getId();
        }
        themePopup.setRoomTags(roomTag);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_create_live_room;
    }

}
