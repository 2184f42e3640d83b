/*
 * Binds level rewards, loading each reward's icon from its reward info and labelling it with the
 * level and the head_frame string.
 */
package adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dortarex.media.core.bean.UserLevelRewardsBean;
import com.dortarex.media.widget.view.MyHolder;

import java.util.List;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import app.image.ImageLoader;
import live.ifunny.chat.R;

public class UserLevelRewardsAdapter extends BaseQuickAdapter<UserLevelRewardsBean.RewardsDTO, MyHolder> {


    public UserLevelRewardsAdapter(@Nullable List<UserLevelRewardsBean.RewardsDTO> data) {
        super(R.layout.item_user_level_rewards, data);
    }


    @Override
    public void convert(@NonNull MyHolder helper, UserLevelRewardsBean.RewardsDTO item) {
        ImageLoader.load(getContext(), item.getRewardInfo().getIcon(), helper.findView(R.id.iv_icon));
        // Level 5 gives "Lv.5" followed directly by the localized head_frame text, with no space
        // added between them.
        helper.setText(R.id.tv_level, "Lv." + item.getLevel() + getContext().getString(R.string.head_frame));
    }
}
