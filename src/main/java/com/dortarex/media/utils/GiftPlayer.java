/*
 * Plays gift animations one at a time from a first-in, first-out queue, picking the SVGA, EVA MP4
 * or VAP view from each gift's type. The gift on screen stays at the head of the queue while it
 * plays. addGift starts playback only when the queue was empty. Each view's end or failure
 * callback polls the head and calls playHead for the next gift. setupCallbacks must run before any
 * gift is added, because it creates the queue, the shared parser and the view listeners. When the
 * queue runs dry, stopViews and stopAudio clear the views and release the MediaPlayer.
 */
package com.dortarex.media.utils;

import android.content.Context;
import android.media.MediaPlayer;
import android.os.Handler;
import android.view.View;

import com.opensource.svgaplayer.SVGACallback;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGASoundManager;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.dortarex.media.core.bean.GiftListBean;
import com.tencent.qgame.animplayer.AnimConfig;
import com.tencent.qgame.animplayer.AnimView;
import com.tencent.qgame.animplayer.inter.IAnimListener;
import com.tencent.qgame.animplayer.util.ScaleType;
import com.yy.yyeva.view.EvaAnimView;

import java.io.File;
import java.net.URL;
import java.util.LinkedList;
import java.util.List;

import com.opensource.svgaplayer.utils.log.SVGALogger;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.yy.yyeva.EvaAnimConfig;
import com.yy.yyeva.inter.IEvaAnimListener;

/**
 * 礼物动画播放器：按队列依次播放 svga、mp4、vap 动画
 */
public class GiftPlayer {
    //礼物列表
    public LinkedList<GiftListBean> giftQueue;
    public String musicPath = "";
    public SVGAImageView svgaView;
    public AnimView vapView;
    public EvaAnimView mp4View;
    public Context context;
    /**
     * Holds the player created by playAudio for SVGA sound; stopAudio stops and releases it and
     * sets it back to null.
     */
    public MediaPlayer mediaPlayer;
    /**
     * Read only when a gift starts, where it sets the SVGA volume to 1 or 0 and mutes or unmutes
     * the MP4 and VAP views, so a change takes effect from the next gift on.
     */
    public boolean soundEnabled = true;
    public Handler handler = new Handler();
    /**
     * Shared parser set in setupCallbacks; playHead uses it to decode each SVGA gift from its
     * link.
     */
    public SVGAParser svgaParser;

    public GiftPlayer(Context context, SVGAImageView svgaView, AnimView vapView, EvaAnimView mp4View) {
        this.context = context;
        this.svgaView = svgaView;
        this.vapView = vapView;
        this.mp4View = mp4View;
    }

    /**
     * Fired when any of the three views reports that its animation ended, before the finished gift
     * is polled; the failure callbacks do not fire it.
     */
    public interface ClickFinishedListener {
        void onClickFinished();
    }

    public ClickFinishedListener finishListener;

    public void setFinishListener(ClickFinishedListener finishListener) {
        this.finishListener = finishListener;
    }

