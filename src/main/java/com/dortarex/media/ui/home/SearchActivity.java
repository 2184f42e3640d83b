/*
 * Searches users or families through RoomSearchPresenterImpl and shows the outcome in one of two
 * panes: the history pane on opening and after clearing, the result pane (user list plus one
 * family card) after a search. search() is the one entry point: it checks the keyword, records it
 * in the history, shows loading and asks the presenter, which answers through showSearchResult or
 * showSearchError; both dismiss the loading. A tap on a user's in-room mark stores that user in
 * selectedUser before getIsInRoom is sent, because showInRoom builds the room from it. The history
 * is kept in the list `history`, written to prefs as JSON and handed to historyAdapter after every
 * change.
 */
package com.dortarex.media.ui.home;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dortarex.media.R;
import com.dortarex.media.core.bean.InRoombean;
import com.dortarex.media.core.bean.RoomListBean;
import com.dortarex.media.core.bean.SearchBean;
import com.dortarex.media.core.bean.SearchHistoryBean;
import com.dortarex.media.core.bean.UserInfoDataBean;
import com.dortarex.media.ui.me.MyFamilyInfoActivity;
import com.dortarex.media.ui.me.MySpaceActivity;
import com.dortarex.media.utils.PasswordUtils;
import com.dortarex.media.utils.ToastUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnInputConfirmListener;
import com.yy.yyeva.view.EvaAnimViewV3;

import java.util.ArrayList;
import java.util.List;

import adapter.SearchHistoryAdapter;
import adapter.SearchResultAdapter;
import app.base.PresenterActivity;
import app.contract.RoomSearchContract;
import app.image.ImageLoader;
import app.presenter.RoomSearchPresenterImpl;

/**
 * Search of users (by ID) or families. Past searches are kept on the device (pref
 * "search_history", newest first) and can be cleared. A found user opens their space; the
 * in-room mark on a user joins that room; the found family opens its page.
 */
public class SearchActivity extends PresenterActivity<RoomSearchPresenterImpl> implements RoomSearchContract.RoomSearchView {

    /** Values of the search's "type" field. */
    public static final int TYPE_USER = 1;
    /**
     * Passed as the type argument of presenter.getSearch; the tv_search_type tap switches
     * searchType between this and TYPE_USER.
     */
    public static final int TYPE_FAMILY = 2;

    /**
     * Pref key of the JSON history list, read only by loadHistory and written only by saveHistory.
     */
    public static final String HISTORY_KEY = "search_history";
    /**
     * addHistory trims from the end, so with 10 entries saved a new keyword pushes out the oldest
     * one.
     */
    public static final int HISTORY_MAX = 10;

    public LinearLayout mLlLeft;
    public EditText mEdSearch;
    public ImageView mImageDele;
    public RecyclerView mHistoryList;
    /**
     * History pane; showHistoryView hides it whenever the history list is empty.
     */
    public LinearLayout mSearchHistory;
    public RecyclerView mSearchList;
    /**
     * Result pane; hidden by showHistoryView and shown by showSearchResult, even when the answer
     * is empty.
     */
    public LinearLayout mSearchData;
    public TextView mTvSearchName;
    public ImageView mImageFamilyAvatar;
    public ImageView mSvgaFamilyView;
    public EvaAnimViewV3 mEvFamilyView;
    public TextView mFamilyName;
    public ImageView mImageFamilyBadge;
    public EvaAnimViewV3 mEvFamilyBadge;
    public TextView mTvFamilyBriefing;
    /**
     * Family card, visible only while foundFamily is set; a tap opens the family page.
     */
    public LinearLayout mLinFamily;
    public TextView mTvSearchType;

