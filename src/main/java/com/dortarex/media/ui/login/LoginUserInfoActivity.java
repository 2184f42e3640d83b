/*
 * Collects a new user's profile through taps routed by view id in onViewClicked, keeping the
 * choices in sex, birthday, passVisible and avatarUrl until save sends them. A picked avatar is
 * previewed at once and handed to the presenter for upload. avatarUrl is filled later, either by
 * onAvatarUploaded or by the storage upload started in onStsLoaded, and each path closes the
 * loading indicator. save checks nickname, sex and birthday in that order and stops at the first
 * gap. onRegisterSuccess then passes to LoginHelper.openMain, which caches the profile and opens
 * the main screen.
 */
package com.dortarex.media.ui.login;

import android.app.DatePickerDialog;
import android.graphics.Color;
import android.net.Uri;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dortarex.media.R;
import com.dortarex.media.core.bean.AvatarBean;
import com.dortarex.media.core.bean.StsBean;
import com.dortarex.media.utils.S3ImageUploader;
import com.dortarex.media.utils.UiUtils;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.rilixtech.widget.countrycodepicker.CountryCodePicker;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

import app.base.PresenterActivity;
import app.image.ImageCropEngine;
import app.image.ImageLoader;
import engine.PictureImageEngine;
import login.contract.RegistrationContract;
import login.presenter.RegistrationPresenterImpl;

/**
 * Profile of a new user, right after the first login: avatar, nickname, sex, birthday, country,
 * an optional invite code and a password. Saved with api/user/saveUserFromReg, then the main
 * screen opens.
 */
public class LoginUserInfoActivity extends PresenterActivity<RegistrationPresenterImpl> implements RegistrationContract.RegistrationView {

    /**
     * These are the values sent as the sex field; the sex field below stays 0 until one is chosen,
     * and save refuses 0.
     */
    public static final int SEX_MALE = 1;
    public static final int SEX_FEMALE = 2;

    public TextView mTvBirthday;
    public RelativeLayout mReBirthday;
    public EditText mEdPass;
    public CountryCodePicker mCcp;
    public LinearLayout mLinCountry;
    public RelativeLayout rel_top;
    public EditText ed_name;
    public ImageView imgs_male;
    public TextView tv_male;
    public LinearLayout lin_male;
    public ImageView imgs_emale;
    public TextView tv_female;
    public LinearLayout lin_female;
    public EditText ed_code;
    public LinearLayout ll_card;
    public TextView next_step;
    public ImageView imgs_avatar;
    public FrameLayout frame_avatar;
    public ImageView imgs_pass;

