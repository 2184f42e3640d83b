/*
 * Shows medal tiles from MedalBean.MedalInfoDTO items in adapter_item_medal, each with its icon
 * and name.
 */
package adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dortarex.media.core.bean.MedalBean;
import com.dortarex.media.widget.view.MyHolder;

import java.util.List;

import app.image.ImageLoader;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import live.ifunny.chat.R;

public class MedalAdapter2 extends BaseQuickAdapter<MedalBean.MedalInfoDTO, MyHolder> {
    public MedalAdapter2(@Nullable List<MedalBean.MedalInfoDTO> data) {
        super(R.layout.adapter_item_medal, data);
    }

    @Override
    public void convert(@NotNull MyHolder holder, MedalBean.MedalInfoDTO item) {
        // 根据徽章状态显示是否为灰色图片
        if (item.getStatus() == 1) {
            // Status 1 loads the icon in full color. Any other status loads the same icon through
            // ImageLoader.loadGrayscale.
            ImageLoader.load2(getContext(), item.getIcon(), holder.getView(R.id.iv_medal));
        } else {
            ImageLoader.loadGrayscale(getContext(), item.getIcon(), holder.getView(R.id.iv_medal));
        }

        // 设置徽章名字
        holder.setText(R.id.tv_name, item.getName());


    }
}
