/*
 * Binds the seats of a twelve-seat room grid, one AnchorsDTO per seat. The full convert chooses
 * among three states: open (user id 0, not locked), locked (user id 0, lock flag set) and
 * occupied. From that state it sets the avatar, the frame animation, the identity icon, the gift
 * count, the nickname and the speaking indicator. The payload overload redraws only the part named
 * by an integer code, so a partial refresh does not rebind the whole seat. Both paths share
 * loadSeatAvatar for the open-seat picture and setSpeakState for the speaking indicator.
 */
package adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import org.jetbrains.annotations.NotNull;
import app.image.ImageLoader;
import live.ifunny.chat.R;

/**
 * 12位
 *
 */
public class LiveTwelveSeatAdapter extends BaseQuickAdapter<NewJoinRoomBean.AnchorsDTO, MyHolder> {

    /**
     * Items use item_live_twelve, and the list position doubles as the seat number shown on
     * unoccupied seats.
     */
    public LiveTwelveSeatAdapter(@Nullable List<NewJoinRoomBean.AnchorsDTO> data) {
        super(R.layout.item_live_twelve, data);
    }

    /**
     * Supplies the configured open-seat picture under the key seat; loadSeatAvatar looks the value
     * up on every call instead of caching it here.
     */
    public PreferenceHelper resourceConfig = new PreferenceHelper(MyApplication.getInstance());

