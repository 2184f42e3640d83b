/* Stand-in for SVGAPlayer-Android (com.opensource.svgaplayer): a parsed SVGA movie, keeping its
 * view box, frame rate, frame count, the audio clips it carries and the colour of its first shape. */
package com.opensource.svgaplayer;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class SVGAVideoEntity {
    private final float viewBoxWidth;
    private final float viewBoxHeight;
    private final int fps;
    private final int frames;
    final List<File> audioFiles = new ArrayList<>();
    float volume = 1.0f;
    int fill;

    SVGAVideoEntity(float viewBoxWidth, float viewBoxHeight, int fps, int frames) {
        this.viewBoxWidth = viewBoxWidth;
        this.viewBoxHeight = viewBoxHeight;
        this.fps = fps;
        this.frames = frames;
    }

    public int getFPS() {
        return fps;
    }

    public int getFrames() {
        return frames;
    }

    float getViewBoxWidth() {
        return viewBoxWidth;
    }

    float getViewBoxHeight() {
        return viewBoxHeight;
    }
}
