/* Stand-in for VAP (com.tencent.qgame.animplayer): AnimConfig, what the player knows of the video
 * it plays (size, frame rate, frame count). */
package com.tencent.qgame.animplayer;

public class AnimConfig {
    private final int width;
    private final int height;
    private final int fps;
    private final int totalFrames;

    AnimConfig(int width, int height, int fps, int totalFrames) {
        this.width = width;
        this.height = height;
        this.fps = fps;
        this.totalFrames = totalFrames;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public int getFps() {
        return fps;
    }

    public int getTotalFrames() {
        return totalFrames;
    }
}
