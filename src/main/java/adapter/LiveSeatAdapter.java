/*
 * Binds each seat of a live room grid from NewJoinRoomBean.AnchorsDTO items into the
 * item_live_twelve layout. The two-argument convert draws a whole seat. It picks between an empty
 * seat (user id 0, locked or open) and an occupied one with avatar, gift, role icon, nickname,
 * gift count and avatar frame. The payload overload redraws only the part named by an integer
 * code, such as 1 for the gift count, or 7 and 11 for a user taking or leaving the seat. Both
 * depend on setSpeakState for the talking indicator and on loadSeatAvatar for open-seat pictures.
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
import app.image.ImageLoader;
import live.ifunny.chat.R;
import org.jetbrains.annotations.NotNull;

public class LiveSeatAdapter extends BaseQuickAdapter<NewJoinRoomBean.AnchorsDTO, MyHolder> {

    /**
     * Preference store that loadSeatAvatar reads for the "seat" key. It is built from the
     * application instance once, when the adapter is created.
     */
    public PreferenceHelper cacheHelper = new PreferenceHelper(MyApplication.getInstance());

    public LiveSeatAdapter(@Nullable List<NewJoinRoomBean.AnchorsDTO> data) {
        super(R.layout.item_live_twelve, data);
    }

    @Override
    public void convert(@NonNull MyHolder holder, NewJoinRoomBean.AnchorsDTO item) {
        // Layout position of the row; it is used only to number empty seats.
        int position = holder.getLayoutPosition();

        // 设置对应参数信息
        WaveViews view = holder.getView(R.id.image_speak);
        EvaAnimViewV3 mView = holder.getView(R.id.eva_header);
        ImageView svgView = holder.getView(R.id.svga_view);
        CircleImageView image_avatar = holder.getView(R.id.image_avatar);
        ImageView imageSpeakProps = holder.getView(R.id.image_speak_props);
        // 如果有说话道具gif，则显示
        boolean isSpeakProps = !item.getWaveProp().isEmpty();
        // A non-empty wave prop is loaded into image_speak_props and the wave view is hidden.
        // Whether the prop image is visible is then left to setSpeakState. getWaveProp must not be
        // null, since isEmpty is called on it directly.
        if (isSpeakProps) {
            // 显示说话道具
            ImageLoader.load2(getContext(), item.getWaveProp(), imageSpeakProps);
            view.setVisibility(View.GONE);
        } else {
            view.setVisibility(View.VISIBLE);
            imageSpeakProps.setVisibility(View.GONE);
        }

        // 根据位置判断显示内容
        if (item.getUserId() == 0) {
            // 主播席位
            holder.setGone(R.id.iv_identity, true);

            // For an empty seat, the gift-count row becomes invisible but keeps its space, and the
            // identity icon is removed from the layout.
            holder.getView(R.id.line_obtain).setVisibility(View.INVISIBLE);
            // isLock 0 means the seat is open. The speaking indicator is turned off, both frame
            // views are hidden, and any running frame animation is stopped first. Then the shared
            // empty-seat picture is loaded.
            if (item.getIsLock() == 0) {
                ///////////////////////////////////////////////////////////////////////////
                // 显示空麦上麦按钮
                ///////////////////////////////////////////////////////////////////////////
                setSpeakState(isSpeakProps, view, imageSpeakProps, false);
                svgView.setVisibility(View.GONE);

                // 状态调整
                if (mView.isRunning()) {
                    mView.stopPlay();
                }
                mView.setVisibility(View.GONE);

                loadSeatAvatar(image_avatar);

            } else {
                ///////////////////////////////////////////////////////////////////////////
                // 显示锁住状态，不允许上麦
                ///////////////////////////////////////////////////////////////////////////
                image_avatar.setImageResource(R.mipmap.live_lock);
                // A locked seat shows the lock image with no border. It then gets the same
                // speaking-off and frame-clearing steps as an open seat.
                image_avatar.setBorderColor(Color.TRANSPARENT);
                image_avatar.setBorderWidth(0);

                setSpeakState(isSpeakProps, view, imageSpeakProps, false);
                svgView.setVisibility(View.GONE);

                if (mView.isRunning()) {
                    mView.stopPlay();
                }
                mView.setVisibility(View.GONE);
            }

            // 设置麦序名称
            holder.setText(R.id.tv_nickname, String.valueOf(position + 3));
            // The label set just above is the layout position plus 3, so position 0 reads "3" and
            // position 4 reads "7". The text is reset to white because a reused view may still
            // carry a user's nickname color.
            holder.setTextColor(R.id.tv_nickname, Color.parseColor("#ffffff"));

            // Resource id 0 clears any gift image left over from an earlier occupant.
            holder.setImageResource(R.id.image_gif, 0);

            // For an empty seat, both mute branches keep the speaking indicator off; isMute only
            // decides whether image_wheat is visible.
            if (item.getIsMute() == 0) {
                // 没有静麦
                holder.getView(R.id.image_wheat).setVisibility(View.INVISIBLE);

                setSpeakState(isSpeakProps, view, imageSpeakProps, false);

            } else {
                // 设置是否闭麦
                holder.getView(R.id.image_wheat).setVisibility(View.VISIBLE);

                setSpeakState(isSpeakProps, view, imageSpeakProps, false);
            }
        } else {
            ///////////////////////////////////////////////////////////////////////////
            // 显示上麦用户数据
            ///////////////////////////////////////////////////////////////////////////
            //是否显示礼物
            if (TextUtils.isEmpty(item.getGifId())) {
                //不显示礼物或清空
                holder.setImageResource(R.id.image_gif, 0);
            } else if (!TextUtils.isEmpty(item.getNickname())) {
                // A gift image is drawn only when the seat has both a gift id and a nickname. If
                // there is a gift id but no nickname, the view is left as it was. The id is
                // resolved to a raw resource by name, and dice gifts get a prefix, so gift id "5"
                // marked as dice looks up "dice_5".
                int giftIdRes;
                if (item.isDice()) {
                    giftIdRes = ResourceUtils.getRawId("dice_" + item.getGifId());
                } else {
                    giftIdRes = ResourceUtils.getRawId(item.getGifId());
                }
                ImageLoader.load2(getContext(), giftIdRes, (ImageView) holder.getView(R.id.image_gif));
            }

            // 主播席位显示
            ImageLoader.load2(getContext(), item.getAvatar(), image_avatar);

            ///////////////////////////////////////////////////////////////////////////
            //显示角色身份
            ///////////////////////////////////////////////////////////////////////////
            if (item.getRole() != 4) {
                // Any role other than 4 maps directly to its level icon. Role 4 shows the level 3
                // icon only when isFans is 1; otherwise the identity view is removed.
                holder.setImageResource(R.id.iv_identity, LevelIconUtils.getLevelIcon(item.getRole()));
                holder.setVisible(R.id.iv_identity, true);
            } else {
                if (item.getIsFans() == 1) {
                    holder.setImageResource(R.id.iv_identity, LevelIconUtils.getLevelIcon(3));
                    holder.setVisible(R.id.iv_identity, true);
                } else {
                    holder.setGone(R.id.iv_identity, true);
                }
            }


            holder.setText(R.id.tv_nickname, item.getNickname());

            // An empty nickname color gives white. A string that Color.parseColor rejects throws
            // IllegalArgumentException, which is caught so the text also falls back to white.
            try {
                holder.setTextColor(R.id.tv_nickname, TextUtils.isEmpty(item.getNicknameColor()) ? Color.parseColor("#ffffff") : Color.parseColor(item.getNicknameColor()));
            } catch (IllegalArgumentException e) {
                holder.setTextColor(R.id.tv_nickname, Color.parseColor("#ffffff"));
            }


            // Occupied seats show the gift-count row, with the number formatted by
            // NumberFormatUtils.
            holder.getView(R.id.line_obtain).setVisibility(View.VISIBLE);
            holder.setText(R.id.tv_obtain, NumberFormatUtils.format(item.getInGiftCountOnMic()));

            if (!TextUtils.isEmpty(item.getAvatarFrame())) {
                // The frame type comes from the last three characters of the frame string, which
                // must be at least that long for substring to succeed; "a/b.mp4" yields "mp4". An
                // mp4 frame hides and clears the image view, then hands the EvaAnimViewV3 to
                // GiftEffects to download and play. Any other frame stops a running animation and
                // is loaded as an image.
                String filename = item.getAvatarFrame().substring(item.getAvatarFrame().length() - 3);
                if (filename.equals("mp4")) {
                    svgView.setVisibility(View.GONE);
                    mView.setVisibility(View.VISIBLE);
                    svgView.setImageResource(0);
                    GiftEffects.downloadAndPlayAvatarFrameV3(getContext(), mView, item.getAvatarFrame());
                } else {
                    if (mView.isRunning()) {
                        mView.stopPlay();
                    }
                    mView.setVisibility(View.GONE);
                    svgView.setVisibility(View.VISIBLE);
                    ImageLoader.load2(getContext(), item.getAvatarFrame(), svgView);
                }
            } else {
                // With no frame, both frame views are hidden and any running animation is stopped,
                // so a reused view does not keep an earlier user's frame.
                svgView.setVisibility(View.GONE);
                if (mView.isRunning()) {
                    mView.stopPlay();
                }
                mView.setVisibility(View.GONE);
            }


            // An unmuted occupied seat turns the speaking indicator on, which starts the wave or
            // shows the prop. A muted seat shows image_wheat and turns the indicator off.
            if (item.getIsMute() == 0) {
                holder.getView(R.id.image_wheat).setVisibility(View.INVISIBLE);

                setSpeakState(isSpeakProps, view, imageSpeakProps, true);

            } else {
                holder.getView(R.id.image_wheat).setVisibility(View.VISIBLE);

                setSpeakState(isSpeakProps, view, imageSpeakProps, false);
            }

        }
    }

    /**
     * Partial redraw driven by RecyclerView payloads. The speaking-prop setup from the full bind
     * runs on every call, including calls with no payload. After that, only the first payload is
     * read. It must be an Integer, because it is cast to int. Codes not handled in the switch
     * change nothing further.
     */
    @Override
    public void convert(@NotNull MyHolder holder, NewJoinRoomBean.AnchorsDTO item, @NotNull List<?> payloads) {
        super.convert(holder, item, payloads);

        WaveViews view = holder.getView(R.id.image_speak);
        EvaAnimViewV3 mView = holder.getView(R.id.eva_header);
        ImageView svgView = holder.getView(R.id.svga_view);
        CircleImageView image_avatar = holder.getView(R.id.image_avatar);

        // Used only by code 11 to restore the empty-seat number.
        int position = holder.getLayoutPosition();
        ImageView imageSpeakProps = holder.getView(R.id.image_speak_props);
        // 如果有说话道具gif，则显示
        boolean isSpeakProps = !item.getWaveProp().isEmpty();
        if (isSpeakProps) {
            // 显示说话道具
            ImageLoader.load2(getContext(), item.getWaveProp(), imageSpeakProps);
            view.setVisibility(View.GONE);
        } else {
            view.setVisibility(View.VISIBLE);
            imageSpeakProps.setVisibility(View.GONE);
        }

        if (payloads.isEmpty()) {
            return;
        }

        // 只处理第一个刷新类型
        int type = (int) payloads.get(0);
        switch (type) {
            // Code 1 refreshes the gift count and is ignored for empty seats.
            case 1:
                // 设置返回数量
                if (item.getUserId() != 0) {
                    holder.setText(R.id.tv_obtain, NumberFormatUtils.format(item.getInGiftCountOnMic()));
                }
                break;
            case 2:
                // 用户头像开口道具
                if (item.getIsSpeak() > 0) {
                    // Code 2 follows the live speaking flag: any isSpeak above 0 turns the
                    // indicator on.
                    setSpeakState(isSpeakProps, view, imageSpeakProps, true);
                } else {
                    setSpeakState(isSpeakProps, view, imageSpeakProps, false);
                }
                break;
            // Code 3 shows the lock image and clears the speaking and frame state.
            case 3:
                //房主将麦位主动上锁
                image_avatar.setImageResource(R.mipmap.live_lock);
                setSpeakState(isSpeakProps, view, imageSpeakProps, false);
                svgView.setVisibility(View.GONE);
                if (mView.isRunning()) {
                    mView.stopPlay();
                }
                mView.setVisibility(View.GONE);
                break;
            // Code 4 undoes a lock: it clears the same state and loads the empty-seat picture.
            case 4:
                //房主将麦位主动解锁
                setSpeakState(isSpeakProps, view, imageSpeakProps, false);
                svgView.setVisibility(View.GONE);
                if (mView.isRunning()) {
                    mView.stopPlay();
                }
                mView.setVisibility(View.GONE);
                loadSeatAvatar(image_avatar);
                break;
            // Codes 5 and 8 run the same logic. Both read the item's current isMute instead of
            // assuming which way it changed.
            case 5:
                //房主将麦位上用户禁麦
                if (item.getIsMute() == 0) {
                    holder.getView(R.id.image_wheat).setVisibility(View.INVISIBLE);
                    setSpeakState(isSpeakProps, view, imageSpeakProps, true);
                } else {
                    holder.getView(R.id.image_wheat).setVisibility(View.VISIBLE);
                    setSpeakState(isSpeakProps, view, imageSpeakProps, false);
                }
                break;
            case 8:
                //房主将麦位上用户解除禁麦
                if (item.getIsMute() == 0) {
                    holder.getView(R.id.image_wheat).setVisibility(View.INVISIBLE);
                    setSpeakState(isSpeakProps, view, imageSpeakProps, true);
                } else {
                    holder.getView(R.id.image_wheat).setVisibility(View.VISIBLE);
                    setSpeakState(isSpeakProps, view, imageSpeakProps, false);
                }
                break;
            // Code 6 applies the same gift rule as the full bind.
            case 6:
                //主播送出礼物
                if (TextUtils.isEmpty(item.getGifId())) {
                    //不显示礼物或清空
                    holder.setImageResource(R.id.image_gif, 0);
                } else if (!TextUtils.isEmpty(item.getNickname())) {
                    int giftIdRes;
                    if (item.isDice()) {
                        giftIdRes = ResourceUtils.getRawId("dice_" + item.getGifId());
                    } else {
                        giftIdRes = ResourceUtils.getRawId(item.getGifId());
                    }
                    ImageLoader.load2(getContext(), giftIdRes, (ImageView) holder.getView(R.id.image_gif));
                }
                break;
            // Code 7 redraws a newly seated user much like the occupied branch of the full bind.
            // It leaves the gift image alone and always turns the speaking indicator off. Here,
            // mute only toggles image_wheat; the indicator is turned on only by codes 2, 5 or 8.
            case 7:
                //主播上麦数据更新
                setSpeakState(isSpeakProps, view, imageSpeakProps, false);
                System.out.println("主播：适配器刷新上麦");
                // 主播席位显示
                ImageLoader.load2(getContext(), item.getAvatar(), image_avatar);
                // 设置昵称
                holder.setText(R.id.tv_nickname, item.getNickname());

                holder.getView(R.id.line_obtain).setVisibility(View.VISIBLE);
                holder.setText(R.id.tv_obtain, NumberFormatUtils.format(item.getInGiftCountOnMic()));

                ///////////////////////////////////////////////////////////////////////////
                //显示角色身份
                ///////////////////////////////////////////////////////////////////////////
                if (item.getRole() != 4) {
                    holder.setImageResource(R.id.iv_identity, LevelIconUtils.getLevelIcon(item.getRole()));
                    holder.setVisible(R.id.iv_identity, true);
                } else {
                    if (item.getIsFans() == 1) {
                        holder.setImageResource(R.id.iv_identity, LevelIconUtils.getLevelIcon(3));
                        holder.setVisible(R.id.iv_identity, true);
                    } else {
                        holder.setGone(R.id.iv_identity, true);
                    }
                }
                try {
                    holder.setTextColor(R.id.tv_nickname, TextUtils.isEmpty(item.getNicknameColor()) ? Color.parseColor("#ffffff") : Color.parseColor(item.getNicknameColor()));
                } catch (IllegalArgumentException e) {
                    holder.setTextColor(R.id.tv_nickname, Color.parseColor("#ffffff"));
                }

                if (item.getIsMute() == 0) {
                    holder.getView(R.id.image_wheat).setVisibility(View.INVISIBLE);
                } else {
                    holder.getView(R.id.image_wheat).setVisibility(View.VISIBLE);
                }
                // Same choice between an mp4 frame and an image frame as in the full bind.
                if (!TextUtils.isEmpty(item.getAvatarFrame())) {
                    String filename = item.getAvatarFrame().substring(item.getAvatarFrame().length() - 3);
                    if (filename.equals("mp4")) {
                        svgView.setVisibility(View.GONE);
                        mView.setVisibility(View.VISIBLE);
                        svgView.setImageResource(0);
                        GiftEffects.downloadAndPlayAvatarFrameV3(getContext(), mView, item.getAvatarFrame());
                    } else {
                        if (mView.isRunning()) {
                            mView.stopPlay();
                        }
                        mView.setVisibility(View.GONE);
                        svgView.setVisibility(View.VISIBLE);
                        ImageLoader.load2(getContext(), item.getAvatarFrame(), svgView);
                    }
                } else {
                    if (mView.isRunning()) {
                        mView.stopPlay();
                    }
                    mView.setVisibility(View.GONE);
                    svgView.setVisibility(View.GONE);
                }
                break;
            // Code 11 turns the seat back into an open empty seat, matching the unlocked branch of
            // the full bind, including the position-plus-3 label.
            case 11:
                //主播下麦数据更新
                System.out.println("主播：适配器刷新下麦");
                holder.getView(R.id.line_obtain).setVisibility(View.INVISIBLE);

                holder.setGone(R.id.iv_identity, true);

                holder.setImageResource(R.id.image_gif, 0);

                holder.setText(R.id.tv_nickname, String.valueOf(position + 3));

                holder.setTextColor(R.id.tv_nickname, Color.parseColor("#ffffff"));

                setSpeakState(isSpeakProps, view, imageSpeakProps, false);

                svgView.setVisibility(View.GONE);

                if (mView.isRunning()) {
                    mView.stopPlay();
                }
                mView.setVisibility(View.GONE);

                loadSeatAvatar(image_avatar);

                if (item.getIsMute() == 0) {
                    holder.getView(R.id.image_wheat).setVisibility(View.INVISIBLE);
                } else {
                    holder.getView(R.id.image_wheat).setVisibility(View.VISIBLE);
                }
                break;
            // Code 12 reloads only the empty-seat picture from the "seat" preference.
            case 12:
                // 刷新空麦位头像
                loadSeatAvatar(image_avatar);
                break;
        }
    }

    /**
     * Sets the speaking indicator for one seat. With a prop, b shows or hides the prop image;
     * without one, b starts or stops the WaveViews animation. The view that is not in use has
     * already been hidden by the caller's isSpeakProps step.
     */
    public final void setSpeakState(boolean isSpeakProps, WaveViews view, ImageView imageSpeakProps, boolean b) {
        if (isSpeakProps) {
            imageSpeakProps.setVisibility(b ? View.VISIBLE : View.GONE);
        } else {
            if (b) {
                view.start();
            } else {
                view.stop();
            }
        }
    }

    /**
     * Draws an open seat. The border is removed, then the "seat" preference string is loaded as
     * the image when it is non-empty; otherwise the bundled empty-seat picture is shown.
     */
    public final void loadSeatAvatar(CircleImageView image_avatar) {
        image_avatar.setBorderColor(Color.TRANSPARENT);
        image_avatar.setBorderWidth(0);
        if (TextUtils.isEmpty(cacheHelper.getString("seat"))) {
            image_avatar.setImageResource(R.mipmap.live_empty);
        } else {
            ImageLoader.load2(getContext(), cacheHelper.getString("seat"), image_avatar);
        }
    }
}
