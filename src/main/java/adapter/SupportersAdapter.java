/*
 * Binds a supporters list. Each row shows the supporter's avatar and nickname, and the first three
 * rows also show a rank image.
 */
package adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dortarex.media.core.bean.UserHomeBean;
import com.dortarex.media.widget.view.MyHolder;

import java.util.List;

import app.image.ImageLoader;
import live.ifunny.chat.R;

public class SupportersAdapter extends BaseQuickAdapter<UserHomeBean.SupportersDTO, MyHolder> {

    public SupportersAdapter(@Nullable List<UserHomeBean.SupportersDTO> list) {
        super(R.layout.item_supporters, list);
    }

    @Override
    public void convert(@NonNull MyHolder helper, UserHomeBean.SupportersDTO item) {

        int position = helper.getLayoutPosition();

        // The rank image is picked by layout position: 0 gets rech_top1, 1 gets rech_top2, 2 gets
        // rech_top3. Any later position hides iv_top, which matters because holders from the top
        // rows get reused further down.
        if (position == 0) {
            helper.setGone(R.id.iv_top, false);
            ImageLoader.load2(getContext(), R.mipmap.rech_top1, helper.findView(R.id.iv_top));
        } else if (position == 1) {
            helper.setGone(R.id.iv_top, false);
            ImageLoader.load2(getContext(), R.mipmap.rech_top2, helper.findView(R.id.iv_top));
        } else if (position == 2) {
            helper.setGone(R.id.iv_top, false);
            ImageLoader.load2(getContext(), R.mipmap.rech_top3, helper.findView(R.id.iv_top));
        } else {
            helper.setGone(R.id.iv_top, true);
        }
        // The avatar is loaded as a circle with a placeholder, and the nickname comes from the
        // same user object.
        ImageLoader.loadCircleWithPlaceholder(getContext(), helper.findView(R.id.iv_avatar), item.getUser().getAvatar());
        helper.setText(R.id.tv_name, item.getUser().getNickname());

    }
}
