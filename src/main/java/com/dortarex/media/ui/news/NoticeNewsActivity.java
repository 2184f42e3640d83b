package com.dortarex.media.ui.news;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.dortarex.media.R;
import com.dortarex.media.core.bean.NoticeChatBean;
import com.dortarex.media.core.bean.NoticeListBean;
import com.dortarex.media.utils.EventMessage;
import com.dortarex.media.utils.ToastUtils;
import com.dortarex.media.widget.view.Topbar;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.litepal.LitePal;

import java.util.ArrayList;
import java.util.List;

import adapter.NoticeChatAdapter;
import app.base.PresenterActivity;
import app.contract3.RoomContracts;
import app.presenter3.RoomPresenterImpl;

/**
 * System notices: the ones ImHelper kept from the global IM group (LitePal NoticeListBean),
 * newest first, and those that arrive while the screen is open (event 1035). Opening the screen
 * marks them all read.
 */
public class NoticeNewsActivity extends PresenterActivity<RoomPresenterImpl> implements RoomContracts.RoomView {

    @BindView(R.id.common_topbar)
    public Topbar       commonTopbar;
    @BindView(R.id.rv_list)
    public RecyclerView rv_list;

    public NoticeChatAdapter noticeAdapter;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_notice_news;
    }

    @Override
    public View getTitleBarView() {
        return null;
    }

    @Override
    public void initView() {
        ToastUtils.initToolbar(this, commonTopbar, getString(R.string.an_system_notice));
        noticeAdapter = new NoticeChatAdapter(new ArrayList<>());
        rv_list.setLayoutManager(new LinearLayoutManager(this));
        rv_list.setAdapter(noticeAdapter);
        noticeAdapter.setEmptyView(R.layout.view_state_empty_anchor_apply);
        loadNotices();
    }

    /**
     * Shows the kept notices and resets their unread count.
     */
    public final void loadNotices() {
        NoticeListBean noticeList = LitePal.findFirst(NoticeListBean.class, true);
        List<NoticeChatBean> notices = new ArrayList<>();
        if (noticeList != null && noticeList.getNotices() != null) {
            // Kept oldest first; shown newest first.
            for (int i = noticeList.getNotices().size() - 1; i >= 0; i--) {
                notices.add(noticeList.getNotices().get(i));
            }
        }
        noticeAdapter.setList(notices);
        markRead();
    }

    public final void markRead() {
        NoticeListBean noticeList = LitePal.findFirst(NoticeListBean.class, true);
        if (noticeList != null && noticeList.getRedCount() != 0) {
            noticeList.setRedCount(0);
            noticeList.save();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @Override
    public void onReceiveEvent(EventMessage event) {
        super.onReceiveEvent(event);
        if (event.getCode() == 1035 && event.getData() instanceof NoticeChatBean) {
            // ImHelper has already kept it and counted it unread; it is read here.
            noticeAdapter.addData(0, (NoticeChatBean) event.getData());
            rv_list.scrollToPosition(0);
            markRead();
        }
    }
}
