/*
 * Renders a ranked supporter list in item_my_supporters rows. Each row shows the user's avatar,
 * nickname, total formatted by NumberFormatUtils, user and anchor level badges, a rank marker and
 * a gender icon. The rank is taken from the row's layout position, so the order of the list is the
 * ranking shown.
 */
package adapter;

import android.widget.ImageView;

import app.image.ImageLoader;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dortarex.media.core.bean.MySupportesBean;
import com.dortarex.media.utils.LevelIconUtils;
import com.dortarex.media.utils.NumberFormatUtils;
import com.dortarex.media.widget.view.MyHolder;

import java.util.List;

import live.ifunny.chat.R;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

public class SupporterAdapter extends BaseQuickAdapter<MySupportesBean.ListDataDTO, MyHolder> {
    public SupporterAdapter(@Nullable List<MySupportesBean.ListDataDTO> data) {
        super(R.layout.item_my_supporters, data);
    }

    @Override
    public void convert(@NonNull MyHolder helper, MySupportesBean.ListDataDTO item) {

        // The layout position is 0-based, so position 0 is first place.
        int position = helper.getLayoutPosition();
        ImageLoader.load(getContext(), item.getUser().getAvatar(), (ImageView) helper.getView(R.id.civ_avatar));
        helper.setText(R.id.tv_nickname, item.getUser().getNickname()).
                setText(R.id.tv_total, NumberFormatUtils.format( item.getTotal().longValue())).
                setImageResource(R.id.iv_level, LevelIconUtils.getLevelIcon( item.getUser().getLevel())).
                setImageResource(R.id.iv_level_author, LevelIconUtils.getAnchorLevelIcon( item.getUser().getAnchorLevel()));
        // Both rank views are hidden first, so a reused row does not keep a medal or a number from
        // its earlier position; exactly one of them is then shown below.
        helper.setGone(R.id.iv_top,true).setGone(R.id.number,true);
        if (position==0){
            // Positions 0, 1 and 2 show the rank_1, rank_2 and rank_3 images instead of a number.
            helper. setGone(R.id.iv_top,false);
            ImageLoader.load(getContext(), R.mipmap.rank_1, (ImageView)helper.getView(R.id.iv_top));
        }else if (position==1){
            helper. setGone(R.id.iv_top,false);
            ImageLoader.load(getContext(), R.mipmap.rank_2, (ImageView)helper.getView(R.id.iv_top));
        }else if (position==2){
            helper. setGone(R.id.iv_top,false);
            ImageLoader.load(getContext(), R.mipmap.rank_3, (ImageView)helper.getView(R.id.iv_top));
        }else {
            // Past the top three, the 1-based rank is shown as text; for example, position 3 shows
            // "4".
            helper.setText(R.id.number,""+(position+1)).setGone(R.id.number,false);
        }
        // Only sex 1 gets the male icon, and any other value, including 0, gets the female icon.
        if (item.getUser().getSex()!=1){
            helper.setImageResource(R.id.app_gender, R.mipmap.live_female);
        }else {
            helper.setImageResource(R.id.app_gender, R.mipmap.liv_male);
        }
    }
}
