/*
 * Runs in one of two modes, chosen by whether feedback_data is present. In write mode, image_add
 * opens the picker and the picked image is previewed and uploaded through
 * presenter.loadReportReasons(path); the reply comes as onAvatarUploaded with the URL, or as
 * onStsReceived, which hands off to S3ImageUploader. image_delete drops the image, and but_tj
 * sends the text together with imageUrl. In read mode the stored feedback fills the fields,
 * editing and the submit row are turned off, and every click is ignored.
 */
package com.dortarex.media.ui.me;

import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dortarex.media.R;
import com.dortarex.media.core.bean.AvatarBean;
import com.dortarex.media.core.bean.StsBean;
import com.dortarex.media.core.bean.UserReportBean;
import com.dortarex.media.utils.S3ImageUploader;
import com.dortarex.media.utils.ToastUtils;
import com.dortarex.media.utils.UiUtils;
import com.dortarex.media.widget.view.Topbar;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import java.util.ArrayList;

import app.base.PresenterActivity;
import app.contract2.ReportContract;
import app.image.ImageCropEngine;
import app.image.ImageLoader;
import app.presenter2.ProfilePresenter;
import engine.PictureImageEngine;

/**
 * Feedback: the user writes a text, may add one image (uploaded first) and sends it through
 * api/user/userReport. Opened from FeedbackListActivity; with the extra feedback_data (a
 * UserReportBean from the list) it shows that feedback, its time and the reply instead.
 */
public class FeedbackActivity extends PresenterActivity<ProfilePresenter> implements ReportContract.ReportView {

    @BindView(R.id.common_topbar)
    public Topbar mCommonTopbar;
    @BindView(R.id.ed_cont)
    public EditText mEdCont;
    @BindView(R.id.image_add)
    public ImageView mImageAdd;
    @BindView(R.id.image_delete)
    public ImageView mImageDelete;
    @BindView(R.id.but_tj)
    public Button mButTj;
    @BindView(R.id.re_but)
    public RelativeLayout mReBut;
    @BindView(R.id.tv_uptime)
    public TextView mTvUptime;
    @BindView(R.id.tv_cont)
    public TextView mTvCont;
    @BindView(R.id.lin_off)
    public LinearLayout mLinOff;
    @BindView(R.id.tv_addtime)
    public TextView mTvAddtime;

    /** URL of the uploaded image; empty when no image is attached. */
    public String imageUrl = "";
    /** The feedback shown read-only, or null when a new one is written. */
    public UserReportBean feedback;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_feedback;
    }

    @Override
    public View getTitleBarView() {
        return null;
    }

    @Override
    public void initView() {
        ToastUtils.initToolbar(this, mCommonTopbar, getString(R.string.me_feedback));
        feedback = (UserReportBean) getIntent().getSerializableExtra("feedback_data");
        // The delete icon shows only after an image has been uploaded.
        mImageDelete.setVisibility(View.GONE);
        if (feedback == null) {
            // A new feedback has no reply and no time yet, so those views are hidden.
            mLinOff.setVisibility(View.GONE);
            mTvAddtime.setVisibility(View.GONE);
            return;
        }
        mEdCont.setText(feedback.getContent());
        // Disabled so that stored feedback cannot be edited.
        mEdCont.setEnabled(false);
        mReBut.setVisibility(View.GONE);
        mTvAddtime.setVisibility(View.VISIBLE);
        mTvAddtime.setText(formatTime(feedback.getAddtime()));
        if (!TextUtils.isEmpty(feedback.getImg())) {
            ImageLoader.load2(this, feedback.getImg(), mImageAdd);
        } else {
            mImageAdd.setVisibility(View.GONE);
        }
        // Status 1 = replied.
        if (feedback.getStatus() != null && feedback.getStatus() == 1) {
            mLinOff.setVisibility(View.VISIBLE);
            mTvCont.setText(feedback.getReContent());
            mTvUptime.setText(formatTime(feedback.getUptime()));
        } else {
            mLinOff.setVisibility(View.GONE);
        }
    }

    /** Server times are in seconds. */
    public final String formatTime(Integer seconds) {
        // The multiplier is 1000L so the product is a long. An int would overflow for any value
        // above about 2.1 million seconds.
        return seconds == null ? "" : ToastUtils.formatDate(seconds * 1000L, "");
    }

    @OnClick({R.id.image_add, R.id.image_delete, R.id.but_tj})
    public void onBindClick(View view) {
        // In read mode every click is ignored.
        if (feedback != null) {
            return;
        }
        switch (view.getId()) {
            case R.id.image_add:
                // Only opens the picker while no image is attached; to replace an image the user
                // deletes it first.
                if (TextUtils.isEmpty(imageUrl)) {
                    openImagePicker();
                }
                break;
            case R.id.image_delete:
                clearImage();
                break;
            case R.id.but_tj:
                String content = mEdCont.getText().toString().trim();
                if (TextUtils.isEmpty(content)) {
                    showToast(getString(R.string.me_feedback_hint));
                    return;
                }
                showLoading(getString(R.string.loading));
                // imageUrl is empty when no image was attached, so the report is sent with text
                // only.
                presenter.userReport(imageUrl, 0, content);
                break;
            default:
                break;
        }
    }

    public final void clearImage() {
        imageUrl = "";
        // Puts back the add placeholder in place of the removed preview.
        mImageAdd.setImageResource(R.mipmap.iamge_add);
        mImageDelete.setVisibility(View.GONE);
    }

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
                        LocalMedia media = result.get(0);
                        String path = media.isCut() ? media.getCutPath() : media.getPath();
                        if (path.contains("content://")) {
                            path = UiUtils.getPathFromUri(FeedbackActivity.this, Uri.parse(path));
                        }
                        ImageLoader.load2(FeedbackActivity.this, path, mImageAdd);
                        showLoading(getString(R.string.uploading));
                        // Starts the upload of the picked file; the result arrives in
                        // onAvatarUploaded or onStsReceived.
                        presenter.loadReportReasons(path);
                    }

                    @Override
                    public void onCancel() {
                    }
                });
    }

    @Override
    public void onAvatarUploaded(AvatarBean bean) {
        dismissLoading();
        imageUrl = bean.getSrc();
        mImageDelete.setVisibility(View.VISIBLE);
    }

    @Override
    public void onStsReceived(StsBean sts, String filePath) {
        S3ImageUploader.getInstance().uploadImage(this, userInfo.getUserId(), sts, filePath, 0, new S3ImageUploader.UploadCallback() {
            @Override
            public void onProgress(int progress) {
            }

            @Override
            public void onFailure(String message) {
                // An S3 failure goes through onReportFailed, which drops the picked image, and
                // then shows the uploader's message.
                onReportFailed();
                showToast(message);
            }

            @Override
            public void onSuccess(String url, int fileType) {
                dismissLoading();
                imageUrl = url;
                mImageDelete.setVisibility(View.VISIBLE);
            }
        });
    }

    @Override
    public void onReportFailed() {
        // The image upload failed: the picked image is dropped.
        dismissLoading();
        clearImage();
    }

    @Override
    public void onReportSent() {
        dismissLoading();
        // Closes the screen once the feedback is sent.
        finish();
    }
}
