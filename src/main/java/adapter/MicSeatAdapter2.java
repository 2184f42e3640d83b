/*
 * Binds mic-seat rows for a room from NewJoinRoomBean.AnchorsDTO items. The full convert rebuilds
 * a row from scratch, splitting on userId 0 (an empty seat, locked or unlocked) versus an occupied
 * seat. The payload convert repaints only the part named by an integer code in the first payload.
 * Both paths route speaking visuals through updateSpeakState, which uses a wave-prop image when
 * the item has one and the WaveViews animation otherwise. Animated avatar frames, meaning URLs
 * ending in mp4, play in an EvaAnimViewV3 that is stopped before it is hidden.
 */
package adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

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

import org.jetbrains.annotations.NotNull;

import java.util.List;

import app.image.ImageLoader;
import live.ifunny.chat.R;

public class MicSeatAdapter2 extends BaseQuickAdapter<NewJoinRoomBean.AnchorsDTO, MyHolder> {


    /**
     * Preference store built from the application instance when the adapter is created.
     */
    public PreferenceHelper helper;

    public MicSeatAdapter2(@Nullable List<NewJoinRoomBean.AnchorsDTO> data) {
        super(R.layout.item_live_watch_moive, data);
        helper = new PreferenceHelper(MyApplication.getInstance());
    }

