/*
 * Binds like-log rows. Each LikesFromBean shows the liking user's avatar, nickname, the time, a
 * sex badge, and user and anchor level icons, all read from getFrom().
 */
package adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dortarex.media.core.bean.LikesFromBean;
import com.dortarex.media.utils.LevelIconUtils;
import com.dortarex.media.widget.view.MyHolder;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.List;

import app.image.ImageLoader;
import live.ifunny.chat.R;

public class LikesFromAdapter extends BaseQuickAdapter<LikesFromBean, MyHolder> {

    public LikesFromAdapter(@Nullable List<LikesFromBean> data) {
        super(R.layout.item_like_log, data);
    }

    @Override
    public void convert(@NotNull MyHolder helper, LikesFromBean item) {

        // The avatar is loaded as a circle with a placeholder while it downloads.
        ImageLoader.loadCircleWithPlaceholder(getContext(), (ImageView) helper.getView(R.id.image_avatar), item.getFrom().getAvatar());
        helper.setText(R.id.tv_nickname, item.getFrom().getNickname());
        helper.setText(R.id.tv_time, item.getCreateTime());

        // Sex 1 gets the nan background and icon. Every other value, including 0, gets the nv
        // pair.
        if (item.getFrom().getSex() == 1) {
            helper.setBackgroundResource(R.id.lin_nv, R.drawable.bg_nan_bj);
            helper.setImageResource(R.id.image_sex, R.mipmap.image_nan);
        } else {
            helper.setBackgroundResource(R.id.lin_nv, R.drawable.bg_nv_bj);
            helper.setImageResource(R.id.image_sex, R.mipmap.image_nv);
        }

        // User level and anchor level are each mapped to an icon resource through LevelIconUtils.
        helper.setImageResource(R.id.iv_level, LevelIconUtils.getUserLevelIcon(item.getFrom().getLevel())).setImageResource(R.id.iv_level_author, LevelIconUtils.getAnchorLevelIcon(item.getFrom().getAnchorLevel()));


    }
}
