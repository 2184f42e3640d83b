/*
 * Binds each UserInfoDataBean from a search to an item_search_result row showing the avatar,
 * nickname, an animated or static frame, and a badge block. It works like the add-host list and
 * adds an online-state icon. The frame branch leaves exactly one of the EvaAnimViewV3 and the
 * ImageView visible, and stops any running EVA animation it hides. A null vip_level hides the
 * entire badge block, including the online-state icon.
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
 * 搜索结果
 */
public class SearchResultAdapter extends BaseQuickAdapter<UserInfoDataBean, MyHolder> {


    public SearchResultAdapter(@Nullable List<UserInfoDataBean> searchResultLits) {
        super(R.layout.item_search_result, searchResultLits);
    }

    @Override
    public void convert(@NonNull MyHolder helper, UserInfoDataBean item) {

        ImageLoader.loadCircleWithPlaceholder(getContext(), (ImageView) helper.getView(R.id.image_avatar)
                , item.getAvatar());

        // Both frame views are taken up front because every branch below sets the visibility of
        // each one.
        EvaAnimViewV3 evAnimViewV3 = helper.getView(R.id.ev_view);
        ImageView svgaImageView = helper.getView(R.id.svga_view);


        helper.setText(R.id.tv_nickname, item.getNickname());


        if (!TextUtils.isEmpty(item.getAvatar_frame())) {

            // The last three characters choose the player, e.g. "frame.mp4" gives "mp4" and goes
            // to EVA, while "frame.svga" gives "vga" and goes to the ImageView.
            String s = item.getAvatar_frame().substring(item.getAvatar_frame().length() - 3);

            if (s.equals("mp4")) {
                //v3头像动画
                svgaImageView.setVisibility(View.GONE);
                evAnimViewV3.setVisibility(View.VISIBLE);
                GiftEffects.downloadAndPlayAvatarFrameV3(getContext(), evAnimViewV3, item.getAvatar_frame());

            } else {
                svgaImageView.setVisibility(View.VISIBLE);
                evAnimViewV3.setVisibility(View.GONE);
                // A recycled row may still be playing an mp4 frame, so playback is stopped
                // whenever the EVA view is hidden.
                if (evAnimViewV3.isRunning()) {
                    evAnimViewV3.stopPlay();
                }
                ImageLoader.load2(getContext(), item.getAvatar_frame(), svgaImageView); //svga头像

            }
        } else {
            // With no frame, the ImageView is emptied but stays visible, and the EVA view is
            // hidden and stopped.
            svgaImageView.setImageDrawable(null);
            svgaImageView.setVisibility(View.VISIBLE);
            evAnimViewV3.setVisibility(View.GONE);
            if (evAnimViewV3.isRunning()) {
                evAnimViewV3.stopPlay();
            }
        }


        // Everything in the block is made visible first, and then VIP and online state may hide
        // their own icons again.
        if (item.getVip_level() != null) {
            helper.getView(R.id.image_state).setVisibility(View.VISIBLE);
            helper.getView(R.id.image_vip).setVisibility(View.VISIBLE);
            helper.getView(R.id.iv_level).setVisibility(View.VISIBLE);
            helper.getView(R.id.iv_level_author).setVisibility(View.VISIBLE);
            helper.getView(R.id.lin_nv).setVisibility(View.VISIBLE);


            // Level 0 hides the VIP icon; other levels map through LevelIconUtils.getVipIcon.
            if (item.getVip_level() == 0) {

                helper.getView(R.id.image_vip).setVisibility(View.GONE);

            } else {
                helper.setImageResource(R.id.image_vip, LevelIconUtils.getVipIcon(item.getVip_level()));
                helper.getView(R.id.image_vip).setVisibility(View.VISIBLE);
            }


            helper.setText(R.id.tv_age, String.valueOf(item.getAge()));

            // Sex 1 selects image_nan on bg_nan_bj, and any other value selects image_nv on
            // bg_nv_bj.
            if (item.getSex() == 1) {
                helper.setBackgroundResource(R.id.lin_nv, R.drawable.bg_nan_bj);
                helper.setImageResource(R.id.image_sex, R.mipmap.image_nan);
            } else {
                helper.setBackgroundResource(R.id.lin_nv, R.drawable.bg_nv_bj);
                helper.setImageResource(R.id.image_sex, R.mipmap.image_nv);
            }

            // Level icon names from the bean are resolved to mipmap ids by
            // ResourceUtils.getMipmapId.
            helper.setImageResource(R.id.iv_level, ResourceUtils.getMipmapId(item.getLevel_icon()));
            helper.setImageResource(R.id.iv_level_author, ResourceUtils.getMipmapId(item.getAnchor_level_icon()));

            // Room id 0 hides the state icon. A positive id shows home_exist when online_isauthor
            // is 1 and exist_mic otherwise. A negative id matches neither branch, so image_state
            // stays VISIBLE with whatever image it already held.
            if (item.getOnline_roomid() == 0) {
                //不在线
                helper.getView(R.id.image_state).setVisibility(View.GONE);
            } else {
                if (item.getOnline_isauthor() == 1 && item.getOnline_roomid() > 0) {
                    helper.getView(R.id.image_state).setVisibility(View.VISIBLE);
                    helper.setImageResource(R.id.image_state, R.mipmap.home_exist);
                } else if (item.getOnline_isauthor() != 1 && item.getOnline_roomid() > 0) {
                    helper.getView(R.id.image_state).setVisibility(View.VISIBLE);
                    helper.setImageResource(R.id.image_state, R.mipmap.exist_mic);
                }

            }


        } else {
            helper.getView(R.id.image_state).setVisibility(View.GONE);
            helper.getView(R.id.image_vip).setVisibility(View.GONE);
            helper.getView(R.id.iv_level).setVisibility(View.GONE);
            helper.getView(R.id.iv_level_author).setVisibility(View.GONE);
            helper.getView(R.id.lin_nv).setVisibility(View.GONE);

        }


    }

}
