/*
 * Renders chat-room messages as three item types: 0 is text, 1 is an emoji and 2 is a gift with
 * its receivers. Every row first sets its direction by comparing the sender with currentUserId,
 * which is fixed at construction, and then fills the common header of nickname, level icons and
 * avatar. convert then switches on the view type to fill the body. The item types registered in
 * the constructor must match the type values the bean reports.
 */
package adapter;

import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.dortarex.media.core.bean.ChatRoomLayoutBean;
import com.dortarex.media.utils.LevelIconUtils;
import com.dortarex.media.utils.ResourceUtils;
import com.dortarex.media.widget.view.MyHolder;

import java.util.List;

import app.image.ImageLoader;
import live.ifunny.chat.R;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;

public class ChatRoomAdapter extends BaseMultiItemQuickAdapter<ChatRoomLayoutBean, MyHolder> {
    /**
     * Sender id of the local user. Messages whose user_id matches it are drawn mirrored as "self"
     * messages.
     */
    public Integer currentUserId;
    public ChatRoomAdapter(List<ChatRoomLayoutBean> data,Integer currentUserId) {
        super(data);
        this.currentUserId = currentUserId;
        // View type numbers map to layouts here, and the switch in convert uses the same 0, 1 and
        // 2.
        addItemType(0, R.layout.item_chat_room_text);
        addItemType(1, R.layout.item_chat_room_emoji);
        addItemType(2, R.layout.item_chat_room_gift);
    }

    @Override
    public void convert(@NonNull MyHolder helper, ChatRoomLayoutBean item) {
        if (currentUserId == item.getUser_id()){
            // Layout direction 1 is right-to-left, so the self row's main and top bars are
            // mirrored to the opposite side. rl_chat is forced back to left-to-right so the
            // bubble's content still reads in normal order.
            ViewCompat.setLayoutDirection(helper.getView(R.id.ll_main), 1);
            ViewCompat.setLayoutDirection(helper.getView(R.id.ll_top), 1);
            ViewCompat.setLayoutDirection(helper.getView(R.id.rl_chat), 0);
            helper.setBackgroundResource(R.id.rl_chat,R.drawable.bg_room_chat_text_self);
        }else {
            ViewCompat.setLayoutDirection(helper.getView(R.id.ll_main), 0);
            ViewCompat.setLayoutDirection(helper.getView(R.id.ll_top), 0);
            helper.setBackgroundResource(R.id.rl_chat,R.drawable.bg_room_chat_text);
        }
        helper.setText(R.id.tv_nickname, item.getNickname())
                .setImageResource(R.id.iv_level, LevelIconUtils.getLevelIcon(item.getLevel()))
                .setImageResource(R.id.iv_level_author, LevelIconUtils.getAnchorLevelIcon(item.getAnchor_level()));
        ImageLoader.loadCircleWithPlaceholder(getContext(),helper.getView(R.id.iv_avatar),item.getAvatar());
        switch (helper.getItemViewType()){
            case 0:
                helper.setText(R.id.tv_chat_content, item.getContent());
                // The pinned marker goes on the side nearer the screen edge: left for the user's
                // own messages and right for others. The unused marker is hidden so a recycled row
                // cannot show both.
                if (currentUserId == item.getUser_id()){
                    helper.setVisible(R.id.iv_top_left, item.getTop());
                    helper.setGone(R.id.iv_top_right,true);
                }else {
                    helper.setVisible(R.id.iv_top_right, item.getTop());
                    helper.setGone(R.id.iv_top_left,true);
                }

                // When the message addresses someone, only the first occurrence of "@" plus that
                // name is coloured. For example, with content "hi @Bob!" and taName "Bob", the
                // pattern "@Bob" gives startIndex 3 and endIndex 7. This text replaces the plain
                // text set a few lines above.
                if (!TextUtils.isEmpty(item.getTaName())) {
                    SpannableStringBuilder spannableBuilder = new SpannableStringBuilder(item.getContent());
                    int color = ContextCompat.getColor(getContext(),R.color.ta_color);
                    String pattern = "@" + item.getTaName();
                    int startIndex = item.getContent().indexOf(pattern);
                    int endIndex = startIndex + pattern.length();
                    // 内容中没有@名字时不着色
                    if (startIndex >= 0) {
                        spannableBuilder.setSpan(new ForegroundColorSpan(color), startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                    helper.setText(R.id.tv_chat_content, spannableBuilder);
                }
                break;
            case 1:
                ImageView imageView = helper.getView(R.id.iv_emoji);
                if (!TextUtils.isEmpty(item.getEmoji())) {
                    // The emoji field holds a raw resource name that ResourceUtils turns into an
                    // id. An empty name clears the image with resource 0, so a recycled row does
                    // not show an old emoji.
                    ImageLoader.load2(getContext(), ResourceUtils.getRawId(item.getEmoji()),imageView);
                }else {
                    imageView.setImageResource(0);
                }
                break;
            case 2:
                GiftFloatingUserAdapter userListAdapter;
                // At most three receiver avatars are shown. With more than three, the first three
                // are passed as a subList view of the item's list, and the label still shows the
                // full count, so 5 receivers gives "等5人". Two or three receivers show all of them
                // with the label, and zero or one hides the label.
                if (item.getUserList().size() > 3) {
                    helper.setText(R.id.tv_num,"等" + item.getUserList().size() + "人").setVisible(R.id.tv_num,true);
                    userListAdapter = new GiftFloatingUserAdapter(item.getUserList().subList(0, 3),true);
                } else if (item.getUserList().size() == 3) {
                    helper.setText(R.id.tv_num,"等" + item.getUserList().size() + "人").setVisible(R.id.tv_num,true);
                    userListAdapter = new GiftFloatingUserAdapter(item.getUserList(),true);
                } else if (item.getUserList().size() == 2) {
                    helper.setText(R.id.tv_num,"等" + item.getUserList().size() + "人").setVisible(R.id.tv_num,true);
                    userListAdapter = new GiftFloatingUserAdapter(item.getUserList(),true);
                }else{
                    helper.setGone(R.id.tv_num,true);
                    userListAdapter = new GiftFloatingUserAdapter(item.getUserList(),true);
                }
                // A new horizontal layout manager and adapter are attached on every bind, so the
                // nested list always reflects this item's receivers.
                RecyclerView recyclerView = helper.getView(R.id.receive_list);
                LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
                recyclerView.setLayoutManager(layoutManager);
                recyclerView.setAdapter(userListAdapter);

                ImageLoader.load2(getContext(),item.getGiftModel().getGifticon(),(ImageView)helper.getView(R.id.image_gift));
                helper.setText(R.id.tv_amount,String.valueOf(item.getGiftNum()));
                break;
            default:
        }
    }
}
