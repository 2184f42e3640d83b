/*
 * Lets the user type a user ID, searches for users with it and lists the matches. Tapping a match
 * asks for confirmation and then sends that user a host invitation. A search can start from the
 * top bar's right text or from the keyboard's search, done or enter key, and both paths end in
 * search(). The presenter answers through showSearchResult or onSearchError, and for the
 * invitation through onInviteSuccess, which closes the loading shown on confirm.
 */
package com.dortarex.media.ui.anchor;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dortarex.media.R;
import com.dortarex.media.core.bean.SearchBean;
import com.dortarex.media.core.bean.UserInfoDataBean;
import com.dortarex.media.utils.ToastUtils;
import com.dortarex.media.widget.view.Topbar;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnConfirmListener;

import java.util.ArrayList;

import adapter.AddHostAdapter;
import app.base.PresenterActivity;
import app.contract4.SearchContract;
import app.presenter4.SearchPresenterImpl;

/**
 * Finds users by ID and invites one of them to become a host of the agency.
 */
public class AddHostActivity extends PresenterActivity<SearchPresenterImpl> implements SearchContract.SearchView {

    /** Search type of api/user/search for users (2 would be families). */
    public static final int SEARCH_TYPE_USER = 1;

    @BindView(R.id.common_topbar)
    public Topbar       mCommonTopbar;
    @BindView(R.id.host_list)
    public RecyclerView mHostList;
    @BindView(R.id.edt_id)
    public EditText     edt_id;

    public AddHostAdapter addHostAdapter;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_add_host;
    }

    @Override
    public View getTitleBarView() {
        return null;
    }

    @Override
    public void initView() {
        ToastUtils.initToolbar(this, mCommonTopbar, getString(R.string.an_add_host));
        mCommonTopbar.setRightText(getString(R.string.an_search));
        mCommonTopbar.showRightText();
        mCommonTopbar.setOnTopbarRightClickListener(new Topbar.OnTopbarRightClickListener() {
            @Override
            public void onRightClick() {
                search();
            }
        });
        // Starts empty. Each search answer replaces the whole list through setList.
        addHostAdapter = new AddHostAdapter(new ArrayList<>());
        mHostList.setLayoutManager(new LinearLayoutManager(this));
        mHostList.setAdapter(addHostAdapter);
        addHostAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // The row is read from the adapter's current data, so it is the user shown at that
                // position after the last search.
                confirmInvite(addHostAdapter.getData().get(position));
            }
        });
        edt_id.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Covers keyboards that send SEARCH or DONE and also Enter key events. Returning
                // true consumes the action so it is not handled a second time.
                if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_DONE
                        || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                    search();
                    return true;
                }
                return false;
            }
        });
    }

    public final void search() {
        // Surrounding spaces are dropped. A blank field sends no request and only shows a hint.
        String keyword = edt_id.getText().toString().trim();
        if (TextUtils.isEmpty(keyword)) {
            showToast(getString(R.string.an_input_user_id));
            return;
        }
        // The keyboard is hidden before the request so it does not cover the results.
        hideKeyboard();
        // The keyword is sent as text, together with the user search type.
        presenter.getSearch(keyword, SEARCH_TYPE_USER);
    }

    public final void confirmInvite(final UserInfoDataBean user) {
        // Without a user ID there is nothing to invite, so the tap is ignored.
        if (user == null || user.getUserId() == null) {
            return;
        }
        // The dialog is destroyed on dismiss, so each tap builds a new one naming that user.
        // Cancel has no listener and only closes the dialog.
        new XPopup.Builder(this)
                .isDestroyOnDismiss(true)
                .asConfirm(getString(R.string.point_out), getString(R.string.an_invite_host_confirm, user.getNickname()),
                        getString(R.string.cancel), getString(R.string.define), new OnConfirmListener() {
                            @Override
                            public void onConfirm() {
                                // The loading indicator stays until onInviteSuccess dismisses it.
                                showLoading(getString(R.string.loading));
                                presenter.inviteAnchor(user.getUserId());
                            }
                        }, null, false)
                .show();
    }

    @Override
    public void showSearchResult(SearchBean searchBean) {
        // A null reply, a null list and an empty list all mean no match. The old rows are cleared
        // so they are not taken for results of the new ID.
        if (searchBean == null || searchBean.getUser() == null || searchBean.getUser().isEmpty()) {
            addHostAdapter.setList(new ArrayList<>());
            showToast(getString(R.string.an_no_user_found));
            return;
        }
        addHostAdapter.setList(searchBean.getUser());
    }

    @Override
    public void onSearchError() {
        // A failed search is shown the same way as no match.
        addHostAdapter.setList(new ArrayList<>());
        showToast(getString(R.string.an_no_user_found));
    }

    @Override
    public void onInviteSuccess() {
        dismissLoading();
        showToast(getString(R.string.an_invite_sent));
    }
}