    @Override
    public void convert(@NonNull MyHolder helper, NewJoinRoomBean.AnchorsDTO item) {
        // Layout position 0 is labelled as seat 1 on unoccupied seats.
        int indexPosition = helper.getLayoutPosition();
        WaveViews image_speak = helper.getView(R.id.image_speak);
        EvaAnimViewV3 evaHeader = helper.getView(R.id.eva_header);
        ImageView svgaImageView = helper.getView(R.id.svga_view);
        CircleImageView image_avatar = helper.getView(R.id.image_avatar);
        ImageView image_speak_props = helper.getView(R.id.image_speak_props);

        // A non-empty wave prop URL means the seat shows that prop image instead of the wave
        // animation; setSpeakState uses this flag to choose which of the two views to toggle.
        boolean waPropStatus = !item.getWaveProp().isEmpty();
        if (waPropStatus) {
            ImageLoader.load(getContext(), item.getWaveProp(), image_speak_props);
            // Only the wave view is hidden here; the prop view's visibility is left to
            // setSpeakState.
            image_speak.setVisibility(View.GONE);
        } else {
            image_speak.setVisibility(View.VISIBLE);
            image_speak_props.setVisibility(View.GONE);
        }
        // User id 0 marks a seat nobody holds, so the identity icon and gift-count row are hidden
        // and no values linger from a recycled view.
        if (item.getUserId() == 0) {
            helper.setGone(R.id.iv_identity, true);
            helper.getView(R.id.line_obtain).setVisibility(View.INVISIBLE);
            // isLock 0 is an open seat: the mp4 frame player and the frame image are stopped and
            // hidden, and the configured open-seat picture is shown.
            if (item.getIsLock() == 0) {
                //代表一般是空麦位 初始化
                setSpeakState(waPropStatus, image_speak, image_speak_props, false);
                svgaImageView.setVisibility(View.GONE);
                // stopPlay is called only while the player is running; the player view is hidden
                // either way.
                if (evaHeader.isRunning()) {
                    evaHeader.stopPlay();
                }
                evaHeader.setVisibility(View.GONE);
                loadSeatAvatar(image_avatar);
                helper.setGone(R.id.iv_identity, true);
            } else {
                //代表是锁麦位
                image_avatar.setImageResource(R.mipmap.live_lock);
                // The border is cleared so a locked seat does not keep a border left from an
                // occupant's avatar.
                image_avatar.setBorderColor(0);
                image_avatar.setBorderWidth(0);
                setSpeakState(waPropStatus, image_speak, image_speak_props, false);
                svgaImageView.setVisibility(View.GONE);
                if (evaHeader.isRunning()) {
                    evaHeader.stopPlay();
                }
                evaHeader.setVisibility(View.GONE);

            }
            // The int is added to 1 before it becomes text, so position 3 shows "4".
            helper.setText(R.id.tv_nickname, indexPosition + 1 + "");
            helper.setTextColor(R.id.tv_nickname, Color.parseColor("#ffffff"));
            // Resource 0 clears any gift image left by a previous occupant.
            helper.setImageResource(R.id.image_gif, 0);
            // isMute 0 hides image_wheat with INVISIBLE, which keeps its space; any other value
            // shows it.
            if (item.getIsMute() == 0) {
                helper.getView(R.id.image_wheat).setVisibility(View.INVISIBLE);
            } else {
                helper.getView(R.id.image_wheat).setVisibility(View.VISIBLE);
            }
        } else {
            //用户维护的麦位
           if(TextUtils.isEmpty(item.getGifId())){
               // With no gif id there is no gift animation, so the image is cleared.
               helper.setImageResource(R.id.image_gif,0);
           }else {
               // The raw resource name is the gif id, prefixed with dice_ when isDice is set, so
               // gif id 5 becomes dice_5. Nothing loads while the nickname is empty, so the
               // previous image stays.
               if (!TextUtils.isEmpty(item.getNickname())) {
                   ImageLoader.load(getContext(), com.dortarex.media.utils.ResourceUtils.getRawId(item.isDice() ? "dice_" + item.getGifId() : item.getGifId()), helper.getView(R.id.image_gif));
               }
           }
            // Role 4 gets the role-3 icon only when isFans is 1, and no icon otherwise; every
            // other role shows its own icon from LevelIconUtils.
            if (item.getRole() != 4) {
                helper.setImageResource(R.id.iv_identity,LevelIconUtils.getRoleIcon(item.getRole()));
                helper.setVisible(R.id.iv_identity, true);
            } else {
                if (item.getIsFans() == 1) {
                    helper.setImageResource(R.id.iv_identity, LevelIconUtils.getRoleIcon(3));
                    helper.setVisible(R.id.iv_identity, true);
                } else {

                    helper.setGone(R.id.iv_identity, true);
                }
            }

            // Occupied seats show the gift count received while on the seat, formatted by
            // NumberFormatUtils.
            helper.getView(R.id.line_obtain).setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_obtain, NumberFormatUtils.formatNumber(item.getInGiftCountOnMic()));
            ImageLoader.load(getContext(), item.getAvatar(), image_avatar);
            helper.setText(R.id.tv_nickname, item.getNickname());
            // A blank colour falls back to white. Color.parseColor throws IllegalArgumentException
            // for a string it cannot parse, and the catch turns that into white as well.
            try {
                helper.setTextColor(R.id.tv_nickname, TextUtils.isEmpty(item.getNicknameColor()) ? Color.parseColor("#ffffff") : Color.parseColor(item.getNicknameColor()));
            } catch (IllegalArgumentException ignored) {
                helper.setTextColor(R.id.tv_nickname, Color.parseColor("#ffffff"));
            }
            //防止列表循环复用
            if (!TextUtils.isEmpty(item.getAvatarFrame())) {
                // A frame URL ending in mp4 plays in the EvaAnimViewV3 player, and the image frame
                // is hidden and cleared. Any other frame loads as an image after the player is
                // stopped. Every branch sets the visibility of both views, because a recycled view
                // may still hold the other kind of frame.
                if (item.getAvatarFrame().substring(item.getAvatarFrame().length() - 3).equals("mp4")) {
                    svgaImageView.setVisibility(View.GONE);
                    evaHeader.setVisibility(View.VISIBLE);
                    svgaImageView.setImageResource(0);
                    GiftEffects.downloadAndPlayAvatarFrameV3(getContext(), evaHeader, item.getAvatarFrame());
                } else {
                    if (evaHeader.isRunning()) {
                        evaHeader.stopPlay();
                    }
                    evaHeader.setVisibility(View.GONE);
                    svgaImageView.setVisibility(View.VISIBLE);
                    ImageLoader.load(getContext(), item.getAvatarFrame(), helper.getView(R.id.svga_view));
                }
            } else {
                if (evaHeader.isRunning()) {
                    evaHeader.stopPlay();
                }
                evaHeader.setVisibility(View.GONE);
                svgaImageView.setVisibility(View.GONE);
            }

            // A muted seat stops the speaking indicator; an unmuted one starts it when the seat is
            // bound.
            if (item.getIsMute() == 0) {
                helper.getView(R.id.image_wheat).setVisibility(View.INVISIBLE);
                setSpeakState(waPropStatus, image_speak, image_speak_props, true);
            } else {
                helper.getView(R.id.image_wheat).setVisibility(View.VISIBLE);
                setSpeakState(waPropStatus, image_speak, image_speak_props, false);
            }
        }

    }

    /**
     * Partial refresh path. After the wave and prop visibility is set, only the part named by the
     * first payload code is redrawn. Codes other than 1 to 8, 11 and 12 change nothing more, and
     * an empty payload list stops after the visibility step.
     */
    @Override
    public void convert(@NotNull MyHolder holder, NewJoinRoomBean.AnchorsDTO data, @NotNull List<?> payloads) {
        super.convert(holder, data, payloads);
        WaveViews image_speak = holder.getView(R.id.image_speak);
        EvaAnimViewV3 evaHeader = holder.getView(R.id.eva_header);
        ImageView svgaImageView = holder.getView(R.id.svga_view);
        CircleImageView image_avatar = holder.getView(R.id.image_avatar);
        int indexPosition = holder.getLayoutPosition();
        ImageView image_speak_props = holder.getView(R.id.image_speak_props);
        // This repeats the full bind's wave-prop check, so every payload code starts with the
        // right indicator view visible.
        boolean waPropStatus = !data.getWaveProp().isEmpty();
        if (waPropStatus) {
            ImageLoader.load(getContext(), data.getWaveProp(), image_speak_props);
            image_speak.setVisibility(View.GONE);
        } else {
            image_speak.setVisibility(View.VISIBLE);
            image_speak_props.setVisibility(View.GONE);
        }
        if (!payloads.isEmpty()) {
            // Only the first payload is read; if RecyclerView delivers several payloads in one
            // bind, the later codes are not handled.
            int what = (int) payloads.get(0);
            switch (what) {
                // Code 1 refreshes the gift count. It is skipped for unoccupied seats so their
                // hidden count row is not filled.
                case 1:
                    // 礼物
                    if (data.getUserId() != 0)
                        holder.setText(R.id.tv_obtain, NumberFormatUtils.formatNumber(data.getInGiftCountOnMic()));
                    break;
                // Code 2: an isSpeak value above 0 starts the indicator, and 0 or below stops it.
                case 2:

                    //说话状态
                    if (data.getIsSpeak() > 0) {
                        setSpeakState(waPropStatus, image_speak, image_speak_props, true);
                    } else {
                        setSpeakState(waPropStatus, image_speak, image_speak_props, false);

                    }
                    break;
                // Code 3 shows the lock picture and stops the indicator and the frame animations.
                case 3:
                    //锁麦位
                    image_avatar.setImageResource(R.mipmap.live_lock);
                    setSpeakState(waPropStatus, image_speak, image_speak_props, false);
                    svgaImageView.setVisibility(View.GONE);
                    if (evaHeader.isRunning()) {
                        evaHeader.stopPlay();
                    }
                    evaHeader.setVisibility(View.GONE);

                    break;
                // Code 4 returns the seat to the open state with the configured open-seat picture.
                case 4:
                    //锁解锁麦位
                    setSpeakState(waPropStatus, image_speak, image_speak_props, false);
                    svgaImageView.setVisibility(View.GONE);
                    loadSeatAvatar(image_avatar);
                    if (evaHeader.isRunning()) {
                        evaHeader.stopPlay();
                    }
                    evaHeader.setVisibility(View.GONE);

                    break;
                // Code 5: isMute 0 hides image_wheat and starts the indicator; any other value
                // shows image_wheat and stops the indicator.
                case 5:
                    //上麦禁麦
                    if (data.getIsMute() == 0) {
                        holder.getView(R.id.image_wheat).setVisibility(View.INVISIBLE);
                        setSpeakState(waPropStatus, image_speak, image_speak_props, true);
                    } else {
                        holder.getView(R.id.image_wheat).setVisibility(View.VISIBLE);
                        setSpeakState(waPropStatus, image_speak, image_speak_props, false);
                    }
                    break;
                // Code 6 follows the full bind's gift image rule, including the dice_ prefix and
                // the non-empty nickname check.
                case 6:
                    //麦上礼物
                    if(TextUtils.isEmpty(data.getGifId())){
                        holder.setImageResource(R.id.image_gif,0);
                    }else {
                        if (!TextUtils.isEmpty(data.getNickname())) {
                            ImageLoader.load(getContext(), ResourceUtils.getRawId(data.isDice() ? "dice_" + data.getGifId() : data.getGifId()), holder.getView(R.id.image_gif));
                        }
                    }
                    break;
                // Code 7 is someone taking the seat. It mirrors the occupied branch of the full
                // bind, except that the indicator is always stopped here, while image_wheat still
                // follows isMute.
                case 7:
                    //主播：适配器刷新上麦
                    System.out.println("主播：适配器刷新上麦");
                    setSpeakState(waPropStatus, image_speak, image_speak_props, false);
                    ImageLoader.load(getContext(), data.getAvatar(), image_avatar);
                    holder.setText(R.id.tv_nickname, data.getNickname());
                    try {
                        holder.setTextColor(R.id.tv_nickname, TextUtils.isEmpty(data.getNicknameColor()) ? Color.parseColor("#ffffff") : Color.parseColor(data.getNicknameColor()));
                    } catch (IllegalArgumentException ignored) {
                        holder.setTextColor(R.id.tv_nickname, Color.parseColor("#ffffff"));
                    }
                    holder.getView(R.id.line_obtain).setVisibility(View.VISIBLE);
                    holder.setText(R.id.tv_obtain, NumberFormatUtils.formatNumber(data.getInGiftCountOnMic()));
                    if (data.getRole() != 4) {
                        holder.setImageResource(R.id.iv_identity, LevelIconUtils.getRoleIcon(data.getRole()));
                        holder.setVisible(R.id.iv_identity, true);
                    } else {
                        if (data.getIsFans() == 1) {
                            holder.setImageResource(R.id.iv_identity, LevelIconUtils.getRoleIcon(3));
                            holder.setVisible(R.id.iv_identity, true);
                        } else {

                            holder.setGone(R.id.iv_identity, true);
                        }
                    }
                    if (data.getIsMute() == 0) {
                        holder.getView(R.id.image_wheat).setVisibility(View.INVISIBLE);
                    } else {
                        holder.getView(R.id.image_wheat).setVisibility(View.VISIBLE);
                    }
                    //防止列表循环复用
                    if (!TextUtils.isEmpty(data.getAvatarFrame())) {
                        if (data.getAvatarFrame().substring(data.getAvatarFrame().length() - 3).equals("mp4")) {
                            svgaImageView.setVisibility(View.GONE);
                            evaHeader.setVisibility(View.VISIBLE);
                            svgaImageView.setImageResource(0);
                            GiftEffects.downloadAndPlayAvatarFrameV3(getContext(), evaHeader, data.getAvatarFrame());
                        } else {
                            if (evaHeader.isRunning()) {
                                evaHeader.stopPlay();
                            }
                            evaHeader.setVisibility(View.GONE);
                            svgaImageView.setVisibility(View.VISIBLE);
                            ImageLoader.load(getContext(), data.getAvatarFrame(), holder.getView(R.id.svga_view));
                        }
                    } else {
                        svgaImageView.setVisibility(View.GONE);
                        if (evaHeader.isRunning()) {
                            evaHeader.stopPlay();
                        }
                        evaHeader.setVisibility(View.GONE);
                    }
                    break;
                // Code 8 does exactly what code 5 does.
                case 8:
                    //上麦禁麦
                    if (data.getIsMute() == 0) {
                        holder.getView(R.id.image_wheat).setVisibility(View.INVISIBLE);
                        setSpeakState(waPropStatus, image_speak, image_speak_props, true);
                    } else {
                        holder.getView(R.id.image_wheat).setVisibility(View.VISIBLE);
                        setSpeakState(waPropStatus, image_speak, image_speak_props, false);
                    }
                    break;
                // Code 11 is the user leaving the seat. It resets the seat to the numbered open
                // look, so position 0 is labelled "1", and clears the gift image, identity icon,
                // frames and indicator.
                case 11:
                    System.out.println("主播：适配器刷新下麦");
                    holder.getView(R.id.line_obtain).setVisibility(View.INVISIBLE);
                    holder.setGone(R.id.iv_identity, true);
                    holder.setText(R.id.tv_nickname, indexPosition + 1 + "");
                    holder.setImageResource(R.id.image_gif, 0);
                    holder.setTextColor(R.id.tv_nickname, Color.parseColor("#ffffff"));
                    setSpeakState(waPropStatus, image_speak, image_speak_props, false);
                    svgaImageView.setVisibility(View.GONE);
                    if (evaHeader.isRunning()) {
                        evaHeader.stopPlay();
                    }
                    evaHeader.setVisibility(View.GONE);
                    loadSeatAvatar(image_avatar);
                    if (data.getIsMute() == 0) {
                        holder.getView(R.id.image_wheat).setVisibility(View.INVISIBLE);
                    } else {
                        holder.getView(R.id.image_wheat).setVisibility(View.VISIBLE);
                    }
                    break;
                // Code 12 only reloads the configured open-seat picture; as the last case, it
                // needs no break.
                case 12:
                    loadSeatAvatar(image_avatar);
            }
        }
    }


    /**
     * Clears the border, then shows the configured seat picture, or the bundled live_empty image
     * when that value is empty.
     */
    public final void loadSeatAvatar(CircleImageView headerView) {
        headerView.setBorderColor(android.graphics.Color.TRANSPARENT);
        headerView.setBorderWidth(0);
        if (TextUtils.isEmpty(resourceConfig.getValue("seat"))) {
            headerView.setImageResource(R.mipmap.live_empty);
        } else {
            ImageLoader.load(getContext(), resourceConfig.getValue("seat"), headerView);
        }
    }

    /**
     * isHas means a wave prop is in use: show then toggles the prop image between VISIBLE and
     * GONE, and the wave view is left alone. Without a prop, show starts or stops the wave
     * animation. Callers have already hidden whichever view does not apply.
     */
    public final void setSpeakState(boolean isHas, WaveViews images_l, ImageView image_r, boolean show) {
        if (isHas) {
            image_r.setVisibility(show ? View.VISIBLE : View.GONE);
        } else {
            if (show) {
                images_l.start();
            } else {
                images_l.stop();
            }
        }
    }
}
