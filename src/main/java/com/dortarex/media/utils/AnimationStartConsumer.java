/*
 * RxJava consumer that, when its timer emits, runs the seat flight animation on its task's manager
 * for the task's image URL and anchors.
 */
package com.dortarex.media.utils;

import io.reactivex.functions.Consumer;

public class AnimationStartConsumer implements Consumer<Long> {
    public final DelayedAnimationTask task;

    public AnimationStartConsumer(DelayedAnimationTask task) {
        this.task = task;
    }

    @Override
    public void accept(Long i) throws Exception {
        task.manager.animateToSeats(task.imageUrl, task.anchors);
    }

}
