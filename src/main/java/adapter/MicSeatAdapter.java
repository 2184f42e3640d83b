/*
 * Draws the voice-room microphone seats, one row per anchor entry, from the item_live_user layout.
 * The full convert rebuilds every view of a seat from the item. That covers the speaking
 * indicator, the PK background by position, and either an empty or locked seat or an occupied one
 * with avatar, name, role badge, gift count, GIF and avatar frame. The payload convert handles
 * partial refreshes, where the first payload is an Integer code that picks which part of the seat
 * to redraw. Both paths share resetSeatAvatar, which reads a stored "seat" image through the
 * PreferenceHelper field, and setSpeakingState, which switches between the prop image and the wave
 * view.
 */
package adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import app.image.ImageLoader;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dortarex.media.app.MyApplication;
import com.dortarex.media.core.bean.NewJoinRoomBean;
import com.dortarex.media.utils.GiftEffects;
import com.dortarex.media.utils.LevelIconUtils;
import com.dortarex.media.utils.NumberFormatUtils;
import com.dortarex.media.utils.PreferenceHelper;
import com.dortarex.media.utils.ResourceUtils;
import com.dortarex.media.view.CircleImageView;
import com.dortarex.media.view.WaveViews;
import com.dortarex.media.widget.view.MyHolder;
import com.yy.yyeva.view.EvaAnimViewV3;

import java.util.List;

import live.ifunny.chat.R;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

public class MicSeatAdapter extends BaseQuickAdapter<NewJoinRoomBean.AnchorsDTO, MyHolder> {

    /**
     * Preference store that resetSeatAvatar reads under the "seat" key; it is created once per
     * adapter, from the application instance, in the constructor.
     */
    public PreferenceHelper seatStore;


    public MicSeatAdapter(@Nullable List<NewJoinRoomBean.AnchorsDTO> data) {
        super(R.layout.item_live_user, data);
        seatStore = new PreferenceHelper(MyApplication.getInstance());

    }

