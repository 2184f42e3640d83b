/*
 * Lets the user pick up to MAX_IMAGES pictures into a three-column grid, then publishes them with
 * a text when the top bar's right action is tapped. uploadIndex is the state that all steps share.
 * publish sets it to 0. Each finished upload, whether from the presenter (onAvatarUploaded) or
 * from the storage callback in onStsLoaded, goes through onImageUploaded, which stores the address
 * and moves the index on. uploadNext saves the moment once the index passes the last picture.
 * stopPublishing sets the index back to -1, which allows deleting pictures and publishing again.
 */
package com.dortarex.media.ui.dynamin;

import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dortarex.media.R;
import com.dortarex.media.core.bean.AvatarBean;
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

import java.util.ArrayList;
import java.util.List;

import adapter.ImageListAdapter;
import app.base.PresenterActivity;
import dynamic.contract.ProfileContract;
import dynamic.presenter.ProfilePresenter;
import engine.PictureImageEngine;

/**
 * Publishes a moment: a text and up to nine pictures. The pictures are uploaded one by one, then
 * the moment is saved with their addresses (comma-separated); the moment lists reload (1011).
 */
public class DynamicPushActivity extends PresenterActivity<ProfilePresenter> implements ProfileContract.ProfileView {

    /**
     * Once this many pictures are picked, the add cell is left out and the picker is not opened.
     */
    public static final int MAX_IMAGES = 9;

    @BindView(R.id.common_topbar)
    public Topbar       common_topbar;
    @BindView(R.id.rv_imgs)
    public RecyclerView rvImgs;
    @BindView(R.id.et_content)
    public EditText     mContentView;

