/*
 * A screen for creating a voice chat room. It collects a cover image, name, theme tag,
 * announcement, background, optional password and language, asks the presenter to save the room,
 * and opens VoiceChatRoomActivity with the ids it gets back. initData3 reads the stored user,
 * builds the theme and background popups and, when a network is available, requests the tag,
 * background and language lists, which come back through showRoomTagList, showRoomBgList and
 * showLanguageList. The chosen values are kept in plain fields and passed together to saveRoom
 * from the save click. A picked cover image goes through fetchSts to showSts, which uploads it and
 * replaces avatarUrl on success.
 */
package com.dortarex.media.ui.fragment.found;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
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
import com.dortarex.media.core.bean.LanguageListBean;
import com.dortarex.media.core.bean.MyRoomIdBean;
import com.dortarex.media.core.bean.RoomBgListBean;
import com.dortarex.media.core.bean.RoomTagListBean;
import com.dortarex.media.core.bean.StsBean;
import com.dortarex.media.core.bean.UserInfoDataBean;
import com.dortarex.media.popup.RoomBgPopup;
import com.dortarex.media.popup.RoomThemePopup;
import com.dortarex.media.popup.SettingsPasswordPopup;
import com.dortarex.media.ui.live.VoiceChatRoomActivity;
import com.dortarex.media.utils.EventBusUtils;
import com.dortarex.media.utils.EventMessage;
import com.dortarex.media.utils.S3ImageUploader;
import com.dortarex.media.utils.UiUtils;

import java.util.ArrayList;
import java.util.List;

import app.image.ImageCropEngine;
import app.image.ImageLoader;
import app.room.contract.ProfileContract;
import app.room.presenter2.SettingsPresenter;

import base.BaseMvpFragment;

import engine.PictureImageEngine;

import com.dortarex.media.utils.LogUtils;

import com.lxj.xpopup.interfaces.OnSelectListener;

import org.litepal.LitePal;

import xyz.doikki.videoplayer.exo.ExoMediaPlayerFactory;
import xyz.doikki.videoplayer.player.VideoView;
import com.lxj.xpopup.XPopup;

/*
 * @描述 创建语音聊天室
 */
public class CreateVoiceRoomFragment extends BaseMvpFragment<SettingsPresenter> implements ProfileContract.View2 {


    /**
     * Views bound by id from fragment_create_voice_room. homeBj and mVideoView are alternative
     * backgrounds: the background popup shows one and hides the other depending on the chosen
     * format.
     */
    @BindView(R.id.home_bj)
    public ImageView homeBj;
    @BindView(R.id.player)
    public VideoView mVideoView;
    @BindView(R.id.iv_avatar)
    public ImageView iv_avatar;
    @BindView(R.id.et_room_name)
    public TextView et_room_name;
    @BindView(R.id.tv_notag)
    public TextView tv_notag;
    @BindView(R.id.tv_tag)
    public TextView tv_tag;
    @BindView(R.id.tv_notice)
    public TextView tv_notice;
    @BindView(R.id.swh_status)
    public Switch swhStatus;
    @BindView(R.id.tv_pass)
    public TextView mTvPass;
    @BindView(R.id.lin_set)
    public LinearLayout mLinSet;
    @BindView(R.id.iv_select)
    public ImageView iv_select;
    @BindView(R.id.tv_language)
    public TextView mTvLanguage;
    @BindView(R.id.ll_language)
    public LinearLayout mLlLanguage;
    @BindView(R.id.tv_save)
    public TextView tv_save;
    @BindView(R.id.ll_room_bg)
    public LinearLayout ll_room_bg;
    @BindView(R.id.ll_select_fans)
    public LinearLayout ll_select_fans;
    /**
     * Loaded in initData3. Its avatar is the starting cover, and its user id goes to the
     * background popup and to the uploader.
     */
    public UserInfoDataBean userInfo;
    public List<RoomTagListBean> roomTags;
    public RoomThemePopup themePopup;
    public RoomBgPopup roomBgPopup;
    /**
     * Starts at 0. It is set to the first tag's id when the tag list arrives and replaced when a
     * non-zero tag is saved in the theme popup. It is sent to saveRoom as a string, so with no
     * tags it is sent as "0".
     */
    public int roomTagId;
    /**
     * Flipped by the ll_select_fans click and shown through the iv_select image. It starts
     * checked.
     */
    public Boolean selectFansEnabled = true;
    /**
     * An empty string means nothing was chosen. These values are passed to saveRoom as they stand.
     */
    public String roomBgPath = "";
    /**
     * The default announcement, replaced when the theme popup saves a notice.
     */
    public String notice = "The homeowner is lazy and there is no announcement~";
    public String password = "";
    public String language = "";
    /**
     * Null until showLanguageList runs. The language click does nothing while it is null.
     */
    public String[] languageNames = null;
    /**
     * The cover URL. It starts as the user's avatar, is replaced by the uploaded image URL or by
     * showAvatar, and goes both to saveRoom and to the room activity as "cover".
     */
    public String avatarUrl = "";

