/*
 * RecyclerView adapter for the gift grid. Each row shows a gift image, name, coin cost and
 * optional label. The selected position also gets a highlighted background and a spring scale
 * animation. A RecyclerItemClickHelper on the whole RecyclerView catches taps. The click handler
 * then notifies the GiftItemClickListener, stores the new selectedPosition and clears the
 * highlight on the previously selected holder. It rebinds only the tapped row, whose bind applies
 * the highlight and records the holder as selectedHolder. Selection starts at -1, which matches no
 * row.
 */
package app.adapter2;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.rebound.SimpleSpringListener;
import com.facebook.rebound.Spring;
import com.facebook.rebound.SpringConfig;
import com.facebook.rebound.SpringSystem;
import com.dortarex.media.core.bean.GiftListBean;
import com.dortarex.media.utils.RecyclerItemClickHelper;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

import app.image.ImageLoader;
import live.ifunny.chat.R;

public class GiftListAdapter extends RecyclerView.Adapter<GiftListAdapter.GiftViewHolder> {

    public List<GiftListBean> gifts;
    public Context context;
    public RecyclerItemClickHelper clickHelper;

    public boolean useRemote;

    public int selectedPosition = -1;
    /**
     * The holder last bound as selected. It is kept so clearSelection can reset that row's
     * background without rebinding the old position.
     */
    public GiftViewHolder selectedHolder;
    public RecyclerView recyclerView;


    public GiftListAdapter(RecyclerView recyclerView, List<GiftListBean> gifts, Context context, boolean useRemote) {
        this.recyclerView = recyclerView;
        this.gifts = gifts;
        this.context = context;
        this.useRemote = useRemote;
        setupClickHelper(gifts, context);
    }

    /**
     * Sets the field and returns the same value unchanged, so a caller can use it inline.
     */
    public static int updateSelectedPosition(GiftListAdapter adapter, int selectedPosition) {
        adapter.selectedPosition = selectedPosition;
        return selectedPosition;
    }

    public GiftItemClickListener mOnItemClickListener;

    public interface GiftItemClickListener {

        void onItemClick2(View view, GiftListBean gift, int position);
    }

    public void setOnItemClickListener(GiftItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }


    public class GiftViewHolder extends RecyclerView.ViewHolder {

        public TextView nameView;
        public TextView coinView;
        public TextView labelView;
        public ImageView background;
        public ImageView image;

        public GiftViewHolder(View itemView) {
            super(itemView);
            background = (ImageView) itemView.findViewById(R.id.image_gift_bj);
            image = (ImageView) itemView.findViewById(R.id.image_gift);
            nameView = (TextView) itemView.findViewById(R.id.tv_gift_name);
            coinView = (TextView) itemView.findViewById(R.id.tv_needcoin);
            labelView = (TextView) itemView.findViewById(R.id.tv_label);
        }
    }

    @Override
    public void onBindViewHolder(GiftViewHolder holder, int position) {
        final GiftListBean gift = this.gifts.get(position);

        // Remote mode loads the gift's icon value through ImageLoader. Local mode decodes an asset
        // file named after the gift name.
        if (useRemote) {
            Log.e("dd", gift.getGifticon());
            ImageLoader.load2(context, gift.getGifticon(), holder.image);
        } else {
            // try-with-resources closes the asset stream. If the file cannot be opened, the
            // IOException is printed and the row keeps its previous image.
            try (InputStream in = context.getAssets().open(gift.getGiftname())) {
                Bitmap bitmap = BitmapFactory.decodeStream(in);
                holder.image.setImageBitmap(bitmap);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        if (!TextUtils.isEmpty(gift.getTag())) {
            holder.labelView.setText(gift.getTag());
            holder.labelView.setVisibility(View.VISIBLE);
            int labelBackground = 0;
            // Tag ids 0, 1 and 2 pick one of three label backgrounds. Any other id leaves
            // labelBackground at 0, which removes the background.
            switch (gift.getTagId()) {
                case 0:
                    labelBackground = R.drawable.bg_gift_label_1;
                    break;
                case 1:
                    labelBackground = R.drawable.bg_gift_label_2;
                    break;
                case 2:
                    labelBackground = R.drawable.bg_gift_label_3;
                    break;
            }
            holder.labelView.setBackgroundResource(labelBackground);
        } else {
            // With no tag, a mark of 2 shows the exclusive label. Any other mark hides the label
            // and blanks its text, so recycled rows show no stale label.
            if (gift.getMark() == 2) {
                holder.labelView.setText(context.getResources().getString(R.string.exclusive));
                holder.labelView.setBackgroundResource(R.drawable.bg_gift_label_1);
                holder.labelView.setVisibility(View.VISIBLE);
            } else {
                holder.labelView.setText("");
                holder.labelView.setVisibility(View.GONE);
            }
        }

        holder.nameView.setText(gift.getGiftname());
        holder.coinView.setText(String.valueOf(gift.getNeedcoin()));

        if (selectedPosition == position) {
            holder.background.setBackgroundResource(R.drawable.bg_gift_face);
            selectedHolder = holder;
            // Each bind of the selected row creates a new spring system with tension 50 and
            // friction 5. The image's X and Y scale follow the spring's value as it moves to the
            // end value of 1.
            Spring spring = SpringSystem.create().createSpring();
            spring.setSpringConfig(new SpringConfig(50, 5));
            spring.addListener(new SimpleSpringListener() {
                @Override
                public void onSpringUpdate(Spring spring) {
                    float currentValue = (float) spring.getCurrentValue();
                    holder.image.setScaleX(currentValue);
                    holder.image.setScaleY(currentValue);
                }
            });
            spring.setEndValue(1);
        } else {
            // Unselected rows must reset the background, because a recycled holder may be the one
            // that was highlighted.
            holder.background.setBackgroundResource(0);

        }
    }


    @Override
    public GiftViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(this.context).inflate(R.layout.item_gridview, parent, false);
        return new GiftViewHolder(inflate);
    }

    public final void setupClickHelper(final List<GiftListBean> gifts, Context context) {
        clickHelper = new RecyclerItemClickHelper(context, recyclerView);
        clickHelper.setOnItemClickListener(new RecyclerItemClickHelper.OnItemClickListener() {

            public ImageView gifBackground;

            @Override
            public void onItemClick(int position, View view) {
                // Selection changes only when a listener is set. Without one, taps do nothing.
                if (mOnItemClickListener != null) {
                    GiftListBean gift = gifts.get(position);
                    mOnItemClickListener.onItemClick2(view, gift, position);
                    if (gifBackground == null) {
                        gifBackground = (ImageView) view.findViewById(R.id.image_gift_bj);
                    }
                    GiftListAdapter.updateSelectedPosition(GiftListAdapter.this, position);
                    // The old position is not notified. Its highlight is removed directly through
                    // the stored holder, and only the tapped row is rebound.
                    clearSelection();
                    notifyItemChanged(position);

                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return gifts.size();
    }

    public void clearSelection() {
        if (selectedHolder != null) {
            // Clears the stored reference too, so a second call does nothing until a selected row
            // is bound again.
            selectedHolder.background.setBackgroundResource(0);
            selectedHolder = null;
        }
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public void setSelectedPosition(int selectedPosition) {
        // Does not notify the adapter, so rows reflect the new selection only when they are next
        // bound.
        this.selectedPosition = selectedPosition;
    }

    public void clear() {
        // After this, inflation and binding would receive a null context, so call it only once the
        // adapter will no longer create or bind rows.
        this.context = null;
    }
}
