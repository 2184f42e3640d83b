/*
 * Shows room chat in a ShadowRecycleView backed by a ChatListAdapter, seeded with one item that
 * holds the room warning from the stored InitBean. setChatListData appends one message and scrolls
 * to it, UpAdapter redraws everything and scrolls to the end, and setClearChatList empties the
 * list. Taps on type-1 rows, or on a row's top area or identity icon, report that row's user id
 * through OnConListener, which must be set first because it is called without a null check.
 */
package com.dortarex.media.view.live;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dortarex.media.R;
import com.dortarex.media.core.bean.ChatListLayoutBean;
import com.dortarex.media.core.bean.InitBean;
import com.dortarex.media.view.ShadowRecycleView;

import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

import adapter.ChatListAdapter;

import org.litepal.LitePal;

/**
 * 聊天view
 */
public class LiveChatListLayoutView extends LinearLayout {
    private ShadowRecycleView chat_list;

    private List<ChatListLayoutBean> mData = null;
    private ChatListAdapter mAdapter;
    private LinearLayoutManager mLinearLayoutManager;

    public LiveChatListLayoutView(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.live_chat_list_layout_view, this);
        iniView();
    }

    private void iniView() {
        mData = new ArrayList<>();
        ChatListLayoutBean bean = new ChatListLayoutBean();
        // The true argument asks LitePal for eager loading, so that getSetting() has its
        // associated row loaded.
        InitBean setting = LitePal.findFirst(InitBean.class, true);
        if (setting != null) {
            bean.setFieldType(0);
            bean.setContent(setting.getSetting().getRoom_warning());
        }
        // The seed item is added even when no InitBean exists, so the list always starts with one
        // entry; in that case its type and content are left unset.
        mData.add(bean);

        chat_list = findViewById(R.id.chat_list);
        mAdapter = new ChatListAdapter(mData);
        chat_list.setLayoutManager(new LinearLayoutManager(getContext()));
        chat_list.setAdapter(mAdapter);
        // Keeps at most 10 recycled holders for view type 0.
        if (chat_list.getRecycledViewPool() != null)
            chat_list.getRecycledViewPool().setMaxRecycledViews(0, 10);
        //条目点击监听
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                ChatListLayoutBean bean = (ChatListLayoutBean) adapter.getItem(position);
                // Rows of type 2 and 3 ignore taps; only type 1 reports its user id.
                if (bean.getItemType() == 2) {

                } else if (bean.getItemType() == 3) {

                } else if (bean.getItemType() == 1) {
                    listener.onClickUserData(bean.getUserId());
                }
            }
        });
        // These child ids are routed to onItemChildClick, so taps on them are handled there rather
        // than as whole-row clicks.
        mAdapter.addChildClickViewIds(R.id.lin_chat_top, R.id.image_identity);
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                ChatListLayoutBean bean = (ChatListLayoutBean) adapter.getItem(position);
                switch (view.getId()) {
                    case R.id.image_identity:
                    case R.id.lin_chat_top:
                        listener.onClickUserData(bean.getUserId());
                        break;
                }
            }
        });
    }

    public void UpAdapter() {
        mAdapter.notifyDataSetChanged();
        // 刷新到底部
        final int pos = mAdapter.getItemCount() - 1;
        chat_list.scrollToPosition(pos);
    }

    public OnConListener listener;

    public void onClickListener(OnConListener listener) {
        this.listener = listener;
    }

    //接口
    public interface OnConListener {
        //点击用户数据
        void onClickUserData(int id);
    }

    public void setChatListData(ChatListLayoutBean bean) {
        // addData appends and notifies the insertion itself, so no full refresh is needed here.
        mAdapter.addData(bean);
        // 刷新到底部
        final int pos = mAdapter.getItemCount() - 1;
        chat_list.scrollToPosition(pos);
    }

    public void setClearChatList() {
        // This also removes the seeded room-warning item.
        mAdapter.setList(new ArrayList<>());
    }

    public void setHeight(int height) {
        // The cast requires chat_list's parent to be a LinearLayout; other parent types throw
        // ClassCastException.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) chat_list.getLayoutParams();
        //修改高度
        params.height = height - 100;
        chat_list.setLayoutParams(params);
    }

    public LiveChatListLayoutView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.live_chat_list_layout_view, this);
        iniView();
    }
}