    /**
     * Must be called once before addGift or playHead, since both dereference giftQueue, which is
     * only created here, and playHead also needs svgaParser.
     */
    public void setupCallbacks() {
        SVGASoundManager.INSTANCE.init();
        vapView.setScaleType(ScaleType.FIT_CENTER);
        mp4View.setScaleType(com.yy.yyeva.util.ScaleType.CENTER_CROP);

        svgaParser = SVGAParser.Companion.shareParser();
        SVGALogger.INSTANCE.setLogEnabled(true);

        giftQueue = new LinkedList<>();

        svgaView.setCallback(new SVGACallback() {
            @Override
            public void onPause() {
            }

            // SVGA end: notify the listener, drop the finished gift, then play the next one or
            // stop views and sound if none is left.
            @Override
            public void onFinished() {
                System.out.println("svga\u64ad\u653e\u793c\u7269---\u64ad\u653e\u7ed3\u675f");
                if (finishListener != null) {
                    finishListener.onClickFinished();
                }
                // The head is still the gift that just ended, so it is polled first; the second
                // size check then chooses between the next gift and shutting down.
                if (giftQueue != null && giftQueue.size() > 0) {
                    //播放结束,先移除队列中播放完的这一项
                    giftQueue.poll();
                    if (giftQueue != null && giftQueue.size() > 0) {
                        try {
                            playNext();
                        } catch (Exception e) {
                        }
                    } else {
                        stopViews();
                        stopAudio();
                    }
                } else {
                    stopViews();
                    stopAudio();
                }
            }

            // A repeat stops the views and the sound but does not poll the queue.
            @Override
            public void onRepeat() {
                stopViews();
                stopAudio();
            }

            @Override
            public void onStep(int frame, double percentage) {
            }
        });

        vapView.setAnimListener(new IAnimListener() {
            @Override
            public void onVideoStart() {
            }

            @Override
            public void onVideoRender(int frameIndex, @Nullable AnimConfig config) {
            }

            // Same advance steps as the SVGA end handler, except that an empty queue only stops
            // the views and leaves the MediaPlayer alone.
            @Override
            public void onVideoComplete() {
                if (finishListener != null) {
                    finishListener.onClickFinished();
                }
                System.out.println("vap\u64ad\u653e\u793c\u7269---\u64ad\u653e\u7ed3\u675f");
                if (giftQueue != null && giftQueue.size() > 0) {
                    //播放结束,先移除队列中播放完的这一项
                    giftQueue.poll();
                    if (giftQueue != null && giftQueue.size() > 0) {
                        try {
                            playNext();
                        } catch (Exception e) {
                            System.out.println("vap\u64ad\u653e\u793c\u7269---\u7ed3\u675f\u52a0\u8f7d\u5931\u8d25" + e.getMessage());
                        }
                    } else {
                        stopViews();
                    }
                } else {
                    stopViews();
                }
            }

            @Override
            public void onVideoDestroy() {
            }

            // Returning true accepts the parsed config so playback goes on.
            @Override
            public boolean onVideoConfigReady(@NonNull AnimConfig config) {
                return true;
            }

            // A gift that fails to play is dropped and the next one is tried.
            @Override
            public void onFailed(int errorType, @Nullable String errorMsg) {
                System.out.println("vap\u64ad\u653e\u793c\u7269---\u7ed3\u675f\u52a0\u8f7d\u5931\u8d25" + errorMsg);
                // If this empties the queue, playHead stops the views and the audio itself.
                giftQueue.poll();
                playHead();
            }
        });

        mp4View.setAnimListener(new IEvaAnimListener() {
            @Override
            public void onVideoStart() {
            }

            @Override
            public boolean onVideoConfigReady(@NonNull EvaAnimConfig frame) {
                return true;
            }

            @Override
            public void onVideoRender(int frameIndex, @Nullable EvaAnimConfig frame) {
            }

            @Override
            public void onLastFrame(boolean showLastFrame) {
            }

            @Override
            public void onVideoComplete() {
            }

            // The MP4 view advances the queue from onVideoDestroy, while onVideoComplete is left
            // empty; the steps mirror the VAP completion handler.
            @Override
            public void onVideoDestroy() {
                if (finishListener != null) {
                    finishListener.onClickFinished();
                }
                System.out.println("MP4\u64ad\u653e\u793c\u7269---\u64ad\u653e\u7ed3\u675f");
                if (giftQueue != null && giftQueue.size() > 0) {
                    //播放结束,先移除队列中播放完的这一项
                    giftQueue.poll();
                    if (giftQueue != null && giftQueue.size() > 0) {
                        try {
                            playNext();
                        } catch (Exception e) {
                            System.out.println("MP4\u64ad\u653e\u793c\u7269---\u7ed3\u675f\u52a0\u8f7d\u5931\u8d25" + e.getMessage());
                        }
                    } else {
                        stopViews();
                    }
                } else {
                    stopViews();
                }
            }

            @Override
            public void onFailed(int errorType, @Nullable String errorMsg) {
                System.out.println("MP4\u64ad\u653e\u793c\u7269---\u7ed3\u675f\u52a0\u8f7d\u5931\u8d25" + errorType + "----" + errorMsg);
                // Skips the failed MP4 gift; playHead then starts the new head or stops everything
                // if the queue is empty.
                giftQueue.poll();
                playHead();
            }
        });
    }

