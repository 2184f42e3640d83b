/* Stand-in for VAP (com.tencent.qgame.animplayer): AnimView, the view that plays an mp4 animation.
 * startPlay reads the file's duration and frame count, reports onVideoConfigReady and onVideoStart,
 * then onVideoRender for each frame at the video's pace, and after the set number of loops
 * onVideoComplete and onVideoDestroy; a missing or unreadable file reports onFailed. stopPlay ends a
 * play at once. Callbacks come on the main thread; nothing is drawn. */
package com.tencent.qgame.animplayer;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.tencent.qgame.animplayer.inter.IAnimListener;
import com.tencent.qgame.animplayer.util.ScaleType;
import com.yy.yyeva.view.Mp4Info;

import java.io.File;
import java.io.IOException;

public class AnimView extends FrameLayout {
    private static final int ERROR_TYPE_CONFIG = 10006;
    private static final int ERROR_TYPE_FILE = 10007;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Object token = new Object();
    private volatile IAnimListener animListener;
    private volatile boolean running;
    private volatile int generation;
    private final int loops = 1;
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

    public void setAnimListener(IAnimListener listener) {
        this.animListener = listener;
    }

    public void setMute(boolean isMute) {
        this.mute = isMute;
    }

    public void setScaleType(ScaleType type) {
        this.scaleType = type;
    }

    public boolean isRunning() {
        return running;
    }

    public void startPlay(final File file) {
        final int gen;
        synchronized (token) {
            handler.removeCallbacksAndMessages(token);
            gen = ++generation;
            running = true;
        }
        post(gen, new Runnable() {
            @Override
            public void run() {
                begin(gen, file);
            }
        }, SystemClock.uptimeMillis());
    }

    public void stopPlay() {
        synchronized (token) {
            generation++;
            running = false;
            handler.removeCallbacksAndMessages(token);
        }
    }

    private void post(final int gen, final Runnable r, long atUptime) {
        handler.postAtTime(new Runnable() {
            @Override
            public void run() {
                if (gen == generation) {
                    r.run();
                }
            }
        }, token, atUptime);
    }

    private void begin(final int gen, File file) {
        final IAnimListener listener = animListener;
        final Mp4Info info;
        try {
            info = Mp4Info.read(file);
        } catch (IOException e) {
            end(gen);
            if (listener != null) {
                listener.onFailed(ERROR_TYPE_FILE, e.getMessage());
            }
            return;
        }
        final int frames = Math.max(1, info.frameCount);
        int fps = info.durationMs > 0 ? (int) Math.round(frames * 1000.0 / info.durationMs) : 0;
        final AnimConfig config = new AnimConfig(info.width, info.height, fps, info.frameCount);
        if (listener != null && !listener.onVideoConfigReady(config)) {
            end(gen);
            listener.onFailed(ERROR_TYPE_CONFIG, "config rejected");
            return;
        }
        if (listener != null) {
            listener.onVideoStart();
        }
        step(gen, SystemClock.uptimeMillis(), 0, (long) frames * loops, frames, info.durationMs, config);
    }

    /** Schedules frame {@code step} of the play; the step after the last one completes it. */
    private void step(final int gen, final long start, final long step, final long total, final int frames,
                      final long durationMs, final AnimConfig config) {
        long at = start + (long) (durationMs * (step / (double) frames));
        post(gen, new Runnable() {
            @Override
            public void run() {
                IAnimListener l = animListener;
                if (step < total) {
                    if (l != null) {
                        l.onVideoRender((int) (step % frames), config);
                    }
                    step(gen, start, step + 1, total, frames, durationMs, config);
                } else {
                    end(gen);
                    if (l != null) {
                        l.onVideoComplete();
                        l.onVideoDestroy();
                    }
                }
            }
        }, at);
    }

    private void end(int gen) {
        synchronized (token) {
            if (gen == generation) {
                running = false;
            }
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        stopPlay();
    }
}
