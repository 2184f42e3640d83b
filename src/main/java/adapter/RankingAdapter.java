/*
 * Binds ranking rows: avatar, nickname, total formatted by NumberFormatUtils, user and anchor
 * level icons, gender icon and rank marker. Every user field comes from the nested user object of
 * each row.
 */
package adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dortarex.media.core.bean.RankingDataBean;
import com.dortarex.media.utils.LevelIconUtils;
import com.dortarex.media.utils.NumberFormatUtils;
import com.dortarex.media.widget.view.MyHolder;

import java.util.List;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import app.image.ImageLoader;
import live.ifunny.chat.R;

public class RankingAdapter extends BaseQuickAdapter<RankingDataBean.RankingListBean, MyHolder> {
    public RankingAdapter(@Nullable List<RankingDataBean.RankingListBean> data) {
        super(R.layout.item_room_ranking, data);
    }

    @Override
    public void convert(@NonNull MyHolder helper, RankingDataBean.RankingListBean item) {
        ImageLoader.loadCircleWithPlaceholder(getContext(), helper.getView(R.id.app_avatar), item.getUser().getAvatar());
        helper.setText(R.id.app_nickname, item.getUser().getNickname())
                .setText(R.id.tv_gift_num, NumberFormatUtils.formatNumber(item.getTotal()))
                .setImageResource(R.id.image_grade, LevelIconUtils.getUserLevelIcon(item.getUser().getLevel()));
        helper.setImageResource(R.id.image_charm, LevelIconUtils.getAnchorLevelIcon(item.getUser().getAnchorLevel()));
        // Sex 2 and sex 1 pick the female and male icons; any other value sets resource 0, which
        // clears an icon left by a recycled row.
        if (item.getUser().getSex() == 2) {
            helper.setImageResource(R.id.app_gender, R.mipmap.live_female);
        } else if (item.getUser().getSex() == 1) {
            helper.setImageResource(R.id.app_gender, R.mipmap.liv_male);
        } else {
            helper.setImageResource(R.id.app_gender, 0);
        }
        // Ranks 1 to 3 show a medal image and hide the number text. Every other rank, including 0
        // or negative values, hides the image and shows the rank as text, so rank 4 shows "4".
        // Both views are set in every branch because rows are recycled.
        switch (item.getRank()) {
            case 1:
                helper.setImageResource(R.id.iv_number, R.mipmap.rank_1).setGone(R.id.iv_number, false)
                        .setGone(R.id.tv_number, true);
                break;
            case 2:
                helper.setImageResource(R.id.iv_number, R.mipmap.rank_2).setGone(R.id.iv_number, false)
                        .setGone(R.id.tv_number, true);
                break;
            case 3:
                helper.setImageResource(R.id.iv_number, R.mipmap.rank_3).setGone(R.id.iv_number, false)
                        .setGone(R.id.tv_number, true);
                break;
            default:
                helper.setText(R.id.tv_number, item.getRank() + "").setGone(R.id.iv_number, true)
                        .setGone(R.id.tv_number, false);
                break;
        }
    }
}
