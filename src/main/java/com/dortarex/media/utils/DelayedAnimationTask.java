/*
 * Runs on the manager's executor for one flight: it counts down the manager's remaining flights,
 * then starts RxJava timers whose results arrive on the Android main thread. After 500 ms the
 * flight animation runs; if flights remain, after 3000 ms a new task is submitted, so flights of
 * one welcome start about three seconds apart.
 */
package com.dortarex.media.utils;

import com.dortarex.media.core.bean.NewJoinRoomBean;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.concurrent.TimeUnit;

// 延迟动画任务
public class DelayedAnimationTask implements Runnable {

    public final AudioPlaybackManager manager;
    public final String imageUrl;
    public final List<NewJoinRoomBean.AnchorsDTO> anchors;

    public DelayedAnimationTask(AudioPlaybackManager manager, String imageUrl, List<NewJoinRoomBean.AnchorsDTO> anchors) {
        this.manager = manager;
        this.imageUrl = imageUrl;
        this.anchors = anchors;
    }

    @Override
    public void run() {
        // Decrement comes first so the check below already counts this flight; from 1 it drops to
        // 0 and no retry is set.
        AudioPlaybackManager.decrementAnimCount(manager);
        try {
            Observable.timer(500, TimeUnit.MILLISECONDS)
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new AnimationStartConsumer(this));
            if (AudioPlaybackManager.getAnimCount(manager) > 0) {
                Observable.timer(3000, TimeUnit.MILLISECONDS)
                        .subscribeOn(Schedulers.newThread())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new AnimationRetryConsumer(this));
            }
        } catch (NullPointerException e) {

            System.out.println("ImageView null指针");
        }
    }
}
