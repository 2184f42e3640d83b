/*
 * Hosts the four bottom tabs as fragments in one container and switches them by hiding and
 * showing, never by replacing. initView builds or recovers the tab fragments, selects Home, then
 * sends the presenter's profile, version, sign-in and chat-room requests. The presenter answers
 * through the MainView callbacks below, which show popups, store the profile or reopen the chat
 * room. It also registers a TUICore service for agency invitations, which onDestroy removes again.
 */
package com.dortarex.media.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.dortarex.media.core.bean.CustomResult;
import com.dortarex.media.core.bean.InChantRoomBean;
import com.dortarex.media.core.bean.InRoombean;
import com.dortarex.media.core.bean.InitBean;
import com.dortarex.media.core.bean.SignTaskbean;
import com.dortarex.media.core.bean.UserInfoDataBean;
import com.dortarex.media.popup.SignInPopup;
import com.dortarex.media.ui.fragment.dynamic.DynamicFragment;
import com.dortarex.media.ui.fragment.home.HomeFragment;
import com.dortarex.media.ui.fragment.my.MyFragment;
import com.dortarex.media.ui.fragment.news.NewsFragment;
import com.dortarex.media.utils.UiUtils;
import com.lxj.xpopup.XPopup;
import com.tencent.qcloud.tuicore.TUICore;

import org.litepal.LitePal;

import java.util.Map;

import app.base.PresenterActivity;
import contract.MainContract;
import live.ifunny.chat.R;
import presenter.MainPresenter;

/**
 * The main screen: the Home, Dynamic, News and Me tabs. On start it loads the user's profile,
 * checks the app version, the sign-in task and the text chat room, and joins the global IM group.
 */
public class MainActivity extends PresenterActivity<MainPresenter> implements MainContract.MainView, View.OnClickListener {

    /**
     * Kept apart from tabs because showInChatRoom calls into it directly.
     */
    public HomeFragment homeFragment;

    /**
     * Index-aligned with tabViews: slot i of each array is the same tab, and selectTab and onClick
     * rely on that.
     */
    public Fragment[] tabs;

    public TextView[] tabViews;

