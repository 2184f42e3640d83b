/*
 * Binds live-room chat rows of seven item types to their layouts in a RecyclerView, using the
 * multi-item quick adapter. The constructor maps each type number to a layout, and convert fills
 * one reused holder from one ChatListLayoutBean per bind. Types 0 and 1 write a single text, and
 * types 4 and 5 build a short HTML line from the user name. Types 2, 3 and 6 fill a full message
 * row with avatar, name, VIP, level and anchor-level icons, a chat bubble and up to six badge
 * frames. Badges past the sixth go into a nested horizontal list whose data is staged in the
 * shared medals field, so that field holds only the overflow of the latest such row.
 */
package adapter;

import android.graphics.Color;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.dortarex.media.core.bean.ChatListLayoutBean;
import com.dortarex.media.utils.LevelIconUtils;
import com.dortarex.media.utils.ResourceUtils;
import com.dortarex.media.utils.ToastUtils;
import com.dortarex.media.widget.view.MyHolder;
import com.yy.yyeva.view.EvaAnimViewV3;

import app.image.ImageLoader;

import java.util.ArrayList;
import java.util.List;

import live.ifunny.chat.R;

/**
 * The multi-item form of the quick adapter picks each row's layout from the type its bean reports,
 * and convert receives that row's holder as a MyHolder.
 */
public class ChatListAdapter extends BaseMultiItemQuickAdapter<ChatListLayoutBean, MyHolder> {

    /**
     * Holds the badges beyond the sixth for the row most recently bound with more than six. It is
     * cleared and refilled on each such bind, and every ChatMedalAdapter created here receives
     * its own copy of this list.
     */
    public List<String> medals = new ArrayList<>();

    /**
     * Registers a layout for each item type from 0 to 6, and the list passed in becomes the
     * adapter's data through the superclass. Types 2 and 3 share the speak layout and types 4 and
     * 5 share the clear layout, so every view id looked up in convert must exist in both layouts
     * of each pair.
     */
    public ChatListAdapter(List<ChatListLayoutBean> data) {
        super(data);
        addItemType(0, R.layout.item_list_tips);
        addItemType(1, R.layout.item_list_into);
        addItemType(2, R.layout.item_list_speak);
        // Type 3 reuses the speak layout, which is why the gift branch can look up the same badge,
        // bubble and re_medal ids as the chat branch.
        addItemType(3, R.layout.item_list_speak);
        addItemType(4, R.layout.item_list_clear);
        // Type 5 reuses the clear layout, and its branch writes only tv_char_name, the same as
        // type 4.
        addItemType(5, R.layout.item_list_clear);
        // The dice layout must also contain the badge frames, re_medal, image_vip, image_grade,
        // image_charm and name ids, because branch 6 looks them all up.
        addItemType(6, R.layout.item_list_dice);
    }

