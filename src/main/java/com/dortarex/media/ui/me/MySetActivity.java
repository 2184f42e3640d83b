/*
 * Shows the settings list and routes each row tap to a screen, a web page, a dialog or a request.
 * Two requests go straight to the DataManager and are held in one CompositeDisposable, which
 * onDestroy clears. The withdrawal-password label is fetched again on every onResume, and the web
 * pages take their URLs from the InitBean stored locally by LitePal. Picking a language stores its
 * code in prefs and recreates every activity on the stack. The version check compares the server's
 * version code with the installed one and offers the download URL only when the server's code is
 * higher.
 */
package com.dortarex.media.ui.me;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dortarex.media.R;
import com.dortarex.media.core.BaseResponse;
import com.dortarex.media.core.bean.CustomResult;
import com.dortarex.media.core.bean.InitBean;
import com.dortarex.media.core.bean.SettingBean;
import com.dortarex.media.core.bean.WithdrawalPassBean;
import com.dortarex.media.ui.WebViewActivity;
import com.dortarex.media.utils.ImHelper;
import com.dortarex.media.utils.RxUtils;
import com.dortarex.media.utils.ToastUtils;
import com.dortarex.media.utils.UiUtils;
import com.dortarex.media.widget.ResponseObserver;
import com.dortarex.media.widget.view.Topbar;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.lxj.xpopup.interfaces.OnSelectListener;

import org.litepal.LitePal;

import java.util.ArrayList;

import app.activity.ActivityStack;
import app.base.PresenterActivity;
import app.contract2.PlaceholderContractFour;
import app.presenter2.VersionPresenter;
import io.reactivex.disposables.CompositeDisposable;

/**
 * Settings (from the Me tab): login password, withdrawal password (with whether one is set, from
 * api/user/getTradePwd), feedback, the privacy / user / refund agreements and contact page
 * (WebViewActivity with the URLs of SettingBean), language, version check
 * (api/init/checkAppVersion) and signing out. No presenter calls those two endpoints, so the
 * screen asks the DataManager itself.
 */
public class MySetActivity extends PresenterActivity<VersionPresenter> implements PlaceholderContractFour.View2 {

    /** Language names offered and the codes stored under "language_select_sys". */
    public static final String[] LANGUAGE_NAMES = {"English", "العربية", "中文"};
    /**
     * Kept index-aligned with LANGUAGE_NAMES: the position the user picks in the name list indexes
     * this array, so both must keep the same order and length.
     */
    public static final String[] LANGUAGE_CODES = {"en-xa", "ar-sa", "zh-cn"};

    @BindView(R.id.rl_pass)
    public RelativeLayout mRlPass;
    @BindView(R.id.rl_feedback)
    public RelativeLayout mRlFeedback;
    @BindView(R.id.rl_privacy)
    public RelativeLayout mRlPrivacy;
    @BindView(R.id.rl_user)
    public RelativeLayout mRlUser;
    @BindView(R.id.rl_refund)
    public RelativeLayout mRlRefund;
    @BindView(R.id.rl_language)
    public RelativeLayout mRlLanguage;
    @BindView(R.id.tv_version)
    public TextView mTvVersion;
    @BindView(R.id.rl_version)
    public RelativeLayout mRlVersion;
    @BindView(R.id.rl_contact)
    public RelativeLayout mRlContact;
    @BindView(R.id.common_topbar)
    public Topbar common_topbar;
    @BindView(R.id.tv_quit)
    public TextView tvQuit;
    @BindView(R.id.rl_withdrawal_pass)
    public RelativeLayout mRlWithdrawalPass;
    @BindView(R.id.tv_withdrawal_pass)
    public TextView mTvWithdrawalPass;

    /**
     * Holds the withdrawal-password and version-check requests so onDestroy can cancel any still
     * running.
     */
    public CompositeDisposable disposables = new CompositeDisposable();

    @Override
    public int getLayoutResId() {
        return R.layout.activity_my_set;
    }

    @Override
    public View getTitleBarView() {
        return null;
    }

    @Override
    public void initView() {
        ToastUtils.initToolbar(this, common_topbar, getString(R.string.me_settings));
        // When versionName falls back to an empty string, the label reads just "v".
        mTvVersion.setText("v" + versionName());
    }

    @Override
    public void onResume() {
        // onResume also runs when the screen first appears, so this covers the first load as well
        // as returns from other screens.
        super.onResume();
        // Read again after returning from WithdrawPasswordActivity.
        loadTradePasswordState();
    }

