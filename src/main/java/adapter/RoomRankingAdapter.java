/*
 * Fills the room contribution ranking rows with avatar, nickname, formatted total, user and anchor
 * level icons, gender icon and a rank number. The rank comes from the row's layout position, not
 * from the data.
 */
package adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.image.ImageLoader;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dortarex.media.core.bean.ContributionBean;
import com.dortarex.media.utils.LevelIconUtils;
import com.dortarex.media.utils.NumberFormatUtils;
import com.dortarex.media.widget.view.MyHolder;

import java.util.List;

import live.ifunny.chat.R;

/**
 * 房间贡献榜适配器
 */
public class RoomRankingAdapter extends BaseQuickAdapter<ContributionBean, MyHolder> {

    public RoomRankingAdapter(@Nullable List<ContributionBean> data) {
        super(R.layout.item_room_ranking, data);
    }

    @Override
    public void convert(@NonNull MyHolder holder, ContributionBean contributionBean) {
        // The offset of 3 makes the first row shown here (position 0) display "3", the next "4",
        // and so on.
        int numberLayout = holder.getLayoutPosition() + 3;
        ImageLoader.loadCircleWithPlaceholder(getContext(), holder.getView(R.id.app_avatar), contributionBean.getAvatar());
        // totalAmount is a string parsed as a double before formatting. A null or non-numeric
        // value throws here.
        holder.setText(R.id.app_nickname, contributionBean.getNickname())
                .setText(R.id.tv_gift_num, NumberFormatUtils.format(Double.parseDouble(contributionBean.getTotalAmount())))
                .setImageResource(R.id.image_grade, LevelIconUtils.getLevelIcon(contributionBean.getLevel()));
        holder.setText(R.id.tv_number, String.valueOf(numberLayout));
        holder.setImageResource(R.id.image_charm, LevelIconUtils.getAnchorLevelIcon(contributionBean.getAnchorLevel()));
        // Sex 2 shows the female icon and 1 the male icon. Any other value passes resource 0,
        // which leaves the gender image empty.
        if (contributionBean.getSex() == 2) {
            holder.setImageResource(R.id.app_gender, R.mipmap.live_female);
        } else if (contributionBean.getSex() == 1) {
            holder.setImageResource(R.id.app_gender, R.mipmap.liv_male);
        } else {
            holder.setImageResource(R.id.app_gender, 0);
        }
    }
}