    @Override
    public void convert(@NonNull MyHolder helper, NewJoinRoomBean.AnchorsDTO item) {

        // The layout position, not a field of the item, decides the PK color and the seat number
        // shown on an empty seat.
        int position = helper.getLayoutPosition();
        WaveViews speakingWaveView = helper.getView(R.id.image_speak);
        EvaAnimViewV3 vapViewV3 = helper.getView(R.id.eva_header);
        ImageView svgaView = helper.getView(R.id.svga_view);
        CircleImageView avatarView = helper.getView(R.id.image_avatar);
        ImageView propSpeakingView = helper.getView(R.id.image_speak_props);
        // A non-empty wave prop URL makes the seat use the prop image instead of the wave view as
        // its speaking indicator; isEmpty is called directly, so a null value would throw here.
        boolean isVipProp = !item.getWaveProp().isEmpty();

        // -------------- 初始状态设置 ----------------
        if (isVipProp){
            // This only loads the prop image; its visibility is left to setSpeakingState, which
            // hides it while the seat is not speaking.
            ImageLoader.load(getContext(), item.getWaveProp(), propSpeakingView);
            speakingWaveView.setVisibility(View.GONE);
        }else {
            speakingWaveView.setVisibility(View.VISIBLE);
            propSpeakingView.setVisibility(View.GONE);
        }
        RelativeLayout bgView = helper.getView(R.id.re_bj);
        // PK场景背景设置
        if (item.isPk()) {
            // Positions 0, 1, 4 and 5 get the red PK background and 2, 3, 6 and 7 the blue one, so
            // position 5 is red and position 6 is blue; any other position matches no case and its
            // background is not changed.
            switch (position) {
                case 0:
                case 1:
                case 4:
                case 5:
                    bgView.setBackgroundResource(R.mipmap.pk_red);
                    break;
                case 2:
                case 3:
                case 6:
                case 7:
                    bgView.setBackgroundResource(R.mipmap.pk_blue);
                    break;
            }
        } else {
            // Resource 0 removes the background, so a row reused from a PK seat does not keep its
            // color.
            bgView.setBackgroundResource(0);
        }
        // Every bind starts with the speaking indicator off; only an unmuted occupied seat turns
        // it back on at the end of this method.
        setSpeakingState(isVipProp, speakingWaveView, propSpeakingView,false);

        // -------------- 座位状态判断与渲染 ----------------
        if (item.getUserId() == 0) {
            // A userId of 0 marks a seat with nobody on it, and isLock then decides between the
            // open and the locked look.
            helper.setGone(R.id.iv_identity, true); // 清除身份标识

            // 加锁/空位基础样式
            if (item.getIsLock() == 0) { // 非锁定状态
                setSpeakingState(isVipProp, speakingWaveView, propSpeakingView,false);
                svgaView.setVisibility(View.GONE);
                // The mp4 frame player is stopped before it is hidden, so an animation from an
                // earlier occupant of this reused row does not keep playing.
                if (vapViewV3.isRunning()) vapViewV3.stopPlay();
                vapViewV3.setVisibility(View.GONE);
                resetSeatAvatar(avatarView); // 重置头像/边框

            } else { // 锁定状态
                avatarView.setImageResource(R.mipmap.live_lock); // 锁定图标
                setSpeakingState(isVipProp, speakingWaveView, propSpeakingView,false);
                svgaView.setVisibility(View.GONE);
                if (vapViewV3.isRunning()) vapViewV3.stopPlay();
                vapViewV3.setVisibility(View.GONE);
            }

            // 清除座位数据
            helper.setText(R.id.tv_nickname, String.valueOf(position + 1));
            // An empty seat shows its 1-based seat number in white instead of a name; for example,
            // position 0 shows "1".
            helper.setTextColor(R.id.tv_nickname, Color.parseColor("#ffffff"));
            helper.getView(R.id.line_obtain).setVisibility(View.INVISIBLE); // 隐藏获取条

            helper.setImageResource(R.id.image_gif, 0); // 清除GIF
            // The mute icon still follows isMute on an empty seat, so a muted empty seat shows it
            // too.
            if (item.getIsMute() == 0) {

                helper.getView(R.id.image_wheat).setVisibility(View.INVISIBLE);

            } else {
                helper.getView(R.id.image_wheat).setVisibility(View.VISIBLE);

            }


        } else { // 有用户上麦状态


            // GIF动画处理
            if (TextUtils.isEmpty(item.getGifId())) {
                // With no GIF id, the GIF view is cleared with resource 0.
                helper.setImageResource(R.id.image_gif, 0);
            } else {
                // The GIF is loaded only when the seat also has a non-empty nickname; otherwise
                // the GIF view is left as it was.
                if (!TextUtils.isEmpty(item.getNickname())) {
                    // Dice items look up a raw resource named "dice_" plus the GIF id, so gifId
                    // "3" becomes "dice_3"; other items use the id unchanged.
                    String id = item.isDice()?"dice_"+item.getGifId():item.getGifId();
                    ImageLoader.load(getContext(), ResourceUtils.getRawId(id), helper.getView(R.id.image_gif));

                }
            }
            //身份

            if(item.getRole()!=4){
                // Any role other than 4 shows its own role icon from LevelIconUtils.
                helper.setImageResource(R.id.iv_identity, LevelIconUtils.getRoleIcon(item.getRole()));
                helper.setVisible(R.id.iv_identity,true);
            }else {
                // Role 4 has no icon of its own: a fan (isFans 1) borrows the role-3 icon, and
                // anyone else has the badge hidden.
                if(item.getIsFans()==1){
                    helper.setImageResource(R.id.iv_identity, LevelIconUtils.getRoleIcon(3));
                    helper.setVisible(R.id.iv_identity,true);
                }else {
                    helper.setGone(R.id.iv_identity, true); // 清除身份标识
                }
            }

            // 显示获取条
            helper.getView(R.id.line_obtain).setVisibility(View.VISIBLE);
            // During PK the shown count is the PK gift count, otherwise the in-room gift count;
            // NumberFormatUtils turns it into the display text.
            int count = item.isPk()?item.getPkGiftCountOnMic():item.getInGiftCountOnMic();
            helper.setText(R.id.tv_obtain,NumberFormatUtils.format(count));

            // 头像和昵称渲染
            ImageLoader.load(getContext(), item.getAvatar(), avatarView);
            helper.setText(R.id.tv_nickname, item.getNickname());
            // Color.parseColor throws IllegalArgumentException for a string it cannot read, so an
            // unreadable nicknameColor falls back to white instead of ending the bind; an empty
            // one is white without trying to parse it.
            try {
                helper.setTextColor(R.id.tv_nickname, TextUtils.isEmpty(item.getNicknameColor()) ? Color.parseColor("#ffffff") : Color.parseColor(item.getNicknameColor()));
            } catch (IllegalArgumentException e) {
                helper.setTextColor(R.id.tv_nickname, Color.parseColor("#ffffff"));
            }
            // ----------- 头像框逻辑 ------------
            if (!TextUtils.isEmpty(item.getAvatarFrame())){ // 存在头像框URL
                // The frame kind is chosen by the last three characters of the URL: one ending in
                // "mp4" plays in the EVA animation view, anything else is loaded as a still image
                // into the image view.
                if(item.getAvatarFrame().substring(item.getAvatarFrame().length() - 3).equals("mp4")){
                    svgaView.setVisibility(View.GONE);//隐藏图片头像框
                    vapViewV3.setVisibility(View.VISIBLE);
                    // Clearing the still image removes a frame left from an earlier bind of this
                    // row.
                    svgaView.setImageResource(0); // 清除残留图片
                    // GiftEffects is given the URL and the EVA view, and the mp4 frame plays
                    // there.
                    GiftEffects.downloadAndPlayAvatarFrameV3(getContext(),vapViewV3,item.getAvatarFrame());
                }else {
                    // 非mp4类型：加载图片头像框
                    if (vapViewV3.isRunning()) vapViewV3.stopPlay(); // 停止可能正在运行的mp4动画
                    vapViewV3.setVisibility(View.GONE);
                    // 直接加载图像资源
                    svgaView.setVisibility(View.VISIBLE);
                    ImageLoader.load(getContext(), item.getAvatarFrame(), helper.getView(R.id.svga_view));

                }
            } else { // 无头像框URL
                // 隐藏并清除所有头像框视图
                svgaView.setVisibility(View.GONE);

                if (vapViewV3.isRunning()) vapViewV3.stopPlay(); // 停止mp4动画
                vapViewV3.setVisibility(View.GONE);
            }



            // 麦克风状态与说话动画
    if (item.getIsMute()== 0) {//不禁麦

        helper.getView(R.id.image_wheat).setVisibility(View.INVISIBLE); // 隐藏禁麦图标
        // An unmuted occupied seat starts the speaking indicator at once; payload code 2 later
        // switches it on or off by isSpeak.
        setSpeakingState(isVipProp, speakingWaveView, propSpeakingView,true);
    } else { // 禁麦状态
        helper.getView(R.id.image_wheat).setVisibility(View.VISIBLE); // 展示禁麦图标
        setSpeakingState(isVipProp, speakingWaveView, propSpeakingView,false);
    }


        }
    }

