/* Stand-in for YYEVA (com.yy.yyeva): EvaAnimConfig, what the player knows of the video it plays
 * (size, frame rate, frame count). */
package com.yy.yyeva;

public class EvaAnimConfig {
    private final int width;
    private final int height;
    private final int fps;
    private final int totalFrames;

    public EvaAnimConfig(int width, int height, int fps, int totalFrames) {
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
