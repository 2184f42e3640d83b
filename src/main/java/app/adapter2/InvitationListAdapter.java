/*
 * Builds one audience row per AudienceListBean: avatar, nickname, VIP icon, avatar frame, gender,
 * level and charm icons, and up to three badges. The avatar frame and the badges follow one rule:
 * a value whose last three characters are mp4 plays as an animation in an EvaAnimViewV3 through
 * GiftEffects, and any other value loads as a still image through ImageLoader. Rows are recycled,
 * so each branch sets the visibility of both the still view and the animated view and stops a
 * running animation before the still view is shown. This keeps a row from carrying over the
 * previous user's effect.
 */
package app.adapter2;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import app.image.ImageLoader;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dortarex.media.core.bean.AudienceListBean;
import com.dortarex.media.utils.GiftEffects;
import com.dortarex.media.utils.LevelIconUtils;
import com.dortarex.media.utils.ResourceUtils;
import com.dortarex.media.widget.view.MyHolder;
import com.yy.yyeva.view.EvaAnimViewV3;

import java.util.List;

import live.ifunny.chat.R;

public class InvitationListAdapter extends BaseQuickAdapter<AudienceListBean, MyHolder> {
    public InvitationListAdapter(@Nullable List<AudienceListBean> data) {
        super(R.layout.itme_invitation_list, data);

    }

