/* Stand-in for VAP (com.tencent.qgame.animplayer): AnimView, the view that plays an mp4 animation.
 * It plays as the YYEVA stand-in's player does: startPlay reads the file's duration and frame count,
 * reports onVideoConfigReady and onVideoStart, then onVideoRender for each frame at the video's
 * pace, and onVideoComplete and onVideoDestroy at the end; a missing or unreadable file reports
 * onFailed. stopPlay ends a play at once. Callbacks come on the main thread; nothing is drawn. */
package com.tencent.qgame.animplayer;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.tencent.qgame.animplayer.inter.IAnimListener;
import com.tencent.qgame.animplayer.util.ScaleType;
import com.yy.yyeva.EvaAnimConfig;
import com.yy.yyeva.inter.IEvaAnimListener;
import com.yy.yyeva.view.EvaPlayer;

import java.io.File;

public class AnimView extends FrameLayout {
    private final EvaPlayer player = new EvaPlayer();
    private volatile boolean mute;
    private volatile ScaleType scaleType = ScaleType.FIT_XY;

    public AnimView(Context context) {
        super(context);
    }

    public AnimView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AnimView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setAnimListener(final IAnimListener listener) {
        player.listener = listener == null ? null : new IEvaAnimListener() {
            @Override
            public boolean onVideoConfigReady(EvaAnimConfig config) {
                return listener.onVideoConfigReady(vap(config));
            }

            @Override
            public void onVideoStart() {
                listener.onVideoStart();
            }

            @Override
            public void onVideoRender(int frameIndex, EvaAnimConfig config) {
                listener.onVideoRender(frameIndex, vap(config));
            }

            @Override
            public void onVideoComplete() {
                listener.onVideoComplete();
            }

            @Override
            public void onVideoDestroy() {
                listener.onVideoDestroy();
            }

            @Override
            public void onFailed(int errorType, String errorMsg) {
                listener.onFailed(errorType, errorMsg);
            }
        };
    }

    private static AnimConfig vap(EvaAnimConfig config) {
        return new AnimConfig(config.getWidth(), config.getHeight(), config.getFps(), config.getTotalFrames());
    }

    public void setMute(boolean isMute) {
        this.mute = isMute;
    }

    public void setScaleType(ScaleType type) {
        this.scaleType = type;
    }

    public boolean isRunning() {
        return player.isRunning();
    }

    public void startPlay(File file) {
        player.startPlay(file);
    }

    public void stopPlay() {
        player.stopPlay();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        stopPlay();
    }
}
