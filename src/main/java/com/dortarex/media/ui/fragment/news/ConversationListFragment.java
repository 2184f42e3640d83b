/*
 * Keeps a list of the IM SDK's one-to-one conversations up to date. loadConversations asks for the
 * first PAGE_SIZE conversations, keeps only the one-to-one ones and replaces the adapter data. The
 * loading flag drops calls made while a request is running, and nothing is asked for unless the
 * login status is logged in. initData3 adds the message listener and onDestroyView removes it.
 * onDestroyView also sets the adapter to null, so later callbacks and onResume change nothing.
 * ConversationAdapter fills each row.
 */
package com.dortarex.media.ui.fragment.news;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dortarex.media.R;
import com.dortarex.media.utils.ImHelper;
import com.dortarex.media.utils.ToastUtils;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMAdvancedMsgListener;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMConversationResult;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tuikit.tuichat.bean.message.CustomInviteMessageBean;
import com.tencent.qcloud.tuikit.tuicontact.classicui.util.ContactStartChatUtils;

import java.util.ArrayList;
import java.util.List;

import app.image.ImageLoader;
import base.BaseFragment;

/**
 * The logged-in user's one-to-one IM conversations, latest first: who, the last message, its time
 * and the unread count. Reloaded when a message arrives and when the screen shows again. Tapping a
 * conversation marks it read and opens the chat.
 */
public class ConversationListFragment extends BaseFragment {

    /** How many conversations one request asks for. */
    public static final int PAGE_SIZE = 100;
    /** IM chat type of a one-to-one chat. */
    public static final int CHAT_TYPE_C2C = 1;

    public RecyclerView rv_list;
    public ConversationAdapter conversationAdapter;
    /**
     * True while a request is running; both callbacks reset it, so a failed request does not block
     * later reloads.
     */
    public boolean loading = false;

    /**
     * Kept in a final field so the same instance can be removed in onDestroyView.
     */
    public final V2TIMAdvancedMsgListener messageListener = new V2TIMAdvancedMsgListener() {
        @Override
        public void onRecvNewMessage(V2TIMMessage msg) {
            // Messages with a group id do not trigger a reload, since the list holds only
            // one-to-one chats.
            if (TextUtils.isEmpty(msg.getGroupID())) {
                loadConversations();
            }
        }
    };

    public static ConversationListFragment newInstance() {
        return new ConversationListFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_conversation_list;
    }