    /**
     * The bundle is empty, so the fragment reads no arguments.
     */
    public static CreateVoiceRoomFragment newInstance(){
        Bundle args = new Bundle();
        CreateVoiceRoomFragment fragment = new CreateVoiceRoomFragment();
        fragment.setArguments(args);
        return fragment;
    }


    /**
     * 返回成功创建的房间ID信息
     */
    @Override
    public void showRoomId(MyRoomIdBean data) {
        // The numeric room id is sent as a string next to the chatroom id and cover. The hosting
        // activity is then finished so the creation form is not left behind the new room, and
        // event 1077 is posted on the event bus.
        Bundle bundle = new Bundle();
        bundle.putString("room_id", String.valueOf(data.getRoomId()));
        bundle.putString("chatroom_id", data.getChatroomId());
        bundle.putString("cover", avatarUrl);

        openActivityWithBundle(VoiceChatRoomActivity.class, bundle);
        getActivity().finish();
        EventBusUtils.postEvent(new EventMessage<>(1077, ""));
    }

    @Override
    public void initData3() {
        // Lets the layout draw under a transparent status bar with light icons, so the background
        // image or video reaches the top of the screen.
        ImmersionBar.with(this)
                .fitsSystemWindows(false)
                .transparentStatusBar()
                .statusBarDarkFont(false)
                .init();

        // ExoPlayer backs the view. Center-crop fills the view and trims the overflowing edges,
        // and the transparent background lets the layout show through before the first frame.
        mVideoView.setPlayerFactory(ExoMediaPlayerFactory.create());
        mVideoView.setScreenScaleType(VideoView.SCREEN_SCALE_CENTER_CROP);
        mVideoView.setPlayerBackgroundColor(getResources().getColor(R.color.transparent));//设置背景色透明

        // findFirst returns null when no user is stored. The next lines dereference it, so this
        // screen needs a stored user record.
        userInfo = LitePal.findFirst(UserInfoDataBean.class);

        avatarUrl = userInfo.getAvatar();
        ImageLoader.loadRoundedCorners(getContext(), iv_avatar, userInfo.getAvatar(), 4);

        //主题选择框
        themePopup = new RoomThemePopup(getContext(), new RoomThemePopup.ThemeSaveListener() {
            @Override
            public void onThemeSaved(int tagId, String tagName) {
                // A tag id of 0 means no tag: the placeholder tv_notag is shown, and roomTagId
                // keeps its previous value.
                if(tagId != 0){
                    tv_tag.setText(tagName);

                    roomTagId = tagId;

                    tv_tag.setVisibility(View.VISIBLE);
                    tv_notag.setVisibility(View.GONE);
                }else{
                    tv_tag.setVisibility(View.GONE);
                    tv_notag.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onNoticeSaved(String text) {
                tv_notice.setText(text);
                notice = text;
            }
        });

        //房间背景选择框
        roomBgPopup = new RoomBgPopup(getContext(), userInfo.getUserId(), new RoomBgPopup.OnBgSelectListener() {
            @Override
            public void onSelect(int roomBgId, String url, String format, int type) {
                // Only type 1 selections change the background. An "mp4" format switches to the
                // video view and plays roomBgPath. Any other format releases the player and loads
                // the URL as an image into homeBj.
                if (type == 1) {
                    roomBgPath = url;
                    if (format.equals("mp4")) {
                        homeBj.setVisibility(View.GONE);
                        mVideoView.setVisibility(View.VISIBLE);
                        playVideoBg();
                    } else {
                        homeBj.setVisibility(View.VISIBLE);
                        mVideoView.setVisibility(View.GONE);
                        mVideoView.release();
                        ImageLoader.load2(getActivity(), roomBgPath, homeBj);
                    }
                }
            }
        });

        //网络请求之前先检查是否有网络可用
        if(UiUtils.isNetworkAvailable()){
            presenter.getRoomTagList();

            presenter.getRoomBgList();

            presenter.getLanguageList();
        }else{
            showNoNetworkToast();
        }


        //私密房开关监听
        swhStatus.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Turning the switch on shows the password row and opens the password popup at
                // once. Turning it off clears both the stored and the shown password, so a later
                // save sends an empty one.
                if(buttonView.isChecked()){
                    mLinSet.setVisibility(View.VISIBLE);
                    showPasswordDialog();
                }else{
                    mLinSet.setVisibility(View.GONE);
                    password = "";
                    mTvPass.setText("");
                }
            }
        });
    }


    /**
     * 获取语种列表
     */
    @Override
    public void showLanguageList(List<LanguageListBean> data) {
        // Copies only the names, in the order received. An empty list gives an empty array, which
        // still counts as loaded for the language click.
        languageNames = new String[data.size()];

        for (int i = 0; i < data.size(); i++) {
            languageNames[i] = data.get(i).getName();
        }
    }

    //打开相册选择图片
    public void openImagePicker() {
        // Opens the gallery for exactly one still image, with GIF and WebP excluded, cropping
        // enabled and preview on.
        PictureSelector.create(this)
                .openGallery(SelectMimeType.ofImage())
                .setImageEngine(PictureImageEngine.createEngine())
                .setCropEngine(new ImageCropEngine())
                .setMaxSelectNum(1)
                .setMinSelectNum(1)
                .isGif(false)
                .isWebp(false)
                .isPreviewImage(true)
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        // Index 0 is the only entry because the minimum and maximum selection are
                        // both 1.
                        LogUtils.log("选择照片地址--" + result.get(0).getPath());
                        // The loading indicator is closed by the upload callbacks in showSts or by
                        // onRequestError.
                        showLoading(CreateVoiceRoomFragment.this.getString(R.string.uploading));
                        if (result.get(0).isCut()) {
                            presenter.fetchSts(result.get(0).getCutPath());
                            ImageLoader.loadRoundedCorners(getContext(), iv_avatar, result.get(0).getCutPath(), 4);
                        } else {
                            if (result.get(0).getPath().contains("content://")) {
                                Uri uri = Uri.parse(result.get(0).getPath());
                                String path = UiUtils.getPathFromUri(CreateVoiceRoomFragment.this.getActivity(), uri);
                                presenter.fetchSts(path);
                                ImageLoader.loadRoundedCorners(getContext(), iv_avatar, path, 4);
                            } else {
                                presenter.fetchSts(result.get(0).getPath());
                                ImageLoader.loadRoundedCorners(getContext(), iv_avatar, result.get(0).getPath(), 4);
                            }

                        }
                    }

                    @Override
                    public void onCancel() {
                    }
                });
    }

    @Override
    public void showSts(StsBean sts, String path) {
        // Uploads the file at path using the credentials returned for it by fetchSts. Success only
        // updates avatarUrl, because the preview already shows the picked file.
        S3ImageUploader.getInstance().uploadImage(getActivity(), userInfo.getUserId(), sts, path, 0, new S3ImageUploader.UploadCallback() {
            @Override
            public void onProgress(int progress) {
                System.out.println("上传图片中：" + progress);
            }

            @Override
            public void onFailure(String message) {
                System.out.println("上传图片失败：" + message);
                dismissLoading();
                // Reverts the preview, since avatarUrl still holds the previous cover.
                ImageLoader.loadRoundedCorners(getContext(), iv_avatar, avatarUrl, 4);
                showToastMessage(message);
            }

            @Override
            public void onSuccess(String imageUrl, int fileType) {
                System.out.println("上传图片：" + imageUrl);
                avatarUrl = imageUrl;
                dismissLoading();
            }
        });
    }

    @Override
    public void showAvatar(AvatarBean data) {
        // A server-provided avatar replaces the cover URL without changing the preview.
        avatarUrl = data.getSrc();
    }

    /**
     * A single handler for the six bound clickable views, which branches on the clicked view's id.
     */
    @OnClick({R.id.ll_theme,R.id.ll_room_bg,R.id.ll_language,R.id.tv_save,R.id.iv_avatar,R.id.ll_select_fans})
    public void click(View v) {
        switch (v.getId()) {
            case R.id.ll_room_bg:
                //打开选择框
                new XPopup.Builder(getContext())
                        .hasShadowBg(false)
                        .asCustom(roomBgPopup)
                        .show();
                break;
            case R.id.ll_select_fans:
                //切换选框状态
                if (selectFansEnabled) {
                    selectFansEnabled = false;
                    iv_select.setImageResource(R.mipmap.noselect);
                } else {
                    selectFansEnabled = true;
                    iv_select.setImageResource(R.mipmap.noticeselect);
                }
                break;
            case R.id.iv_avatar:
                openImagePicker();
                break;
            case R.id.tv_save:
                // The room name must be non-empty. The save button is hidden before the request so
                // it cannot be submitted twice; a failed request shows it again.
                if (!TextUtils.isEmpty(et_room_name.getText().toString())) {
                    if(UiUtils.isNetworkAvailable()){
                        tv_save.setVisibility(View.GONE);
                        presenter.saveRoom("", et_room_name.getText().toString(), String.valueOf(roomTagId), notice, roomBgPath, password, language, avatarUrl, 3);
                    }else{
                        showNoNetworkToast();
                    }
                } else {
                    showToastMessage(getString(R.string.input_room_name));
                }
                break;
            //房间语种
            case R.id.ll_language:
                // The language list is only offered once showLanguageList has filled
                // languageNames. The chosen name is stored as the language and shown in
                // mTvLanguage.
                if (languageNames != null) {
                    new XPopup.Builder(getActivity())
                            .asCenterList(getString(R.string.choose_language), languageNames, new OnSelectListener() {
                                @Override
                                public void onSelect(int position, String text) {
                                    language = text;
                                    mTvLanguage.setText(text);
                                }

                            })
                            .show();
                }
                break;
            case R.id.ll_theme:
                // The theme popup opens only after showRoomTagList has given it the tags.
                if (roomTags != null) {
                    new XPopup.Builder(getContext())
                            .autoOpenSoftInput(true)
                            .hasShadowBg(false)
                            .asCustom(themePopup)
                            .show();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void showRoomTagList(List<RoomTagListBean> data) {
        // The first tag's id is preselected, so a room saved without opening the theme popup still
        // carries a tag. With an empty list roomTagId keeps its current value.
        roomTags = data;
        if(data.size() != 0){
            roomTagId = data.get(0).getId();
        }
        themePopup.setRoomTags(roomTags);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_create_voice_room;
    }

    @Override
    public void showRoomBgList(List<RoomBgListBean> datas) {
        roomBgPopup.setRoomBgs(datas);
    }

    public final void playVideoBg() {
        // The previous player is released before the new URL is set. Picking a second video
        // therefore replaces the first instead of playing over it.
        mVideoView.release();
        mVideoView.setUrl(roomBgPath);
        mVideoView.start();
    }

    public final void showPasswordDialog(){
        // A new popup is built on each call. The submitted password is stored and shown in
        // mTvPass, and the switch listener clears it again when privacy is turned off.
        SettingsPasswordPopup settingsPasswordPopup = new SettingsPasswordPopup(getActivity());
        settingsPasswordPopup.setOnClickPassListener(new SettingsPasswordPopup.OnPasswordSubmitListener() {
            @Override
            public void onPasswordSubmit(String password) {
                CreateVoiceRoomFragment.this.password = password;
                mTvPass.setText(password);
            }
        });

        new XPopup.Builder(getContext())
                .autoOpenSoftInput(true)
                .hasShadowBg(false)
                .asCustom(settingsPasswordPopup)
                .show();
    }

    @Override
    public void onRequestError() {
        // Called when a presenter request fails. It closes the loading indicator and shows the
        // save button that was hidden before saveRoom.
        dismissLoading();
        tv_save.setVisibility(View.VISIBLE);
    }

    @Override
    public void onPause() {
        super.onPause();
        // The same null check guards each lifecycle call in case the video view field is not
        // bound.
        if(mVideoView != null){
            mVideoView.pause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if(mVideoView != null){
            mVideoView.resume();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if(mVideoView != null){
            // Releases the player so it stops playing and frees its resources once the fragment is
            // destroyed.
            mVideoView.release();
        }
    }
}
