/*
 * Binds friend-list rows that show a user's avatar, nickname, level icons, VIP badge, age and sex
 * badge. The two modes fixed at construction decide which user object a row shows and whether a
 * block or unblock button appears. Every field is read from a single ChatUserDTO, which is picked
 * at the top of convert.
 */
package adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dortarex.media.core.bean.ChatFriendsBean;
import com.dortarex.media.utils.LevelIconUtils;
import com.dortarex.media.widget.view.MyHolder;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.List;

import app.image.ImageLoader;
import live.ifunny.chat.R;

public class ChatFriendsAdapter extends BaseQuickAdapter<ChatFriendsBean, MyHolder> {

    /**
     * Selects the row source: 4 reads the guest, and every other value reads the user. Values 1
     * and 6 also drive the action button's text.
     */
    public int listMode; // 列表类型
    public int actionMode; // 为1时显示操作按钮
    public ChatFriendsAdapter(@Nullable List<ChatFriendsBean> list,int mode,int actionMode) {
        super(R.layout.item_chat_friend, list);
        this.listMode = mode;
        this.actionMode = actionMode;
    }

    @Override
    public void convert(@NotNull MyHolder holder,ChatFriendsBean item) {
        ChatFriendsBean.ChatUserDTO bean;
        // Only modes 1 and 6 write tv_friends. In any other mode the layout's own state for that
        // view is left as it is.
        if(listMode == 4){
            bean = item.getGuest();
        }else if(listMode == 1 || listMode == 6){
            bean = item.getUser();
            // Mode 1 labels the button with the block string and mode 6 with the unblock string.
            // The button shows only when actionMode is exactly 1.
            holder.setText(R.id.tv_friends,listMode == 1 ? getContext().getString(R.string.block) : getContext().getString(R.string.unblock))
                    .setGone(R.id.tv_friends,actionMode != 1);
        }else {
            bean = item.getUser();
        }
        ImageLoader.loadCircleWithPlaceholder(getContext(),holder.getView(R.id.image_avatar),bean.getAvatar());
        holder.setText(R.id.tv_nickname,bean.getNickname())
                .setImageResource(R.id.iv_level, LevelIconUtils.getLevelIcon(bean.getLevel()))
                .setImageResource(R.id.iv_level_author, LevelIconUtils.getAnchorLevelIcon(bean.getAnchorLevel()));
        // A VIP value of 0 hides the badge. Any other value shows the icon that LevelIconUtils
        // maps it to, and visibility is set on both branches so recycled rows never keep a stale
        // badge.
        if (bean.getVip()==0){
            holder.getView(R.id.image_vip).setVisibility(View.GONE);
        }else {

            holder.setImageResource(R.id.image_vip,LevelIconUtils.getVipIcon(bean.getVip()));
            holder.getView(R.id.image_vip).setVisibility(View.VISIBLE);
        }
        holder.setText(R.id.tv_age, String.valueOf(bean.getAge()));
        // Sex 1 gets one background and icon pair, and every other value, including 0, gets the
        // other pair.
        if (bean.getSex() == 1){
            holder.setBackgroundResource(R.id.lin_nv,R.drawable.bg_nan_bj);
            holder.setImageResource(R.id.image_sex,R.mipmap.image_nan);
        }else {
            holder.setBackgroundResource(R.id.lin_nv,R.drawable.bg_nv_bj);
            holder.setImageResource(R.id.image_sex,R.mipmap.image_nv);
        }
    }
}
