/*
 * Binds each audience entry to a row with avatar, nickname, VIP icon, gender, gift count, level
 * icons, an optional avatar frame and up to three badges. For the frame and each badge, the last
 * three characters of the string choose the renderer. An "mp4" value plays in an EVA animation
 * view, and any other value loads into an ImageView through ImageLoader. Each branch sets the
 * visibility of both views in the pair, because rows are recycled and would otherwise keep the
 * previous item's views.
 */
package app.adapter2;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dortarex.media.core.bean.AudienceListBean;
import com.dortarex.media.utils.GiftEffects;
import com.dortarex.media.utils.LevelIconUtils;
import com.dortarex.media.utils.NumberFormatUtils;
import com.dortarex.media.utils.ResourceUtils;
import com.dortarex.media.widget.view.MyHolder;
import com.yy.yyeva.view.EvaAnimViewV3;

import java.util.List;

import app.image.ImageLoader;
import live.ifunny.chat.R;

public class AudienceListAdapter extends BaseQuickAdapter<AudienceListBean, MyHolder> {


    public AudienceListAdapter(@Nullable List<AudienceListBean> data) {
        super(R.layout.itme_audience_list, data);
    }

    @Override
    public void convert(@NonNull MyHolder helper, AudienceListBean item) {
        ImageLoader.loadCircleWithPlaceholder(getContext(), (ImageView) helper.getView(R.id.app_avatar), item.getAvatar());
        helper.setText(R.id.app_nickname, item.getNickname());

        // Each slot pairs an ImageView with an EVA view in the same place, and each branch below
        // shows one of the pair and hides the other.
        ImageView svgaImageView = helper.getView(R.id.svga_view);
        EvaAnimViewV3 evAnimView = helper.getView(R.id.ev_view);

        ImageView badge1View = helper.getView(R.id.badge1_view);
        EvaAnimViewV3 evBadge1View = helper.getView(R.id.ev_badge1);

        ImageView badge2View = helper.getView(R.id.badge2_view);
        EvaAnimViewV3 evBadge2View = helper.getView(R.id.ev_badge2);

        ImageView badge3View = helper.getView(R.id.badge3_view);
        EvaAnimViewV3 evBadge3View = helper.getView(R.id.ev_badge3);

        //贵族图标，级别为0不显示;
        if (item.getVipLevel() == 0) {
            helper.getView(R.id.image_vip).setVisibility(View.GONE);
        } else {
            // Only nonzero levels reach this branch. LevelIconUtils turns the level into a
            // drawable id.
            int vipIcon = LevelIconUtils.getVipIcon(item.getVipLevel());
            helper.setImageResource(R.id.image_vip, vipIcon);
            helper.setVisible(R.id.image_vip, true);
        }
        if (!TextUtils.isEmpty(item.getAvatarFrame())) {
            // The type check uses the last three characters, so a non-empty value shorter than
            // three characters makes substring throw StringIndexOutOfBoundsException.
            String type = item.getAvatarFrame().substring(item.getAvatarFrame().length() - 3);
            if (type.equals("mp4")) {
                svgaImageView.setVisibility(View.GONE);
                evAnimView.setVisibility(View.VISIBLE);
                GiftEffects.downloadAndPlayAvatarFrameV3(getContext(), evAnimView, item.getAvatarFrame());
            } else {
                svgaImageView.setVisibility(View.VISIBLE);
                evAnimView.setVisibility(View.GONE);
                // A recycled row may still be playing a previous user's mp4 frame, so playback is
                // stopped before the static image is shown.
                if (evAnimView.isRunning()) {
                    evAnimView.stopPlay();
                }
                ImageLoader.load2(getContext(), item.getAvatarFrame(), svgaImageView);
            }
        } else {
            evAnimView.setVisibility(View.GONE);
            if (evAnimView.isRunning()) {
                evAnimView.stopPlay();
            }
            // INVISIBLE rather than GONE, so the frame view still takes its layout space when the
            // user has no frame.
            svgaImageView.setVisibility(View.INVISIBLE);
        }
        //性别：1 为男，否则为女
        if (item.getSex() != 1) {
            helper.setImageResource(R.id.app_gender, R.mipmap.live_female);
        } else {
            helper.setImageResource(R.id.app_gender, R.mipmap.liv_male);
        }
        helper.setText(R.id.tv_gift_num, NumberFormatUtils.formatNumber(item.getGiftNum()));
        // The level and charm icons come from passing the item's icon values to
        // ResourceUtils.getMipmapId and using the returned ids.
        helper.setImageResource(R.id.image_grade, ResourceUtils.getMipmapId(item.getLevelIcon()));
        helper.setImageResource(R.id.image_charm, ResourceUtils.getMipmapId(item.getAnchorLevelIcon()));
        if (!TextUtils.isEmpty(item.getBadge1Svga())) {
            // The container is shown before a renderer is chosen. An empty badge value hides the
            // whole container with GONE, so a missing badge takes no space.
            helper.setVisible(R.id.fr_1, true);
            String type = item.getBadge1Svga().substring(item.getBadge1Svga().length() - 3);
            if (type.equals("mp4")) {
                badge1View.setVisibility(View.GONE);
                evBadge1View.setVisibility(View.VISIBLE);
                // Stopping first clears any animation left on this recycled view by an earlier row
                // before the new file is played.
                if (evBadge1View.isRunning()) {
                    evBadge1View.stopPlay();
                }
                GiftEffects.downloadAndPlayAvatarFrameV3(getContext(), evBadge1View, item.getBadge1Svga());
            } else {
                badge1View.setVisibility(View.VISIBLE);
                evBadge1View.setVisibility(View.GONE);
                // The EVA view is hidden and stopped so that a recycled row does not keep
                // animating behind the static badge.
                if (evBadge1View.isRunning()) {
                    evBadge1View.stopPlay();
                }
                ImageLoader.load2(getContext(), item.getBadge1Svga(), badge1View);
            }
        } else {
            helper.setGone(R.id.fr_1, true);
        }
        if (!TextUtils.isEmpty(item.getBadge2Svga())) {
            // Second badge slot, with the same show, detect, stop and load steps as the first.
            helper.setVisible(R.id.fr_2, true);
            String type = item.getBadge2Svga().substring(item.getBadge2Svga().length() - 3);
            if (type.equals("mp4")) {
                badge2View.setVisibility(View.GONE);
                evBadge2View.setVisibility(View.VISIBLE);
                if (evBadge2View.isRunning()) {
                    evBadge2View.stopPlay();
                }
                GiftEffects.downloadAndPlayAvatarFrameV3(getContext(), evBadge2View, item.getBadge2Svga());
            } else {
                badge2View.setVisibility(View.VISIBLE);
                evBadge2View.setVisibility(View.GONE);
                if (evBadge2View.isRunning()) {
                    evBadge2View.stopPlay();
                }
                ImageLoader.load2(getContext(), item.getBadge2Svga(), badge2View);
            }
        } else {
            helper.setGone(R.id.fr_2, true);
        }
        if (!TextUtils.isEmpty(item.getBadge3Svga())) {
            // Third badge slot, with the same show, detect, stop and load steps as the first.
            helper.setVisible(R.id.fr_3, true);
            String type = item.getBadge3Svga().substring(item.getBadge3Svga().length() - 3);
            if (type.equals("mp4")) {
                badge3View.setVisibility(View.GONE);
                evBadge3View.setVisibility(View.VISIBLE);
                if (evBadge3View.isRunning()) {
                    evBadge3View.stopPlay();
                }
                GiftEffects.downloadAndPlayAvatarFrameV3(getContext(), evBadge3View, item.getBadge3Svga());
            } else {
                badge3View.setVisibility(View.VISIBLE);
                evBadge3View.setVisibility(View.GONE);
                if (evBadge3View.isRunning()) {
                    evBadge3View.stopPlay();
                }
                ImageLoader.load2(getContext(), item.getBadge3Svga(), badge3View);
            }
        } else {
            helper.setGone(R.id.fr_3, true);
        }
    }

}
