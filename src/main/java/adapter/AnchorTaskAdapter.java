/*
 * Binds anchor task ranking rows. Each TaskItemDTO shows its rank, the user's avatar and nickname,
 * and up to four reward blocks: tag, car, badge and entry bar. Each reward block is filled and
 * shown only when its reward object exists and has a non-null pmId, and is hidden otherwise.
 * Holders are reused, so each branch sets visibility explicitly and a row never keeps a block from
 * the item it showed before.
 */
package adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dortarex.media.core.bean.AnchorTaskBean;
import com.dortarex.media.widget.view.MyHolder;

import java.util.List;

import app.image.ImageLoader;
import live.ifunny.chat.R;

public class AnchorTaskAdapter extends BaseQuickAdapter<AnchorTaskBean.TaskItemDTO, MyHolder> {

    public AnchorTaskAdapter(@Nullable List<AnchorTaskBean.TaskItemDTO> list) {
        super(R.layout.item_anchor_ttask, list);
    }

    @Override
    public void convert(@NonNull MyHolder helper, AnchorTaskBean.TaskItemDTO item) {
        //top
        helper.setText(R.id.id_tv_top, "TOP " + item.getRank());
        //用户信息
        if (item.getUser() != null && item.getUser().getNickname() != null) {
            // The avatar and nickname are shown here and hidden below on a row without a user.
            ImageLoader.loadCircleWithPlaceholder(getContext(), helper.getView(R.id.iv_avatar), item.getUser().getAvatar());
            helper.setText(R.id.tv_nickname, item.getUser().getNickname())
                    .setVisible(R.id.tv_nickname, true)
                    .setVisible(R.id.iv_avatar, true);
        } else {
            helper.setVisible(R.id.tv_nickname, false).setVisible(R.id.iv_avatar, false);
        }
        //tag标签
        AnchorTaskBean.AnchorTagDTO anchorTagDTO = item.getReward().getAnchorTag();
        // A tag whose pmId is null counts as missing, even if its icon or name is set.
        if (anchorTagDTO != null && anchorTagDTO.getPmId() != null) {
            ImageLoader.load2(getContext(), anchorTagDTO.getIcon(), helper.getView(R.id.iv_tag));
            helper.setVisible(R.id.ll_tag, true)
                    .setVisible(R.id.view_tag, true)
                    .setVisible(R.id.tv_tag_days, true)
                    .setText(R.id.tv_tag_days, getContext().getString(R.string.reward_day, String.valueOf(anchorTagDTO.getDays())))
                    .setText(R.id.tv_tag, anchorTagDTO.getName());
        } else {
            // The separator view_tag is hidden together with the tag block and its days text.
            helper.setVisible(R.id.ll_tag, false).setVisible(R.id.view_tag, false).setVisible(R.id.tv_tag_days, false);
        }
        //车标
        AnchorTaskBean.CarDTO car = item.getReward().getCar();
        // Car, badge and entry bar repeat the tag pattern, each with its own view ids.
        if (car != null && car.getPmId() != null) {
            ImageLoader.load2(getContext(), car.getIcon(), helper.getView(R.id.iv_car));
            helper.setVisible(R.id.ll_car, true)
                    .setVisible(R.id.view_car, true)
                    .setVisible(R.id.tv_car_days, true)
                    .setText(R.id.tv_car_days, getContext().getString(R.string.reward_day, String.valueOf(car.getDays())))
                    .setText(R.id.tv_car, car.getName());
        } else {
            helper.setVisible(R.id.ll_car, false).setVisible(R.id.view_car, false).setVisible(R.id.tv_car_days, false);
        }
        //勋章
        AnchorTaskBean.BadgeDTO badge = item.getReward().getBadge();
        if (badge != null && badge.getPmId() != null) {
            ImageLoader.load2(getContext(), badge.getIcon(), helper.getView(R.id.iv_badge));
            helper.setVisible(R.id.ll_badge, true)
                    .setVisible(R.id.view_badge, true)
                    .setVisible(R.id.tv_badge_days, true)
                    .setText(R.id.tv_badge_days, getContext().getString(R.string.reward_day, String.valueOf(badge.getDays())))
                    .setText(R.id.tv_badge, badge.getName());
        } else {
            helper.setVisible(R.id.ll_badge, false).setVisible(R.id.view_badge, false).setVisible(R.id.tv_badge_days, false);
        }
        //入场
        AnchorTaskBean.EnterBarDTO enterBar = item.getReward().getEnterBar();
        // Unlike the other three blocks, the entry bar has no separator view, so only its block
        // and days text are toggled.
        if (enterBar != null && enterBar.getPmId() != null) {
            ImageLoader.load2(getContext(), enterBar.getIcon(), helper.getView(R.id.iv_enter_bar));
            helper.setVisible(R.id.ll_enter_bar, true)
                    .setVisible(R.id.tv_enter_bar_days, true)
                    .setText(R.id.tv_enter_bar_days, getContext().getString(R.string.reward_day, String.valueOf(enterBar.getDays())))
                    .setText(R.id.tv_enter_bar, enterBar.getName());
        } else {
            helper.setVisible(R.id.ll_enter_bar, false).setVisible(R.id.tv_enter_bar_days, false);
        }

    }
}
