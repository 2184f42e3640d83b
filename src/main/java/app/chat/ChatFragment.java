/*
 * Shows a one-to-one IM conversation with the user whose id arrives in the arguments. initData3
 * reads the arguments, binds the views and sets up a bottom-stacked list. Only when chatId is
 * present does it register the message listener, load the latest history page and clear the unread
 * count. Rows reach the adapter three ways: the history load replaces the whole list, incoming
 * messages that pass belongsHere are appended, and a sent message is appended once the send
 * succeeds; each path then scrolls to the last row. onDestroyView unregisters the listener and
 * nulls the adapter, and the IM callbacks check that null so answers arriving after the view is
 * gone are dropped.
 */
package app.chat;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dortarex.media.R;
import com.dortarex.media.utils.ImHelper;
import com.dortarex.media.utils.ToastUtils;
import com.tencent.imsdk.v2.V2TIMAdvancedMsgListener;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMSendCallback;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tuikit.tuichat.bean.message.CustomInviteMessageBean;
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder.CustomInviteMessageHolder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import base.BaseFragment;

/**
 * A one-to-one IM chat with the user in the arguments (chatId, chatName, the extras the chat
 * screen gets from ContactStartChatUtils): the history, oldest first, new messages as they come,
 * and a text box to send. The conversation is marked read while it is shown.
 */
public class ChatFragment extends BaseFragment {

    public static final String CHAT_ID = "chatId";
    public static final String CHAT_NAME = "chatName";
    /** Messages of the history loaded at once. */
    public static final int HISTORY_COUNT = 50;

    /**
     * Null or empty when the arguments lack it, which turns off all IM work in initData3 and send.
     */
    public String chatId;
    public String chatName;
    public TextView tv_chat_title;
    public RecyclerView rv_list;
    public EditText et_message;
    public TextView tv_send;
    public MessageAdapter messageAdapter;

    /**
     * Registered in initData3 and removed in onDestroyView; each matching message is appended and
     * the unread count is cleared again, so it stays at zero while the chat is open.
     */
    public final V2TIMAdvancedMsgListener messageListener = new V2TIMAdvancedMsgListener() {
        @Override
        public void onRecvNewMessage(V2TIMMessage msg) {
            if (belongsHere(msg)) {
                showMessage(msg);
                markRead();
            }
        }
    };

    public static ChatFragment newInstance(String chatId, String chatName) {
        ChatFragment fragment = new ChatFragment();
        Bundle bundle = new Bundle();
        bundle.putString(CHAT_ID, chatId);
        bundle.putString(CHAT_NAME, chatName);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_chat;
    }