    /**
     * Only delegates to playHead; the end and failure paths call it after polling the finished
     * gift.
     */
    private void playNext() {
        playHead();
    }

    public void setSoundEnabled(boolean enabled) {
        this.soundEnabled = enabled;
    }

    /**
     * Releases the shared SVGA sound manager that setupCallbacks initialised.
     */
    public void releaseSvga() {
        SVGASoundManager.INSTANCE.release();
    }

    // 队列接收
    public void addGift(GiftListBean bean) {
        giftQueue.offer(bean);
        // The playing gift sits at the head, so a size of 1 right after offer means nothing was
        // playing. Example: adding A to an empty queue gives size 1 and A starts. Adding B then
        // gives size 2, and B waits until A's end callback polls A and calls playNext.
        if (giftQueue.size() == 1) { // 只有一个时，直接播放
            playHead();
        }
    }

    public void addGiftWithMusic(GiftListBean bean, String musicPath) {
        giftQueue.offer(bean);
        this.musicPath = musicPath;
        // Same start rule as addGift; the path is only stored on the field.
        if (giftQueue.size() == 1) { // 只有一个时，直接播放
            playHead();
        }
    }

    /**
     * Starts the head gift without removing it. It is removed only when its view ends or fails,
     * which is what keeps addGift's size check correct.
     */
    public final void playHead() {
        if (giftQueue.size() > 0) {
            try {
                // Type 1 decodes the gift's link as SVGA, while types 2 and 3 play the local file
                // returned by getCacheDir.
                switch (giftQueue.peek().getSwftype()) {
                    case 1: // svga
                        // A malformed link makes the URL constructor throw, which lands in the
                        // outer catch that drops this gift and tries the next one.
                        URL url = new URL(giftQueue.peek().getSwflink());
                        svgaParser.decodeFromURL(url, new SVGAParser.ParseCompletion() {
                            @Override
                            public void onComplete(SVGAVideoEntity videoItem) {
                                SVGADrawable drawable = new SVGADrawable(videoItem);
                                svgaView.setImageDrawable(drawable);
                                // One loop with FillMode.Clear leaves the view empty after a
                                // single pass, and onFinished then advances the queue.
                                svgaView.setLoops(1);
                                svgaView.setFillMode(SVGAImageView.FillMode.Clear);
                                // Volume is set per decoded entity, so soundEnabled is applied to
                                // this gift only.
                                SVGASoundManager.INSTANCE.setVolume(soundEnabled ? 1.0f : 0.0f, videoItem);
                                svgaView.startAnimation();
                            }

                            @Override
                            public void onError() {
                                // Decoding failed, so this gift is dropped and the next one is
                                // tried.
                                if (giftQueue.size() > 0) {
                                    giftQueue.poll();
                                    playNext();
                                } else {
                                    stopViews();
                                    stopAudio();
                                }
                            }
                        }, new SVGAParser.PlayCallback() {
                            @Override
                            public void onPlay(@NonNull List<? extends File> list) {
                                // Plays the first sound file the parser supplies; playAudio
                                // releases any earlier player first.
                                if (list.size() != 0) {
                                    // 播放音乐
                                    playAudio(list.get(0).getPath());
                                }
                            }
                        });
                        break;
                    case 2: // mp4
                        // Posted to the view's message queue, so the head is read when the
                        // runnable runs, not when playHead was called.
                        mp4View.post(new Runnable() {
                            @Override
                            public void run() {
                                // Without a cached file the gift cannot play, so it is skipped, or
                                // everything stops if the queue is already empty.
                                if (giftQueue.peek().getCacheDir() != null) {
                                    System.out.println("mp4\u5f00\u59cb\u64ad\u653e" + giftQueue.peek().getCacheDir().getPath());
                                    mp4View.setVisibility(View.VISIBLE);
                                    mp4View.setMute(!soundEnabled);
                                    mp4View.startPlay(giftQueue.peek().getCacheDir());
                                } else {
                                    if (giftQueue.size() > 0) {
                                        //播放结束,先移除队列中播放完的这一项
                                        giftQueue.poll();
                                        playNext();
                                    } else {
                                        stopViews();
                                        stopAudio();
                                    }
                                }
                            }
                        });
                        break;
                    case 3: // vap
                        vapView.post(new Runnable() {
                            @Override
                            public void run() {
                                // Unlike the MP4 branch, a missing file here always polls and
                                // moves on; playHead handles an empty queue.
                                if (giftQueue.peek().getCacheDir() != null) {
                                    System.out.println("vap\u5f00\u59cb\u64ad\u653e" + giftQueue.peek().getCacheDir().getPath());
                                    vapView.setVisibility(View.VISIBLE);
                                    vapView.setMute(!soundEnabled);
                                    vapView.startPlay(giftQueue.peek().getCacheDir());
                                } else {
                                    giftQueue.poll();
                                    playNext();
                                }
                            }
                        });
                        break;
                }
            } catch (Exception e) {
                // Any exception while dispatching drops the head and calls playHead again. A run
                // of bad gifts is skipped one by one until a playable gift or an empty queue is
                // reached.
                System.out.println("\u64ad\u653e\u793c\u7269---\u52a0\u8f7d\u5931\u8d25" + e.getMessage());
                if (giftQueue.size() > 0) {
                    //播放结束,先移除队列中播放完的这一项
                    giftQueue.poll();
                    playHead();
                } else {
                    stopViews();
                    stopAudio();
                }
            }
        } else {
            // 队列空了，销毁动画和关闭音乐
            stopViews();
            stopAudio();
        }
    }