    @Override
    public void initData3() {
        rv_list = getView().findViewById(R.id.rv_list);
        conversationAdapter = new ConversationAdapter(new ArrayList<>());
        rv_list.setLayoutManager(new LinearLayoutManager(getContext()));
        rv_list.setAdapter(conversationAdapter);
        conversationAdapter.setEmptyView(R.layout.view_state_empty_anchor_apply);
        conversationAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                openConversation(conversationAdapter.getData().get(position));
            }
        });
        V2TIMManager.getMessageManager().addAdvancedMsgListener(messageListener);
        loadConversations();
    }

    @Override
    public void onResume() {
        super.onResume();
        // A null adapter, whether not yet built or cleared in onDestroyView, skips the reload.
        if (conversationAdapter != null) {
            loadConversations();
        }
    }

    /**
     * Asks the IM for the conversation list; group conversations (rooms, the global group) are
     * left out.
     */
    public final void loadConversations() {
        // A reload asked for while a request is running is dropped, not queued, so a message
        // arriving then shows only on a later trigger.
        if (loading || V2TIMManager.getInstance().getLoginStatus() != V2TIMManager.V2TIM_STATUS_LOGINED) {
            return;
        }
        loading = true;
        // Fetches from offset 0 up to PAGE_SIZE conversations; any beyond the first 100 are not
        // listed.
        V2TIMManager.getConversationManager().getConversationList(0, PAGE_SIZE, new V2TIMValueCallback<V2TIMConversationResult>() {
            @Override
            public void onSuccess(V2TIMConversationResult result) {
                loading = false;
                // The view may be gone before the answer arrives; the nulled adapter stops the
                // update.
                if (conversationAdapter == null) {
                    return;
                }
                List<V2TIMConversation> rows = new ArrayList<>();
                if (result != null && result.getConversationList() != null) {
                    for (V2TIMConversation conversation : result.getConversationList()) {
                        // The SDK list holds both kinds, so group conversations are filtered out
                        // here.
                        if (conversation.getType() == V2TIMConversation.V2TIM_C2C) {
                            rows.add(conversation);
                        }
                    }
                }
                conversationAdapter.setList(rows);
            }

            @Override
            public void onError(int code, String desc) {
                // On error the rows shown stay as they were.
                loading = false;
            }
        });
    }

    public final void openConversation(final V2TIMConversation conversation) {
        // Only conversations with unread messages are cleared; on success the list reloads so the
        // badge goes away, while the chat opens without waiting.
        if (conversation.getUnreadCount() > 0) {
            ImHelper.getInstance().clearUnreadCount(conversation.getConversationID(), 0, 0, new V2TIMCallback() {
                @Override
                public void onSuccess() {
                    loadConversations();
                }

                @Override
                public void onError(int code, String desc) {
                }
            });
        }
        // The chat title falls back to the user id when the conversation has no display name.
        String name = TextUtils.isEmpty(conversation.getShowName()) ? conversation.getUserID() : conversation.getShowName();
        ContactStartChatUtils.startChatActivity(conversation.getUserID(), CHAT_TYPE_C2C, name, "");
    }

    @Override
    public void onDestroyView() {
        V2TIMManager.getMessageManager().removeAdvancedMsgListener(messageListener);
        conversationAdapter = null;
        super.onDestroyView();
    }

    /**
     * A conversation row: avatar, name, last message, its time and the unread badge.
     */
    public static class ConversationAdapter extends BaseQuickAdapter<V2TIMConversation, BaseViewHolder> {

        public ConversationAdapter(@Nullable List<V2TIMConversation> data) {
            super(R.layout.item_conversation, data);
        }

        @Override
        public void convert(@NonNull BaseViewHolder holder, V2TIMConversation item) {
            ImageLoader.loadCircleWithPlaceholder(getContext(), (ImageView) holder.getView(R.id.iv_avatar), item.getFaceUrl());
            holder.setText(R.id.tv_name, TextUtils.isEmpty(item.getShowName()) ? item.getUserID() : item.getShowName());
            V2TIMMessage last = item.getLastMessage();
            holder.setText(R.id.tv_last_message, messageText(getContext(), last));
            // The message timestamp is in seconds and is multiplied by 1000 for formatTime, e.g.
            // 1000 becomes 1000000 ms.
            holder.setText(R.id.tv_time, last == null ? "" : ToastUtils.formatTime(last.getTimestamp() * 1000, "MM-dd HH:mm"));
            int unread = item.getUnreadCount();
            // Counts above 99 show as 99+, e.g. 150 shows 99+; the badge is hidden for zero or
            // less.
            holder.setText(R.id.tv_unread, unread > 99 ? "99+" : String.valueOf(unread));
            holder.setGone(R.id.tv_unread, unread <= 0);
        }

        /** The text of a text message or of an agency invitation (a custom message); other messages show as a placeholder. */
        public static String messageText(android.content.Context context, V2TIMMessage message) {
            if (message == null) {
                return "";
            }
            // A text message without a text element falls through to the placeholder.
            if (message.getElemType() == V2TIMMessage.V2TIM_ELEM_TYPE_TEXT && message.getTextElem() != null) {
                return message.getTextElem().getText();
            }
            if (message.getElemType() == V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM) {
                // Any custom message is parsed as an invitation, and its getText supplies the
                // preview.
                CustomInviteMessageBean invitation = new CustomInviteMessageBean();
                invitation.onProcessMessage(message);
                return invitation.getText();
            }
            return context.getString(R.string.an_other_message);
        }
    }
}
