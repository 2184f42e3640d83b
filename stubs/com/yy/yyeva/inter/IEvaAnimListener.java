/* Stand-in for YYEVA (com.yy.yyeva): inter.IEvaAnimListener, the playback listener of EvaAnimView
 * and EvaAnimViewV3. */
package com.yy.yyeva.inter;

import com.yy.yyeva.EvaAnimConfig;

public interface IEvaAnimListener {
    /** Called once the video's config is known; returning false ends the play (onFailed). */
    default boolean onVideoConfigReady(EvaAnimConfig config) {
        return true;
    }

    void onVideoStart();

    void onVideoRender(int frameIndex, EvaAnimConfig config);

    /** Whether the last frame stays shown after the play. */
    default void onLastFrame(boolean showLastFrame) {
    }

    void onVideoComplete();

    void onVideoDestroy();

    void onFailed(int errorType, String errorMsg);
}