    @Override
    public void convert(@NonNull MyHolder viewHolder, NewJoinRoomBean.AnchorsDTO anchorsDTO) {
        // The layout position drives the seat number shown on empty seats, so position 0 is
        // labeled 1.
        int position = viewHolder.getLayoutPosition();
        WaveViews mWaveView = viewHolder.getView(R.id.image_speak);
        EvaAnimViewV3 evaHeader = viewHolder.getView(R.id.eva_header);
        ImageView svgaView = viewHolder.getView(R.id.svga_view);
        CircleImageView circleImageView = viewHolder.getView(R.id.image_avatar);
        RelativeLayout root = viewHolder.getView(R.id.re_bj);

        ImageView ivWaveprops = viewHolder.getView(R.id.image_speak_props);
        // A non-empty wave-prop value means an image replaces the WaveViews animation for this
        // seat; the image is loaded here, but updateSpeakState decides whether it is shown.
        boolean hasWaveProps = !anchorsDTO.getWaveProp().isEmpty();
        if (hasWaveProps) {
            ImageLoader.load2(getContext(), anchorsDTO.getWaveProp(), ivWaveprops);
            mWaveView.setVisibility(View.GONE);
        } else {
            mWaveView.setVisibility(View.VISIBLE);
            ivWaveprops.setVisibility(View.GONE);
        }

        // Every full bind starts in the not-speaking state, so a recycled row never keeps a
        // previous seat's wave running or prop image showing; the occupied branch may turn
        // speaking on again below.
        updateSpeakState(hasWaveProps, mWaveView,ivWaveprops,false);

        // 判断是否空麦位，0为是
        if (anchorsDTO.getUserId() == 0) {
            // 设置身份图标
            viewHolder.setGone(R.id.iv_identity,true);
            // 判断是否锁麦，0为未锁
            if (anchorsDTO.getIsLock() == 0) {
                // For an unlocked empty seat, the frame views are cleared and any frame animation
                // is stopped before hiding, then the avatar goes back to the empty-mic image with
                // no border.
                updateSpeakState(hasWaveProps, mWaveView,ivWaveprops,false);
                svgaView.setVisibility(View.GONE);
                if (evaHeader.isRunning()) {
                    evaHeader.stopPlay();
                }
                evaHeader.setVisibility(View.GONE);

                resetAvatar(circleImageView);
            } else {
                // For a locked seat, the border is removed and the lock image is shown instead of
                // the empty-mic image.
                circleImageView.setBorderColor(0);
                circleImageView.setBorderWidth(0);
                circleImageView.setImageResource(R.mipmap.live_lock);
                updateSpeakState(hasWaveProps, mWaveView,ivWaveprops,false);
                svgaView.setVisibility(View.GONE);
                if (evaHeader.isRunning()) {
                    evaHeader.stopPlay();
                }
                evaHeader.setVisibility(View.GONE);
            }
            // 设置麦位号
            viewHolder.setText(R.id.tv_nickname, String.valueOf(position + 1));
            // White is reapplied because the recycled row may have shown an occupant's custom
            // nickname color.
            viewHolder.setTextColor(R.id.tv_nickname, Color.parseColor("#ffffff"));
            // INVISIBLE rather than GONE keeps the gift-count row's space, so the layout does not
            // shift between empty and occupied seats.
            viewHolder.getView(R.id.line_obtain).setVisibility(View.INVISIBLE);
            //隐藏gif
            viewHolder.setImageResource(R.id.image_gif, 0);

            // The mute marker appears on empty seats too whenever isMute is non-zero.
            if (anchorsDTO.getIsMute() == 0) {
                viewHolder.getView(R.id.image_wheat).setVisibility(View.INVISIBLE);
            } else {
                viewHolder.getView(R.id.image_wheat).setVisibility(View.VISIBLE);
            }
        } else {

            // Any role other than 4 gets LevelIconUtils' icon for that role; role 4 gets the
            // role-3 icon only when getIsFans() is 1, and otherwise the identity icon is hidden.
            if (anchorsDTO.getRole() != 4) {
                //设置角色图片
                viewHolder.setImageResource(R.id.iv_identity, LevelIconUtils.getLevelIcon(anchorsDTO.getRole()));
                viewHolder.setVisible(R.id.iv_identity, true);
            } else {
                if (anchorsDTO.getIsFans() == 1) {
                    viewHolder.setImageResource(R.id.iv_identity, LevelIconUtils.getLevelIcon(3));
                    viewHolder.setVisible(R.id.iv_identity, true);
                } else {
                    viewHolder.setGone(R.id.iv_identity,true);
                }

            }
            viewHolder.getView(R.id.line_obtain).setVisibility(View.VISIBLE);
            // In PK mode the PK gift count is shown, otherwise the on-mic gift count;
            // NumberFormatUtils formats either value.
            viewHolder.setText(R.id.tv_obtain, NumberFormatUtils.format((anchorsDTO.isPk() ? anchorsDTO.getPkGiftCountOnMic() : anchorsDTO.getInGiftCountOnMic())));

            // 显示用户信息
            ImageLoader.load2(getContext(),
                    anchorsDTO.getAvatar(),
                    circleImageView
            );
            // A white border of width 4 marks an occupied seat; the empty and locked states set
            // both width and color to 0.
            circleImageView.setBorderColor(Color.WHITE);
            circleImageView.setBorderWidth(4);
            viewHolder.setText(R.id.tv_nickname, anchorsDTO.getNickname());
            try {
                // Color.parseColor throws IllegalArgumentException for an unknown value such as
                // "abc", so a bad nickname color falls back to white, as an empty one does.
                viewHolder.setTextColor(R.id.tv_nickname, TextUtils.isEmpty(anchorsDTO.getNicknameColor()) ? Color.parseColor("#ffffff") : Color.parseColor(anchorsDTO.getNicknameColor()));
            } catch (IllegalArgumentException e) {
                viewHolder.setTextColor(R.id.tv_nickname, Color.parseColor("#ffffff"));
            }

            if (!TextUtils.isEmpty(anchorsDTO.getAvatarFrame())) {
                // Only the last three characters are compared: a frame ending in "mp4" plays in
                // evaHeader, and anything else non-empty is loaded as an image into svgaView.
                if (anchorsDTO.getAvatarFrame().substring(anchorsDTO.getAvatarFrame().length() - 3).equals("mp4")) {
                    svgaView.setVisibility(View.GONE);
                    evaHeader.setVisibility(View.VISIBLE);
                    // The static frame image is cleared so it does not linger behind the animation
                    // when the row is reused.
                    svgaView.setImageResource(0);
                    GiftEffects.downloadAndPlayAvatarFrameV3(getContext(), evaHeader, anchorsDTO.getAvatarFrame());
                } else {
                    // Stops a frame animation left over from a previous bind of this holder before
                    // switching to the static frame.
                    if (evaHeader.isRunning())
                        evaHeader.stopPlay();
                    evaHeader.setVisibility(View.GONE);

                    svgaView.setVisibility(View.VISIBLE);
                    ImageLoader.load2(getContext(), anchorsDTO.getAvatarFrame(), (ImageView) viewHolder.getView(R.id.svga_view)
                    );
                }
            } else {
                svgaView.setVisibility(View.GONE);
                if (evaHeader.isRunning()) {
                    evaHeader.stopPlay();
                }
                evaHeader.setVisibility(View.GONE);
            }
            // For an occupied seat, unmuted means the speaking visuals are switched on here
            // regardless of getIsSpeak(); muted shows the marker and turns them off.
            if (anchorsDTO.getIsMute() == 0) {
                viewHolder.getView(R.id.image_wheat).setVisibility(View.INVISIBLE);
                updateSpeakState(hasWaveProps, mWaveView,ivWaveprops,true);
            } else {
                viewHolder.getView(R.id.image_wheat).setVisibility(View.VISIBLE);
                updateSpeakState(hasWaveProps, mWaveView,ivWaveprops,false);
            }

        }
    }