    @Override
    public void convert(@NonNull MyHolder helper, AudienceListBean item) {
        ImageLoader.loadCircleWithPlaceholder(getContext(), (ImageView) helper.getView(R.id.app_avatar), item.getAvatar());
        helper.setText(R.id.app_nickname, item.getNickname());


       // These are the still and animated slots for the avatar frame; when a frame is set, exactly
       // one of them is visible.
       ImageView svgaView = helper.getView(R.id.svga_view);
       EvaAnimViewV3 evaView = helper.getView(R.id.ev_view);

        // Each badge has a still ImageView and an EvaAnimViewV3 inside its own fr_ container, and
        // both are handled the same way as the avatar frame.
        ImageView badge1View = helper.getView(R.id.badge1_view);
        EvaAnimViewV3 ev_badge1 = helper.getView(R.id.ev_badge1);
        ImageView badge2View = helper.getView(R.id.badge2_view);
        EvaAnimViewV3 badge2View2 = helper.getView(R.id.ev_badge2);
        ImageView badge3View = helper.getView(R.id.badge3_view);
        EvaAnimViewV3 badge3View3 = helper.getView(R.id.ev_badge3);

        // 1. VIP 等级
        if (item.getVipLevel() == 0){
            // A VIP level of 0 hides the icon outright.
            helper.getView(R.id.image_vip).setVisibility(View.GONE);
        }else {
            // Any other level gets its icon from LevelIconUtils, and setGone with false shows the
            // view again in case a recycled row had hidden it.
            helper.setImageResource(R.id.image_vip, LevelIconUtils.getVipIcon(item.getVipLevel()));
            helper.setGone(R.id.image_vip, false);
        }
        // 2. 头像框
        if (!TextUtils.isEmpty(item.getAvatarFrame())) {
            // The format is chosen from the last three characters: a frame ending in mp4 goes to
            // the animated view, and any other ending is treated as a still image.
            if (item.getAvatarFrame().substring(item.getAvatarFrame().length() - 3).equals("mp4")) {
                svgaView.setVisibility(View.GONE);
                evaView.setVisibility(View.VISIBLE);
                // GiftEffects fetches the mp4 and plays it in evaView using the adapter's context.
                GiftEffects.downloadAndPlayAvatarFrameV3(getContext(), evaView, item.getAvatarFrame());
            } else {
                svgaView.setVisibility(View.VISIBLE);
                evaView.setVisibility(View.GONE);
                // A running animation is stopped before the still frame loads, so the mp4 from a
                // recycled row does not keep running while it is hidden.
                if (evaView.isRunning()){
                    evaView.stopPlay();
                }
                ImageLoader.load2(getContext(), item.getAvatarFrame(),svgaView);
            }
        } else {
            evaView.setVisibility(View.GONE);
            if (evaView.isRunning()) {
                evaView.stopPlay();
            }
            // With no frame, the still slot is set to INVISIBLE rather than GONE, so it keeps its
            // space in the layout while showing nothing.
            svgaView.setVisibility(View.INVISIBLE);
        }
        // 3.  性别

        if (item.getSex() != 1) {
            // Only a sex value of exactly 1 gets the male icon; 0, 2 or any other value falls
            // through to the female icon.
            helper.setImageResource(R.id.app_gender, R.mipmap.live_female);
        } else {
            helper.setImageResource(R.id.app_gender, R.mipmap.liv_male);
        }
        // 4. 等级和主播等级
        helper.setImageResource(R.id.image_grade, ResourceUtils.getMipmapId(item.getLevelIcon()));
        // ResourceUtils turns each icon value from the bean into a mipmap id, first for the user
        // level and then for the anchor level.
        helper.setImageResource(R.id.image_charm, ResourceUtils.getMipmapId(item.getAnchorLevelIcon()));


        // 5. 徽章展示
        if (!TextUtils.isEmpty(item.getBadge1Svga())) {

            // A non-empty badge value shows its fr_1 container, and an empty one collapses it with
            // setGone so it takes up no space.
            helper.setVisible(R.id.fr_1, true);
            // This is the same mp4 test used for the avatar frame, applied to the last three
            // characters of the badge value.
            if (item.getBadge1Svga().substring(item.getBadge1Svga().length() - 3).equals("mp4")) {

                badge1View.setVisibility(View.GONE);
                ev_badge1.setVisibility(View.VISIBLE);
                // A running badge animation is stopped before the new file is downloaded, so a
                // recycled row does not keep playing the old badge.
                if (ev_badge1.isRunning()){
                    ev_badge1.stopPlay();
                }
                GiftEffects.downloadAndPlayAvatarFrameV3(getContext(), ev_badge1, item.getBadge1Svga());

            } else {
                badge1View.setVisibility(View.VISIBLE);
                ev_badge1.setVisibility(View.GONE);
                if (ev_badge1.isRunning()){
                    ev_badge1.stopPlay();
                }
                ImageLoader.load2(getContext(), item.getBadge1Svga(),badge1View);

            }
        } else {
            helper.setGone(R.id.fr_1, true);
        }

        if (!TextUtils.isEmpty(item.getBadge2Svga())) {
            // Badges 2 and 3 repeat the badge 1 steps with their own containers and views, so a
            // change to one badge branch usually needs the same change in the other two.
            helper.setVisible(R.id.fr_2, true);
            if (item.getBadge2Svga().substring(item.getBadge2Svga().length() - 3).equals("mp4")) {

                badge2View.setVisibility(View.GONE);
                badge2View2.setVisibility(View.VISIBLE);
                if (badge2View2.isRunning()){
                    badge2View2.stopPlay();
                }

                GiftEffects.downloadAndPlayAvatarFrameV3(getContext(), badge2View2, item.getBadge2Svga());
            } else {
                badge2View.setVisibility(View.VISIBLE);
                badge2View2.setVisibility(View.GONE);
                if (badge2View2.isRunning()){
                    badge2View2.stopPlay();
                }
                ImageLoader.load2(getContext(), item.getBadge2Svga(),badge2View);

            }
        } else {
            helper.setGone(R.id.fr_2, true);
        }

        if (!TextUtils.isEmpty(item.getBadge3Svga())) {
            helper.setVisible(R.id.fr_3, true);
            if (item.getBadge3Svga().substring(item.getBadge3Svga().length() - 3).equals("mp4")) {

                badge3View.setVisibility(View.GONE);
                badge3View3.setVisibility(View.VISIBLE);
                if (badge3View3.isRunning()){
                    badge3View3.stopPlay();
                }
                GiftEffects.downloadAndPlayAvatarFrameV3(getContext(), badge3View3, item.getBadge3Svga());

            } else {
                badge3View.setVisibility(View.VISIBLE);
                badge3View3.setVisibility(View.GONE);
                if (badge3View3.isRunning()){
                    badge3View3.stopPlay();
                }
                ImageLoader.load2(getContext(), item.getBadge3Svga(),badge3View);

            }
        } else {
            // An empty third badge collapses fr_3, which hides both of its views along with the
            // container.
            helper.setGone(R.id.fr_3, true);
        }

    }
}
