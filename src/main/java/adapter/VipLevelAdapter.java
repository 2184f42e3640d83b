/*
 * Lists VIP privilege entries from VipTabBean.PrivilegeVipDTO in item_my_vip_level, each with an
 * icon and a name whose color depends on status.
 */
package adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dortarex.media.core.bean.VipTabBean;
import com.dortarex.media.utils.LevelIconUtils;
import com.dortarex.media.widget.view.MyHolder;

import java.util.List;

import app.image.ImageLoader;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import live.ifunny.chat.R;

public class VipLevelAdapter extends BaseQuickAdapter<VipTabBean.PrivilegeVipDTO, MyHolder> {
    public VipLevelAdapter(@Nullable List<VipTabBean.PrivilegeVipDTO> data) {
        super(R.layout.item_my_vip_level, data);
    }

    /**
     * The name is colored 0xFFFCE3A5 when status is 1 and 0xFF666666 otherwise; both colors are
     * fully opaque.
     */
    @Override
    public void convert(@NotNull MyHolder holder, VipTabBean.PrivilegeVipDTO item) {
        // A vipIcon of 0 means the icon is loaded from getIcon through ImageLoader. Any other
        // value is passed to LevelIconUtils.getVipIcon, which returns a drawable resource id.
        if (item.getVipIcon() == 0) {
            // 正常加载
            ImageLoader.load2(getContext(), item.getIcon(), holder.getView(R.id.iv_icon));
        } else {
            // 显示VIP等级图标
            holder.setImageResource(R.id.iv_icon, LevelIconUtils.getVipIcon(item.getVipIcon()));
        }

        // 设置VIP名称
        holder.setText(R.id.tv_name, item.getName())
                // 设置VIP名称颜色
                .setTextColor(R.id.tv_name, item.getStatus() == 1 ? 0xFFFCE3A5 : 0xFF666666);
    }
}
