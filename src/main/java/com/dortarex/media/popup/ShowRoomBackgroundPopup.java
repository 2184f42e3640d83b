/*
 * Centered popup that shows a room background from a URL. A URL ending in "mp4" is played in a
 * VideoView; any other URL is loaded as an image. The popup's size is capped to a share of the
 * screen, tapping the content frame dismisses it, and dismissing releases the player.
 */
package com.dortarex.media.popup;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.util.XPopupUtils;
import com.dortarex.media.R;

import app.image.ImageLoader;

import xyz.doikki.videoplayer.exo.ExoMediaPlayerFactory;
import xyz.doikki.videoplayer.player.VideoView;

// 直播间背景
public class ShowRoomBackgroundPopup extends CenterPopupView {

    public String backgroundUrl;
    public VideoView videoView;

    public ShowRoomBackgroundPopup(@NonNull Context context, String bgUrl) {
        super(context);
        this.backgroundUrl = bgUrl;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.popup_show_room_bg;
    }

    @Override
    public int getMaxWidth() {
        // Example: 1080 from XPopupUtils.getScreenWidth gives a cap of 810.
        return (int) (XPopupUtils.getScreenWidth(getContext()) * 0.75f);
    }

    @Override
    public int getMaxHeight() {
        // Height cap: a 2400-pixel screen height gives 1560.
        return (int) (XPopupUtils.getScreenHeight(getContext()) * 0.65f);
    }

    @Override
    public void onCreate() {
        ImageView backgroundView = findViewById(R.id.iv_room_bg);
        FrameLayout contentFrame = findViewById(R.id.fl_main);
        videoView = findViewById(R.id.player_bg);
        // An empty URL leaves both views blank and returns before the click listener is attached.
        // In that case the content frame has no dismiss-on-tap handler.
        if (backgroundUrl.length() == 0) {
            return;
        }

        // The suffix check is case-sensitive, so "bg.mp4" plays as video while "bg.MP4" or
        // "bg.webm" goes to the image loader.
        if (backgroundUrl.substring(backgroundUrl.length() - 3).equals("mp4")) {
            videoView.setPlayerFactory(ExoMediaPlayerFactory.create());
            videoView.setScreenScaleType(5);
            videoView.setPlayerBackgroundColor(getResources().getColor(R.color.transparent));
            playVideo(backgroundUrl);
        } else {
            ImageLoader.load2(getContext(), backgroundUrl, backgroundView);
        }

        contentFrame.setOnClickListener(this::onBackgroundClick);
    }

    @Override
    public void onDismiss() {
        super.onDismiss();
        // Releasing here ends playback and frees the player together with the popup.
        if (videoView != null) {
            videoView.release();
        }
    }

    public final void playVideo(String path) {
        // Releasing first resets any earlier playback before the new URL is set and started.
        videoView.release();
        videoView.setUrl(path);
        videoView.start();
    }

    private void onBackgroundClick(View view) {
        dismiss();
    }
}
