/*
 * Flies avatar images from a fixed start point near the bottom of a room container to the seat
 * views of listed anchors, through one shared instance. init stores the views and layout mode, and
 * creates an image pool, a thread pool and an empty reference view whose screen position is the
 * start point; release drops them. startAnimations sets how many flights remain and submits one
 * DelayedAnimationTask. Each task counts animCount down and, through timers, calls animateToSeats
 * and, while flights remain, submitTask again. Each flight borrows an ImageView from the pool and
 * gives it back when its animation ends.
 */
package com.dortarex.media.utils;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.activity.ActivityStack;
import app.timeout.ChatMessageHelper;
import com.dortarex.media.core.bean.NewJoinRoomBean;
import anim.FlyAnimationBuilder;
import gift.panel.ImageViewPool;

import java.util.List;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class AudioPlaybackManager {
    public static AudioPlaybackManager instance;
    public Context context;
    public RelativeLayout container, hostSeat, guestSeat;
    public RecyclerView micList;
    public ExecutorService executor;
    public ImageViewPool imagePool;
    public ImageView flyingView;
    /**
     * animCount is the number of flights still to start; each task decrements it, and the retry
     * timer is set only while it stays above zero. layoutMode picks the seat mapping in
     * animateToSeats.
     */
    public int unusedCount = 0, layoutMode = 9, animCount = 0;
    public ChatMessageHelper roomListener;

    public static int getAnimCount(AudioPlaybackManager manager) {
        return manager.animCount;
    }

    /**
     * Pre-decrement, so it returns the value after subtracting one; starting from 0 it gives -1.
     */
    public static int decrementAnimCount(AudioPlaybackManager manager) {
        return --manager.animCount;
    }

    public static void dispatchAnimate(AudioPlaybackManager manager, String userAvatar, List<NewJoinRoomBean.AnchorsDTO> anchorsDTOList) {
        manager.submitTask(userAvatar, anchorsDTOList);
    }

    /**
     * These static accessors read the field at call time, so callbacks that outlive release get
     * null and must check for it.
     */
    public static ImageViewPool getImagePool(AudioPlaybackManager manager) {
        return manager.imagePool;
    }

    public static RelativeLayout getContainer(AudioPlaybackManager manager) {
        return manager.container;
    }

    public static AudioPlaybackManager getInstance() {
        if (instance == null) {
            instance = new AudioPlaybackManager();
        }
        return instance;
    }

    /**
     * shutdownNow interrupts running tasks and drops queued ones. The pool, executor, context and
     * view fields end null, so init must run again before animating.
     */
    public void release() {
        if (imagePool != null) {
            imagePool.clear2();
            imagePool = null;

        }

        if (executor != null) {
            try {
                executor.shutdownNow(); // 确保线程池资源释放
            } catch (Exception e) {
                e.printStackTrace();
            }

            executor = null;
        }

        context = null;
        container = null;
        hostSeat = null;
        guestSeat = null;
        micList = null;
        flyingView = null;
    }

    /**
     * Must run before startAnimations, which reads imagePool and then uses executor through
     * submitTask; after release, calling it again rebuilds the pool, executor and views.
     */
    public void init(Context context, RelativeLayout animContainer, RelativeLayout hostSeat, RelativeLayout guestSeat, RecyclerView micList, int layoutMode) {

        this.context = context;
        this.container = animContainer;
        this.hostSeat = hostSeat;
        this.micList = micList;
        this.guestSeat = guestSeat;
        this.layoutMode = layoutMode;
        this.imagePool = new ImageViewPool(context, 30);
        // 16 core threads and at most 30, with idle extras ending after 8 seconds; 15 tasks can
        // wait. Once 30 threads are busy and the queue is full, CallerRunsPolicy runs the task on
        // the submitting thread.
        this.executor = new ThreadPoolExecutor(
                16, 30, 8, TimeUnit.SECONDS,
                new ArrayBlockingQueue<>(15),
                Executors.defaultThreadFactory(),
                new ThreadPoolExecutor.CallerRunsPolicy()
        );
        // Placed exactly like each flying image; only its screen position is read, as the start
        // point of every flight.
        this.flyingView = new ImageView(context);
        RelativeLayout.LayoutParams defaultLayoutParams = new RelativeLayout.LayoutParams(UiUtils.dpToPx(108), UiUtils.dpToPx(108));
        defaultLayoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
        defaultLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
        defaultLayoutParams.setMargins(0, 0, 0, UiUtils.dpToPx(200));
        flyingView.setLayoutParams(defaultLayoutParams);
        this.container.addView(flyingView);
    }

    /**
     * 启动动画（带并发控制和智能重试）
     */
    public void startAnimations(String userAvatar, List<NewJoinRoomBean.AnchorsDTO> anchorsDTOList, int welcomeCount) {
        // With no free pooled ImageView nothing is scheduled and animCount keeps its old value.
        if (imagePool.size() == 0) {
            System.out.println("ImageView 没有多余的对象不执行");
            return;
        }
        // Caps flights at 6, so welcomeCount 10 gives 6. Tracing 3: the first task drops it to 2
        // and sets a retry, the second drops it to 1 and retries, the third drops it to 0 and
        // stops, so three flights run. With 0 it drops to -1 and only one flight runs.
        this.animCount = welcomeCount;
        if (welcomeCount > 6) {
            animCount = 6;
        }

        // Only one task starts here; the rest follow through each task's retry timer.
        for (int i = 0; i < 1; i++) {
            submitTask(userAvatar, anchorsDTOList);
        }
    }

    /**
     * 调度动画执行任务
     */
    public final void submitTask(String userAvatar, List<NewJoinRoomBean.AnchorsDTO> anchorsDTOList) {
        executor.execute(new DelayedAnimationTask(this, userAvatar, anchorsDTOList));
    }


    /**
     * 执行座位飞行动画
     */
    public void animateToSeats(String userAvatar, List<NewJoinRoomBean.AnchorsDTO> anchorsDTOList) {
        if (imagePool == null) {
            return;  // released with its room screen before this flight's timer came due
        }
        // Each anchor gets its own image and animation, so n anchors start n flights together.
        for (NewJoinRoomBean.AnchorsDTO mics : anchorsDTOList) {
            View view = null;
            // In layouts 9 and 5, seat 0 is hostSeat and seat n is micList child n-1. In 12, seats
            // 0 and 1 are host and guest and seat 4 is child 2. In 8 and 15, micNum is the child
            // index itself. In 2, seat 0 is host and any other seat is guest. Any other mode, or a
            // micNum with no child, leaves view null.
            switch (layoutMode) {
                case 9:
                case 5:
                    if (mics.getMicNum() == 0) {
                        view = hostSeat;
                    } else {
                        view = micList.getChildAt(mics.getMicNum() - 1);
                    }
                    break;
                case 12:
                    if (mics.getMicNum() == 0) {
                        view = hostSeat;
                    } else if (mics.getMicNum() == 1) {
                        view = guestSeat;
                    } else {
                        view = micList.getChildAt(mics.getMicNum() - 2);
                    }
                    break;
                case 8:
                    view = micList.getChildAt(mics.getMicNum());
                    break;
                case 15:
                    view = micList.getChildAt(mics.getMicNum());
                    break;
                case 2:
                    if (mics.getMicNum() == 0) {
                        view = hostSeat;
                    } else {
                        view = guestSeat;
                    }
                    break;
            }

            // obtain gives null when the pool is empty; a plain ImageView is made instead, and it
            // later goes to recycle like a pooled one.
            ImageView flyingImage = imagePool.obtain();
            AnimationSet animationSet;
            if (flyingImage == null) {
                System.out.println("ImageView 缓冲池：对象获取失败跳出");
                flyingImage = new ImageView(context);
            }
            // Same size, rules and margin as flyingView, so the image starts where the reference
            // view sits and the deltas below match.
            RelativeLayout.LayoutParams defaultLayoutParams = new RelativeLayout.LayoutParams(UiUtils.dpToPx(108), UiUtils.dpToPx(108));
            defaultLayoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
            defaultLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
            defaultLayoutParams.setMargins(0, 0, 0, UiUtils.dpToPx(200));
            flyingImage.setLayoutParams(defaultLayoutParams);
            ImageView finalFlyingImage = flyingImage;
            // animateToSeats is reached from a main-thread timer, so this runs at once, loading
            // the avatar and adding the view before the animation starts.
            ActivityStack.getInstance().currentActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    getImagePool(AudioPlaybackManager.this).loadImage(finalFlyingImage, userAvatar);
                    getContainer(AudioPlaybackManager.this).addView(finalFlyingImage);
                }
            });


            // 终点位置计算
            int[] startPosition = new int[2];
            flyingView.getLocationOnScreen(startPosition);
            int[] endPosition = new int[2];
            view.getLocationOnScreen(endPosition);
            // Offset from the reference view to the seat: start (400, 1600) and seat (100, 300)
            // give deltaX -300 and deltaY -1300.
            int deltaX = endPosition[0] - startPosition[0];
            int deltaY = endPosition[1] - startPosition[1];
            System.out.println("终点位置1：" + startPosition[0] + "---" + startPosition[1] + "---" + endPosition[0] + "---" + endPosition[1]);
            System.out.println("终点位置2：" + deltaX + "---" + deltaY);

            animationSet = new FlyAnimationBuilder().build(context, view, deltaX, deltaY);
            finalFlyingImage.startAnimation(animationSet);

            animationSet.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    System.out.println("ImageView 缓冲池：动画结束回收");
                    // A non-null container means release has not run; removal is posted so it
                    // happens in a later message, not inside this callback.
                    if (getContainer(AudioPlaybackManager.this) != null) {
                        getContainer(AudioPlaybackManager.this).post(new Runnable() {
                            @Override
                            public void run() {
                                reclaim(finalFlyingImage);
                            }
                        });
                    } else {
                        // After release the container is gone, so the image is only hidden and, if
                        // a pool still exists, recycled.
                        finalFlyingImage.setVisibility(View.GONE);
                        if (getImagePool(AudioPlaybackManager.this) != null)
                            getImagePool(AudioPlaybackManager.this).recycle(finalFlyingImage);
                        animationSet.cancel();
                    }
                }

                // Hides, detaches and pools the image, skipping each step whose field release has
                // cleared.
                private void reclaim(ImageView flyingImage) {

                    flyingImage.setVisibility(View.GONE);
                    if (getContainer(AudioPlaybackManager.this) != null)
                        getContainer(AudioPlaybackManager.this).removeView(flyingImage);
                    // 回收对象到对象池
                    if (getImagePool(AudioPlaybackManager.this) != null)
                        getImagePool(AudioPlaybackManager.this).recycle(flyingImage);

                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });


        }


    }


}
