/*
 * Shows a row of anchor avatars in the live gift panel, where the first row drops its end spacing
 * and the other rows keep the spacing they were inflated with. Each view keeps its inflated layout
 * params in a view tag, so the first-row change can be undone when a view is recycled to another
 * position.
 */
package adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dortarex.media.core.bean.NewJoinRoomBean;
import com.dortarex.media.widget.view.MyHolder;

import java.util.List;

import app.image.ImageLoader;
import live.ifunny.chat.R;

public class GiftFloatingAdapter extends BaseQuickAdapter<NewJoinRoomBean.AnchorsDTO,MyHolder> {

    public GiftFloatingAdapter(@Nullable List<NewJoinRoomBean.AnchorsDTO> data) {

        super(R.layout.item_live_gift_floating,data);
    }

    @Override
    public void convert( @NonNull MyHolder holder,NewJoinRoomBean.AnchorsDTO item) {

        // The first item's lin_top is given wrap-content params with no end margin; other items get
        // back the params inflated with the view. Any exception is ignored, and the view then keeps
        // its previous params.
        try {
            View linTop = holder.getView(R.id.lin_top);
            // The params are cached before the position-0 branch can replace them, and only when
            // no tag exists yet. That way the tag holds the inflated params even if the view's
            // first bind was at position 0. Without the null check, a view reused from position 0
            // would cache the wrap-content params instead.
            if (linTop.getTag(R.id.lin_top) == null) {
                linTop.setTag(R.id.lin_top, linTop.getLayoutParams());
            }
            if (holder.getLayoutPosition() == 0) {
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                layoutParams.setMarginEnd(0);
                linTop.setLayoutParams(layoutParams);
            } else {
                linTop.setLayoutParams((ViewGroup.LayoutParams) linTop.getTag(R.id.lin_top));
            }
        } catch (Exception e) {
        }
        ImageLoader.load2(getContext(), item.getAvatar(), (ImageView) holder.getView(R.id.riv_gift_my_avatar));
    }
    /**
     * Sets all four margins only when the view's params support margins, otherwise it does
     * nothing. requestLayout makes the new margins take effect on the next layout pass.
     */
    public void setViewMargin(View v, int l, int t, int r, int b) {
        if (v.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ((ViewGroup.MarginLayoutParams) v.getLayoutParams()).setMargins(l, t, r, b);
            v.requestLayout();
        }
    }
}
