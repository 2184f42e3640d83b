/*
 * Centered, full-screen-width popup that shows an avatar frame. A URL whose last three characters
 * are mp4 is played through GiftEffects in the EvaAnimViewV3. Any other URL is loaded as an image
 * into the ImageView. A tap on the frame container dismisses the popup.
 */
package com.dortarex.media.popup;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.util.XPopupUtils;
import com.dortarex.media.R;
import com.dortarex.media.utils.GiftEffects;
import com.yy.yyeva.view.EvaAnimViewV3;

import app.image.ImageLoader;

/**
 * Popup that shows an avatar frame, played as an animation for mp4 sources
 */
public class AvatarFramePopup extends CenterPopupView {

    public String frameUrl;

    /**
     * Constructor
     *
     * @param context   context
     * @param frameUrl  frame URL
     */
    public AvatarFramePopup(@NonNull Context context, String frameUrl) {
        super(context);
        this.frameUrl = frameUrl;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.avatar_frame_room;
    }

    @Override
    public void onCreate() {
        ImageView avatar_frame = findViewById(R.id.avatar_frame);
        EvaAnimViewV3 ev_frame = findViewById(R.id.ev_frame);

        // An empty URL returns before anything loads and before the tap handler is attached.
        if (frameUrl.length() == 0) {
            return;
        }

        // The suffix test is case-sensitive: a URL ending in .mp4 animates, while one ending in
        // .MP4 goes to ImageLoader.
        if (frameUrl.substring(frameUrl.length() - 3).equals("mp4")){
            GiftEffects.downloadAndPlayAvatarFrameV3(getContext(),ev_frame,frameUrl);
        }else {
            ImageLoader.load(getContext(), frameUrl, avatar_frame);
        }
        findViewById(R.id.frame_frame).setOnClickListener(this::onFrameClick);
    }

    @Override
    public int getMaxWidth() {
        return XPopupUtils.getScreenWidth(getContext());
    }

    /**
     * Frame click handler
     */
    private void onFrameClick(View view) {
        dismiss();
    }
}