    /**
     * Index of the visible tab. It stays -1 until the first selectTab, so that first call is never
     * skipped as a repeat.
     */
    public int current = -1;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_main;
    }

    @Override
    public View getTitleBarView() {
        return null;
    }

    @Override
    public void initView() {
        // Read by BaseActivity.checkVoiceRoomOnStart: while this screen lives, an open voice room
        // is not pulled forward on every start.
        prefs.putInt("main_taskId", getTaskId());
        // After the activity is recreated, the fragment manager already holds the tabs under the
        // tags selectTab gave them ("tab0" to "tab3"). Looking them up here reuses those instances
        // instead of adding a second copy on top of them.
        Fragment[] restored = new Fragment[4];
        for (int t = 0; t < restored.length; t++) {
            restored[t] = getSupportFragmentManager().findFragmentByTag("tab" + t);
        }
        // The Home slot is reused only when it really is a HomeFragment, because homeFragment is
        // typed and called directly. Otherwise a new one is made.
        homeFragment = restored[0] instanceof HomeFragment ? (HomeFragment) restored[0] : HomeFragment.newInstance();
        tabs = new Fragment[]{homeFragment,
                restored[1] != null ? restored[1] : DynamicFragment.newInstance(),
                restored[2] != null ? restored[2] : NewsFragment.newInstance(true),
                restored[3] != null ? restored[3] : MyFragment.newInstance()};
        tabViews = new TextView[]{findViewById(R.id.tab_home), findViewById(R.id.tab_dynamic), findViewById(R.id.tab_news), findViewById(R.id.tab_me)};
        for (TextView tab : tabViews) {
            tab.setOnClickListener(this);
        }
        // Must come after tabs and tabViews are filled, because selectTab reads both.
        selectTab(0);

        // These requests are sent without waiting on each other, so their answers can come back in
        // any order.
        presenter.loadUserInfo();
        presenter.getCheckAppVersion();
        presenter.getSignTask();
        presenter.inChatRoom();
        // Agreeing to or refusing an agency invitation in the chat (CustomInviteMessageHolder) comes here.
        TUICore.registerService("voice_service_name", (method, param) -> {
            // Any other method name falls through and gets null back. The four entries are cast to
            // Integer, so the sender has to put them in as Integer values. The whole map is passed
            // on as well.
            if ("eventUnionInvite".equals(method)) {
                presenter.inviteToUnion((Integer) param.get("agency_id"), (Integer) param.get("uid"),
                        (Integer) param.get("type"), (Integer) param.get("status"), param);
            }
            return null;
        });
        // The app setup stored in LitePal names the global chat group. With no group name there is
        // nothing to join, and no IM login is tried.
        InitBean initBean = LitePal.findFirst(InitBean.class, true);
        if (initBean != null && !TextUtils.isEmpty(initBean.getComm_chat_room())) {
            presenter.loginIm(initBean.getComm_chat_room());
        }
    }

    @Override
    public void onClick(View v) {
        // Finds the clicked view by identity in tabViews, so a tab's index is its position in that
        // array.
        for (int i = 0; i < tabViews.length; i++) {
            if (tabViews[i] == v) {
                selectTab(i);
            }
        }
    }

    /**
     * Shows tab i, adding its fragment the first time, and hides the others.
     */
    public void selectTab(int i) {
        // Tapping the tab that is already visible does nothing, not even a fragment transaction.
        if (i == current) {
            return;
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (int t = 0; t < tabs.length; t++) {
            // Only added fragments can be hidden, so tabs that were never opened are skipped.
            if (t != i && tabs[t].isAdded()) {
                transaction.hide(tabs[t]);
            }
        }
        if (tabs[i].isAdded()) {
            transaction.show(tabs[i]);
        } else {
            // A tab is added the first time it is selected, under the tag that initView looks for
            // after recreation.
            transaction.add(R.id.main_container, tabs[i], "tab" + i);
        }
        // commitNow runs the transaction at once, so isAdded is already true if the user taps
        // again right away.
        transaction.commitNow();
        for (int t = 0; t < tabViews.length; t++) {
            tabViews[t].setSelected(t == i);
        }
        current = i;
    }

    @Override
    public void showErrorMsg(String msg) {
        showToast(msg);
    }

    @Override
    public void onUnionInviteSuccess(int optype, Map<String, Object> params) {
        showToast(getString(R.string.done));
    }

    @Override
    public void showUserInfo(UserInfoDataBean userInfo) {
        this.userInfo = userInfo;
    }

    @Override
    public void onImLoginError(int code, String desc) {
        // Reports the failed join with the OS release and API level.
        presenter.indexLogErr(Build.VERSION.RELEASE, String.valueOf(Build.VERSION.SDK_INT),
                "join global group failed, code:" + code + ", desc:" + desc);
    }

    @Override
    public void onImLoginSuccess() {
    }

    @Override
    public void showCheckAppVersion(CustomResult result) {
        // A newer build offers its download page.
        if (result == null || result.getVersionCode() == null || result.getVersionCode() <= UiUtils.getVersionCode()) {
            return;
        }
        // Confirming opens the download URL with ACTION_VIEW, leaving the system to pick the app
        // that handles it.
        new XPopup.Builder(this)
                .asConfirm(getString(R.string.new_version, result.getVersionName()), result.getModifyContent(),
                        () -> startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(result.getDownloadUrl()))))
                .show();
    }

    @Override
    public void showIsInRoom(InRoombean inRoom) {
    }

    @Override
    public void showSignTask(SignTaskbean signTask) {
        // Only isShow 1 opens the popup. It cannot be closed by touching outside, only with the
        // back key or from inside the popup.
        if (signTask.getIsShow() == 1) {
            new XPopup.Builder(this)
                    .isDestroyOnDismiss(true)
                    .dismissOnTouchOutside(false)
                    .dismissOnBackPressed(true)
                    .asCustom(new SignInPopup(this, signTask))
                    .show();
        }
    }

    @Override
    public void handleInChatRoomCode(InChantRoomBean inChatRoom) {
    }

    /**
     * The user is still in the text chat room: take them back there.
     */
    @Override
    public void showInChatRoom(InChantRoomBean inChatRoom) {
        // homeFragment is set in initView before any request is sent, so it exists when this
        // answer arrives.
        homeFragment.openLeChatRoom();
    }

    @Override
    public void onDestroy() {
        // Zero tells BaseActivity.checkVoiceRoomOnStart that no main screen is alive any more.
        prefs.putInt("main_taskId", 0);
        // Removing the service drops the lambda that refers to this activity, so later invitations
        // no longer reach a destroyed screen.
        TUICore.unregisterService("voice_service_name");
        super.onDestroy();
    }
}
