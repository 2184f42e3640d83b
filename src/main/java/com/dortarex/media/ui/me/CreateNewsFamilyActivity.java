/*
 * Shared form for creating a family and editing one. In edit mode it loads the family through
 * getFamilyMembers and fills the form in onFamilyUpdated. Picking a badge shows a local preview
 * and starts its upload with presenter.getFamilyHome(path). The reply is either showAvatar, which
 * carries the URL, or onStsReceived, which carries credentials that S3ImageUploader uses before it
 * sets badgeUrl. submit needs a name and a badge URL and then calls createFamily or editMyFamily;
 * showFamilyHome and showFamilyDetail handle the two results.
 */
package com.dortarex.media.ui.me;

import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dortarex.media.R;
import com.dortarex.media.core.bean.AvatarBean;
import com.dortarex.media.core.bean.FamilyHomeBean;
import com.dortarex.media.core.bean.StsBean;
import com.dortarex.media.utils.EventBusUtils;
import com.dortarex.media.utils.EventMessage;
import com.dortarex.media.utils.S3ImageUploader;
import com.dortarex.media.utils.ToastUtils;
import com.dortarex.media.utils.UiUtils;
import com.dortarex.media.widget.view.Topbar;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnSelectListener;

import java.util.ArrayList;

import app.base.PresenterActivity;
import app.contract2.FamilyContract;
import app.image.ImageCropEngine;
import app.image.ImageLoader;
import app.presenter2.FamilyInfoPresenter;
import engine.PictureImageEngine;

/**
 * Creates a family (from CreatingFamilyActivity) or edits the user's family (from
 * MyFamilyEditPopup, extras create_family_id and create_family_type = 2): name, briefing, the user
 * level needed to join and the badge image, which is uploaded first.
 */
public class CreateNewsFamilyActivity extends PresenterActivity<FamilyInfoPresenter> implements FamilyContract.FamilyView {

    /** The join levels offered; 0 lets anyone join. */
    public static final int[] JOIN_LEVELS = {0, 5, 10, 20, 30, 40, 50};

    @BindView(R.id.common_topbar)
    public Topbar mCommonTopbar;
    @BindView(R.id.lin_bg)
    public LinearLayout mLinBg;
    @BindView(R.id.et_name)
    public EditText mNameView;
    @BindView(R.id.tv_level_join)
    public TextView mTvLevelJoinView;
    @BindView(R.id.ed_briefing)
    public EditText mEdBriefingView;
    @BindView(R.id.imgs_avatar)
    public ImageView imgs_avatar;

    /** 2 = edit the family familyId; anything else creates a new family. */
    public int type;
    public int familyId;
    public int joinLevel = 0;
    /** The uploaded badge's URL; empty until an image is uploaded (or the edited family's). */
    public String badgeUrl = "";

    @Override
    public int getLayoutResId() {
        return R.layout.activity_create_news_family;
    }

    @Override
    public View getTitleBarView() {
        return null;
    }

    @Override
    public void initView() {
        // Defaults to 1 when the extra is missing, which means create.
        type = getIntent().getIntExtra("create_family_type", 1);
        familyId = getIntent().getIntExtra("create_family_id", 0);
        ToastUtils.initToolbar(this, mCommonTopbar,
                getString(type == 2 ? R.string.me_edit_family : R.string.creating_family));
        // Shows the "any level" label for the initial level 0 before anything is loaded.
        showJoinLevel();
        if (type == 2) {
            showLoading(getString(R.string.loading));
            // The family's current values come back in onFamilyUpdated.
            presenter.getFamilyMembers(familyId);
        }
    }

    @OnClick({R.id.but_cre, R.id.ll_level_join, R.id.frame_avatar})
    public void onBindClick(View view) {
        switch (view.getId()) {
            case R.id.but_cre:
                submit();
                break;
            case R.id.ll_level_join:
                // Labels are built in JOIN_LEVELS order, so the position picked maps straight
                // back; for example, position 2 gives level 10, shown as "Lv.10".
                String[] names = new String[JOIN_LEVELS.length];
                for (int i = 0; i < JOIN_LEVELS.length; i++) {
                    names[i] = joinLevelText(JOIN_LEVELS[i]);
                }
                new XPopup.Builder(this).asCenterList(getString(R.string.me_join_level), names, new OnSelectListener() {
                    @Override
                    public void onSelect(int position, String text) {
                        joinLevel = JOIN_LEVELS[position];
                        showJoinLevel();
                    }
                }).show();
                break;
            case R.id.frame_avatar:
                openImagePicker();
                break;
            default:
                break;
        }
    }

