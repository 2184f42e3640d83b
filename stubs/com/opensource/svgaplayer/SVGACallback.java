/* Stand-in for SVGAPlayer-Android (com.opensource.svgaplayer): the playback callback of
 * SVGAImageView. */
package com.opensource.svgaplayer;

public interface SVGACallback {
    void onPause();

    void onFinished();

    void onRepeat();

    void onStep(int frame, double percentage);
}
