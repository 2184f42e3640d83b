/*
 * Binds a level table. Each UserLevelInfoBean row shows a level number, its user and anchor level
 * icons, and the ticket value for each, on alternating dark backgrounds.
 */
package adapter;

import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dortarex.media.core.bean.UserLevelInfoBean;
import com.dortarex.media.utils.LevelIconUtils;
import com.dortarex.media.utils.NumberFormatUtils;
import com.dortarex.media.widget.view.MyHolder;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.List;

import live.ifunny.chat.R;

public class UserLevelAdapter extends BaseQuickAdapter<UserLevelInfoBean, MyHolder> {


    public UserLevelAdapter(@Nullable List<UserLevelInfoBean> data) {
        super(R.layout.adapter_my_level_list, data);
    }

    @Override
    public void convert(@NotNull MyHolder helper, UserLevelInfoBean item) {

        // Even positions get #403F38 and odd positions #383834, set on every bind because holders
        // are reused.
        if (helper.getLayoutPosition() % 2 == 0) {
            helper.setBackgroundColor(R.id.ll_mian, Color.parseColor("#403F38"));
        } else {
            helper.setBackgroundColor(R.id.ll_mian, Color.parseColor("#383834"));
        }
        // Both icons come from getLevelid(). A value of -1 for levelUser or levelAuthor hides that
        // column's icon and blanks its text. For example, levelUser -1 with levelAuthor 5000 shows
        // only the anchor icon, with 5000 formatted beside it.
        helper.setImageResource(R.id.iv_level, LevelIconUtils.getUserLevelIcon(item.getLevelid()))
                .setImageResource(R.id.iv_level_author, LevelIconUtils.getAnchorLevelIcon(item.getLevelid()))
                .setGone(R.id.iv_level, item.getLevelUser() == -1L)
                .setGone(R.id.iv_level_author, item.getLevelAuthor() == -1L)
                .setText(R.id.tv_user_ticket, item.getLevelUser() == -1L ? "" : NumberFormatUtils.format(item.getLevelUser()))
                .setText(R.id.tv_author_ticket, item.getLevelAuthor() == -1L ? "" : NumberFormatUtils.format(item.getLevelAuthor()))
                .setText(R.id.tv_level, item.getLevelid() + "");


    }
}