    /**
     * Partial-refresh bind: after redoing the prop-or-wave choice, only the first payload is read,
     * as an Integer code, to pick which part of the seat to redraw. Any later payloads in the list
     * are ignored, and a code with no case changes nothing more.
     */
    @Override
    public void convert(@Nullable MyHolder helper, NewJoinRoomBean.AnchorsDTO item, @Nullable List<?> payloads) {
        super.convert(helper, item, payloads);

        // --------------  组件预初始化 ---------------
        WaveViews speakingWaveView = helper.getView(R.id.image_speak);
        EvaAnimViewV3 evaAnimViewV3 = helper.getView(R.id.eva_header);
        ImageView svgaView = helper.getView(R.id.svga_view);
        CircleImageView avatarView = helper.getView(R.id.image_avatar);
        RelativeLayout bgView = helper.getView(R.id.re_bj);
        int position = helper.getLayoutPosition();
        ImageView propSpeakingView = helper.getView(R.id.image_speak_props);
        // The same rule as in convert applies here: a null wave prop would throw on isEmpty.
        boolean isVipProp = !item.getWaveProp().isEmpty();

        if (isVipProp){
            ImageLoader.load(getContext(), item.getWaveProp(), propSpeakingView);
            speakingWaveView.setVisibility(View.GONE);
        }else {
            speakingWaveView.setVisibility(View.VISIBLE);
            propSpeakingView.setVisibility(View.GONE);

        }

        // With no payload, only the indicator choice above has been redone.
        if (payloads.isEmpty()) return;

        // The first payload is cast to Integer, so a payload of any other type throws
        // ClassCastException here.
        switch ((Integer) payloads.get(0)) {

            // Codes 5 and 8 do the same thing: they set the mute icon and the speaking indicator
            // from isMute alone.
            case 5:
                if (item.getIsMute() == 0) {//不禁麦

                    helper.getView(R.id.image_wheat).setVisibility(View.INVISIBLE); // 隐藏禁麦图标
                    setSpeakingState(isVipProp, speakingWaveView, propSpeakingView,true);
                } else { // 禁麦状态
                    helper.getView(R.id.image_wheat).setVisibility(View.VISIBLE); // 展示禁麦图标
                    setSpeakingState(isVipProp, speakingWaveView, propSpeakingView,false);
                }

                break;

            case 3: // 锁定状态
                // These are the same steps as the locked empty seat in convert, but the nickname,
                // GIF and mute icon are left as they were.
                avatarView.setImageResource(R.mipmap.live_lock);
                setSpeakingState(isVipProp, speakingWaveView, propSpeakingView,false);
                svgaView.setVisibility(View.GONE);
                if (evaAnimViewV3.isRunning()) evaAnimViewV3.stopPlay(); // 停止mp4动画
                evaAnimViewV3.setVisibility(View.GONE);
                break;

            case 4: // 解锁状态
                // These are the same steps as the open empty seat in convert, again leaving the
                // nickname, GIF and mute icon as they were.
                resetSeatAvatar(avatarView); // 重置头像/边框
                setSpeakingState(isVipProp, speakingWaveView, propSpeakingView,false);
                svgaView.setVisibility(View.GONE);
                if (evaAnimViewV3.isRunning()) evaAnimViewV3.stopPlay(); // 停止mp4动画
                evaAnimViewV3.setVisibility(View.GONE);

                break;


            case 8: // 禁麦状态
                if (item.getIsMute() == 0) {//不禁麦

                    helper.getView(R.id.image_wheat).setVisibility(View.INVISIBLE); // 隐藏禁麦图标
                    setSpeakingState(isVipProp, speakingWaveView, propSpeakingView,true);
                } else { // 禁麦状态
                    helper.getView(R.id.image_wheat).setVisibility(View.VISIBLE); // 展示禁麦图标
                    setSpeakingState(isVipProp, speakingWaveView, propSpeakingView,false);
                }

                break;


            case 7: // 全量更新（如重新上麦）
                System.out.println("主播：适配器刷新上麦");


                // This redraws the occupant's views like the occupied branch of convert, but with
                // the mute icon hidden and the speaking indicator off, and without touching the
                // GIF or the PK background.
                setSpeakingState(isVipProp, speakingWaveView, propSpeakingView,false);
                helper.getView(R.id.image_wheat).setVisibility(View.INVISIBLE);
                // ----------- 头像与昵称 ------------
                ImageLoader.load(getContext(), item.getAvatar(), avatarView);
                helper.setText(R.id.tv_nickname, item.getNickname());
                try {
                    helper.setTextColor(R.id.tv_nickname, TextUtils.isEmpty(item.getNicknameColor()) ? Color.parseColor("#ffffff") : Color.parseColor(item.getNicknameColor()));
                } catch (IllegalArgumentException e) {
                    helper.setTextColor(R.id.tv_nickname, Color.parseColor("#ffffff"));
                }

                // ----------- 获取礼物数值 ------------
                helper.getView(R.id.line_obtain).setVisibility(View.VISIBLE);
                int count = item.isPk()?item.getPkGiftCountOnMic():item.getInGiftCountOnMic();
                helper.setText(R.id.tv_obtain,NumberFormatUtils.format(count));

                //身份

                if(item.getRole()!=4){
                    helper.setImageResource(R.id.iv_identity, LevelIconUtils.getRoleIcon(item.getRole()));
                    helper.setVisible(R.id.iv_identity,true);
                }else {
                    if(item.getIsFans()==1){
                        helper.setImageResource(R.id.iv_identity, LevelIconUtils.getRoleIcon(3));
                        helper.setVisible(R.id.iv_identity,true);
                    }else {
                        helper.setGone(R.id.iv_identity, true); // 清除身份标识
                    }
                }

                // ----------- 头像框同步 ------------
                if (!TextUtils.isEmpty(item.getAvatarFrame())) {
                    // The frame choice uses the same three-character "mp4" test as convert.
                    if (item.getAvatarFrame().substring(item.getAvatarFrame().length() - 3).equals("mp4")) {
                        svgaView.setVisibility(View.GONE); // 隐藏图片头像框
                        evaAnimViewV3.setVisibility(View.VISIBLE);
                        svgaView.setImageResource(0);
                        GiftEffects.downloadAndPlayAvatarFrameV3(getContext(), evaAnimViewV3, item.getAvatarFrame());
                    } else {
                        if (evaAnimViewV3.isRunning()) evaAnimViewV3.stopPlay();
                        evaAnimViewV3.setVisibility(View.GONE);
                        svgaView.setVisibility(View.VISIBLE);
                        ImageLoader.load(getContext(), item.getAvatarFrame(), helper.getView(R.id.svga_view));
                    }
                } else {
                    svgaView.setVisibility(View.GONE);
                    if (evaAnimViewV3.isRunning()) evaAnimViewV3.stopPlay();
                    evaAnimViewV3.setVisibility(View.GONE);
                }

                break;

            case 12:
                // This only restores the empty-seat avatar and its border; the name and the other
                // views are left as they are.
                resetSeatAvatar(avatarView); // 重置头像/边框
                break;
            case 9: // PK状态变化
                // The background resource id comes from the item as it is, with no position-based
                // choice as in convert.
                bgView.setBackgroundResource(item.getPkBackground());
                break;

            case 2: // 说话状态变化


                // Any isSpeak above 0 counts as speaking, and 0 or below stops the indicator.
                if (item.getIsSpeak()>0){
                    setSpeakingState(isVipProp, speakingWaveView, propSpeakingView, true);
                }else {
                    setSpeakingState(isVipProp, speakingWaveView, propSpeakingView,false);
                }

                break;

            case 1: // 状态更新
                // An empty seat (userId 0) keeps its gift text; an occupied seat gets the PK or
                // in-room count, as in convert.
                if (item.getUserId() != 0) {
                    helper.setText(R.id.tv_obtain, NumberFormatUtils.format(item.isPk()?item.getPkGiftCountOnMic():item.getInGiftCountOnMic()));
                }
                break;

            case 10:
                // This clears the PK background and always shows the in-room count, whatever isPk
                // says.
                bgView.setBackgroundResource(0);
                int countEnd = item.getInGiftCountOnMic();
                helper.setText(R.id.tv_obtain,NumberFormatUtils.format(countEnd));
                break;

            case 6:
                // GIF动画处理
                if (TextUtils.isEmpty(item.getGifId())) {
                    helper.setImageResource(R.id.image_gif, 0);
                } else {
                    if (!TextUtils.isEmpty(item.getNickname())) {
                        String id = item.isDice()?"dice_"+item.getGifId():item.getGifId();
                        ImageLoader.load(getContext(), ResourceUtils.getRawId(id), helper.getView(R.id.image_gif));

                    }
                }

                break;

            case 11:
                System.out.println("主播：适配器刷新下麦");


                // This turns the seat back into an open empty seat like the matching branch of
                // convert, whatever isLock is, and also sets the gift text to "0".
                helper.setGone(R.id.iv_identity, true); // 清除身份标识
                helper.setImageResource(R.id.image_gif, 0); // 清除GIF
                helper.setText(R.id.tv_nickname, String.valueOf(position + 1));
                helper.setTextColor(R.id.tv_nickname, Color.parseColor("#ffffff"));

                setSpeakingState(isVipProp, speakingWaveView, propSpeakingView,false);
                svgaView.setVisibility(View.GONE);

                resetSeatAvatar(avatarView); // 重置头像/边框

                if (evaAnimViewV3.isRunning()) evaAnimViewV3.stopPlay(); // 停止mp4动画
                evaAnimViewV3.setVisibility(View.GONE);
                helper.getView(R.id.line_obtain).setVisibility(View.INVISIBLE); // 隐藏获取条

                if (item.getIsMute()== 0) {
                    helper.getView(R.id.image_wheat).setVisibility(View.INVISIBLE);

                } else {
                    helper.getView(R.id.image_wheat).setVisibility(View.VISIBLE);

                }
                helper.setText(R.id.tv_obtain,"0");
                break;




        }

    }

    /** 重置座位头像和默认边框 */
    public final void resetSeatAvatar(CircleImageView avatarView){
        // 恢复默认边框属性
        avatarView.setBorderColor(0);
        // A border color and width of 0 leave the avatar with no border.
        avatarView.setBorderWidth(0);

        // A stored "seat" image URL replaces the default empty-seat icon; TextUtils.isEmpty treats
        // both null and "" as empty, and in that case live_empty is shown.
        if (TextUtils.isEmpty(seatStore.getString("seat"))){
            avatarView.setImageResource(R.mipmap.live_empty);

        } else {
            ImageLoader.load(getContext(), seatStore.getString("seat"), avatarView);

        }
    }

    /** 处理说话状态动画 */
    public final void setSpeakingState(boolean isVip, WaveViews waveViews, ImageView propView, boolean start) {
        // For a seat with a wave prop, only the prop image's visibility is toggled and the wave
        // view is never touched; other seats start or stop the wave animation and leave the prop
        // view as it is.
        if (isVip) {
            // 道具动画直接显隐控制
            propView.setVisibility(start ? View.VISIBLE : View.GONE);
        } else {
            // 普通用户波形视图启停控制
            if (start) waveViews.start();
            else waveViews.stop();
        }
    }

}