    public final void submit() {
        String name = mNameView.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            showToast(getString(R.string.me_family_name_hint));
            return;
        }
        // A badge is required. In create mode this blocks submission until an upload has finished,
        // because badgeUrl stays empty until then.
        if (TextUtils.isEmpty(badgeUrl)) {
            showToast(getString(R.string.me_family_badge_hint));
            return;
        }
        String briefing = mEdBriefingView.getText().toString().trim();
        showLoading(getString(R.string.loading));
        if (type == 2) {
            // The join level is sent as text, for example "20".
            presenter.editMyFamily(name, badgeUrl, briefing, String.valueOf(joinLevel));
        } else {
            presenter.createFamily(name, badgeUrl, briefing, String.valueOf(joinLevel));
        }
    }

    public final String joinLevelText(int level) {
        // Level 0 shows the "any" string; any other level n shows "Lv.n", for example "Lv.30".
        return level == 0 ? getString(R.string.me_join_level_any) : "Lv." + level;
    }

    public final void showJoinLevel() {
        mTvLevelJoinView.setText(joinLevelText(joinLevel));
    }

    /** Picks one image from the gallery (cropped when the user crops it) and uploads it. */
    public final void openImagePicker() {
        PictureSelector.create(this)
                .openGallery(SelectMimeType.ofImage())
                .setImageEngine(PictureImageEngine.createEngine())
                .setCropEngine(new ImageCropEngine())
                .setMaxSelectNum(1)
                .setMinSelectNum(1)
                .isGif(false)
                .isPreviewImage(true)
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        // Minimum and maximum selection are both 1, so the result holds exactly
                        // one image.
                        LocalMedia media = result.get(0);
                        // Uses the cropped file when the user cropped the image, otherwise the
                        // original.
                        String path = media.isCut() ? media.getCutPath() : media.getPath();
                        if (path.contains("content://")) {
                            path = UiUtils.getPathFromUri(CreateNewsFamilyActivity.this, Uri.parse(path));
                        }
                        // The preview appears before the upload; onUploadFailed clears it again.
                        ImageLoader.loadRoundedCorners(CreateNewsFamilyActivity.this, imgs_avatar, path, 8);
                        showLoading(getString(R.string.uploading));
                        presenter.getFamilyHome(path);
                    }

                    @Override
                    public void onCancel() {
                    }
                });
    }

    @Override
    public void showAvatar(AvatarBean avatar) {
        dismissLoading();
        badgeUrl = avatar.getSrc();
    }

    @Override
    public void onUploadFailed() {
        dismissLoading();
        // Clears the badge even when it held the edited family's existing one, so a new upload is
        // needed before submitting again.
        badgeUrl = "";
        imgs_avatar.setImageDrawable(null);
    }

    @Override
    public void onStsReceived(StsBean sts, String path) {
        S3ImageUploader.getInstance().uploadImage(this, userInfo.getUserId(), sts, path, 0, new S3ImageUploader.UploadCallback() {
            @Override
            public void onProgress(int progress) {
            }

            @Override
            public void onFailure(String message) {
                // An S3 failure goes through the same cleanup as any other upload failure, then
                // shows the uploader's message.
                onUploadFailed();
                showToast(message);
            }

            @Override
            public void onSuccess(String imageUrl, int fileType) {
                dismissLoading();
                badgeUrl = imageUrl;
            }
        });
    }

    @Override
    public void onFamilyUpdated(FamilyHomeBean familyHome) {
        // Fills the form with the family being edited.
        dismissLoading();
        mNameView.setText(familyHome.getName());
        mEdBriefingView.setText(familyHome.getBriefing());
        // A null join level keeps the one already shown.
        if (familyHome.getJoin_level() != null) {
            joinLevel = familyHome.getJoin_level();
            showJoinLevel();
        }
        // When the family has no badge, badgeUrl stays empty and submit asks for one.
        if (!TextUtils.isEmpty(familyHome.getBadge())) {
            badgeUrl = familyHome.getBadge();
            ImageLoader.loadRoundedCorners(this, imgs_avatar, badgeUrl, 8);
        }
    }

    @Override
    public void showFamilyHome(FamilyHomeBean familyHome) {
        // The creator now owns the new family.
        dismissLoading();
        showToast(getString(R.string.me_family_created));
        // Closes the screen once the family is created.
        finish();
    }

    @Override
    public void showFamilyDetail(FamilyHomeBean familyHome) {
        dismissLoading();
        showToast(getString(R.string.modification_completed));
        // The family home reloads on 1049.
        EventBusUtils.postEvent(new EventMessage<>(1049));
        finish();
    }
}
