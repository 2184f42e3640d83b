/*
 * Plays entry effects for users joining a live room one at a time, using the task queue of the
 * shared ChatMessageHelper. setData wraps each user in a task with a 30 second timeout and queues
 * it. The helper hands tasks back through exNextTask, and exTask starts each one. A task with no
 * url plays the sliding entry banner; a task with a url plays an SVGA animation loaded from that
 * url, showing the user's avatar and name. The task is passed to completeTask when the banner
 * animation ends, when the SVGA finishes, or when the helper reports a timeout.
 */
package com.dortarex.media.view.live.leliao;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Handler;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.opensource.svgaplayer.SVGACallback;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGADynamicEntity;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.dortarex.media.R;
import com.dortarex.media.utils.LogUtils;

import app.timeout.ChatMessageHelper;
import app.timeout.TimeOutTaskData;

import anim.FlyAnimationBuilder;

import org.jetbrains.annotations.NotNull;

import java.net.URL;

public class LiveIdentityEffectsLayoutView extends LinearLayout {
    private ChatMessageHelper lineUpTaskHelp;
    /**
     * Counter appended to the name to build taskNo, so repeated joins by the same name get
     * distinct ids within this view.
     */
    private int index = 0;
    private LiveGetIntoLayoutView getintoView;
    private SVGAImageView svgaImg;
    /**
     * Holds this view so the anonymous Runnable can pass the container to
     * FlyAnimationBuilder.build.
     */
    private View views;

    public LiveIdentityEffectsLayoutView(Context context) {
        super(context);
        views = this;
        LayoutInflater.from(context).inflate(R.layout.new_live_identity_effects_view, this);
        iniView();
    }

