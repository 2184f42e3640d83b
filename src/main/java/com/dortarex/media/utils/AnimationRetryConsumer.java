/*
 * RxJava consumer that, when its timer fires, passes its task's manager, image URL and anchors to
 * dispatchAnimate, which queues one more flight task.
 */
package com.dortarex.media.utils;

import io.reactivex.functions.Consumer;

public class AnimationRetryConsumer implements Consumer<Long> {
    public final DelayedAnimationTask task;

    public AnimationRetryConsumer(DelayedAnimationTask task) {
        this.task = task;
    }

    @Override
    public void accept(Long aLong) throws Exception {
        AudioPlaybackManager.dispatchAnimate(task.manager, task.imageUrl, task.anchors);
    }
}