    /**
     * Read from the intent in initView, 0 when the extra is absent, and passed to the storage
     * upload as the owner id.
     */
    public int userId;
    /** 0 until the user picks one. */
    public int sex = 0;
    /**
     * Kept as yyyy-MM-dd and null until a date is picked; save rejects it while empty.
     */
    public String birthday;
    /**
     * Null while no upload has finished; save passes it on unchanged.
     */
    public String avatarUrl;
    public boolean passVisible = false;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_login_user_info;
    }

    @Override
    public void initView() {
        // LoginHelper puts 0 here when the login reply has no user id, which matches this default.
        userId = getIntent().getIntExtra(LoginHelper.EXTRA_USER_ID, 0);
        // With sex still 0, both options are drawn dimmed and unselected.
        showSex();
    }

    @Override
    public View getTitleBarView() {
        return rel_top;
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.frame_avatar:
                openImagePicker();
                break;
            case R.id.lin_male:
                sex = SEX_MALE;
                showSex();
                break;
            case R.id.lin_female:
                sex = SEX_FEMALE;
                showSex();
                break;
            case R.id.re_birthday:
                chooseBirthday();
                break;
            case R.id.real_pass:
                passVisible = !passVisible;
                // Shows or hides the password and swaps the eye icon to match passVisible.
                mEdPass.setTransformationMethod(passVisible ? HideReturnsTransformationMethod.getInstance()
                        : PasswordTransformationMethod.getInstance());
                imgs_pass.setImageResource(passVisible ? R.mipmap.image_see : R.mipmap.image_invisible);
                // Puts the cursor back at the end of the text after the transformation change.
                mEdPass.setSelection(mEdPass.getText().length());
                break;
            case R.id.next_step:
                save();
                break;
            default:
                break;
        }
    }

    public void showSex() {
        // The picked option's label gets its own colour and the other falls back to a shared
        // neutral one; with sex 0 both are neutral.
        tv_male.setTextColor(sex == SEX_MALE ? Color.parseColor("#FF3D7CF5") : Color.parseColor("#FF999999"));
        tv_female.setTextColor(sex == SEX_FEMALE ? Color.parseColor("#FFF5457A") : Color.parseColor("#FF999999"));
        // Unpicked icons stay at 40% opacity and the picked one at full.
        imgs_male.setAlpha(sex == SEX_MALE ? 1f : 0.4f);
        imgs_emale.setAlpha(sex == SEX_FEMALE ? 1f : 0.4f);
        lin_male.setSelected(sex == SEX_MALE);
        lin_female.setSelected(sex == SEX_FEMALE);
    }

    public void chooseBirthday() {
        Calendar calendar = Calendar.getInstance();
        // The picker opens on 1 January 2000 by default; DatePickerDialog counts months from 0,
        // hence month 0.
        int year = 2000;
        int month = 0;
        int day = 1;
        if (!TextUtils.isEmpty(birthday)) {
            // Reopens at the stored date: "1995-07-09" splits into 1995, 7 - 1 = 6 and 9.
            String[] parts = birthday.split("-");
            year = Integer.parseInt(parts[0]);
            month = Integer.parseInt(parts[1]) - 1;
            day = Integer.parseInt(parts[2]);
        }
        DatePickerDialog dialog = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker picker, int y, int m, int d) {
                // Locale.US keeps the digits ASCII, so the split above can parse the value back; m
                // is 0-based, so y=1995, m=6, d=9 gives "1995-07-09".
                birthday = String.format(Locale.US, "%04d-%02d-%02d", y, m + 1, d);
                mTvBirthday.setText(birthday);
            }
        }, year, month, day);
        // Limits the picker to the current moment, so no future birthday can be chosen.
        dialog.getDatePicker().setMaxDate(calendar.getTimeInMillis());
        dialog.show();
    }

    public void openImagePicker() {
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
                        // The picker asks for exactly one image, so the first entry is the choice.
                        LocalMedia media = result.get(0);
                        String path;
                        if (media.isCut()) {
                            path = media.getCutPath();
                        } else if (media.getPath().contains("content://")) {
                            path = UiUtils.getPathFromUri(LoginUserInfoActivity.this, Uri.parse(media.getPath()));
                        } else {
                            path = media.getPath();
                        }
                        // Shows the local picture at once, before the upload has produced a URL.
                        ImageLoader.loadCircle(LoginUserInfoActivity.this, imgs_avatar, path);
                        // Stays open until onAvatarUploaded or the storage upload callback closes
                        // it.
                        showLoading(getString(R.string.uploading));
                        presenter.uploadAvatar(path);
                    }

                    @Override
                    public void onCancel() {
                    }
                });
    }

    public void save() {
        String nickname = ed_name.getText().toString().trim();
        if (TextUtils.isEmpty(nickname)) {
            showToast(getString(R.string.please_nickname));
            return;
        }
        // 0 is the initial value, so this catches a user who never tapped either option.
        if (sex == 0) {
            showToast(getString(R.string.login_choose_sex));
            return;
        }
        if (TextUtils.isEmpty(birthday)) {
            showToast(getString(R.string.login_choose_birthday));
            return;
        }
        // The invite code is trimmed and optional, while the country goes as the picker's name
        // code rather than its dialing code.
        String inviteCode = ed_code.getText().toString().trim();
        // Not trimmed, so leading or trailing spaces remain part of the password.
        String password = mEdPass.getText().toString();
        hideKeyboard();
        showLoading(getString(R.string.loading));
        // Empty optional fields go as null, so that they are left out of the request.
        presenter.saveUserFromReg(nickname, sex, birthday,
                TextUtils.isEmpty(inviteCode) ? null : inviteCode,
                avatarUrl,
                TextUtils.isEmpty(password) ? null : password,
                mCcp.getSelectedCountryNameCode());
    }

    @Override
    public void onAvatarUploaded(AvatarBean bean) {
        dismissLoading();
        // A null reply still closes the loading indicator but leaves any earlier avatarUrl in
        // place.
        if (bean != null) {
            avatarUrl = bean.getSrc();
        }
    }

    /**
     * Uploads the picked picture straight to storage with the temporary credentials.
     */
    @Override
    public void onStsLoaded(StsBean bean, String path) {
        // The temporary credentials in bean, userId and the picked local path all go to the
        // uploader.
        S3ImageUploader.getInstance().uploadImage(this, userId, bean, path, 0, new S3ImageUploader.UploadCallback() {
            @Override
            public void onProgress(int progress) {
            }

            @Override
            public void onSuccess(String url, int flag) {
                // The new URL replaces any earlier one, so the last finished upload is what save
                // sends.
                avatarUrl = url;
                dismissLoading();
            }

            @Override
            public void onFailure(String error) {
                // On failure the previous avatarUrl stays, and the uploader's error text is shown.
                dismissLoading();
                showToast(error);
            }
        });
    }

    @Override
    public void onRegisterSuccess() {
        dismissLoading();
        // openMain fetches and caches the profile first and starts the main screen in a fresh task
        // only once that call succeeds.
        LoginHelper.openMain(this);
    }
}