    public LiveIdentityEffectsLayoutView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        views = this;
        LayoutInflater.from(context).inflate(R.layout.new_live_identity_effects_view, this);
        iniView();
    }

    private void iniView() {
        // The helper comes from getInstance, so its queue and listener are shared through that
        // single instance rather than owned by this view.
        lineUpTaskHelp = ChatMessageHelper.getInstance();
        getintoView = findViewById(R.id.getinto_view);
        svgaImg = findViewById(R.id.svga);
        initListener();
    }

    private void initListener() {
        // exNextTask is how queued tasks reach exTask. noTask and timeOut only log or close tasks
        // and draw nothing.
        lineUpTaskHelp.setTaskQueueListener(new ChatMessageHelper.TaskQueueListener() {
            @Override
            public void exNextTask(TimeOutTaskData task) {
                exTask(task);
            }

            @Override
            public void noTask() {
                LogUtils.debug("Post", "\u6240\u6709\u4efb\u52a1\u6267\u884c\u5b8c\u6210");
            }

            /**
             * 任务超时监听
             */
            @Override
            public void timeOut(TimeOutTaskData task) {
                LogUtils.debug("Post", "\u8d85\u65f6\u4e86,\u4efb\u52a1ID\u4e3a" + task.taskNo);

                // 超时的任务直接结束
                lineUpTaskHelp.completeTask(task);
            }
        });
    }

    public void exTask(final TimeOutTaskData task) {
        // A Handler created with no Looper argument binds to the calling thread's Looper, so
        // exTask must run on a thread that has one; the work is posted to run later, not inline.
        Handler mHandler = new Handler();// 当前线程的Handler
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                // 执行任务
                LogUtils.debug("Post", "\u5f00\u59cb\u6267\u884c\u4efb\u52a1" + task.taskNo + "\u8bbe\u7f6e\u7684\u8d85\u65f6\u65f6\u95f4\u4e3a\uff1a" + task.timeOut / 1000 + "s");
                // startTask is called before any animation starts, so the helper sees the task as
                // running while the banner or SVGA plays.
                lineUpTaskHelp.startTask(task);

                //进场
                if (TextUtils.isEmpty(task.url)) {
                    getintoView.addData(task.name, task.avatar);
                    FlyAnimationBuilder builder = new FlyAnimationBuilder();
                    AnimatorSet animatorSet = builder.build(getintoView, views);
                    animatorSet.addListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationStart(Animator animation) {
                            super.onAnimationStart(animation);
                            // The banner is made visible only when the animation actually starts
                            // and hidden again at its end, so it shows for exactly one fly cycle.
                            getintoView.setVisibility(View.VISIBLE);
                        }

                        @Override
                        public void onAnimationEnd(Animator animation) {
                            super.onAnimationEnd(animation);
                            getintoView.setVisibility(View.GONE);
                            // isResult is set before completeTask so the helper receives the task
                            // already marked as finished normally.
                            task.isResult = true;
                            lineUpTaskHelp.completeTask(task);
                        }
                    });
                    animatorSet.start();

                } else {
                    //礼物
                    svgaImg.setCallback(new SVGACallback() {
                        @Override
                        public void onFinished() {
                            System.out.println("svga\u64ad\u653e\u793c\u7269---\u64ad\u653e\u7ed3\u675f");
                            // Stops any running frames, clears the drawable and hides the view so
                            // the next effect starts from an empty SVGA view.
                            if (svgaImg != null) {
                                if (svgaImg.isAnimating()) {
                                    svgaImg.stopAnimation();
                                }
                                svgaImg.clear();
                                svgaImg.setVisibility(View.GONE);
                            }
                            task.isResult = true;
                            lineUpTaskHelp.completeTask(task);
                        }

                        @Override
                        public void onPause() {

                        }

                        @Override
                        public void onRepeat() {

                        }

                        @Override
                        public void onStep(int i, double v) {

                        }
                    });
                    setExplosiveLamp(task.avatar, task.name+"  "+getContext().getString(R.string.join_room), task.url);
                }


                // Only logs; both branches end the runnable, and completion is left to the
                // callbacks above.
                if (task.isTimeOut) {
                    //任务超时
                    return;
                } else {
                    LogUtils.debug("Post", "\u4efb\u52a1\u6267\u884c\u5b8c\u6210--------\u4efb\u52a1ID\u4e3a:" + task.taskNo);
                }

            }

        });
    }

    /**
     * 创建一个任务，并添加到任务队列中
     */
    public void setData(String name, String avatar, String url) {
        TimeOutTaskData task = new TimeOutTaskData();
        // Example: name "Ann" with index 4 gives taskNo "Ann4", and index becomes 5.
        task.taskNo = name + index++;

        // Timeout in milliseconds; exTask logs it divided by 1000, so this shows as 30s.
        task.timeOut = 30000L;
        task.name = name;
        task.avatar = avatar;
        task.url = url;
        lineUpTaskHelp.addTask(task);
    }

    /**
     * Downloads and parses the SVGA file, then shows it with the avatar image and the name text.
     * An invalid URL throws inside the try and is only printed, and onError is empty, so in both
     * cases this method never calls completeTask.
     */
    public void setExplosiveLamp(String avator, String name, String svgaUrl) {
        try {
            SVGAParser.Companion.shareParser().decodeFromURL(new URL(svgaUrl), new SVGAParser.ParseCompletion() {
                @Override
                public void onComplete(@NotNull SVGAVideoEntity svgaVideoEntity) {
                    svgaImg.setVisibility(View.VISIBLE);
                    SVGADynamicEntity dynamic = new SVGADynamicEntity();
                    TextPaint textPaint = new TextPaint();
                    textPaint.setColor(Color.WHITE);
                    textPaint.setTextSize(45.0f);
                    textPaint.setTextAlign(Paint.Align.CENTER);
                    // The strings "avator" and "name" are the keys under which SVGADynamicEntity
                    // swaps in the avatar image and the text, so they must match the keys used
                    // inside the SVGA file.
                    dynamic.setDynamicImage(avator, "avator");
                    dynamic.setDynamicText(name, textPaint, "name");
                    SVGADrawable drawable = new SVGADrawable(svgaVideoEntity, dynamic);
                    svgaImg.setImageDrawable(drawable);
                    // A single loop means onFinished fires after one play-through, which closes
                    // the task.
                    svgaImg.setLoops(1);
                    svgaImg.startAnimation();
                }

                @Override
                public void onError() {
                }
            }, null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 判断一个数字是否是奇数
     */
    public boolean isOdd(long id) {
        // Tests the lowest bit, which also works for negatives in two's complement: 7 and -3 give
        // true, 4 gives false.
        return (id & 1) == 1;
    }
}
