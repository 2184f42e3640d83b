/*
 * Feeds family level entries into a banner carousel. Each page shows the entry's badge either as a
 * static image or as an mp4 animation. onCreateHolder builds an ImageView and an EvaAnimViewV3,
 * wrap stacks them in one FrameLayout that becomes the holder's itemView, and onBindView chooses
 * which of the two is visible from the badge string. The context given to the constructor is the
 * one used for image loading and animation playback.
 */
package adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dortarex.media.core.bean.FamilyLevelInfoBean;
import com.dortarex.media.utils.GiftEffects;
import com.youth.banner.adapter.BannerAdapter;
import com.yy.yyeva.view.EvaAnimViewV3;

import java.util.List;

import app.image.ImageLoader;

public class FamilyBannerAdapter extends BannerAdapter<FamilyLevelInfoBean.FamilySubDto, FamilyBannerAdapter.BannerHolder> {
    public Context context;

    public FamilyBannerAdapter(List<FamilyLevelInfoBean.FamilySubDto> list, Context context) {
        super(list);
        this.context = context;
    }

    @Override
    public void onBindView(BannerHolder holder, FamilyLevelInfoBean.FamilySubDto data, int position, int size) {
        // A null or empty badge leaves the holder untouched, so the page keeps whatever it showed
        // before.
        if (!TextUtils.isEmpty(data.getBadge())) {
            // The choice rests on the badge's last three characters: a value ending "badge.mp4"
            // plays as an animation, while one ending "badge.png" loads as an image.
            if (data.getBadge().substring(data.getBadge().length() - 3).equals("mp4")) {
                holder.animView.setVisibility(View.VISIBLE);
                holder.image.setVisibility(View.GONE);
                // On this path the static image is hidden but not cleared.
                GiftEffects.downloadAndPlayAvatarFrameV3(context, holder.animView, data.getBadge());
            } else {
                // Stop a still running animation before showing the static image
                if (holder.animView.isRunning()) {
                    holder.animView.stopPlay();
                }
                holder.image.setVisibility(View.VISIBLE);
                holder.animView.setVisibility(View.GONE);
                ImageLoader.load2(context, data.getBadge(), holder.image);
            }
        }
    }

    @Override
    public BannerHolder onCreateHolder(ViewGroup parent, int viewType) {
        ImageView imageView = new ImageView(parent.getContext());
        EvaAnimViewV3 animView = new EvaAnimViewV3(parent.getContext());
        imageView.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        animView.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        // Both views are placed in one frame that becomes itemView; the anim view is used for mp4 badges.
        return new BannerHolder(imageView, animView);
    }

    /**
     * Stacks the image and the anim view in one full-size frame. animView is added last, so it
     * draws above the image when both are visible.
     */
    private static View wrap(ImageView image, EvaAnimViewV3 animView) {
        FrameLayout frame = new FrameLayout(image.getContext());
        frame.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        frame.addView(image);
        frame.addView(animView);
        return frame;
    }

    public class BannerHolder extends RecyclerView.ViewHolder {
        public ImageView image;
        public EvaAnimViewV3 animView;

        public BannerHolder(@NonNull ImageView view, EvaAnimViewV3 animView) {
            // wrap runs inside the super call, so the frame is already the itemView when the two
            // fields are assigned.
            super(wrap(view, animView));
            this.image = view;
            this.animView = animView;
        }
    }
}