    /** Local paths of the picked pictures, then "" for the add cell (ImageListAdapter adds it). */
    public List<String> imagePaths = new ArrayList<>();
    public ImageListAdapter imageAdapter;
    /** Addresses of the pictures uploaded so far, in picking order. */
    public List<String> uploadedUrls = new ArrayList<>();
    /** Index of the picture being uploaded; -1 while not publishing. */
    public int uploadIndex = -1;
    public String content;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_dynamic_push;
    }

    @Override
    public View getTitleBarView() {
        return null;
    }

    @Override
    public void initView() {
        ToastUtils.initToolbar(this, common_topbar, getString(R.string.an_push_dynamic));
        common_topbar.setRightText(getString(R.string.an_publish));
        common_topbar.showRightText();
        common_topbar.setOnTopbarRightClickListener(new Topbar.OnTopbarRightClickListener() {
            @Override
            public void onRightClick() {
                publish();
            }
        });
        imageAdapter = new ImageListAdapter(imagePaths);
        rvImgs.setLayoutManager(new GridLayoutManager(this, 3));
        rvImgs.setAdapter(imageAdapter);
        imageAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Only the empty-string add cell opens the picker; tapping a picture does nothing
                // here.
                if ("".equals(imageAdapter.getData().get(position))) {
                    openImagePicker();
                }
            }
        });
        imageAdapter.addChildClickViewIds(R.id.imgs_delete);
        imageAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // The picture list is frozen during publishing because uploadIndex points into
                // pickedImages, so removing an entry would shift which picture is uploaded next.
                if (uploadIndex >= 0) {
                    return;
                }
                imageAdapter.removeAt(position);
                // Rebuilds the cells so the add cell comes back after a deletion from a full grid,
                // e.g. 9 pictures with no add cell become 8 pictures plus the add cell.
                showAddCell();
            }
        });
    }

    /** Pictures picked so far (the add cell not counted). */
    public final List<String> pickedImages() {
        // Skips the add cell by its empty path and returns a new list, so callers can change it
        // without touching the adapter data.
        List<String> picked = new ArrayList<>();
        for (String path : imageAdapter.getData()) {
            if (!"".equals(path)) {
                picked.add(path);
            }
        }
        return picked;
    }

    /** The add cell stays last while fewer than nine pictures are picked. */
    public final void showAddCell() {
        List<String> picked = pickedImages();
        List<String> cells = new ArrayList<>(picked);
        if (picked.size() < MAX_IMAGES) {
            cells.add("");
        }
        imageAdapter.setList(cells);
    }

    public final void openImagePicker() {
        // The picker's limit is the room left, e.g. 6 picked leaves 3 to choose; with 9 picked it
        // returns without opening.
        int left = MAX_IMAGES - pickedImages().size();
        if (left <= 0) {
            return;
        }
        PictureSelector.create(this)
                .openGallery(SelectMimeType.ofImage())
                .setImageEngine(PictureImageEngine.createEngine())
                .setMaxSelectNum(left)
                .setMinSelectNum(1)
                .isGif(false)
                .isPreviewImage(true)
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        // Starts from the pictures already picked, so the old add cell is dropped
                        // and added again after the new paths.
                        List<String> cells = pickedImages();
                        for (LocalMedia media : result) {
                            String path;
                            // A cropped picture uses its crop output, a content URI is resolved to
                            // a file path, and any other path is used as it is.
                            if (media.isCut()) {
                                path = media.getCutPath();
                            } else if (media.getPath().contains("content://")) {
                                path = UiUtils.getPathFromUri(DynamicPushActivity.this, Uri.parse(media.getPath()));
                            } else {
                                path = media.getPath();
                            }
                            // Empty paths are skipped, and the cap of nine is checked again in
                            // case the result holds more than the room that was left.
                            if (!TextUtils.isEmpty(path) && cells.size() < MAX_IMAGES) {
                                cells.add(path);
                            }
                        }
                        if (cells.size() < MAX_IMAGES) {
                            cells.add("");
                        }
                        imageAdapter.setList(cells);
                    }

                    @Override
                    public void onCancel() {
                    }
                });
    }

    public final void publish() {
        if (uploadIndex >= 0) {
            return;
        }
        // The trimmed text is kept in a field because uploadNext reads it only after the last
        // upload has finished.
        content = mContentView.getText().toString().trim();
        // Text or at least one picture is needed; a moment with only text skips the uploads, and
        // uploadNext saves it at once with an empty address list.
        if (TextUtils.isEmpty(content) && pickedImages().isEmpty()) {
            showToast(getString(R.string.please_enter_content));
            return;
        }
        hideKeyboard();
        uploadedUrls.clear();
        // From here a second tap on publish is ignored until stopPublishing runs.
        uploadIndex = 0;
        showLoading(getString(R.string.uploading));
        uploadNext();
    }

    /** Uploads the next picture, or saves the moment once all are uploaded. */
    public final void uploadNext() {
        List<String> picked = pickedImages();
        // With 3 pictures, indexes 0, 1 and 2 each start an upload and index 3 saves the moment
        // with the three addresses joined by commas.
        if (uploadIndex < picked.size()) {
            presenter.uploadAvatar(picked.get(uploadIndex));
        } else {
            presenter.saveDynamic(content, TextUtils.join(",", uploadedUrls));
        }
    }

    public final void onImageUploaded(String url) {
        // Results that arrive after publishing has stopped are ignored, so they cannot restart the
        // chain.
        if (uploadIndex < 0) {
            return;
        }
        uploadedUrls.add(url);
        uploadIndex++;
        uploadNext();
    }

    public final void stopPublishing() {
        // Only the index is reset; uploadedUrls is cleared by the next publish, so a new attempt
        // uploads again from the first picture.
        uploadIndex = -1;
        dismissLoading();
    }

    /**
     * Temporary storage credentials: the current picture goes straight to storage with them.
     */
    @Override
    public void onStsLoaded(StsBean sts) {
        List<String> picked = pickedImages();
        // The credentials are used only for the current picture, during publishing and with user
        // info present; otherwise nothing is uploaded.
        if (uploadIndex < 0 || uploadIndex >= picked.size() || userInfo == null) {
            return;
        }
        S3ImageUploader.getInstance().uploadImage(this, userInfo.getUserId(), sts, picked.get(uploadIndex), 0, new S3ImageUploader.UploadCallback() {
            @Override
            public void onProgress(int progress) {
            }

            @Override
            public void onSuccess(String url, int flag) {
                // Feeds the same chain as the presenter upload, so this path also moves on to the
                // next picture or the save.
                onImageUploaded(url);
            }

            @Override
            public void onFailure(String error) {
                // A failed storage upload ends publishing, and its error text is shown to the
                // user.
                stopPublishing();
                showToast(error);
            }
        });
    }

    @Override
    public void onDynamicSaved() {
        stopPublishing();
        showToast(getString(R.string.an_publish_success));
        EventBusUtils.postEvent(new EventMessage<>(1011));
        finish();
    }

    @Override
    public void onAvatarUploaded(AvatarBean avatar) {
        // A response without an address counts as a failed upload and ends publishing, rather than
        // saving a moment with one address missing.
        if (avatar == null || TextUtils.isEmpty(avatar.getSrc())) {
            stopPublishing();
            return;
        }
        onImageUploaded(avatar.getSrc());
    }

    @Override
    public void onAvatarUploadError() {
        stopPublishing();
    }

    @Override
    public void showErrorMsg(String message) {
        // A failed save ends publishing too; upload failures also come here before
        // onAvatarUploadError.
        stopPublishing();
        showErrorToast(message);
    }
}