    @Override
    public void initData3() {
        if (getArguments() != null) {
            chatId = getArguments().getString(CHAT_ID);
            chatName = getArguments().getString(CHAT_NAME);
        }
        // getView() is dereferenced unchecked, so this must run after the fragment's view exists.
        View root = getView();
        tv_chat_title = root.findViewById(R.id.tv_chat_title);
        rv_list = root.findViewById(R.id.rv_list);
        et_message = root.findViewById(R.id.et_message);
        tv_send = root.findViewById(R.id.tv_send);
        tv_chat_title.setText(TextUtils.isEmpty(chatName) ? chatId : chatName);
        messageAdapter = new MessageAdapter(new ArrayList<>());
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        // Stacking from the end keeps a short list against the bottom, next to the input box.
        layoutManager.setStackFromEnd(true);
        rv_list.setLayoutManager(layoutManager);
        rv_list.setAdapter(messageAdapter);
        tv_send.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                send();
            }
        });
        // The screen is still built without a chatId, but no listener, history or read clearing is
        // set up.
        if (TextUtils.isEmpty(chatId)) {
            return;
        }
        V2TIMManager.getMessageManager().addAdvancedMsgListener(messageListener);
        loadHistory();
        markRead();
    }

    /** A C2C message between the logged-in user and chatId, either way. */
    public final boolean belongsHere(V2TIMMessage msg) {
        // Null and group messages are rejected here; chatId cannot be null past this point because
        // the listener is only added when chatId is non-empty.
        if (msg == null || !TextUtils.isEmpty(msg.getGroupID())) {
            return false;
        }
        // the user of a one-to-one message is the other party, whichever way it went
        return chatId.equals(msg.getUserID());
    }

    public final void loadHistory() {
        // A null last message starts from the newest, so this fetches the most recent
        // HISTORY_COUNT (50) messages.
        V2TIMManager.getMessageManager().getC2CHistoryMessageList(chatId, HISTORY_COUNT, null, new V2TIMValueCallback<List<V2TIMMessage>>() {
            @Override
            public void onSuccess(List<V2TIMMessage> messages) {
                // The answer can arrive after onDestroyView has nulled the adapter; in that case
                // it is dropped.
                if (messageAdapter == null) {
                    return;
                }
                // The IM answers newest first.
                List<V2TIMMessage> rows = new ArrayList<>(messages);
                // The list is copied before reversing, so the SDK's list is left unchanged. For
                // example [m3, m2, m1] becomes [m1, m2, m3], which puts the newest message in the
                // last row that scrollToEnd shows.
                Collections.reverse(rows);
                messageAdapter.setList(rows);
                scrollToEnd();
            }

            @Override
            public void onError(int code, String desc) {
                showToast(desc);
            }
        });
    }

    public final void send() {
        // Trimming means input made only of spaces sends nothing.
        final String text = et_message.getText().toString().trim();
        if (TextUtils.isEmpty(text) || TextUtils.isEmpty(chatId)) {
            return;
        }
        V2TIMMessage message = V2TIMManager.getMessageManager().createTextMessage(text);
        // Sent to chatId as a one-to-one message: no group, priority 0, not limited to online
        // users and with no offline push info.
        V2TIMManager.getMessageManager().sendMessage(message, chatId, null, 0, false, null, new V2TIMSendCallback<V2TIMMessage>() {
            @Override
            public void onProgress(int progress) {
            }

            @Override
            public void onSuccess(V2TIMMessage sent) {
                // The box is cleared only on success, so a failed message stays typed. The field
                // is null-checked because the answer may come late.
                if (et_message != null) {
                    et_message.setText("");
                }
                showMessage(sent);
            }

            @Override
            public void onError(int code, String desc) {
                showToast(desc);
            }
        });
    }

    public final void showMessage(V2TIMMessage msg) {
        if (messageAdapter == null) {
            return;
        }
        messageAdapter.addData(msg);
        scrollToEnd();
    }

    public final void scrollToEnd() {
        // With an empty list the target position would be -1, so the scroll is skipped.
        if (messageAdapter.getItemCount() > 0) {
            rv_list.scrollToPosition(messageAdapter.getItemCount() - 1);
        }
    }

    public final void markRead() {
        // The conversation id is chatId with the "c2c_" prefix. Both callbacks are empty, so a
        // failure is silently ignored.
        ImHelper.getInstance().clearUnreadCount("c2c_" + chatId, 0, 0, new V2TIMCallback() {
            @Override
            public void onSuccess() {
            }

            @Override
            public void onError(int code, String desc) {
            }
        });
    }

    public final void showToast(String message) {
        if (getActivity() != null && !TextUtils.isEmpty(message)) {
            ToastUtils.show(getActivity(), message);
        }
    }

    @Override
    public void onDestroyView() {
        // The listener is removed first, so no new message reaches showMessage afterwards. Nulling
        // the adapter then makes any pending history or send callbacks return early.
        V2TIMManager.getMessageManager().removeAdvancedMsgListener(messageListener);
        messageAdapter = null;
        super.onDestroyView();
    }

    /**
     * A message row: own messages on the right, the other user's on the left, with the time; an
     * agency invitation (a custom message) through CustomInviteMessageHolder.
     */
    public static class MessageAdapter extends BaseQuickAdapter<V2TIMMessage, BaseViewHolder> {

        /**
         * Any other message uses view type 0 and the default item_chat_message layout.
         */
        public static final int TYPE_INVITE = 1;

        public MessageAdapter(@Nullable List<V2TIMMessage> data) {
            super(R.layout.item_chat_message, data);
        }

        @Override
        protected int getDefItemViewType(int position) {
            // Every custom element is treated as an invitation, whatever its content.
            return getItem(position).getElemType() == V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM ? TYPE_INVITE : 0;
        }

        @NonNull
        @Override
        protected BaseViewHolder onCreateDefViewHolder(@NonNull ViewGroup parent, int viewType) {
            if (viewType != TYPE_INVITE) {
                return super.onCreateDefViewHolder(parent, viewType);
            }
            FrameLayout row = new FrameLayout(parent.getContext());
            // The holder is kept as the row's tag, which is how convert reaches it later through
            // itemView.getTag().
            row.setTag(new CustomInviteMessageHolder(row));
            return createBaseViewHolder(row);
        }

        @Override
        public void convert(@NonNull BaseViewHolder holder, V2TIMMessage item) {
            if (holder.getItemViewType() == TYPE_INVITE) {
                // The bean is rebuilt from the message on each bind, so recycled rows never show a
                // previous message's invitation.
                CustomInviteMessageBean invitation = new CustomInviteMessageBean();
                invitation.setCommonAttribute(item);
                invitation.onProcessMessage(item);
                ((CustomInviteMessageHolder) holder.itemView.getTag()).layoutVariableViews(invitation, holder.getAdapterPosition());
                return;
            }
            // A message counts as the user's own when its sender equals the logged-in user; that
            // choice moves the row to the end or start edge.
            boolean mine = TextUtils.equals(item.getSender(), V2TIMManager.getInstance().getLoginUser());
            LinearLayout row = holder.getView(R.id.ll_message);
            row.setGravity(mine ? Gravity.END : Gravity.START);
            // Non-text messages, and text messages without a text element, show a fixed
            // placeholder string.
            String text = item.getElemType() == V2TIMMessage.V2TIM_ELEM_TYPE_TEXT && item.getTextElem() != null
                    ? item.getTextElem().getText() : getContext().getString(R.string.an_other_message);
            holder.setText(R.id.tv_message, text);
            // getTimestamp is in seconds and the formatter is given milliseconds, so for example
            // 90 becomes 90000.
            holder.setText(R.id.tv_message_time, ToastUtils.formatTime(item.getTimestamp() * 1000, "MM-dd HH:mm"));
        }
    }
}
