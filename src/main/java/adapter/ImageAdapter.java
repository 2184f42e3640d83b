/*
 * Shows a row of circular avatars from image URLs. The first item has zero margins, and every
 * later item gets back the margins its layout was inflated with, which are captured once into
 * defaultMargins.
 */
package adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import app.image.ImageLoader;
import live.ifunny.chat.R;

public class ImageAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    // Margins from the item layout, taken from the first freshly bound holder.
    private int[] defaultMargins;

    public ImageAdapter(@Nullable List<String> data) {
        super(R.layout.item_image_adapter, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, String item) {
        // The margins are captured only once, from the first holder bound while its params support
        // margins. At that point nothing here has changed the margins, so they are the layout's
        // own values.
        if (defaultMargins == null && helper.itemView.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) helper.itemView.getLayoutParams();
            defaultMargins = new int[]{lp.leftMargin, lp.topMargin, lp.rightMargin, lp.bottomMargin};
        }
        // Restoring the margins on non-first rows matters because views are recycled. A view that
        // showed position 0 with zero margins would otherwise keep them at a later position.
        if (helper.getLayoutPosition() == 0){
            setViewMargin(helper.itemView,0,0,0,0);
        } else if (defaultMargins != null) {
            setViewMargin(helper.itemView, defaultMargins[0], defaultMargins[1], defaultMargins[2], defaultMargins[3]);
        }
        ImageLoader.loadCircleWithPlaceholder(getContext(),helper.getView(R.id.header),item);
    }
    /**
     * Only acts on margin-capable params, so a view with plain LayoutParams keeps its spacing.
     * requestLayout applies the change.
     */
    public void setViewMargin(View v, int l, int t, int r, int b) {
        if (v.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ((ViewGroup.MarginLayoutParams) v.getLayoutParams()).setMargins(l, t, r, b);
            v.requestLayout();
        }
    }
}
