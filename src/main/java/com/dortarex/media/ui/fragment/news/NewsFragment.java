package com.dortarex.media.ui.fragment.news;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.dortarex.media.R;
import com.dortarex.media.core.bean.NoticeChatBean;
import com.dortarex.media.core.bean.NoticeListBean;
import com.dortarex.media.ui.news.ChatFriendsActivity;
import com.dortarex.media.ui.news.NoticeNewsActivity;
import com.dortarex.media.utils.EventBusUtils;
import com.dortarex.media.utils.EventMessage;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.litepal.LitePal;

import base.BaseFragment;

/**
 * Messages: the system notices (with their unread count and the latest one), the friends to chat
 * with, and the IM conversations below them. As the Messages tab of MainActivity it shows its
 * title bar; inside the private-message popup (newInstance(false)) the popup frames it.
 */
public class NewsFragment extends BaseFragment {

    public static final String SHOW_TITLE_KEY = "news_show_title";

    public boolean showTitle = true;
    public View titleBar;
    public View noticeEntry;
    public View friendsEntry;
    public TextView noticeCount;
    public TextView noticeLatest;

    /**
     * @param showTitle true for the Messages tab, false inside a popup
     */
    public static NewsFragment newInstance(boolean showTitle) {
        NewsFragment fragment = new NewsFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean(SHOW_TITLE_KEY, showTitle);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_news;
    }

    @Override
    public void initData3() {
        if (getArguments() != null) {
            showTitle = getArguments().getBoolean(SHOW_TITLE_KEY, true);
        }
        View root = getView();
        titleBar = root.findViewById(R.id.news_title_bar);
        noticeEntry = root.findViewById(R.id.ll_notice_entry);
        friendsEntry = root.findViewById(R.id.ll_friends_entry);
        noticeCount = root.findViewById(R.id.tv_notice_count);
        noticeLatest = root.findViewById(R.id.tv_notice_latest);
        titleBar.setVisibility(showTitle ? View.VISIBLE : View.GONE);
        noticeEntry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openActivity(NoticeNewsActivity.class);
            }
        });
        friendsEntry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openActivity(ChatFriendsActivity.class);
            }
        });
        if (getChildFragmentManager().findFragmentById(R.id.fl_conversation) == null) {
            getChildFragmentManager().beginTransaction()
                    .add(R.id.fl_conversation, ConversationListFragment.newInstance())
                    .commit();
        }
        EventBusUtils.register(this);
        showNotices();
    }

    /**
     * The unread count of the kept notices (hidden at 0) and the text of the latest one.
     */
    public final void showNotices() {
        if (noticeCount == null) {
            return;
        }
        NoticeListBean noticeList = LitePal.findFirst(NoticeListBean.class, true);
        int unread = noticeList == null ? 0 : noticeList.getRedCount();
        noticeCount.setText(unread > 99 ? "99+" : String.valueOf(unread));
        noticeCount.setVisibility(unread > 0 ? View.VISIBLE : View.GONE);
        NoticeChatBean latest = null;
        if (noticeList != null && noticeList.getNotices() != null && !noticeList.getNotices().isEmpty()) {
            latest = noticeList.getNotices().get(noticeList.getNotices().size() - 1);
        }
        // Notices are rich text; the entry shows them without the markup.
        noticeLatest.setText(latest == null || TextUtils.isEmpty(latest.getContent())
                ? getString(R.string.an_no_notice)
                : android.text.Html.fromHtml(latest.getContent()).toString().trim());
    }

    @Override
    public void onResume() {
        super.onResume();
        // Back from the notice screen, the notices are read.
        showNotices();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            showNotices();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @Override
    public void onReceiveEvent(EventMessage event) {
        if (event.getCode() == 1035) {
            showNotices();
        }
    }

    @Override
    public void onDestroyView() {
        EventBusUtils.unregister(this);
        super.onDestroyView();
    }
}
