/*
 * Inflates the live-room bottom bar, which holds two button groups, one for the anchor and one for
 * the audience; showEmoteView keeps exactly one of them visible. Every button sends its tap to the
 * single OnConListener. The chat, gift and more buttons pass the tap on only when
 * ToastUtils.isFastDoubleClick returns true. The handlers read the listener field at tap time
 * without a null check, so onClickListener must be called before the user can tap. setCountNum,
 * showIsMute and showIsWheat only change badge visibility and icons.
 */
package com.dortarex.media.view.live;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.dortarex.media.R;
import com.dortarex.media.core.bean.UserInfoDataBean;
import com.dortarex.media.utils.ToastUtils;

import app.image.ImageLoader;

import org.litepal.LitePal;

/**
 * 底部菜单
 */
public class LiveBottomMenuLayoutView extends LinearLayout {

    /**
     * Audience-side news frame; a tap sends onClickNew, as the anchor-side frame does.
     */
    private FrameLayout mNewView;

    /**
     * Anchor-side button group, shown when showEmoteView gets true.
     */
    private LinearLayout reAnchor;
    /**
     * Audience-side button group, shown when showEmoteView gets false.
     */
    private LinearLayout reAudience;
    public ImageView imageWheat;
    public ImageView imageMuteAnchor;
    private ImageView image_hd;
    private ImageView image_hd_anchor;
    private ImageView imageEmote;
    /**
     * First stored UserInfoDataBean row, or null when that table is empty.
     */
    private UserInfoDataBean mUser;
    public ImageView imageMute;

    public LiveBottomMenuLayoutView(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.live_bottom_menu_layout_view, this);
        iniView();
    }

    private void iniView() {
        mUser = LitePal.findFirst(UserInfoDataBean.class);
        reAnchor = findViewById(R.id.re_anchor);
        reAudience = findViewById(R.id.re_audience);

        ImageView image_gift = findViewById(R.id.image_gift);
        ImageView image_gift_anchor = findViewById(R.id.image_gift_anchor);
        imageEmote = findViewById(R.id.image_emote);

        // Both gift icons load the same mipmap, so the two groups look alike.
        ImageLoader.load2(getContext(), R.mipmap.live_gift_s, image_gift);
        ImageLoader.load2(getContext(), R.mipmap.live_gift_s, image_gift_anchor);
        imageWheat = findViewById(R.id.image_wheat);
        imageMuteAnchor = findViewById(R.id.image_mute_anchor);
        image_hd = findViewById(R.id.image_hd);
        image_hd_anchor = findViewById(R.id.image_hd_anchor);
        imageMute = findViewById(R.id.image_mute);

        //点击连麦
        imageWheat.setOnClickListener(v -> listener.onClickWheat());
        //点击聊天
        findViewById(R.id.image_chat).setOnClickListener(v -> {
            // The callback runs only when isFastDoubleClick returns true; otherwise the tap is
            // dropped.
            if (ToastUtils.isFastDoubleClick()) {
                listener.onClickCheat();
            }
        });
        //点击礼物
        image_gift_anchor.setOnClickListener(v -> {
            if (ToastUtils.isFastDoubleClick()) {
                listener.onClickLw();
            }
        });
        //点击消息
        findViewById(R.id.frame_news_anchor).setOnClickListener(v -> listener.onClickNew());
        //点击静音
        imageMuteAnchor.setOnClickListener(v -> listener.onClickMute());
        //点击静音
        imageMute.setOnClickListener(v -> listener.onClickMute());
        //点击更多
        findViewById(R.id.image_more_anchor).setOnClickListener(v -> {
            if (ToastUtils.isFastDoubleClick()) {
                listener.onClickGd();
            }
        });
        //点击更多
        findViewById(R.id.image_more).setOnClickListener(v -> {
            if (ToastUtils.isFastDoubleClick()) {
                listener.onClickGd();
            }
        });
        //点击聊天
        findViewById(R.id.tv_chat).setOnClickListener(v -> {
            if (ToastUtils.isFastDoubleClick()) {
                listener.onClickCheat();
            }
        });
        //点击礼物
        image_gift.setOnClickListener(v -> {
            if (ToastUtils.isFastDoubleClick()) {
                listener.onClickLw();
            }
        });
        mNewView = findViewById(R.id.frame_news);
        //点击消息
        mNewView.setOnClickListener(v -> listener.onClickNew());
        // This is the view already held in imageEmote, found again by the same id.
        findViewById(R.id.image_emote).setOnClickListener(v -> listener.onClickEmote());
    }

    /**
     * Public, so it can be assigned directly as well as through onClickListener; either way,
     * handlers see the latest value.
     */
    public OnConListener listener;

    public void onClickListener(OnConListener listener) {
        this.listener = listener;
    }

    //接口
    public interface OnConListener {
        //点击聊天
        void onClickCheat();

        //点击连麦
        void onClickWheat();

        //点击静音
        void onClickMute();

        //点击消息
        void onClickNew();

        //点击更多
        void onClickGd();

        /**
         * Raised by both gift icons, after the isFastDoubleClick gate.
         */
        void onClickLw();

        //点击表情
        void onClickEmote();
    }

    public void setCountNum(int num) {
        // Only exactly 0 hides both badges; any other value, even -1, shows them.
        if (num == 0) {
            image_hd.setVisibility(GONE);
            image_hd_anchor.setVisibility(GONE);
        } else {
            image_hd.setVisibility(VISIBLE);
            image_hd_anchor.setVisibility(VISIBLE);
        }
    }

    public void showEmoteView(boolean isVisibility) {
        // true shows the anchor group and hides the audience group, and false does the reverse.
        reAnchor.setVisibility(isVisibility ? VISIBLE : GONE);
        reAudience.setVisibility(isVisibility ? GONE : VISIBLE);
    }

    /**
     * 设置麦克风图标是 主播还是观众
     *
     * @param is   true 麦克风禁闭
     * @param type 1：主播，2 观众
     */
    public void showIsMute(boolean is, int type) {
        // Only type 2 changes the audience icon; any other value, not just 1, changes the anchor
        // icon. is=true selects image_on_mute and false selects image_mute.
        if (type == 2) {
            imageMute.setImageResource(!is ? R.mipmap.image_mute : R.mipmap.image_on_mute);
        } else {
            imageMuteAnchor.setImageResource(!is ? R.mipmap.image_mute : R.mipmap.image_on_mute);
        }
    }

    /**
     * 设置连麦按钮图标
     *
     * @param is true 显示关闭连麦图标
     */
    public void showIsWheat(boolean is) {
        imageWheat.setImageResource(is ? R.mipmap.live_closed_wheat : R.mipmap.live_open_wheat);
    }

    public LiveBottomMenuLayoutView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.live_bottom_menu_layout_view, this);
        iniView();
    }

}