    // 播放和停止音乐
    public final void playAudio(String path) {
        // A missing file only logs. Otherwise the current player is stopped and released before a
        // new one is built, so only one track plays at a time.
        try {
            LogUtils.log("\u6587\u4ef6\u5730\u5740MP3\uff1a" + path);
            File file = new File(path);
            if (file.exists()) {
                stopAudio();
                mediaPlayer = new MediaPlayer();
                mediaPlayer.reset();
                mediaPlayer.setDataSource(path);
                // prepare() blocks until the file is ready, which has to happen before start() can
                // begin playback.
                mediaPlayer.prepare();
                mediaPlayer.start();
            } else {
                LogUtils.i("\u6ca1\u6709\u97f3\u9891\u5b50\u8d44\u6e90");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Any exception from stop or release is printed and swallowed, so callers such as the end
     * handlers never see it.
     */
    public void stopAudio() {
        try {
            // Stops the player if it is playing, then releases and clears it, so a later call
            // does nothing.
            if (mediaPlayer != null) {
                if (mediaPlayer.isPlaying()) {
                    mediaPlayer.stop();
                }
                mediaPlayer.release();
                mediaPlayer = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // 停止播放
    public void stopViews() {
        // The SVGA animation is stopped only when it is running and the queue is empty, while
        // clear() runs either way; VAP and MP4 playback are stopped whenever their views exist.
        if (svgaView != null) {
            if (svgaView.isAnimating() && giftQueue.size() == 0) {
                svgaView.stopAnimation();
            }
            svgaView.clear();
        }
        if (vapView != null) {
            vapView.stopPlay();
        }
        if (mp4View != null) {
            mp4View.stopPlay();
        }
    }
}
