/*
 * Fills a family user row from the nested user: avatar, nickname, age, ID, VIP icon and gender
 * badge. It also sets the family role tag from the row's own isAdmin. Each optional element is set
 * or hidden on every bind, since rows are reused.
 */
package adapter;

import android.view.View;
import android.widget.ImageView;

import app.image.ImageLoader;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dortarex.media.core.bean.FamilyUserBean;
import com.dortarex.media.utils.LevelIconUtils;
import com.dortarex.media.widget.view.MyHolder;

import java.util.List;

import live.ifunny.chat.R;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class FamilyUserAdapter extends BaseQuickAdapter<FamilyUserBean, MyHolder> {
    public FamilyUserAdapter(@Nullable List<FamilyUserBean> list) {
        super(R.layout.item_family_user, list);
    }

    @Override
    public void convert(@NotNull MyHolder holder, FamilyUserBean chatInfoBean) {
        ImageLoader.loadCircleWithPlaceholder(getContext(), holder.getView(R.id.iv_avatar), chatInfoBean.getUser().getAvatar());
        // The age is joined to "" so it is set as text. A bare int would go to the setText
        // overload that takes a string resource id.
        holder.setText(R.id.tv_nickname, chatInfoBean.getUser().getNickname())
                .setText(R.id.tv_age, "" + chatInfoBean.getUser().getAge())
                .setText(R.id.tv_id, "ID：" + chatInfoBean.getUser().getId());

        ImageView vipIcon = holder.getView(R.id.iv_vip);
        int vipLevel = chatInfoBean.getUser().getVip();
        // VIP 0 removes the icon. Any other level asks LevelIconUtils for the matching drawable.
        if (vipLevel == 0) {
            vipIcon.setVisibility(View.GONE);
        } else {
            vipIcon.setVisibility(View.VISIBLE);
            vipIcon.setImageResource(LevelIconUtils.getVipIcon(chatInfoBean.getUser().getVip()));
        }

        // Only sex 1 gets the male styling. Every other value, including 0, gets the female
        // background and icon.
        if (chatInfoBean.getUser().getSex() == 1) {
            holder.setBackgroundResource(R.id.lin_sex, R.drawable.bg_nan_bj);
            holder.setImageResource(R.id.image_sex, R.mipmap.image_nan);
        } else {
            holder.setBackgroundResource(R.id.lin_sex, R.drawable.bg_nv_bj);
            holder.setImageResource(R.id.image_sex, R.mipmap.image_nv);
        }

        // Same role mapping as the member tag: 2 is owner, 1 is manager, and any other value
        // removes it.
        if (chatInfoBean.getIsAdmin() == 2) {
            holder.setVisible(R.id.iv_manger, true).setImageResource(R.id.iv_manger, R.mipmap.family_owner);
        } else if (chatInfoBean.getIsAdmin() == 1) {
            holder.setVisible(R.id.iv_manger, true).setImageResource(R.id.iv_manger, R.mipmap.family_manger);
        } else {
            holder.setGone(R.id.iv_manger, true);
        }
    }
}
