/*
 * Shows each family member's round avatar and a role tag. isAdmin 2 shows the owner icon, 1 the
 * manager icon, and any other value removes the tag.
 */
package adapter;

import app.image.ImageLoader;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dortarex.media.core.bean.FamilyHomeBean;
import com.dortarex.media.widget.view.MyHolder;

import java.util.List;

import live.ifunny.chat.R;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class FamilyMemberAdapter extends BaseQuickAdapter<FamilyHomeBean.memberDoTo, MyHolder> {
    public FamilyMemberAdapter(@Nullable List<FamilyHomeBean.memberDoTo> list) {
        super(R.layout.item_my_family_user, list);
    }

    @Override
    public void convert(@NotNull MyHolder holder, FamilyHomeBean.memberDoTo item) {
        ImageLoader.loadCircleWithPlaceholder(getContext(), holder.getView(R.id.iv_head), item.getAvatar());
        // Each branch sets the tag's visibility explicitly, so a row reused from an owner or
        // manager does not keep the old tag.
        if (item.getIsAdmin() == 2) {
            holder.setVisible(R.id.iv_tag, true).setImageResource(R.id.iv_tag, R.mipmap.family_owner);
        } else if (item.getIsAdmin() == 1) {
            holder.setVisible(R.id.iv_tag, true).setImageResource(R.id.iv_tag, R.mipmap.family_manger);
        } else {
            holder.setGone(R.id.iv_tag, true);
        }
    }
}
