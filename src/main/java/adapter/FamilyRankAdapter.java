/*
 * Renders family ranking rows. Each FamilyRankingBean supplies a zero-padded rank number, family
 * name, briefing, profit figure and circular avatar, plus an optional badge. The badge is either
 * an animated mp4 played in an EvaAnimViewV3 or a static image, and the badge logic leaves one or
 * neither of the two badge views visible.
 */
package adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dortarex.media.core.bean.FamilyRankingBean;
import com.dortarex.media.utils.GiftEffects;
import com.dortarex.media.widget.view.MyHolder;
import com.yy.yyeva.view.EvaAnimViewV3;

import java.util.List;

import app.image.ImageLoader;
import live.ifunny.chat.R;

public class FamilyRankAdapter extends BaseQuickAdapter<FamilyRankingBean, MyHolder> {
    public FamilyRankAdapter(@Nullable List<FamilyRankingBean> data) {
        super(R.layout.item_new_family, data);
    }

    @Override
    public void convert(@NonNull MyHolder viewHolder, FamilyRankingBean bean) {
        // Rank is layout position plus 4, so the first row shows rank 4: position 0 gives 4,
        // padded to "04", and position 6 gives 10, printed as "10".
        int index = viewHolder.getLayoutPosition() + 1 + 3;
        String indexStr;
        if (index < 10) {
            indexStr = "0" + index;
        } else {
            indexStr = index + "";
        }


        viewHolder.setText(R.id.tv_pos, indexStr)
                .setText(R.id.tv_name, bean.getFamily().getName())
                .setText(R.id.tv_desc, bean.getFamily().getBriefing())
                .setText(R.id.tv_hot, bean.getProfit());
        ImageLoader.loadCircleWithPlaceholder(getContext(),
                (ImageView) viewHolder.getView(R.id.iv_head)
                , bean.getFamily().getAvatar()
        );

        ImageView iconView = viewHolder.getView(R.id.iv_badge);
        EvaAnimViewV3 animViewV3 = viewHolder.getView(R.id.ev_badge);

        if (!TextUtils.isEmpty(bean.getBadge())) {
            // Only the last three characters are tested: a badge ending in "mp4" is played as
            // animation, and any other non-empty value is loaded as an image.
            if (bean.getBadge().substring(bean.getBadge().length() - 3).equals("mp4")) {
                animViewV3.setVisibility(View.VISIBLE);
                iconView.setVisibility(View.GONE);
                GiftEffects.downloadAndPlayAvatarFrameV3(getContext(), animViewV3, bean.getBadge());
            } else {
                // Holders are recycled, so an animation started for an earlier row is stopped
                // before the view is hidden.
                if (animViewV3.isRunning())
                    animViewV3.stopPlay();
                iconView.setVisibility(View.VISIBLE);
                animViewV3.setVisibility(View.GONE);
                ImageLoader.load2(getContext(), bean.getBadge(), iconView);

            }
        } else {
            if (animViewV3.isRunning())
                animViewV3.stopPlay();
            iconView.setVisibility(View.GONE);
            animViewV3.setVisibility(View.GONE);
        }
    }
}
