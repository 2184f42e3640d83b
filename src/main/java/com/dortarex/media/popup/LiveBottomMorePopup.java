/*
 * Shows a bottom sheet of live-room actions and passes each tap to the MorePopupListener given at
 * construction. The constructor stores the three toggle flags for collect, mute and effects. Once
 * the base class has inflated the layout in onCreate, bindViews looks up the views and calls
 * updateState, so the icons and labels match those flags. Tapping a toggle row hands the listener
 * the flag as it is currently stored. The popup never flips its own flags, so the caller must call
 * updateState with the new values to change what is shown.
 */
package com.dortarex.media.popup;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.BottomPopupView;
import com.dortarex.media.R;
import com.dortarex.media.utils.ToastUtils;

/**
 * 直播更多操作弹窗
 */
public class LiveBottomMorePopup extends BottomPopupView {
    // 收藏区域
    public LinearLayout collectionLayout;
    // 收藏图标
    public ImageView collectionIcon;
    // 收藏文字
    public TextView collectionText;
    // 静音区域
    public LinearLayout muteLayout;
    // 静音图标
    public ImageView muteIcon;
    // 静音文字
    public TextView muteText;
    // 特效区域
    public LinearLayout effectLayout;
    // 特效图标
    public ImageView effectIcon;
    // 特效文字
    public TextView effectText;
    // 举报区域
    public LinearLayout reportLayout;
    // 详情区域
    public LinearLayout detailsLayout;
    // 分享区域
    public LinearLayout shareLayout;
    // 退出区域
    public LinearLayout exitLayout;

    // 是否已收藏
    public boolean isCollected;
    // 是否已静音
    public boolean isMuted;
    // 特效是否开启
    public boolean isEffectOn;

    // 监听器
    public MorePopupListener listener;

    /**
     * Stores only the listener and the initial flags. No views exist yet, so nothing is drawn
     * until onCreate runs.
     */
    public LiveBottomMorePopup(@NonNull Context context, boolean isCollected, boolean isMuted, boolean isEffectOn, MorePopupListener listener) {
        super(context);
        this.listener = listener;
        this.isCollected = isCollected;
        this.isMuted = isMuted;
        this.isEffectOn = isEffectOn;
    }

    // 收藏点击事件处理
    private void onCollectionClick(View v) {
        // Each handler forwards to the listener only when ToastUtils.canClick() returns true. The
        // listener is called without a null check, so it must be non-null.
        if (ToastUtils.canClick()) {
            // Passes the state from before the tap, for example true when the room is already
            // collected. The caller decides the new state and reports it back through updateState.
            listener.onCollect(isCollected);
        }
    }

    // 静音点击事件处理
    private void onMuteClick(View v) {
        if (ToastUtils.canClick()) {
            listener.onMute(isMuted);
        }
    }

    // 特效点击事件处理
    private void onEffectClick(View v) {
        if (ToastUtils.canClick()) {
            listener.onEffect(isEffectOn);
        }
    }

    // 举报点击事件处理
    private void onReportClick(View v) {
        if (ToastUtils.canClick()) {
            listener.onReport();
        }
    }

    // 分享点击事件处理
    private void onShareClick(View v) {
        if (ToastUtils.canClick()) {
            listener.onShare();
        }
    }

    // 详情点击事件处理
    private void onDetailsClick(View v) {
        if (ToastUtils.canClick()) {
            listener.onClickRoomDetail();
        }
    }

    // 退出点击事件处理
    private void onExitClick(View v) {
        if (ToastUtils.canClick()) {
            listener.onExit();
        }
    }

    @Override
    public void onCreate() {
        // The base onCreate must run first so the layout from getImplLayoutId is in place for
        // findViewById. bindViews has to come before setClickListeners, because the listeners are
        // attached to the views that bindViews assigns.
        super.onCreate();
        // 获取子view
        bindViews();
        // 设置点击事件监听
        setClickListeners();
    }

