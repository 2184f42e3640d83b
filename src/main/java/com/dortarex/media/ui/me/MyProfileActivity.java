/*
 * Loads and edits the signed-in user's profile, saving one field at a time. initView shows the
 * cached user data, then loadProfile fetches the home-page fields and the presenter fetches the
 * photo wall. Every field change goes through save, which keeps the sent key and value in
 * pendingSave and tags the request with a SAVE_ constant; onSlideRemoved reads both back to update
 * the view and the cached user. Images go through pickImage, an upload (direct, or via STS
 * credentials and S3ImageUploader) and then onImageUploaded. onImageUploaded routes the URL by
 * uploadFor to an avatar save or a new wall photo.
 */
package com.dortarex.media.ui.me;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dortarex.media.R;
import com.dortarex.media.core.BaseResponse;
import com.dortarex.media.core.bean.AvatarBean;
import com.dortarex.media.core.bean.SlideBean;
import com.dortarex.media.core.bean.StsBean;
import com.dortarex.media.core.bean.UserHomeBean;
import com.dortarex.media.utils.EventBusUtils;
import com.dortarex.media.utils.EventMessage;
import com.dortarex.media.utils.RxUtils;
import com.dortarex.media.utils.S3ImageUploader;
import com.dortarex.media.utils.ToastUtils;
import com.dortarex.media.utils.UiUtils;
import com.dortarex.media.widget.ResponseObserver;
import com.dortarex.media.widget.view.Topbar;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.lxj.xpopup.interfaces.OnInputConfirmListener;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.lxj.xpopupext.listener.TimePickerListener;
import com.lxj.xpopupext.popup.TimePickerPopup;
import com.rilixtech.widget.countrycodepicker.Country;
import com.rilixtech.widget.countrycodepicker.CountryCodePicker;
import com.rilixtech.widget.countrycodepicker.CountryUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import adapter.ImageListAdapter;
import app.base.PresenterActivity;
import app.contract2.SlideContract;
import app.image.ImageCropEngine;
import app.image.ImageLoader;
import app.presenter2.SlidePresenter;
import engine.PictureImageEngine;
import io.reactivex.disposables.Disposable;

/**
 * Edits the user's own profile (opened from the own space's top bar): avatar, nickname and
 * signature (through MyProfileNameActivity / MyProfileSignActivity), sex, birthday, country,
 * location, and the photo wall. Changes are saved through api/user/saveUser; a new avatar posts
 * event 1017 and a changed photo wall 1018, which MySpaceActivity shows.
 */
public class MyProfileActivity extends PresenterActivity<SlidePresenter> implements SlideContract.SlideView {

    /** What an updateSlideStatus call saved; onSlideRemoved hands it back. */
    public static final int SAVE_AVATAR = 1;
    public static final int SAVE_SEX = 2;
    public static final int SAVE_BIRTHDAY = 3;
    public static final int SAVE_COUNTRY = 4;
    public static final int SAVE_LOCATION = 5;

    /** What the picked image is for. */
    public static final int UPLOAD_NONE = 0;
    public static final int UPLOAD_AVATAR = 1;
    public static final int UPLOAD_SLIDE = 2;

    public static final int SEX_MALE = 1;
    public static final int SEX_FEMALE = 2;

    @BindView(R.id.tv_sex)
    public TextView mTvSex;
    @BindView(R.id.common_topbar)
    public Topbar commonTopbar;
    @BindView(R.id.rv_imgs)
    public RecyclerView rvImgs;
    @BindView(R.id.cv_avatar)
    public ImageView mAvatarImageView;
    @BindView(R.id.tv_nickname)
    public TextView mNameTextView;
    @BindView(R.id.tv_birthday)
    public TextView mBirthdayTextView;
    @BindView(R.id.tv_location)
    public TextView mLocationTextView;
    @BindView(R.id.tv_signature)
    public TextView mSignatureTextView;
    @BindView(R.id.ccp)
    public CountryCodePicker mCcp;
    @BindView(R.id.iv_ccp)
    public ImageView mIvCcp;