    public final String versionName() {
        try {
            String name = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
            // The package always finds itself, but the checked exception must be handled; both
            // null and failure become an empty string.
            return name == null ? "" : name;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    public final void loadTradePasswordState() {
        // Each resume adds one more disposable to the same container; they are only released by
        // the clear in onDestroy.
        disposables.add(dataManager.getTradePwd()
                .compose(RxUtils.observableSchedulers())
                .subscribeWith(new ResponseObserver<WithdrawalPassBean>(this) {
                    @Override
                    public void onSuccess(BaseResponse<WithdrawalPassBean> response) throws Exception {
                        WithdrawalPassBean bean = response.getResult();
                        // Only a value of exactly 1 counts as set; a null body, a null flag, 0 or
                        // any other number such as 2 all show the "not set" text.
                        boolean isSet = bean != null && bean.getIsSet() != null && bean.getIsSet() == 1;
                        mTvWithdrawalPass.setText(getString(isSet ? R.string.me_password_set : R.string.me_password_not_set));
                    }
                }));
    }

    @OnClick({R.id.rl_pass, R.id.rl_feedback, R.id.rl_privacy, R.id.rl_user, R.id.rl_refund, R.id.rl_language,
            R.id.tv_version, R.id.rl_version, R.id.rl_contact, R.id.tv_quit, R.id.rl_withdrawal_pass})
    public void onBindClick(View view) {
        // Read from the local database on each tap, so the pages use whatever InitBean is stored
        // at that moment; while it is null, each page row does nothing.
        SettingBean setting = setting();
        switch (view.getId()) {
            case R.id.rl_pass:
                openActivity(ChangePasswordActivity.class);
                break;
            case R.id.rl_withdrawal_pass:
                openActivity(WithdrawPasswordActivity.class);
                break;
            case R.id.rl_feedback:
                openActivity(FeedbackListActivity.class);
                break;
            case R.id.rl_privacy:
                openPage(getString(R.string.me_privacy_policy), setting == null ? null : setting.getPrivacy_agreement());
                break;
            case R.id.rl_user:
                openPage(getString(R.string.me_user_agreement), setting == null ? null : setting.getUser_agreement());
                break;
            case R.id.rl_refund:
                openPage(getString(R.string.me_refund_policy), setting == null ? null : setting.getRefund_policy());
                break;
            case R.id.rl_contact:
                openPage(getString(R.string.me_contact_us), setting == null ? null : setting.getContact_us());
                break;
            case R.id.rl_language:
                chooseLanguage();
                break;
            case R.id.rl_version:
            // The version label and its row both start the same check.
            case R.id.tv_version:
                checkVersion();
                break;
            case R.id.tv_quit:
                // The session is cleared only when the user confirms; dismissing the dialog leaves
                // everything as it was.
                new XPopup.Builder(this).asConfirm(getString(R.string.system_prompt), getString(R.string.me_sure_sign_out),
                        new OnConfirmListener() {
                            @Override
                            public void onConfirm() {
                                ImHelper.getInstance().clearSessionAndRestart();
                            }
                        }).show();
                break;
            default:
                break;
        }
    }

    /** The settings sent at start-up (InitBean), or null before they arrived. */
    public final SettingBean setting() {
        // The true argument asks LitePal for eager loading, so the associated SettingBean is read
        // together with the InitBean that getSetting returns.
        InitBean initBean = LitePal.findFirst(InitBean.class, true);
        return initBean == null ? null : initBean.getSetting();
    }

    /** Opens the page in WebViewActivity; a page the server did not set opens nothing. */
    public final void openPage(String title, String url) {
        // Covers both a null URL and an empty one, so a missing setting or a blank server value
        // leaves the tap without effect.
        if (TextUtils.isEmpty(url)) {
            return;
        }
        Bundle bundle = new Bundle();
        // The title and URL travel under the keys "title" and "url".
        bundle.putString("title", title);
        bundle.putString("url", url);
        openActivityWithExtras(WebViewActivity.class, bundle);
    }

    public final void chooseLanguage() {
        new XPopup.Builder(this).asCenterList(getString(R.string.choose_language), LANGUAGE_NAMES, new OnSelectListener() {
            @Override
            public void onSelect(int position, String text) {
                // Position comes from the LANGUAGE_NAMES list, so LANGUAGE_CODES[position] is the
                // matching code; the code is written before any screen is rebuilt, so the rebuilt
                // screens can read it.
                prefs.putString("language_select_sys", LANGUAGE_CODES[position]);
                // Every open screen is built again in the new language (ContextUtils.wrap).
                for (Activity open : new ArrayList<>(ActivityStack.activityStack)) {
                    open.recreate();
                }
            }
        }).show();
    }

    public final void checkVersion() {
        showLoading(getString(R.string.loading));
        disposables.add(dataManager.getCheckAppVersion()
                .compose(RxUtils.observableSchedulers())
                .subscribeWith(new ResponseObserver<CustomResult>(this) {
                    @Override
                    public void onSuccess(BaseResponse<CustomResult> response) throws Exception {
                        dismissLoading();
                        CustomResult result = response.getResult();
                        // An update is offered only when the server's code is strictly higher and
                        // a download URL exists: server 13 against installed 12 shows the dialog,
                        // while 12 against 12, or a missing code or URL, shows the latest-version
                        // toast.
                        if (result == null || result.getVersionCode() == null || result.getVersionCode() <= UiUtils.getVersionCode()
                                || TextUtils.isEmpty(result.getDownloadUrl())) {
                            showToast(getString(R.string.me_latest_version));
                            return;
                        }
                        // The dialog title carries the server's version name and the body its
                        // change notes.
                        new XPopup.Builder(MySetActivity.this)
                                .asConfirm(getString(R.string.me_new_version, result.getVersionName()), result.getModifyContent(),
                                        new OnConfirmListener() {
                                            @Override
                                            public void onConfirm() {
                                                // The URL is handed to whatever app handles
                                                // ACTION_VIEW for it; nothing is downloaded inside
                                                // this screen.
                                                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(result.getDownloadUrl())));
                                            }
                                        })
                                .show();
                    }
                }));
    }

    @Override
    public void onDestroy() {
        // Clearing before super stops pending callbacks from touching views of a destroyed screen;
        // clear also keeps the container reusable.
        disposables.clear();
        super.onDestroy();
    }
}
