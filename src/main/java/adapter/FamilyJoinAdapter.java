/*
 * Binds each FamilyUserBean to an item_my_family_join row, reading every shown value from its
 * nested user: circular avatar, nickname, age, ID, VIP badge and sex badge.
 */
package adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dortarex.media.core.bean.FamilyUserBean;
import com.dortarex.media.utils.LevelIconUtils;
import com.dortarex.media.widget.view.MyHolder;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import app.image.ImageLoader;
import live.ifunny.chat.R;

public class FamilyJoinAdapter extends BaseQuickAdapter<FamilyUserBean, MyHolder> {
    public FamilyJoinAdapter(@Nullable List<FamilyUserBean> data) {
        super(R.layout.item_my_family_join, data);
    }
    @Override
    public void convert(@NotNull MyHolder helper, FamilyUserBean item) {
        ImageLoader.loadCircleWithPlaceholder(getContext(), helper.getView(R.id.iv_avatar),item.getUser().getAvatar()) ;
        helper.setText(R.id.tv_nickname, item.getUser().getNickname())
                .setText(R.id.tv_age,item.getUser().getAge()+"")
                .setText(R.id.tv_id,"ID："+item.getUser().getId());

        ImageView img = helper.getView(R.id.iv_vip);

        // Both branches set the badge's visibility, so a recycled row never keeps an earlier
        // user's badge. Only a non-zero VIP level shows it, with the icon picked by
        // LevelIconUtils.
        if (item.getUser().getVip() == 0){
            img.setVisibility(View.GONE);
        }else {
            img.setVisibility(View.VISIBLE);
            img.setImageResource(LevelIconUtils.getVipIcon(item.getUser().getVip()));
        }
        // A sex of 1 selects the male background and icon; any other value falls to the female
        // styling.
        if (item.getUser().getSex() == 1){ //男
            helper.setBackgroundResource(R.id.lin_sex,R.drawable.bg_nan_bj);
            helper.setImageResource(R.id.image_sex,R.mipmap.image_nan);
        }else {//女
            helper.setBackgroundResource(R.id.lin_sex,R.drawable.bg_nv_bj);
            helper.setImageResource(R.id.image_sex,R.mipmap.image_nv);
        }
    }
}