    /**
     * Called once per bind with a holder that may have shown a different row before, so each view
     * this method relies on has to be set again rather than left to the layout's defaults.
     */
    @Override
    public void convert(@NonNull MyHolder helper, ChatListLayoutBean item) {
        // The holder's view type is the type number registered in the constructor. A value outside
        // the handled cases falls to default and leaves the holder unchanged.
        int itemViewType = helper.getItemViewType();

        switch (itemViewType) {
            case 0://提示消息
                // Tips row: only the content text is written.
                helper.setText(R.id.tv_chat_content, item.getContent());
                break;
            case 1://进入直播间
                // Entry row: only the user name is written into tv_char_name.
                helper.setText(R.id.tv_char_name, item.getUserName());
                break;
            // Type 2 renders a text message whose avatar, user name, bubble, VIP level and level
            // icons come from the bean's own fields, while the badges come from the bean's user
            // info.
            case 2://聊天消息
                //勋章
                ImageView badge1Image = helper.getView(R.id.badge1_view);
                EvaAnimViewV3 badge1Effect = helper.getView(R.id.ev_badge1);
                ImageView badge2Image = helper.getView(R.id.badge2_view);
                EvaAnimViewV3 badge2Effect = helper.getView(R.id.ev_badge2);
                ImageView badge3Image = helper.getView(R.id.badge3_view);
                EvaAnimViewV3 badge3Effect = helper.getView(R.id.ev_badge3);

                // tv carries the stock drawable bubble and tv_nine carries a loaded nine-patch
                // bubble. The same text is written to both, and only one is left visible.
                TextView tv = helper.getView(R.id.tv_speak_content);
                ImageView badge4Image = helper.getView(R.id.badge4_view);
                EvaAnimViewV3 badge4Effect = helper.getView(R.id.ev_badge4);
                ImageView badge5Image = helper.getView(R.id.badge5_view);
                EvaAnimViewV3 badge5Effect = helper.getView(R.id.ev_badge5);
                ImageView badge6Image = helper.getView(R.id.badge6_view);
                EvaAnimViewV3 badge6Effect = helper.getView(R.id.ev_badge6);
                RecyclerView re_medal = helper.getView(R.id.re_medal);
                TextView tv_nine = helper.getView(R.id.tv_speak_content_nine);
                // The backgrounds of both content views are cleared first, so a bubble from a row
                // bound earlier to this holder cannot stay on this one.
                tv.setBackgroundResource(0);
                tv_nine.setBackground(null);
                //用户头像
                ImageLoader.loadCircleWithPlaceholder(getContext(), helper.getView(R.id.image_identity), item.getAvatar());

                // An empty or null bubble value selects the stock drawable on tv. Otherwise
                // ImageLoader.loadNinePatch is given the bubble value and tv_nine, and tv is
                // hidden.
                if (TextUtils.isEmpty(item.getChatBubble())) {
                    //聊天气泡
                    tv.setBackgroundResource(R.drawable.bj_chat_item);
                    // Visibility is set on both views in each path because the row bound before
                    // may have used the other bubble view.
                    tv.setVisibility(View.VISIBLE);
                    tv_nine.setVisibility(View.GONE);
                } else {
                    ImageLoader.loadNinePatch(getContext(), item.getChatBubble(), tv_nine);
                    tv_nine.setVisibility(View.VISIBLE);
                    tv.setVisibility(View.GONE);
                }
                helper.setText(R.id.tv_speak_name, item.getUserName());
                // VIP levels above 1 turn the message text cyan in both views. Levels 0 and 1
                // keep the layout's text colour.
                if (item.getVip_level() > 1) {
                    tv_nine.setTextColor(Color.CYAN);
                    tv.setTextColor(Color.CYAN);
                } else {
                    tv_nine.setTextColor(getContext().getColor(R.color.base_text_color));
                    tv.setTextColor(getContext().getColor(R.color.base_text_color));
                }
                // Without a recipient nickname the content is set as plain text, not parsed as
                // HTML, so markup characters appear as typed and no encoding is needed.
                if (TextUtils.isEmpty(item.getRecipientNickname())) {
                    tv.setText(item.getContent());
                    tv_nine.setText(item.getContent());
                } else {
                    // Nickname and content are HTML-encoded before Html.fromHtml, so markup typed
                    // by users is shown as text instead of being parsed. For example, a nickname
                    // "a<b" becomes "a&lt;b". The &#160; is a non-breaking space between the @name
                    // and the message.
                    String html = "<font color='#29bdfe'>@" + TextUtils.htmlEncode(item.getRecipientNickname()) + "&#160;</font>" + TextUtils.htmlEncode(item.getContent());
                    // Both views get text parsed from the same html string, so switching the
                    // bubble type never changes what the message says.
                    tv.setText(Html.fromHtml(html));
                    tv_nine.setText(Html.fromHtml(html));
                }
                //用户VIP等级
                if (item.getVip_level() == 0) {
                    helper.setGone(R.id.image_vip, true);
                } else {
                    helper.setImageResource(R.id.image_vip, LevelIconUtils.getVipIcon(item.getVip_level()));
                    helper.setVisible(R.id.image_vip, true);
                }
                //用户等级icon
                helper.setImageResource(R.id.image_grade, ResourceUtils.getMipmapId(item.getLevelIconUrl()));
                //主播等级icon
                helper.setImageResource(R.id.image_charm, ResourceUtils.getMipmapId(item.getAnchor_level_icon()));
                // The user info and its badge list are dereferenced without a null check, so this
                // branch needs the bean to carry both. An empty list takes case 0.
                int size = item.getUserInfo().getBadge_list().size();
                // Each case loads exactly as many slots as there are badges, in list order, and
                // sets all six frames fr_1 to fr_6 to shown or gone. For three badges, indices 0,
                // 1 and 2 go to slots 1 to 3 and frames 4 to 6 are hidden. Setting the hidden
                // frames explicitly is what clears slots left visible by a row with more badges.
                switch (size) {
                    case 0://没勋章隐藏所有控件
                        // With no badges no loadBadge call is made, so the slot views keep
                        // whatever they last showed, but their frames are hidden.
                        helper.setGone(R.id.fr_1, true);
                        helper.setGone(R.id.fr_2, true);
                        helper.setGone(R.id.fr_3, true);
                        helper.setGone(R.id.fr_4, true);
                        helper.setGone(R.id.fr_5, true);
                        helper.setGone(R.id.fr_6, true);
                        break;
                    case 1:
                        //展示第一个勋章
                        ToastUtils.loadBadge(getContext(), item.getUserInfo().getBadge_list().get(0), badge1Image, badge1Effect);
                        //关闭2,3,4,5,6勋章
                        helper.setGone(R.id.fr_1, false);
                        helper.setGone(R.id.fr_2, true);
                        helper.setGone(R.id.fr_3, true);
                        helper.setGone(R.id.fr_4, true);
                        helper.setGone(R.id.fr_5, true);
                        helper.setGone(R.id.fr_6, true);
                        break;
                    // From here on, each case adds one more loadBadge call and moves the split
                    // between shown and hidden frames one slot to the right.
                    case 2:
                        //展示第1,第2个勋章
                        ToastUtils.loadBadge(getContext(), item.getUserInfo().getBadge_list().get(0), badge1Image, badge1Effect);
                        ToastUtils.loadBadge(getContext(), item.getUserInfo().getBadge_list().get(1), badge2Image, badge2Effect);
                        //关闭3,4,5,6勋章
                        helper.setGone(R.id.fr_1, false);
                        helper.setGone(R.id.fr_2, false);
                        helper.setGone(R.id.fr_3, true);
                        helper.setGone(R.id.fr_4, true);
                        helper.setGone(R.id.fr_5, true);
                        helper.setGone(R.id.fr_6, true);
                        break;
                    case 3:
                        //展示第1,第2,第3个勋章
                        ToastUtils.loadBadge(getContext(), item.getUserInfo().getBadge_list().get(0), badge1Image, badge1Effect);
                        ToastUtils.loadBadge(getContext(), item.getUserInfo().getBadge_list().get(1), badge2Image, badge2Effect);
                        ToastUtils.loadBadge(getContext(), item.getUserInfo().getBadge_list().get(2), badge3Image, badge3Effect);
                        //关闭4,5,6勋章
                        helper.setGone(R.id.fr_1, false);
                        helper.setGone(R.id.fr_2, false);
                        helper.setGone(R.id.fr_3, false);
                        helper.setGone(R.id.fr_4, true);
                        helper.setGone(R.id.fr_5, true);
                        helper.setGone(R.id.fr_6, true);
                        break;
                    case 4:
                        //展示第1,2,3,4个勋章
                        ToastUtils.loadBadge(getContext(), item.getUserInfo().getBadge_list().get(0), badge1Image, badge1Effect);
                        ToastUtils.loadBadge(getContext(), item.getUserInfo().getBadge_list().get(1), badge2Image, badge2Effect);
                        ToastUtils.loadBadge(getContext(), item.getUserInfo().getBadge_list().get(2), badge3Image, badge3Effect);
                        ToastUtils.loadBadge(getContext(), item.getUserInfo().getBadge_list().get(3), badge4Image, badge4Effect);
                        //关闭5,6勋章
                        helper.setGone(R.id.fr_1, false);
                        helper.setGone(R.id.fr_2, false);
                        helper.setGone(R.id.fr_3, false);
                        helper.setGone(R.id.fr_4, false);
                        helper.setGone(R.id.fr_5, true);
                        helper.setGone(R.id.fr_6, true);
                        break;
                    case 5:
                        //展示前五个勋章
                        ToastUtils.loadBadge(getContext(), item.getUserInfo().getBadge_list().get(0), badge1Image, badge1Effect);
                        ToastUtils.loadBadge(getContext(), item.getUserInfo().getBadge_list().get(1), badge2Image, badge2Effect);
                        ToastUtils.loadBadge(getContext(), item.getUserInfo().getBadge_list().get(2), badge3Image, badge3Effect);
                        ToastUtils.loadBadge(getContext(), item.getUserInfo().getBadge_list().get(3), badge4Image, badge4Effect);
                        ToastUtils.loadBadge(getContext(), item.getUserInfo().getBadge_list().get(4), badge5Image, badge5Effect);
                        //关闭第6个勋章
                        helper.setGone(R.id.fr_1, false);
                        helper.setGone(R.id.fr_2, false);
                        helper.setGone(R.id.fr_3, false);
                        helper.setGone(R.id.fr_4, false);
                        helper.setGone(R.id.fr_5, false);
                        helper.setGone(R.id.fr_6, true);
                        break;
                    // Every count of six or more lands here. Only indices 0 to 5 are loaded into
                    // the fixed slots, and the rest are left to re_medal below. A list of exactly
                    // six fills every frame and adds nothing to re_medal.
                    default:
                        //展示前六个勋章
                        ToastUtils.loadBadge(getContext(), item.getUserInfo().getBadge_list().get(0), badge1Image, badge1Effect);
                        ToastUtils.loadBadge(getContext(), item.getUserInfo().getBadge_list().get(1), badge2Image, badge2Effect);
                        ToastUtils.loadBadge(getContext(), item.getUserInfo().getBadge_list().get(2), badge3Image, badge3Effect);
                        ToastUtils.loadBadge(getContext(), item.getUserInfo().getBadge_list().get(3), badge4Image, badge4Effect);
                        ToastUtils.loadBadge(getContext(), item.getUserInfo().getBadge_list().get(4), badge5Image, badge5Effect);
                        ToastUtils.loadBadge(getContext(), item.getUserInfo().getBadge_list().get(5), badge6Image, badge6Effect);
                        //全部显示
                        helper.setGone(R.id.fr_1, false);
                        helper.setGone(R.id.fr_2, false);
                        helper.setGone(R.id.fr_3, false);
                        helper.setGone(R.id.fr_4, false);
                        helper.setGone(R.id.fr_5, false);
                        helper.setGone(R.id.fr_6, false);
                        break;
                }
                // Only badges past the sixth go to the horizontal list, because the first six
                // already sit in the fixed frames. With nine badges, indices 6, 7 and 8 remain, so
                // re_medal shows three. With six or fewer badges re_medal is given no adapter, so
                // it shows nothing.
                if (item.getUserInfo().getBadge_list().size() > 6) {
                    // medals is shared by all rows, so it is emptied before refilling. Without
                    // this, the previous row's badges would be appended to this one's.
                    medals.clear();
                    medals.addAll(item.getUserInfo().getBadge_list());
                    // Clearing the subList view removes the first six entries from medals itself,
                    // which leaves only the overflow, in its original order.
                    medals.subList(0, 6).clear();
                    // A new horizontal LinearLayoutManager is set on each bind, replacing whatever
                    // manager the reused list had.
                    LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
                    re_medal.setLayoutManager(layoutManager);
                    // Passing a copy means later rows that clear and refill medals cannot change
                    // the badges this row already shows.
                    re_medal.setAdapter(new ChatMedalAdapter(new ArrayList<>(medals)));
                } else {
                    // Removing the adapter stops a reused holder from still listing the overflow
                    // badges of an earlier row that had more than six.
                    re_medal.setAdapter(null);
                }
                break;
            // Clear-chat notice: the encoded user name, followed by the clear_chat string in
            // green. Encoding the name keeps characters such as < from being read as tags by
            // Html.fromHtml.
            case 4:
                helper.setText(R.id.tv_char_name, Html.fromHtml(TextUtils.htmlEncode(item.getUserName()) + "<font color='#32AC69'>" + getContext().getString(R.string.clear_chat) + "</font>"));
                break;
            // Type 5 picks one of two notices by user id. Id 1 gives the lock_chatroom text, and
            // any other id gives the end_screen text, both after the encoded name and coloured
            // green. Both strings are built before the choice is made.
            case 5:
                String userName = TextUtils.htmlEncode(item.getUserName());
                String lock = userName + "<font color='#32AC69'>" + getContext().getString(R.string.lock_chatroom) + "</font>";
                String end = userName + "<font color='#32AC69'>" + getContext().getString(R.string.end_screen) + "</font>";
                helper.setText(R.id.tv_char_name, Html.fromHtml(item.getUserId() == 1 ? lock : end));

                break;
            // Dice message: unlike type 2, the avatar, name, VIP level, bubble and level icons all
            // come from the bean's user info, and the outcome is shown as an image rather than as
            // text.
            case 6://骰子消息
                ImageView badge1Image1 = helper.getView(R.id.badge1_view);
                EvaAnimViewV3 badge1Effect1 = helper.getView(R.id.ev_badge1);
                ImageView badge2Image1 = helper.getView(R.id.badge2_view);
                EvaAnimViewV3 badge2Effect1 = helper.getView(R.id.ev_badge2);
                ImageView badge3Image1 = helper.getView(R.id.badge3_view);
                EvaAnimViewV3 badge3Effect1 = helper.getView(R.id.ev_badge3);
                ImageView badge4Image1 = helper.getView(R.id.badge4_view);
                EvaAnimViewV3 badge4Effect1 = helper.getView(R.id.ev_badge4);
                ImageView badge5Image1 = helper.getView(R.id.badge5_view);
                EvaAnimViewV3 badge5Effect1 = helper.getView(R.id.ev_badge5);
                ImageView badge6Image1 = helper.getView(R.id.badge6_view);
                EvaAnimViewV3 badge6Effect1 = helper.getView(R.id.ev_badge6);
                RecyclerView re_medal1 = helper.getView(R.id.re_medal);
                // The dice layout shows the outcome in an ImageView, which also takes the bubble
                // as its background.
                ImageView tv1 = helper.getView(R.id.iv_dice);
                //用户头像
                ImageLoader.loadCircleWithPlaceholder(getContext(), helper.getView(R.id.image_identity), item.getUserInfo().getAvatar());
                helper.setText(R.id.tv_speak_name, item.getUserInfo().getNickname());
                // The drawable name is "iv_dice_" plus the content, so content "4" looks up
                // iv_dice_4. ResourceUtils.getMipmapId resolves that name to an id, and
                // ImageLoader.loadResource draws it into iv_dice.
                ImageLoader.loadResource(getContext(), ResourceUtils.getMipmapId("iv_dice_" + item.getContent()), tv1);
                //用户VIP等级
                if (item.getUserInfo().getVip_level() == 0) {
                    helper.setGone(R.id.image_vip, true);
                } else {
                    helper.setImageResource(R.id.image_vip, LevelIconUtils.getVipIcon(item.getUserInfo().getVip_level()));
                    helper.setVisible(R.id.image_vip, true);
                }
                // With no bubble the stock drawable is set, and otherwise the nine-patch is loaded
                // onto the same ImageView. Nothing is hidden here, because this layout has a
                // single content view.
                if (TextUtils.isEmpty(item.getUserInfo().getChat_bubble())) {
                    tv1.setBackgroundResource(R.drawable.bj_chat_item);
                } else {
                    ImageLoader.loadNinePatch(getContext(), item.getUserInfo().getChat_bubble(), tv1);
                }
                //用户等级icon
                helper.setImageResource(R.id.image_grade, ResourceUtils.getMipmapId(item.getUserInfo().getLevel_icon()));
                //主播等级icon
                helper.setImageResource(R.id.image_charm, ResourceUtils.getMipmapId(item.getUserInfo().getAnchor_level_icon()));
                // Badge slot handling matches the chat branch case for case, using this branch's
                // own local slot views.
                int size1 = item.getUserInfo().getBadge_list().size();
                switch (size1) {
                    case 0://没勋章隐藏所有控件
                        helper.setGone(R.id.fr_1, true);
                        helper.setGone(R.id.fr_2, true);
                        helper.setGone(R.id.fr_3, true);
                        helper.setGone(R.id.fr_4, true);
                        helper.setGone(R.id.fr_5, true);
                        helper.setGone(R.id.fr_6, true);
                        break;
                    // As in the chat branch, a single badge goes to slot 1 and frames 2 to 6 are
                    // set gone.
                    case 1:
                        //展示第一个勋章
                        ToastUtils.loadBadge(getContext(), item.getUserInfo().getBadge_list().get(0), badge1Image1, badge1Effect1);
                        //关闭2,3,4,5,6勋章
                        helper.setGone(R.id.fr_1, false);
                        helper.setGone(R.id.fr_2, true);
                        helper.setGone(R.id.fr_3, true);
                        helper.setGone(R.id.fr_4, true);
                        helper.setGone(R.id.fr_5, true);
                        helper.setGone(R.id.fr_6, true);
                        break;
                    case 2:
                        //展示第1,第2个勋章
                        ToastUtils.loadBadge(getContext(), item.getUserInfo().getBadge_list().get(0), badge1Image1, badge1Effect1);
                        ToastUtils.loadBadge(getContext(), item.getUserInfo().getBadge_list().get(1), badge2Image1, badge2Effect1);
                        //关闭3,4,5,6勋章
                        helper.setGone(R.id.fr_1, false);
                        helper.setGone(R.id.fr_2, false);
                        helper.setGone(R.id.fr_3, true);
                        helper.setGone(R.id.fr_4, true);
                        helper.setGone(R.id.fr_5, true);
                        helper.setGone(R.id.fr_6, true);
                        break;
                    case 3:
                        //展示第1,第2,第3个勋章
                        ToastUtils.loadBadge(getContext(), item.getUserInfo().getBadge_list().get(0), badge1Image1, badge1Effect1);
                        ToastUtils.loadBadge(getContext(), item.getUserInfo().getBadge_list().get(1), badge2Image1, badge2Effect1);
                        ToastUtils.loadBadge(getContext(), item.getUserInfo().getBadge_list().get(2), badge3Image1, badge3Effect1);
                        //关闭4,5,6勋章
                        helper.setGone(R.id.fr_1, false);
                        helper.setGone(R.id.fr_2, false);
                        helper.setGone(R.id.fr_3, false);
                        helper.setGone(R.id.fr_4, true);
                        helper.setGone(R.id.fr_5, true);
                        helper.setGone(R.id.fr_6, true);
                        break;
                    case 4:
                        //展示第1,2,3,4个勋章
                        ToastUtils.loadBadge(getContext(), item.getUserInfo().getBadge_list().get(0), badge1Image1, badge1Effect1);
                        ToastUtils.loadBadge(getContext(), item.getUserInfo().getBadge_list().get(1), badge2Image1, badge2Effect1);
                        ToastUtils.loadBadge(getContext(), item.getUserInfo().getBadge_list().get(2), badge3Image1, badge3Effect1);
                        ToastUtils.loadBadge(getContext(), item.getUserInfo().getBadge_list().get(3), badge4Image1, badge4Effect1);
                        //关闭5,6勋章
                        helper.setGone(R.id.fr_1, false);
                        helper.setGone(R.id.fr_2, false);
                        helper.setGone(R.id.fr_3, false);
                        helper.setGone(R.id.fr_4, false);
                        helper.setGone(R.id.fr_5, true);
                        helper.setGone(R.id.fr_6, true);
                        break;
                    case 5:
                        //展示前五个勋章
                        ToastUtils.loadBadge(getContext(), item.getUserInfo().getBadge_list().get(0), badge1Image1, badge1Effect1);
                        ToastUtils.loadBadge(getContext(), item.getUserInfo().getBadge_list().get(1), badge2Image1, badge2Effect1);
                        ToastUtils.loadBadge(getContext(), item.getUserInfo().getBadge_list().get(2), badge3Image1, badge3Effect1);
                        ToastUtils.loadBadge(getContext(), item.getUserInfo().getBadge_list().get(3), badge4Image1, badge4Effect1);
                        ToastUtils.loadBadge(getContext(), item.getUserInfo().getBadge_list().get(4), badge5Image1, badge5Effect1);
                        //关闭第6个勋章
                        helper.setGone(R.id.fr_1, false);
                        helper.setGone(R.id.fr_2, false);
                        helper.setGone(R.id.fr_3, false);
                        helper.setGone(R.id.fr_4, false);
                        helper.setGone(R.id.fr_5, false);
                        helper.setGone(R.id.fr_6, true);
                        break;
                    // Six or more badges fill all six slots here, and any beyond index 5 are
                    // handled by re_medal1 below.
                    default:
                        //展示前六个勋章
                        ToastUtils.loadBadge(getContext(), item.getUserInfo().getBadge_list().get(0), badge1Image1, badge1Effect1);
                        ToastUtils.loadBadge(getContext(), item.getUserInfo().getBadge_list().get(1), badge2Image1, badge2Effect1);
                        ToastUtils.loadBadge(getContext(), item.getUserInfo().getBadge_list().get(2), badge3Image1, badge3Effect1);
                        ToastUtils.loadBadge(getContext(), item.getUserInfo().getBadge_list().get(3), badge4Image1, badge4Effect1);
                        ToastUtils.loadBadge(getContext(), item.getUserInfo().getBadge_list().get(4), badge5Image1, badge5Effect1);
                        ToastUtils.loadBadge(getContext(), item.getUserInfo().getBadge_list().get(5), badge6Image1, badge6Effect1);
                        //全部显示
                        helper.setGone(R.id.fr_1, false);
                        helper.setGone(R.id.fr_2, false);
                        helper.setGone(R.id.fr_3, false);
                        helper.setGone(R.id.fr_4, false);
                        helper.setGone(R.id.fr_5, false);
                        helper.setGone(R.id.fr_6, false);
                        break;
                }
                // Badges beyond six are staged through medals the same way as in the chat branch
                // and copied into a new ChatMedalAdapter. With six or fewer, re_medal1 loses its
                // adapter.
                if (item.getUserInfo().getBadge_list().size() > 6) {
                    medals.clear();
                    medals.addAll(item.getUserInfo().getBadge_list());
                    medals.subList(0, 6).clear();
                    LinearLayoutManager layoutManager1 = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
                    re_medal1.setLayoutManager(layoutManager1);
                    re_medal1.setAdapter(new ChatMedalAdapter(new ArrayList<>(medals)));
                } else {
                    re_medal1.setAdapter(null);
                }
                break;
            // Gift message: it shares the speak layout with type 2, but builds its text from fixed
            // strings plus the recipient and the content, and takes the bubble from the user info
            // rather than from the bean.
            case 3://给主播买东西
                ImageView badge1Image2 = helper.getView(R.id.badge1_view);
                EvaAnimViewV3 badge1Effect2 = helper.getView(R.id.ev_badge1);
                ImageView badge2Image2 = helper.getView(R.id.badge2_view);
                EvaAnimViewV3 badge2Effect2 = helper.getView(R.id.ev_badge2);
                ImageView badge3Image2 = helper.getView(R.id.badge3_view);
                EvaAnimViewV3 badge3Effect2 = helper.getView(R.id.ev_badge3);
                ImageView badge4Image2 = helper.getView(R.id.badge4_view);
                EvaAnimViewV3 badge4Effect2 = helper.getView(R.id.ev_badge4);
                ImageView badge5Image2 = helper.getView(R.id.badge5_view);
                EvaAnimViewV3 badge5Effect2 = helper.getView(R.id.ev_badge5);
                ImageView badge6Image2 = helper.getView(R.id.badge6_view);
                EvaAnimViewV3 badge6Effect2 = helper.getView(R.id.ev_badge6);
                RecyclerView re_medal2 = helper.getView(R.id.re_medal);

                TextView tv2 = helper.getView(R.id.tv_speak_content);
                TextView tv_nine2 = helper.getView(R.id.tv_speak_content_nine);
                //用户头像
                ImageLoader.loadCircleWithPlaceholder(getContext(), helper.getView(R.id.image_identity), item.getAvatar());
                helper.setText(R.id.tv_speak_name, item.getUserName());
                // The line reads live_my, then live_give in grey, then the recipient nickname,
                // then the content in yellow. Only the nickname and the content are HTML-encoded;
                // the two string resources go into the markup as they are.
                String content = getContext().getString(R.string.live_my) + " <font color=\"#BBBBBB\"> " + getContext().getString(R.string.live_give) + "  </font>" + TextUtils.htmlEncode(item.getRecipientNickname()) + "  <font color=\"#EBFF00\">" + TextUtils.htmlEncode(item.getContent()) + "</font>";
                // Both text views receive the same parsed text, so whichever bubble view stays
                // visible shows the full line.
                tv2.setText(Html.fromHtml(content));
                tv_nine2.setText(Html.fromHtml(content));

                //用户VIP等级
                if (item.getVip_level() == 0) {
                    helper.setGone(R.id.image_vip, true);
                } else {
                    helper.setImageResource(R.id.image_vip, LevelIconUtils.getVipIcon(item.getVip_level()));
                    helper.setVisible(R.id.image_vip, true);
                }
                //聊天气泡
                if (TextUtils.isEmpty(item.getUserInfo().getChat_bubble())) {
                    tv2.setBackgroundResource(R.drawable.bj_chat_item);
                    tv2.setVisibility(View.VISIBLE);
                    tv_nine2.setVisibility(View.GONE);
                } else {
                    ImageLoader.loadNinePatch(getContext(), item.getUserInfo().getChat_bubble(), tv_nine2);
                    tv_nine2.setVisibility(View.VISIBLE);
                    tv2.setVisibility(View.GONE);
                }

                //用户等级icon
                helper.setImageResource(R.id.image_grade, ResourceUtils.getMipmapId(item.getLevelIconUrl()));
                //主播等级icon
                helper.setImageResource(R.id.image_charm, ResourceUtils.getMipmapId(item.getAnchor_level_icon()));
                // Badge slots follow the same count-driven cases as the chat and dice branches,
                // using this branch's own local views.
                int size2 = item.getUserInfo().getBadge_list().size();
                switch (size2) {
                    case 0://没勋章隐藏所有控件
                        helper.setGone(R.id.fr_1, true);
                        helper.setGone(R.id.fr_2, true);
                        helper.setGone(R.id.fr_3, true);
                        helper.setGone(R.id.fr_4, true);
                        helper.setGone(R.id.fr_5, true);
                        helper.setGone(R.id.fr_6, true);
                        break;
                    // One badge: slot 1 is loaded and shown, and frames 2 to 6 are set gone so
                    // that a reused row cannot keep extra badges.
                    case 1:
                        //展示第一个勋章
                        ToastUtils.loadBadge(getContext(), item.getUserInfo().getBadge_list().get(0), badge1Image2, badge1Effect2);
                        //关闭2,3,4,5,6勋章
                        helper.setGone(R.id.fr_1, false);
                        helper.setGone(R.id.fr_2, true);
                        helper.setGone(R.id.fr_3, true);
                        helper.setGone(R.id.fr_4, true);
                        helper.setGone(R.id.fr_5, true);
                        helper.setGone(R.id.fr_6, true);
                        break;
                    case 2:
                        //展示第1,第2个勋章
                        ToastUtils.loadBadge(getContext(), item.getUserInfo().getBadge_list().get(0), badge1Image2, badge1Effect2);
                        ToastUtils.loadBadge(getContext(), item.getUserInfo().getBadge_list().get(1), badge2Image2, badge2Effect2);
                        //关闭3,4,5,6勋章
                        helper.setGone(R.id.fr_1, false);
                        helper.setGone(R.id.fr_2, false);
                        helper.setGone(R.id.fr_3, true);
                        helper.setGone(R.id.fr_4, true);
                        helper.setGone(R.id.fr_5, true);
                        helper.setGone(R.id.fr_6, true);
                        break;
                    case 3:
                        //展示第1,第2,第3个勋章
                        ToastUtils.loadBadge(getContext(), item.getUserInfo().getBadge_list().get(0), badge1Image2, badge1Effect2);
                        ToastUtils.loadBadge(getContext(), item.getUserInfo().getBadge_list().get(1), badge2Image2, badge2Effect2);
                        ToastUtils.loadBadge(getContext(), item.getUserInfo().getBadge_list().get(2), badge3Image2, badge3Effect2);
                        //关闭4,5,6勋章
                        helper.setGone(R.id.fr_1, false);
                        helper.setGone(R.id.fr_2, false);
                        helper.setGone(R.id.fr_3, false);
                        helper.setGone(R.id.fr_4, true);
                        helper.setGone(R.id.fr_5, true);
                        helper.setGone(R.id.fr_6, true);
                        break;
                    case 4:
                        //展示第1,2,3,4个勋章
                        ToastUtils.loadBadge(getContext(), item.getUserInfo().getBadge_list().get(0), badge1Image2, badge1Effect2);
                        ToastUtils.loadBadge(getContext(), item.getUserInfo().getBadge_list().get(1), badge2Image2, badge2Effect2);
                        ToastUtils.loadBadge(getContext(), item.getUserInfo().getBadge_list().get(2), badge3Image2, badge3Effect2);
                        ToastUtils.loadBadge(getContext(), item.getUserInfo().getBadge_list().get(3), badge4Image2, badge4Effect2);
                        //关闭5,6勋章
                        helper.setGone(R.id.fr_1, false);
                        helper.setGone(R.id.fr_2, false);
                        helper.setGone(R.id.fr_3, false);
                        helper.setGone(R.id.fr_4, false);
                        helper.setGone(R.id.fr_5, true);
                        helper.setGone(R.id.fr_6, true);
                        break;
                    case 5:
                        //展示前五个勋章
                        ToastUtils.loadBadge(getContext(), item.getUserInfo().getBadge_list().get(0), badge1Image2, badge1Effect2);
                        ToastUtils.loadBadge(getContext(), item.getUserInfo().getBadge_list().get(1), badge2Image2, badge2Effect2);
                        ToastUtils.loadBadge(getContext(), item.getUserInfo().getBadge_list().get(2), badge3Image2, badge3Effect2);
                        ToastUtils.loadBadge(getContext(), item.getUserInfo().getBadge_list().get(3), badge4Image2, badge4Effect2);
                        ToastUtils.loadBadge(getContext(), item.getUserInfo().getBadge_list().get(4), badge5Image2, badge5Effect2);
                        //关闭第6个勋章
                        helper.setGone(R.id.fr_1, false);
                        helper.setGone(R.id.fr_2, false);
                        helper.setGone(R.id.fr_3, false);
                        helper.setGone(R.id.fr_4, false);
                        helper.setGone(R.id.fr_5, false);
                        helper.setGone(R.id.fr_6, true);
                        break;
                    // Six or more badges fill every slot; any overflow is handled by re_medal2
                    // after the switch.
                    default:
                        //展示前六个勋章
                        ToastUtils.loadBadge(getContext(), item.getUserInfo().getBadge_list().get(0), badge1Image2, badge1Effect2);
                        ToastUtils.loadBadge(getContext(), item.getUserInfo().getBadge_list().get(1), badge2Image2, badge2Effect2);
                        ToastUtils.loadBadge(getContext(), item.getUserInfo().getBadge_list().get(2), badge3Image2, badge3Effect2);
                        ToastUtils.loadBadge(getContext(), item.getUserInfo().getBadge_list().get(3), badge4Image2, badge4Effect2);
                        ToastUtils.loadBadge(getContext(), item.getUserInfo().getBadge_list().get(4), badge5Image2, badge5Effect2);
                        ToastUtils.loadBadge(getContext(), item.getUserInfo().getBadge_list().get(5), badge6Image2, badge6Effect2);
                        //全部显示
                        helper.setGone(R.id.fr_1, false);
                        helper.setGone(R.id.fr_2, false);
                        helper.setGone(R.id.fr_3, false);
                        helper.setGone(R.id.fr_4, false);
                        helper.setGone(R.id.fr_5, false);
                        helper.setGone(R.id.fr_6, false);
                        break;
                }
                // Overflow staging through medals works as in the other branches. The nested
                // adapter is removed when there are six or fewer badges.
                if (item.getUserInfo().getBadge_list().size() > 6) {
                    medals.clear();
                    medals.addAll(item.getUserInfo().getBadge_list());
                    medals.subList(0, 6).clear();
                    LinearLayoutManager layoutManager2 = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
                    re_medal2.setLayoutManager(layoutManager2);
                    re_medal2.setAdapter(new ChatMedalAdapter(new ArrayList<>(medals)));
                } else {
                    re_medal2.setAdapter(null);
                }
                break;
            // Unhandled view types bind nothing, so the holder keeps whatever it showed before.
            default:
                break;
        }
    }
}