    public ImageListAdapter slideAdapter;
    /** The photo wall, in the order shown; the adapter shows their images plus an add cell. */
    public List<SlideBean> slides = new ArrayList<>();
    /**
     * Set when an image is picked and cleared as soon as its upload answer arrives, so a late or
     * repeated answer finds UPLOAD_NONE and only dismisses the loading dialog.
     */
    public int uploadFor = UPLOAD_NONE;
    /** The local path of the image being uploaded (for the S3 route). */
    public String uploadPath;
    /** The values sent with the pending saveUser, shown once it succeeds. */
    public Map<String, Object> pendingSave = new HashMap<>();
    public String pendingLabel;
    /**
     * The photo whose delete request is in flight; onSlideDeleted removes it from slides, and
     * onSlideAdded forgets it.
     */
    public SlideBean pendingDelete;
    /**
     * Kept so onDestroy can dispose the home-page request.
     */
    public Disposable profileRequest;
    /**
     * The signed-in user's id, set in initView; it stays 0 when no user is signed in.
     */
    public int uid;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_my_profile;
    }

    @Override
    public View getTitleBarView() {
        return null;
    }

    @Override
    public void initView() {
        ToastUtils.initToolbar(this, commonTopbar, getString(R.string.me_edit_profile));
        slideAdapter = new ImageListAdapter(new ArrayList<>());
        rvImgs.setLayoutManager(new GridLayoutManager(this, 4));
        rvImgs.setAdapter(slideAdapter);
        slideAdapter.addChildClickViewIds(R.id.imgs_delete);
        slideAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // The last cell (an empty URL) adds a photo.
                if (position >= slides.size()) {
                    pickImage(UPLOAD_SLIDE);
                }
            }
        });
        slideAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // Only real photos (positions below slides.size()) can be deleted; the add cell
                // has no entry in slides.
                if (view.getId() == R.id.imgs_delete && position < slides.size()) {
                    confirmDeleteSlide(slides.get(position));
                }
            }
        });
        // With no signed-in user only the listeners are set up and nothing is loaded.
        if (userInfo == null) {
            return;
        }
        uid = userInfo.getUserId();
        ImageLoader.loadCircleWithPlaceholder(this, mAvatarImageView, userInfo.getAvatar());
        mNameTextView.setText(userInfo.getNickname());
        showSex(userInfo.getSex());
        // The two loads run independently, and either may answer first.
        loadProfile();
        presenter.getSlideListByUid(uid);
    }

    /** The fields that only the user's home page carries: signature, birthday, country, location. */
    public final void loadProfile() {
        profileRequest = dataManager.getUserHome(String.valueOf(uid))
                .compose(RxUtils.observableSchedulers())
                .subscribeWith(new ResponseObserver<UserHomeBean>(this) {
                    @Override
                    public void onSuccess(BaseResponse<UserHomeBean> response) throws Exception {
                        showProfile(response.getResult());
                    }
                });
    }

    public final void showProfile(UserHomeBean home) {
        if (home == null) {
            return;
        }
        // Avatar and nickname are replaced only by non-empty values, so the cached ones shown in
        // initView stay otherwise; the other fields are always overwritten.
        if (!TextUtils.isEmpty(home.getAvatar())) {
            ImageLoader.loadCircleWithPlaceholder(this, mAvatarImageView, home.getAvatar());
        }
        if (!TextUtils.isEmpty(home.getNickname())) {
            mNameTextView.setText(home.getNickname());
        }
        mSignatureTextView.setText(home.getSignature());
        mBirthdayTextView.setText(home.getBirthday());
        mLocationTextView.setText(home.getLocation());
        showSex(home.getSex());
        showCountry(home.getCountryIso());
    }

    public final void showSex(Integer sex) {
        // Only 1 and 2 are known; null or any other value clears the label.
        if (sex == null || (sex != SEX_MALE && sex != SEX_FEMALE)) {
            mTvSex.setText("");
        } else {
            mTvSex.setText(getString(sex == SEX_MALE ? R.string.me_male : R.string.me_female));
        }
    }

    public final void showCountry(String iso) {
        // An unknown or missing ISO code leaves the country view as it was.
        Country country = ToastUtils.getCountryInfo(this, iso);
        if (country == null) {
            return;
        }
        mCcp.setText(country.getName());
        int flag = CountryUtils.getFlagDrawableResId(country);
        // A zero resource id means no flag was found, so the current icon stays.
        if (flag != 0) {
            mIvCcp.setImageResource(flag);
        }
    }

    @OnClick({R.id.ll_country, R.id.ll_name, R.id.ll_sign, R.id.ll_upload, R.id.ll_choose_sex, R.id.ll_location, R.id.ll_birthday})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.ll_name:
                Bundle nameBundle = new Bundle();
                // The current nickname is passed in for editing; the new one comes back as an
                // event handled in onReceiveEvent, not through save.
                nameBundle.putString("user_name", mNameTextView.getText().toString());
                openActivityWithExtras(MyProfileNameActivity.class, nameBundle);
                break;
            case R.id.ll_sign:
                Bundle signBundle = new Bundle();
                signBundle.putString("user_signature", mSignatureTextView.getText().toString());
                openActivityWithExtras(MyProfileSignActivity.class, signBundle);
                break;
            case R.id.ll_upload:
                pickImage(UPLOAD_AVATAR);
                break;
            case R.id.ll_choose_sex:
                String[] sexes = {getString(R.string.me_male), getString(R.string.me_female)};
                new XPopup.Builder(this).asCenterList(getString(R.string.me_sex), sexes, new OnSelectListener() {
                    @Override
                    public void onSelect(int position, String text) {
                        // List position 0 is male and 1 is female, matching the order of sexes.
                        save(SAVE_SEX, "sex", position == 0 ? SEX_MALE : SEX_FEMALE);
                    }
                }).show();
                break;
            case R.id.ll_birthday:
                chooseBirthday();
                break;
            case R.id.ll_country:
                chooseCountry();
                break;
            case R.id.ll_location:
                new XPopup.Builder(this).asInputConfirm(getString(R.string.me_location), null,
                        mLocationTextView.getText().toString(), getString(R.string.me_location_hint),
                        new OnInputConfirmListener() {
                            @Override
                            public void onConfirm(String text) {
                                // A blank or whitespace-only location is not sent; otherwise the
                                // trimmed text is saved.
                                if (!TextUtils.isEmpty(text.trim())) {
                                    save(SAVE_LOCATION, "location", text.trim());
                                }
                            }
                        }, null, 0).show();
                break;
            default:
                break;
        }
    }

    /** Saves one profile field; onSlideRemoved shows it once the server took it. */
    public final void save(int what, String key, Object value) {
        // A new map each time, so a save carries exactly one key; a second save before the first
        // answers replaces what onSlideRemoved will read.
        pendingSave = new HashMap<>();
        pendingSave.put(key, value);
        showLoading(getString(R.string.loading));
        presenter.updateSlideStatus(pendingSave, what);
    }

    public final void chooseBirthday() {
        Calendar current = Calendar.getInstance();
        String shown = mBirthdayTextView.getText().toString();
        try {
            if (!TextUtils.isEmpty(shown)) {
                // The shown birthday uses the same yyyy-MM-dd form the save sends, so the picker
                // starts on it; example: 1995-03-08 opens at 8 March 1995.
                current.setTime(new SimpleDateFormat("yyyy-MM-dd", Locale.US).parse(shown));
            }
        } catch (java.text.ParseException ignored) {
            // An unreadable date starts the picker on today.
        }
        Calendar start = Calendar.getInstance();
        // Birthdays can range from 1 January 1900 to today.
        start.set(1900, Calendar.JANUARY, 1);
        TimePickerPopup picker = new TimePickerPopup(this)
                .setMode(TimePickerPopup.Mode.YMD)
                .setShowLabel(false)
                .setDefaultDate(current)
                .setDateRange(start, Calendar.getInstance())
                .setTimePickerListener(new TimePickerListener() {
                    @Override
                    public void onTimeChanged(Date date) {
                    }

                    @Override
                    public void onTimeConfirm(Date date, View v) {
                        // Formatted with Locale.US so the digits stay ASCII whatever the device
                        // language is.
                        save(SAVE_BIRTHDAY, "birthday", new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(date));
                    }

                    @Override
                    public void onCancel() {
                    }
                });
        new XPopup.Builder(this).asCustom(picker).show();
    }

    public final void chooseCountry() {
        final List<Country> countries = new ArrayList<>();
        // Every ISO country code the JVM knows is tried; codes for which getCountryInfo returns no
        // country are skipped.
        for (String iso : Locale.getISOCountries()) {
            Country country = ToastUtils.getCountryInfo(this, iso);
            if (country != null) {
                countries.add(country);
            }
        }
        // Sorted by name, ignoring case; names is built from the same sorted list, so a selected
        // position indexes countries directly.
        Collections.sort(countries, (a, b) -> a.getName().compareToIgnoreCase(b.getName()));
        String[] names = new String[countries.size()];
        for (int i = 0; i < countries.size(); i++) {
            names[i] = countries.get(i).getName();
        }
        new XPopup.Builder(this).asCenterList(getString(R.string.me_country), names, new OnSelectListener() {
            @Override
            public void onSelect(int position, String text) {
                // The ISO code, not the name, is sent; onSlideRemoved shows it again through
                // showCountry.
                save(SAVE_COUNTRY, "country_iso", countries.get(position).getIso());
            }
        }).show();
    }

    public final void confirmDeleteSlide(SlideBean slide) {
        new XPopup.Builder(this).asConfirm(getString(R.string.system_prompt), getString(R.string.me_delete_photo),
                new OnConfirmListener() {
                    @Override
                    public void onConfirm() {
                        pendingDelete = slide;
                        showLoading(getString(R.string.loading));
                        // A photo without an id is sent as 0.
                        presenter.delSlide(slide.getId() == null ? 0 : slide.getId());
                    }
                }).show();
    }

    /** Picks one image (cropped when the user crops it) and uploads it for the avatar or the wall. */
    public final void pickImage(int purpose) {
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
                        // At most one image can be selected, so the first entry is the pick.
                        LocalMedia media = result.get(0);
                        // The cropped file is used when the user cropped, and the original
                        // otherwise.
                        String path = media.isCut() ? media.getCutPath() : media.getPath();
                        if (path.contains("content://")) {
                            path = UiUtils.getPathFromUri(MyProfileActivity.this, Uri.parse(path));
                        }
                        // Recorded before uploading so the answer knows what the image is for;
                        // uploadPath is what onStsReceived uploads.
                        uploadFor = purpose;
                        uploadPath = path;
                        showLoading(getString(R.string.uploading));
                        presenter.uploadSlideImage(path);
                    }

                    @Override
                    public void onCancel() {
                    }
                });
    }

    /** An image reached the server at this URL: it becomes the avatar or a new photo. */
    public final void onImageUploaded(String url) {
        // Read and cleared first, so each upload result is used once.
        int purpose = uploadFor;
        uploadFor = UPLOAD_NONE;
        // An empty URL ends the flow without saving anything.
        if (TextUtils.isEmpty(url)) {
            dismissLoading();
            return;
        }
        if (purpose == UPLOAD_AVATAR) {
            save(SAVE_AVATAR, "avatar", url);
        } else if (purpose == UPLOAD_SLIDE) {
            // The loading dialog stays up; showSlideDetail dismisses it when the photo has been
            // added.
            presenter.addSlide(url);
        } else {
            dismissLoading();
        }
    }

    public final void showSlides() {
        // Example: two photos give three cells, the two image URLs followed by the empty add cell.
        List<String> images = new ArrayList<>();
        for (SlideBean slide : slides) {
            images.add(slide.getImage());
        }
        // The empty URL is the add cell, always last.
        images.add("");
        slideAdapter.setList(images);
    }

    @Override
    public void showSlideList(List<SlideBean> slideList) {
        // Copied into a new list so later adds and removes change only this screen's list.
        slides = slideList == null ? new ArrayList<>() : new ArrayList<>(slideList);
        showSlides();
    }

    @Override
    public void showSlideDetail(SlideBean slideDetail) {
        // The photo was added.
        dismissLoading();
        // A null detail still ends the flow as a success: the wall event is posted, but no cell is
        // added.
        if (slideDetail != null) {
            slides.add(slideDetail);
            showSlides();
        }
        EventBusUtils.postEvent(new EventMessage<>(1018));
    }

    @Override
    public void showAvatar(AvatarBean avatarBean) {
        // The direct upload answer; its src URL goes the same way as an S3 result.
        onImageUploaded(avatarBean == null ? null : avatarBean.getSrc());
    }

    @Override
    public void onAvatarUploaded(AvatarBean avatarBean) {
        onImageUploaded(avatarBean == null ? null : avatarBean.getSrc());
    }

    @Override
    public void onStsReceived(StsBean sts) {
        // The STS answer starts the S3 route with the path saved by pickImage; its success lands
        // in onImageUploaded like a direct upload.
        S3ImageUploader.getInstance().uploadImage(this, uid, sts, uploadPath, 0, new S3ImageUploader.UploadCallback() {
            @Override
            public void onProgress(int progress) {
            }

            @Override
            public void onFailure(String message) {
                // A failed S3 upload resets the same state as a failed request, then shows the
                // message.
                onSlideAdded();
                showToast(message);
            }

            @Override
            public void onSuccess(String imageUrl, int fileType) {
                onImageUploaded(imageUrl);
            }
        });
    }

    @Override
    public void onSlideDeleted() {
        dismissLoading();
        if (pendingDelete != null) {
            // The photo is removed from the local list only after the server has confirmed the
            // delete.
            slides.remove(pendingDelete);
            pendingDelete = null;
            showSlides();
        }
        EventBusUtils.postEvent(new EventMessage<>(1018));
    }

    /** The presenter's failure hook: a request failed, nothing changes. */
    @Override
    public void onSlideAdded() {
        dismissLoading();
        uploadFor = UPLOAD_NONE;
        pendingDelete = null;
    }

    /** A saveUser went through; what tells which field it saved. */
    @Override
    public void onSlideRemoved(int what) {
        dismissLoading();
        switch (what) {
            case SAVE_AVATAR:
                // Each case reads back the value save stored under the same key; the casts match
                // the types save was given.
                String avatar = (String) pendingSave.get("avatar");
                ImageLoader.loadCircleWithPlaceholder(this, mAvatarImageView, avatar);
                if (userInfo != null) {
                    userInfo.setAvatar(avatar);
                    // Avatar and sex are also written to the cached user; birthday, country and
                    // location only change the view.
                    userInfo.save();
                }
                EventBusUtils.postEvent(new EventMessage<>(1017, avatar));
                break;
            case SAVE_SEX:
                Integer sex = (Integer) pendingSave.get("sex");
                showSex(sex);
                if (userInfo != null) {
                    userInfo.setSex(sex);
                    userInfo.save();
                }
                break;
            case SAVE_BIRTHDAY:
                mBirthdayTextView.setText((String) pendingSave.get("birthday"));
                break;
            case SAVE_COUNTRY:
                showCountry((String) pendingSave.get("country_iso"));
                break;
            case SAVE_LOCATION:
                mLocationTextView.setText((String) pendingSave.get("location"));
                break;
            default:
                break;
        }
        showToast(getString(R.string.modification_completed));
    }

    @Override
    public void onReceiveEvent(EventMessage event) {
        super.onReceiveEvent(event);
        switch (event.getCode()) {
            // The new nickname arrives as an event's data rather than through save; only the label
            // changes here.
            case 1012:
                mNameTextView.setText((String) event.getData());
                break;
            case 1013:
                mSignatureTextView.setText((String) event.getData());
                break;
            default:
                break;
        }
    }

    @Override
    public void onDestroy() {
        // Only the home-page request is held here; presenter requests are not disposed in this
        // method.
        if (profileRequest != null) {
            profileRequest.dispose();
        }
        super.onDestroy();
    }
}