    /**
     * 设置点击事件监听
     */
    public final void setClickListeners() {
        // Only the row layouts get listeners. The icon and text views are used just for display by
        // updateState.
        collectionLayout.setOnClickListener(v -> onCollectionClick(v));
        muteLayout.setOnClickListener(v -> onMuteClick(v));
        effectLayout.setOnClickListener(v -> onEffectClick(v));
        reportLayout.setOnClickListener(v -> onReportClick(v));
        shareLayout.setOnClickListener(v -> onShareClick(v));
        detailsLayout.setOnClickListener(v -> onDetailsClick(v));
        exitLayout.setOnClickListener(v -> onExitClick(v));
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.popup_live_bottom_more;
    }

    /**
     * 获取子view
     */
    public final void bindViews() {
        // Each cast assumes the id maps to that widget type in the layout. A mismatch throws
        // ClassCastException when the popup is created.
        collectionLayout = (LinearLayout) findViewById(R.id.lin_collection);
        collectionIcon = (ImageView) findViewById(R.id.image_collection);
        collectionText = (TextView) findViewById(R.id.tv_collection);
        muteLayout = (LinearLayout) findViewById(R.id.lin_mute);
        muteIcon = (ImageView) findViewById(R.id.image_mute);
        muteText = (TextView) findViewById(R.id.tv_mute);
        effectLayout = (LinearLayout) findViewById(R.id.lin_effect);
        effectIcon = (ImageView) findViewById(R.id.image_effect);
        effectText = (TextView) findViewById(R.id.tv_effect);
        reportLayout = (LinearLayout) findViewById(R.id.lin_report);
        detailsLayout = (LinearLayout) findViewById(R.id.lin_details);
        shareLayout = (LinearLayout) findViewById(R.id.lin_share);
        exitLayout = (LinearLayout) findViewById(R.id.lin_exit);
        // 用于进行显示刷新
        updateState(isCollected, isMuted, isEffectOn);
    }

    /**
     * 显示描述
     */
    public void updateState(boolean collection, boolean mute, boolean effect) {
        // The flags are overwritten first, so the next tap reports these values. The method writes
        // to the bound views, so it may only be called after bindViews has run.
        isCollected = collection;
        isMuted = mute;
        isEffectOn = effect;
        // Each flag picks one of two icon and label pairs on its own. For example,
        // updateState(true, false, true) shows collect_do, the not-mute icon with the mute label,
        // and the live_effect icon with special_effect_close.
        if (collection) {
            // 已收藏
            collectionIcon.setImageResource(R.mipmap.live_collection);
            collectionText.setText(getContext().getString(R.string.collect_do));
        } else {
            // 已取消收藏
            collectionIcon.setImageResource(R.mipmap.live_not_collection);
            collectionText.setText(getContext().getString(R.string.collect));
        }

        if (mute) {
            // 已静音
            muteIcon.setImageResource(R.mipmap.lve_mute);
            muteText.setText(getContext().getString(R.string.mute_do));
        } else {
            // 已取消静音
            muteIcon.setImageResource(R.mipmap.lve_not_mute);
            muteText.setText(getContext().getString(R.string.mute));
        }

        if (effect) {
            // 已开启特效
            effectIcon.setImageResource(R.mipmap.live_effect);
            effectText.setText(getContext().getString(R.string.special_effect_close));
        } else {
            // 已关闭特效
            effectIcon.setImageResource(R.mipmap.live_effect_on);
            effectText.setText(getContext().getString(R.string.special_effect_open));
        }
    }

    /**
     * 点击监听接口
     */
    public interface MorePopupListener {
        // 点击收藏
        void onCollect(boolean isCollected);

        // 点击静音
        void onMute(boolean isMuted);

        // 点击特效
        void onEffect(boolean isEffectOn);

        // 点击举报
        void onReport();

        // 点击分享
        void onShare();

        // 点击直播间详情
        void onClickRoomDetail();

        // 点击退出直播间
        void onExit();
    }
}