    /**
     * Partial rebind that repaints only the part of the row named by the first payload's integer
     * code; codes outside 1 to 12 change nothing except the wave-prop setup above the switch.
     */
    @Override
    public void convert(@NotNull MyHolder holder, NewJoinRoomBean.AnchorsDTO anchorsDTO, @NotNull List<?> payloads) {
        super.convert(holder, anchorsDTO, payloads);
        WaveViews mWaveView = holder.getView(R.id.image_speak);
        EvaAnimViewV3 evaHeader = holder.getView(R.id.eva_header);
        ImageView svgaView = holder.getView(R.id.svga_view);
        CircleImageView circleImageView = holder.getView(R.id.image_avatar);
        RelativeLayout root = holder.getView(R.id.re_bj);
        int position = holder.getLayoutPosition();

        ImageView ivWaveprops = holder.getView(R.id.image_speak_props);
        // Recomputed on each partial update, since the seat's wave prop may differ from the last
        // bind.
        boolean hasWaveProps = !anchorsDTO.getWaveProp().isEmpty();
        if (hasWaveProps) {
            ImageLoader.load2(getContext(), anchorsDTO.getWaveProp(), ivWaveprops);
            mWaveView.setVisibility(View.GONE);
        } else {
            mWaveView.setVisibility(View.VISIBLE);
            ivWaveprops.setVisibility(View.GONE);
        }
        // With no payload the switch is skipped; with several, only the first is read, and it must
        // be an Integer or the cast throws ClassCastException.
        if (!payloads.isEmpty()) {
            int typePayload = (int) payloads.get(0);
            switch (typePayload) {
                case 1:
                    // Code 1 refreshes the gift count and skips empty seats, whose count row stays
                    // hidden.
                    if (anchorsDTO.getUserId() != 0) {
                        holder.setText(R.id.tv_obtain, NumberFormatUtils.format((anchorsDTO.isPk() ? anchorsDTO.getPkGiftCountOnMic() : anchorsDTO.getInGiftCountOnMic())));
                    }
                    break;
                case 2:
                    // Code 2 toggles speaking; any getIsSpeak() value above 0 counts as speaking.
                    if (anchorsDTO.getIsSpeak() > 0) {
                        updateSpeakState(hasWaveProps, mWaveView,ivWaveprops,true);

                    } else {
                        updateSpeakState(hasWaveProps, mWaveView,ivWaveprops,false);
                    }
                    break;
                case 3:
                    //锁麦变换图片

                    circleImageView.setImageResource(R.mipmap.live_lock);
                    // Code 3 turns off the speaking and frame visuals after the lock image is set,
                    // leaving the nickname and border untouched.
                    updateSpeakState(hasWaveProps, mWaveView,ivWaveprops,false);
                    svgaView.setVisibility(View.GONE);
                    if (evaHeader.isRunning())
                        evaHeader.stopPlay();
                    evaHeader.setVisibility(View.GONE);
                    break;
                case 4:

                    // Code 4 turns off the speaking and frame visuals and resets the avatar to the
                    // empty-mic image, leaving the nickname and identity icon alone.
                    updateSpeakState(hasWaveProps, mWaveView,ivWaveprops,false);
                    svgaView.setVisibility(View.GONE);
                    if (evaHeader.isRunning())
                        evaHeader.stopPlay();
                    resetAvatar(circleImageView);
                    evaHeader.setVisibility(View.GONE);
                    break;
                //禁麦
                case 5:
                    // Code 5 handles mute the same way as code 8 and as the end of the full
                    // occupied bind.
                    if (anchorsDTO.getIsMute() == 0) {
                        holder.getView(R.id.image_wheat).setVisibility(View.INVISIBLE);
                        updateSpeakState(hasWaveProps, mWaveView,ivWaveprops,true);
                    } else {
                        holder.getView(R.id.image_wheat).setVisibility(View.VISIBLE);
                        updateSpeakState(hasWaveProps, mWaveView,ivWaveprops,false);
                    }
                    break;
                // gif表情
                case 6:
                    // Code 6: an empty gif id clears the image, and a gif is loaded only when the
                    // seat has a nickname.
                    if (TextUtils.isEmpty(anchorsDTO.getGifId())) {
                        holder.setImageResource(R.id.image_gif, 0);
                    } else {
                        if (!TextUtils.isEmpty(anchorsDTO.getNickname())) {
                            // Dice gifs use a prefixed raw resource name, so gif id "3" with
                            // isDice() true looks up "dice_3" through ResourceUtils.getRawId.
                            ImageLoader.load2(getContext(), ResourceUtils.getRawId(anchorsDTO.isDice() ? "dice_" + anchorsDTO.getGifId() : anchorsDTO.getGifId()),
                                    (ImageView) holder.getView(R.id.image_gif)

                            );
                        }
                    }
                    break;
                //上麦
                case 7:
                    System.out.println("主播：适配器刷新上麦");
                    // Code 7 repeats the occupied branch of the full convert, starting from not
                    // speaking and no mute marker regardless of isMute.
                    updateSpeakState(hasWaveProps, mWaveView,ivWaveprops,false);
                    holder.getView(R.id.image_wheat).setVisibility(View.INVISIBLE);
                    // 显示用户信息
                    ImageLoader.load2(getContext(),
                            anchorsDTO.getAvatar(),
                            circleImageView
                    );
                    circleImageView.setBorderColor(Color.WHITE);
                    circleImageView.setBorderWidth(4);
                    holder.setText(R.id.tv_nickname, anchorsDTO.getNickname());
                     try {
                         holder.setTextColor(R.id.tv_nickname, TextUtils.isEmpty(anchorsDTO.getNicknameColor())?Color.parseColor("#ffffff"):Color.parseColor(anchorsDTO.getNicknameColor()));
                     }
                     catch (IllegalArgumentException e){
                         holder.setTextColor(R.id.tv_nickname,Color.parseColor("#ffffff"));
                     }

                    holder.getView(R.id.line_obtain).setVisibility(View.VISIBLE);
                    holder.setText(R.id.tv_obtain, NumberFormatUtils.format((anchorsDTO.isPk() ? anchorsDTO.getPkGiftCountOnMic() : anchorsDTO.getInGiftCountOnMic())));
                    if (anchorsDTO.getRole() != 4) {
                        //设置角色图片
                        holder.setImageResource(R.id.iv_identity, LevelIconUtils.getLevelIcon(anchorsDTO.getRole()));
                        holder.setVisible(R.id.iv_identity, true);
                    } else {
                        if (anchorsDTO.getIsFans() == 1) {
                            holder.setImageResource(R.id.iv_identity, LevelIconUtils.getLevelIcon(3));
                            holder.setVisible(R.id.iv_identity, true);

                        } else {
                            holder.setGone(R.id.iv_identity,true);
                        }
                    }
                    // Same mp4-versus-image frame choice as in the full bind.
                    if (!TextUtils.isEmpty(anchorsDTO.getAvatarFrame())) {
                        if (anchorsDTO.getAvatarFrame().substring(anchorsDTO.getAvatarFrame().length() - 3).equals("mp4")) {
                            svgaView.setVisibility(View.GONE);
                            evaHeader.setVisibility(View.VISIBLE);
                            svgaView.setImageResource(0);
                            GiftEffects.downloadAndPlayAvatarFrameV3(getContext(), evaHeader, anchorsDTO.getAvatarFrame());

                        } else {
                            if (evaHeader.isRunning())
                                evaHeader.stopPlay();
                            evaHeader.setVisibility(View.GONE);

                            svgaView.setVisibility(View.VISIBLE);
                            ImageLoader.load2(getContext(), anchorsDTO.getAvatarFrame(), (ImageView) holder.getView(R.id.svga_view)

                            );
                        }
                    } else {

                        svgaView.setVisibility(View.GONE);
                        if (evaHeader.isRunning())
                            evaHeader.stopPlay();
                        evaHeader.setVisibility(View.GONE);
                    }

                    break;
                case 8:
                    if (anchorsDTO.getIsMute() == 0) {
                        holder.getView(R.id.image_wheat).setVisibility(View.INVISIBLE);
                        updateSpeakState(hasWaveProps, mWaveView,ivWaveprops,true);
                    } else {
                        holder.getView(R.id.image_wheat).setVisibility(View.VISIBLE);

                        updateSpeakState(hasWaveProps, mWaveView,ivWaveprops,false);
                    }
                    break;

                case 9:
                    // Code 9 sets the background resource id taken from getPkBackground().
                    root.setBackgroundResource(anchorsDTO.getPkBackground());
                    break;
                case 10:
                    // Code 10 clears the background and shows the on-mic count rather than the PK
                    // count.
                    root.setBackgroundResource(0);
                    holder.setText(R.id.tv_obtain, NumberFormatUtils.format(anchorsDTO.getInGiftCountOnMic()));
                    break;
                case 11:
                    //下麦、默认
                    System.out.println("主播：适配器刷新下麦");

                    // Code 11 returns the row to the empty-seat look: seat number in white,
                    // identity, gif, frames and count cleared, and the mute marker following
                    // isMute.
                    holder.setGone(R.id.iv_identity,true);
                    holder.setImageResource(R.id.image_gif, 0);
                    holder.setText(R.id.tv_nickname, String.valueOf(position + 1));
                    holder.setTextColor(R.id.tv_nickname, Color.parseColor("#ffffff"));
                    updateSpeakState(hasWaveProps, mWaveView,ivWaveprops,false);
                    svgaView.setVisibility(View.GONE);
                    resetAvatar(circleImageView);
                    if (evaHeader.isRunning())
                        evaHeader.stopPlay();
                    evaHeader.setVisibility(View.GONE);

                    holder.getView(R.id.line_obtain).setVisibility(View.INVISIBLE);

                    if (anchorsDTO.getIsMute() == 0) {
                        holder.getView(R.id.image_wheat).setVisibility(View.INVISIBLE);
                    } else {
                        holder.getView(R.id.image_wheat).setVisibility(View.VISIBLE);
                    }
                    // The count text is reset to "0" while its row is hidden.
                    holder.setText(R.id.tv_obtain, "0");
                    break;
                case 12:
                    // Code 12 resets only the avatar, leaving frames and speaking state as they
                    // were.
                    resetAvatar(circleImageView);
                    break;

            }
        }
    }


    // 有声浪道具时切换道具图片显示，否则启停声浪动画
    public final void updateSpeakState(boolean hasWaveProps, WaveViews mWaveView,ImageView ivWaveprops,boolean isSpeak){
        // With a prop, isSpeak only toggles the prop image, and WaveViews stays as the caller left
        // it (hidden by the binds above); without one, the wave animation is started or stopped
        // and the prop image is not touched.
        if (hasWaveProps){
            ivWaveprops.setVisibility(isSpeak?View.VISIBLE:View.GONE);
        }
        else {
            if (isSpeak){
                mWaveView.start();
            }else {
                mWaveView.stop();
            }
        }

    }

    /**
     * Empty-seat avatar: border color and width set to 0 and the movie_mic image shown; used for
     * unlocked empty seats and for payload codes 4, 11 and 12.
     */
    public final void resetAvatar(CircleImageView circleImageView){
        circleImageView.setBorderColor(0);
        circleImageView.setBorderWidth(0);
        circleImageView.setImageResource(R.mipmap.movie_mic);
    }



}
