/* Stand-in for SVGAPlayer-Android (com.opensource.svgaplayer): SVGADrawable, the drawable an
 * SVGAImageView plays. It keeps the movie, the dynamic content, the current frame and whether it is
 * cleared. */
package com.opensource.svgaplayer;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

public class SVGADrawable extends Drawable {
    private final SVGAVideoEntity videoItem;
    private final SVGADynamicEntity dynamicItem;
    private int currentFrame;
    private boolean cleared = true;

    public SVGADrawable(SVGAVideoEntity videoItem, SVGADynamicEntity dynamicItem) {
        this.videoItem = videoItem;
        this.dynamicItem = dynamicItem;
    }

    public SVGADrawable(SVGAVideoEntity videoItem) {
        this(videoItem, new SVGADynamicEntity());
    }

    public SVGAVideoEntity getVideoItem() {
        return videoItem;
    }

    public void setCurrentFrame(int frame) {
        if (currentFrame != frame) {
            currentFrame = frame;
            invalidateSelf();
        }
    }

    public void setCleared(boolean cleared) {
        if (this.cleared != cleared) {
            this.cleared = cleared;
            invalidateSelf();
        }
    }

    /** Fills its bounds with the colour of the movie's first shape while it shows a frame: the stand-in renders no more of the movie. */
    @Override
    public void draw(Canvas canvas) {
        if (!cleared && videoItem != null && videoItem.fill != 0) {
            canvas.drawColor(videoItem.fill);
        }
    }

    @Override
    public int getIntrinsicWidth() {
        return videoItem == null ? -1 : (int) videoItem.getViewBoxWidth();
    }

    @Override
    public int getIntrinsicHeight() {
        return videoItem == null ? -1 : (int) videoItem.getViewBoxHeight();
    }

    @Override
    public void setAlpha(int alpha) {
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSPARENT;
    }
}