    /**
     * Starts as a user search; the label in mTvSearchType is derived from it by showSearchType.
     */
    public int searchType = TYPE_USER;
    public SearchHistoryAdapter historyAdapter;
    public SearchResultAdapter resultAdapter;
    /**
     * Newest first (index 0); the same list object is handed to historyAdapter through setList.
     */
    public List<SearchHistoryBean> history = new ArrayList<>();
    /**
     * Family of the last answer; null after an error or an answer without a family, and then a tap
     * on the family card does nothing.
     */
    public SearchBean.FamilyDTO foundFamily;
    /**
     * User whose in-room mark was tapped; showInRoom reads it when getIsInRoom answers, so a later
     * tap on another user replaces the target.
     */
    public UserInfoDataBean selectedUser;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_search;
    }

    @Override
    public void initView() {
        // Sets the type label before anything else so it matches the initial TYPE_USER.
        showSearchType();

        historyAdapter = new SearchHistoryAdapter(new ArrayList<>());
        mHistoryList.setLayoutManager(new LinearLayoutManager(this));
        mHistoryList.setAdapter(historyAdapter);
        historyAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // A history tap fills the box, puts the cursor at the end and runs the search,
                // which also moves that keyword to the top of the history.
                String keyword = historyAdapter.getData().get(position).getSearch();
                mEdSearch.setText(keyword);
                mEdSearch.setSelection(keyword.length());
                search();
            }
        });

        resultAdapter = new SearchResultAdapter(new ArrayList<>());
        mSearchList.setLayoutManager(new LinearLayoutManager(this));
        mSearchList.setAdapter(resultAdapter);
        resultAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // A result row opens that user's space, passing the user id as my_space_uid.
                UserInfoDataBean user = resultAdapter.getData().get(position);
                Bundle bundle = new Bundle();
                bundle.putInt("my_space_uid", user.getUserId());
                openActivityWithExtras(MySpaceActivity.class, bundle);
            }
        });
        resultAdapter.addChildClickViewIds(R.id.image_state);
        resultAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                UserInfoDataBean user = resultAdapter.getData().get(position);
                // Only a user with a positive online room id can be joined; a null or 0 id leaves
                // the tap without effect.
                if (user.getOnline_roomid() != null && user.getOnline_roomid() > 0) {
                    selectedUser = user;
                    presenter.getIsInRoom(user.getOnline_roomid());
                }
            }
        });

        mEdSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action is handled; any other action returns false so
                // the system treats it as usual.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    search();
                    return true;
                }
                return false;
            }
        });

        // historyAdapter must exist before this call, because loadHistory hands the loaded list to
        // it.
        loadHistory();
        showHistoryView();
    }

    @Override
    public View getTitleBarView() {
        return null;
    }

    public void onBindClick(View view) {
        switch (view.getId()) {
            case R.id.ll_left:
                finish();
                break;
            case R.id.image_dele:
                // Clearing empties the list, saves the empty list as JSON so it stays cleared, and
                // hides the history pane.
                history.clear();
                saveHistory();
                historyAdapter.setList(history);
                showHistoryView();
                break;
            case R.id.tv_search_type:
                // Switching the type repeats the search for a non-empty box, so the results shown
                // match the new label.
                searchType = searchType == TYPE_USER ? TYPE_FAMILY : TYPE_USER;
                showSearchType();
                if (!TextUtils.isEmpty(mEdSearch.getText().toString().trim())) {
                    search();
                }
                break;
            case R.id.lin_family:
                // Without a found family or its id the tap does nothing.
                if (foundFamily != null && foundFamily.getId() != null) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("family_id", foundFamily.getId());
                    openActivityWithExtras(MyFamilyInfoActivity.class, bundle);
                }
                break;
            default:
                break;
        }
    }

    public void showSearchType() {
        mTvSearchType.setText(getString(searchType == TYPE_USER ? R.string.search_type_user : R.string.search_type_family));
    }

    public void search() {
        // The keyword is trimmed, so a box holding only spaces counts as empty and is rejected
        // with a toast.
        String keyword = mEdSearch.getText().toString().trim();
        if (TextUtils.isEmpty(keyword)) {
            showToast(getString(R.string.search_input_keyword));
            return;
        }
        hideKeyboard();
        // The keyword goes into the history before the request, so searches that fail or find
        // nothing are kept too.
        addHistory(keyword);
        mTvSearchName.setText(getString(R.string.search_result_for, keyword));
        showLoading(getString(R.string.loading));
        presenter.getSearch(keyword, searchType);
    }

    @Override
    public void showSearchResult(SearchBean bean) {
        dismissLoading();
        // A null answer or a null user list is treated as an empty list, which hides the user list
        // below.
        List<UserInfoDataBean> users = bean != null && bean.getUser() != null ? bean.getUser() : new ArrayList<>();
        foundFamily = bean != null ? bean.getFamily() : null;
        resultAdapter.setList(users);
        mSearchList.setVisibility(users.isEmpty() ? View.GONE : View.VISIBLE);
        // The family card's frame and badge go through ToastUtils.loadBadge, which gets both an
        // image view and an animation view for each.
        if (foundFamily != null) {
            mLinFamily.setVisibility(View.VISIBLE);
            ImageLoader.loadCircleWithPlaceholder(this, mImageFamilyAvatar, foundFamily.getAvatar());
            ToastUtils.loadBadge(this, foundFamily.getAvatar_frame(), mSvgaFamilyView, mEvFamilyView);
            mFamilyName.setText(foundFamily.getName());
            ToastUtils.loadBadge(this, foundFamily.getBadge(), mImageFamilyBadge, mEvFamilyBadge);
            mTvFamilyBriefing.setText(foundFamily.getBriefing());
        } else {
            mLinFamily.setVisibility(View.GONE);
        }
        // The history pane is swapped for the result pane in every case; the toast only adds a
        // hint when neither users nor a family came back.
        mSearchHistory.setVisibility(View.GONE);
        mSearchData.setVisibility(View.VISIBLE);
        if (users.isEmpty() && foundFamily == null) {
            showToast(getString(R.string.search_no_result));
        }
    }

    @Override
    public void showSearchError() {
        dismissLoading();
        // An error empties the user list and hides the family card but leaves the panes as they
        // were.
        resultAdapter.setList(new ArrayList<>());
        foundFamily = null;
        mLinFamily.setVisibility(View.GONE);
        showToast(getString(R.string.search_no_result));
    }

    /**
     * Joins the found user's room: open rooms, the own room and superadmins go straight in,
     * locked rooms ask for the password.
     */
    @Override
    public void showInRoom(InRoombean bean) {
        // Nothing happens without a selected user or an answer.
        if (selectedUser == null || bean == null) {
            return;
        }
        final RoomListBean room = new RoomListBean();
        // Only the room id, the IM group id and the cover (the user's avatar) are filled in for
        // joinVoiceRoom.
        room.setRoomId(selectedUser.getOnline_roomid());
        // The room's IM group id is its room id.
        room.setChatroomId(String.valueOf(selectedUser.getOnline_roomid()));
        room.setCover(selectedUser.getAvatar());
        // Three cases enter at once: getIsLock is empty (no password), the room id text equals the
        // myRoomId pref (own room), or the current user's superadmin flag is 1.
        if (TextUtils.isEmpty(bean.getIsLock())
                || String.valueOf(room.getRoomId()).equals(prefs.getString("myRoomId"))
                || (userInfo != null && userInfo.getIs_superadmin() != null && userInfo.getIs_superadmin() == 1)) {
            joinVoiceRoom(room);
            return;
        }
        new XPopup.Builder(this).autoOpenSoftInput(true).asInputConfirm(getString(R.string.new_room_password), "", "",
                getString(R.string.input_room_password), new OnInputConfirmListener() {
                    @Override
                    public void onConfirm(String inputStr) {
                        // The typed text goes through PasswordUtils.encrypt and must equal the
                        // getIsLock value exactly; otherwise only a toast is shown.
                        if (PasswordUtils.encrypt(inputStr).equals(bean.getIsLock())) {
                            joinVoiceRoom(room);
                        } else {
                            showToast(getString(R.string.incorrect_password));
                        }
                    }
                }, null, R.layout._xpopup_center_impl_confirm).show();
    }

    public void showHistoryView() {
        mSearchData.setVisibility(View.GONE);
        // The history pane shows only when there is something in it; the result pane is always
        // hidden here.
        mSearchHistory.setVisibility(history.isEmpty() ? View.GONE : View.VISIBLE);
    }

    public void loadHistory() {
        // The in-memory list is replaced by the saved one; a missing or empty pref, or JSON that
        // parses to null, leaves it empty.
        history.clear();
        String json = prefs.getString(HISTORY_KEY);
        if (!TextUtils.isEmpty(json)) {
            List<SearchHistoryBean> saved = new Gson().fromJson(json, new TypeToken<List<SearchHistoryBean>>() {
            }.getType());
            if (saved != null) {
                history.addAll(saved);
            }
        }
        historyAdapter.setList(history);
    }

    /** Puts the keyword first, without duplicates, keeping at most HISTORY_MAX entries. */
    public void addHistory(String keyword) {
        // The loop runs backwards so that removing an entry does not shift the entries still to be
        // checked; every copy of the keyword is removed.
        for (int i = history.size() - 1; i >= 0; i--) {
            if (keyword.equals(history.get(i).getSearch())) {
                history.remove(i);
            }
        }
        SearchHistoryBean item = new SearchHistoryBean();
        item.setSearch(keyword);
        // Example: history [a, b, c] and keyword b become [a, c] after the loop and [b, a, c]
        // after this insert.
        history.add(0, item);
        while (history.size() > HISTORY_MAX) {
            history.remove(history.size() - 1);
        }
        // Every addition is saved and shown at once, so the prefs and the list never differ after
        // a search.
        saveHistory();
        historyAdapter.setList(history);
    }

    public void saveHistory() {
        prefs.putString(HISTORY_KEY, new Gson().toJson(history));
    }

    @Override
    public void onDestroy() {
        // Running EVA animations of the family frame and badge are stopped before the activity is
        // destroyed.
        if (mEvFamilyView != null && mEvFamilyView.isRunning()) {
            mEvFamilyView.stopPlay();
        }
        if (mEvFamilyBadge != null && mEvFamilyBadge.isRunning()) {
            mEvFamilyBadge.stopPlay();
        }
        super.onDestroy();
    }
}
