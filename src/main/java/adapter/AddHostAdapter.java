/*
 * Binds each UserInfoDataBean to an item_add_host row showing a circular avatar, the nickname, an
 * avatar frame and a badge block for VIP level, age, sex and levels. The frame is played in an
 * EvaAnimViewV3 or shown in an ImageView, chosen by the last three characters of the frame string.
 * Each frame branch leaves exactly one of the two views visible, so a recycled row cannot keep the
 * previous item's frame. The badge block is shown or hidden as a whole, depending on whether
 * vip_level is non-null.
 */
package adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dortarex.media.core.bean.UserInfoDataBean;
import com.dortarex.media.utils.GiftEffects;
import com.dortarex.media.utils.LevelIconUtils;
import com.dortarex.media.utils.ResourceUtils;
import com.dortarex.media.widget.view.MyHolder;
import com.yy.yyeva.view.EvaAnimViewV3;

import java.util.List;

import app.image.ImageLoader;
import live.ifunny.chat.R;

/**
 * 添加主持
 */
public class AddHostAdapter extends BaseQuickAdapter<UserInfoDataBean, MyHolder> {


    /**
     * The list becomes the adapter's data source, and item_add_host is inflated for every row.
     */
    public AddHostAdapter(@Nullable List<UserInfoDataBean> addHostLits) {
        super(R.layout.item_add_host, addHostLits);
    }

    @Override
    public void convert(@NonNull MyHolder helper, UserInfoDataBean item) {

        // The avatar is reloaded on every bind, so a recycled row always gets this item's picture.
        ImageLoader.loadCircleWithPlaceholder(getContext(), (ImageView) helper.getView(R.id.image_avatar)
                , item.getAvatar());

        EvaAnimViewV3 evAnimViewV3 = helper.getView(R.id.ev_view);
        ImageView svgaImageView = helper.getView(R.id.svga_view);


        helper.setText(R.id.tv_nickname, item.getNickname());


        if (!TextUtils.isEmpty(item.getAvatar_frame())) {

            // The last three characters of the frame string pick the player, e.g. "frame.mp4"
            // gives "mp4" and goes to the EVA view, while "frame.svga" gives "vga" and goes to the
            // ImageView branch.
            String s = item.getAvatar_frame().substring(item.getAvatar_frame().length() - 3);

            if (s.equals("mp4")) {
                //v3头像动画
                svgaImageView.setVisibility(View.GONE);
                evAnimViewV3.setVisibility(View.VISIBLE);
                GiftEffects.downloadAndPlayAvatarFrameV3(getContext(), evAnimViewV3, item.getAvatar_frame());

            } else {
                svgaImageView.setVisibility(View.VISIBLE);
                evAnimViewV3.setVisibility(View.GONE);
                // The EVA view is stopped as well as hidden, because this row may have been bound
                // earlier to an mp4 frame that is still playing.
                if (evAnimViewV3.isRunning()) {
                    evAnimViewV3.stopPlay();
                }
                ImageLoader.load2(getContext(), item.getAvatar_frame(), svgaImageView); //svga头像

            }
        } else {
            svgaImageView.setVisibility(View.VISIBLE);
            // Clearing the drawable removes a frame left by an earlier item on this recycled row;
            // the ImageView stays VISIBLE but empty.
            svgaImageView.setImageDrawable(null);
            evAnimViewV3.setVisibility(View.GONE);
            if (evAnimViewV3.isRunning()) {
                evAnimViewV3.stopPlay();
            }
        }


        // A null vip_level hides the whole badge block. A non-null value first makes every badge
        // visible and then adjusts the VIP icon, so a row that was hidden before is restored.
        if (item.getVip_level() != null) {
            helper.getView(R.id.image_state).setVisibility(View.VISIBLE);
            helper.getView(R.id.image_vip).setVisibility(View.VISIBLE);
            helper.getView(R.id.iv_level).setVisibility(View.VISIBLE);
            helper.getView(R.id.iv_level_author).setVisibility(View.VISIBLE);
            helper.getView(R.id.lin_nv).setVisibility(View.VISIBLE);


            // Level 0 hides the VIP icon; any other value is mapped to an icon by
            // LevelIconUtils.getVipIcon.
            if (item.getVip_level() == 0) {

                helper.getView(R.id.image_vip).setVisibility(View.GONE);

            } else {
                helper.setImageResource(R.id.image_vip, LevelIconUtils.getVipIcon(item.getVip_level()));
                helper.getView(R.id.image_vip).setVisibility(View.VISIBLE);
            }


            helper.setText(R.id.tv_age, String.valueOf(item.getAge()));

            // Sex 1 selects image_nan on bg_nan_bj. Every other value, including 0, falls to
            // image_nv.
            if (item.getSex() == 1) {
                helper.setBackgroundResource(R.id.lin_nv, R.drawable.bg_nan_bj);
                helper.setImageResource(R.id.image_sex, R.mipmap.image_nan);
            } else {
                helper.setBackgroundResource(R.id.lin_nv, R.drawable.bg_nv_bj);
                helper.setImageResource(R.id.image_sex, R.mipmap.image_nv);
            }


            // Both level icons are given as names in the bean and resolved to mipmap ids by
            // ResourceUtils.getMipmapId.
            helper.setImageResource(R.id.iv_level, ResourceUtils.getMipmapId(item.getLevel_icon()));
            helper.setImageResource(R.id.iv_level_author, ResourceUtils.getMipmapId(item.getAnchor_level_icon()));

        } else {
            helper.getView(R.id.image_state).setVisibility(View.GONE);
            helper.getView(R.id.image_vip).setVisibility(View.GONE);
            helper.getView(R.id.iv_level).setVisibility(View.GONE);
            helper.getView(R.id.iv_level_author).setVisibility(View.GONE);
            helper.getView(R.id.lin_nv).setVisibility(View.GONE);

        }


    }

}
