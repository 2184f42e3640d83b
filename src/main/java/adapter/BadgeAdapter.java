package adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.image.ImageLoader;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dortarex.media.core.bean.UserHomeBean;
import com.dortarex.media.utils.GiftEffects;
import com.dortarex.media.widget.view.MyHolder;
import com.yy.yyeva.view.EvaAnimViewV3;

import java.util.List;

import live.ifunny.chat.R;

/***
 * 荣耀
 */
public class BadgeAdapter extends BaseQuickAdapter<UserHomeBean.BadgeDTO, MyHolder> {

    public BadgeAdapter(@Nullable List<UserHomeBean.BadgeDTO> data) {
        super(R.layout.itme_glory, data);
    }

    @Override
    public void convert(@NonNull MyHolder holder, UserHomeBean.BadgeDTO badgeEntry) {
        // Only a file value ending in "mp4" goes to the animation view. Any other value is loaded
        // as an image. A null medal or file throws here.
        if (badgeEntry.getMedal().getFile().endsWith("mp4")) {
            EvaAnimViewV3 imgCpLevelLeft = holder.getView(R.id.eva_playerView);
            GiftEffects.downloadAndPlayAvatarFrameV3(getContext(), imgCpLevelLeft, badgeEntry.getMedal().getFile());
        } else {
            ImageLoader.load2(getContext(), badgeEntry.getMedal().getFile(), holder.getView(R.id.image_badge));
        }
        holder.setText(R.id.tv_name, badgeEntry.getMedal().getName());
    }
}
