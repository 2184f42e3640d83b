/*
 * Binds each online room user to an item_room_user_online row with a circular avatar and
 * placeholder, the nickname and two level badges. LevelIconUtils maps the user level and the
 * anchor level each to its own drawable.
 */
package adapter;

import android.widget.ImageView;

import app.image.ImageLoader;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dortarex.media.core.bean.OnlineUserListBean;
import com.dortarex.media.utils.LevelIconUtils;
import com.dortarex.media.widget.view.MyHolder;

import java.util.List;

import live.ifunny.chat.R;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

public class OnlineUserAdapter extends BaseQuickAdapter<OnlineUserListBean, MyHolder> {
    public OnlineUserAdapter(@Nullable List<OnlineUserListBean> data) {
        super(R.layout.item_room_user_online, data);
    }

    @Override
    public void convert(@NonNull MyHolder helper, OnlineUserListBean item) {

        ImageLoader.loadCircleWithPlaceholder(getContext(), (ImageView) helper.getView(R.id.iv_avatar), item.getAvatar());
        // The holder's setters are chained, each call returning the holder, so all three views are
        // set in one statement.
        helper.setText(R.id.tv_nickname, item.getNickName()).
                setImageResource(R.id.iv_level, LevelIconUtils.getLevelIcon( item.getLevel())).
                setImageResource(R.id.iv_level_author, LevelIconUtils.getAnchorLevelIcon( item.getAnchorLevel()));

    }
}
