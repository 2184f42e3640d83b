/* Stand-in for YYEVA (com.yy.yyeva): the playback of EvaAnimView and EvaAnimViewV3, also used by
 * the VAP stand-in's AnimView.
 * startPlay reads the file's duration and frame count, reports onVideoConfigReady and onVideoStart,
 * then onVideoRender for each frame at the video's pace, and after the set number of loops
 * onVideoComplete and onVideoDestroy; a missing or unreadable file reports onFailed. stopPlay ends a
 * play at once. Callbacks come on the main thread; nothing is drawn. */
package com.yy.yyeva.view;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.yy.yyeva.EvaAnimConfig;
import com.yy.yyeva.inter.IEvaAnimListener;
import com.yy.yyeva.util.ScaleType;

import java.io.File;
import java.io.IOException;

public final class EvaPlayer {
    private static final int ERROR_TYPE_CONFIG = 10006;
    private static final int ERROR_TYPE_FILE = 10007;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Object token = new Object();
    public volatile IEvaAnimListener listener;
    volatile int loops = 1;
    volatile boolean mute;
    volatile ScaleType scaleType = ScaleType.FIT_XY;
    private volatile boolean running;
    private volatile int generation;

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
        IEvaAnimListener l = listener;
        final Mp4Info info;
        try {
            info = Mp4Info.read(file);
        } catch (IOException e) {
            end(gen);
            if (l != null) {
                l.onFailed(ERROR_TYPE_FILE, e.getMessage());
            }
            return;
        }
        final int frames = Math.max(1, info.frameCount);
        int fps = info.durationMs > 0 ? (int) Math.round(frames * 1000.0 / info.durationMs) : 0;
        EvaAnimConfig config = new EvaAnimConfig(info.width, info.height, fps, info.frameCount);
        if (l != null && !l.onVideoConfigReady(config)) {
            end(gen);
            l.onFailed(ERROR_TYPE_CONFIG, "config rejected");
            return;
        }
        if (l != null) {
            l.onVideoStart();
        }
        step(gen, SystemClock.uptimeMillis(), 0, (long) frames * loops, frames, info.durationMs, config);
    }

    /** Schedules frame {@code step} of the play; the step after the last one completes it. */
    private void step(final int gen, final long start, final long step, final long total, final int frames,
                      final long durationMs, final EvaAnimConfig config) {
        long at = start + (long) (durationMs * (step / (double) frames));
        post(gen, new Runnable() {
            @Override
            public void run() {
                IEvaAnimListener l = listener;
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
}
