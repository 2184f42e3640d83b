/* Stand-in for SVGAPlayer-Android (com.opensource.svgaplayer): SVGASoundManager, which is switched
 * on and off around playback and holds the volume of each movie's audio. The stand-in plays no
 * sound itself. */
package com.opensource.svgaplayer;

public final class SVGASoundManager {
    public static final SVGASoundManager INSTANCE = new SVGASoundManager();

    private volatile boolean initialized;

    private SVGASoundManager() {
    }

    public void init() {
        initialized = true;
    }

    public void release() {
        initialized = false;
    }

    /** Sets the volume (0..1) of the given movie's audio; a null movie is ignored. */
    public void setVolume(float volume, SVGAVideoEntity entity) {
        if (entity != null) {
            entity.volume = Math.max(0f, Math.min(1f, volume));
        }
    }
}
