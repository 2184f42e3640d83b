/*
 * Nickname editing screen: the current nickname from the "user_name" intent extra fills the edit
 * box, and the top bar's "completed" text is greyed while the trimmed input is empty. Tapping that
 * text sends the trimmed name to the presenter under the key "nickname". On the contract's
 * onUserSaved callback, the screen posts event 1012 with the name, hides the keyboard, updates the
 * nickname in ImHelper and finishes.
 */
package com.dortarex.media.ui.me;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dortarex.media.R;
import com.dortarex.media.utils.ActivityUtils;
import com.dortarex.media.utils.ImHelper;
import com.dortarex.media.utils.EventBusUtils;
import com.dortarex.media.utils.EventMessage;
import com.dortarex.media.utils.ToastUtils;
import com.dortarex.media.widget.view.Topbar;

import app.contract2.UserSaveContract;

import app.presenter2.UserProfilePresenter;

import java.util.HashMap;
import java.util.Map;

import app.base.PresenterActivity;

/**
 * 个人设置中的昵称编辑
 */
public class MyProfileNameActivity extends PresenterActivity<UserProfilePresenter> implements UserSaveContract.UserSaveView {

    @BindView(R.id.common_topbar)
    public Topbar commonTopbar;
    @BindView(R.id.et_nickname)
    public EditText mNickNameEditView;
    @BindView(R.id.iv_clear)
    public ImageView mClearImageView;

    /**
     * Holds the nickname passed in by the caller. It is null if the extra was not supplied.
     */
    public String userName;

    @Override
    public View getTitleBarView() {
        return null;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_my_profile_name;
    }

    @OnClick({R.id.iv_clear})
    public void click(View view) {
        // Only the clear button is wired to this method, and clearing the text also fires the text
        // watcher, which greys the right text.
        if (view.getId() == R.id.iv_clear) {
            mNickNameEditView.setText("");
        }
    }

    /**
     * name must not be null, because it is trimmed directly. For example, "  " trims to empty and
     * selects second_text_color, while " Al " selects base_text_color.
     */
    public final void updateRightTextColor(String name) {
        if (TextUtils.isEmpty(name.trim())) {
            commonTopbar.setRightTextTextColor(getResources().getColor(R.color.second_text_color));
        } else {
            commonTopbar.setRightTextTextColor(getResources().getColor(R.color.base_text_color));
        }
    }

    @Override
    public void onUserSaved() {
        showToast(getString(R.string.modification_completed));
        // The text is read again from the edit box here. It matches what was saved unless the user
        // edited it while the request was running.
        EventBusUtils.postEvent(new EventMessage<>(1012, mNickNameEditView.getText().toString().trim()));
        // The keyboard is hidden before finish so it does not stay open over the previous screen.
        ActivityUtils.hideSoftInput(getApplication(), getWindow());
        ImHelper.getInstance().setSelfNickname(mNickNameEditView.getText().toString().trim());
        finish();
    }

    @Override
    public void initView() {
        ToastUtils.initToolbar(this, commonTopbar, getString(R.string.nickname));
        commonTopbar.showRightText();
        commonTopbar.setRightText(getString(R.string.completed));
        userName = getIntent().getStringExtra("user_name");
        mNickNameEditView.setText(userName);
        updateRightTextColor(userName);

        commonTopbar.setOnTopbarRightClickListener(new Topbar.OnTopbarRightClickListener() {
            @Override
            public void onRightClick() {
                String name = mNickNameEditView.getText().toString().trim();
                // Whitespace-only input is rejected locally with a toast, and no save request is
                // made.
                if (TextUtils.isEmpty(name)) {
                    showToast(getString(R.string.please_nickname));
                    return;
                }
                // The map holds only the changed field, so the request carries just the nickname.
                Map<String, Object> params = new HashMap<>();
                params.put("nickname", name);
                presenter.saveUser(params);
            }
        });

        mNickNameEditView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs after each edit, so the right text's colour always matches the current
                // input.
                updateRightTextColor(s.toString());
            }
        });
    }
}
