/*
 * Replaces VideoView measurement so the view's size comes only from the parent's measure specs,
 * never from the video's own dimensions.
 */
package com.dortarex.media.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.VideoView;

/**
 * VideoView that always fills the size given by its parent instead of keeping the video's aspect ratio.
 */
public class FullScreenVideoView extends VideoView {
    public FullScreenVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public FullScreenVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FullScreenVideoView(Context context) {
        super(context);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // getDefaultSize returns the spec size under EXACTLY or AT_MOST and the suggested minimum
        // under UNSPECIFIED; for example, AT_MOST 1080 gives a width of 1080 even for a 640-wide
        // video.
        int width = getDefaultSize(this.getSuggestedMinimumWidth(), widthMeasureSpec);
        int height = getDefaultSize(this.getSuggestedMinimumHeight(), heightMeasureSpec);
        setMeasuredDimension(width, height);
    }
}
