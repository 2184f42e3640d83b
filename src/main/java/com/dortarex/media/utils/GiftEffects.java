/*
 * Stateless static helpers that start animated effects on views the caller passes in. Most methods
 * decode an SVGA file from assets (one decodes from a URL) through the shared SVGAParser. In the
 * completion callback they wrap the result in an SVGADrawable, sometimes with an SVGADynamicEntity
 * that swaps images and text into named keys, and then start the view. Several first install an
 * SVGACallback so the view is stopped and hidden when playback ends. The MP4 methods play EVA
 * files either from a DCIM cache copied out of assets or from a file fetched by EvaDownloader, and
 * the ranking methods stagger several SVGA views with RxJava timers.
 */
package com.dortarex.media.utils;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Environment;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.opensource.svgaplayer.SVGACallback;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGADynamicEntity;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.dortarex.media.R;
import com.dortarex.media.core.bean.EvaVideoEntity;
import com.dortarex.media.utils.file.EvaDownloader;
import com.yy.yyeva.util.ScaleType;
import com.yy.yyeva.view.EvaAnimView;
import com.yy.yyeva.view.EvaAnimViewV3;

import androidx.annotation.NonNull;
import org.jetbrains.annotations.Nullable;
import compat.StorageHelper;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import lombok.SneakyThrows;

import java.io.File;
import java.io.IOException;
import java.net.URL;
import java.util.concurrent.TimeUnit;

public class GiftEffects {
    /**
     * Plays one of three couple animations chosen by level, with optional name images and a
     * validity caption swapped in; the view only receives new content inside the parser's
     * completion callback.
     */
    public static void playCoupleGift(Context context, SVGAImageView svgaView, int level, String boyName, String girlName, String valid) {
        String svgaFileName;
        // Levels 0 and 1 share the first file and 2 picks the second. Every other value, including
        // negatives and anything above 2, falls to the third, so level 5 gives svg/cp_lover3.svga.
        switch (level) {
            case 0:
            case 1:
                svgaFileName = "svg/cp_lover1.svga";
                break;
            case 2:
                svgaFileName = "svg/cp_lover2.svga";
                break;
            default:
                svgaFileName = "svg/cp_lover3.svga";
                break;
        }

        // The finish handler is installed before decoding, so it is in place when the started
        // animation ends. It stops and clears the view only if it is still animating, but hides it
        // in either case.
        svgaView.setCallback(new SVGACallback() {
            @Override
            public void onPause() {

            }

            @Override
            public void onFinished() {
                System.out.println("svga播放礼物---播放结束");
                if (svgaView != null) {
                    if (svgaView.isAnimating()) {
                        svgaView.stopAnimation();
                        svgaView.clear();
                    }
                    svgaView.setVisibility(View.GONE);
                }
            }

            @Override
            public void onStep(int i, double v) {

            }

            @Override
            public void onRepeat() {

            }
        });
        // The catch covers only exceptions thrown while starting the decode. A failure during
        // parsing goes to onError, which does nothing, so the view keeps its current drawable and
        // visibility.
        try {
            SVGAParser.Companion.shareParser().decodeFromAssets(svgaFileName, new SVGAParser.ParseCompletion() {
                @Override
                public void onComplete(@Nullable SVGAVideoEntity videoItem) {
                    // Replacement content is matched by key against the asset's own image and text
                    // keys, so the key strings here must stay in step with the file.
                    SVGADynamicEntity dynamicEntity = new SVGADynamicEntity();
                    // Each name string is passed as an image source, not as text. A null or empty
                    // value skips its key, and the asset's built-in image stays.
                    if (!TextUtils.isEmpty(boyName)) {
                        dynamicEntity.setDynamicImage(boyName, "male_tag");
                    }
                    if (!TextUtils.isEmpty(girlName)) {
                        dynamicEntity.setDynamicImage(girlName, "femalet_tag");
                    }
                    // Both captions depend on valid being non-empty. love1 shows the value at size
                    // 22, and love2 shows the valid_days string resource at size 16; both are
                    // white, bold and centered.
                    if (!TextUtils.isEmpty(valid)) {
                        TextPaint textPaint = new TextPaint();
                        textPaint.setColor(Color.WHITE);
                        textPaint.setTextSize(22f);
                        textPaint.setFakeBoldText(true);
                        textPaint.setTextAlign(Paint.Align.CENTER);
                        dynamicEntity.setDynamicText(valid, textPaint, "love1");
                        TextPaint textPaint2 = new TextPaint();
                        textPaint2.setColor(Color.WHITE);
                        textPaint2.setTextSize(16f);
                        textPaint2.setFakeBoldText(true);
                        textPaint2.setTextAlign(Paint.Align.CENTER);
                        dynamicEntity.setDynamicText(context.getString(R.string.valid_days), textPaint2, "love2");
                    }
                    SVGADrawable drawable = new SVGADrawable(videoItem, dynamicEntity);
                    svgaView.setImageDrawable(drawable);
                    // The SVGA player treats zero loops as repeating without a set count, unlike
                    // the single-loop effects below.
                    svgaView.setLoops(0);
                    svgaView.startAnimation();
                    // Visibility is set after the animation starts, so a view hidden by an earlier
                    // finish shows again.
                    svgaView.setVisibility(View.VISIBLE);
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
     * 播放获得双倍效果
     */
    public static void playLuckyMultiplier(String multiple, SVGAImageView svgaView) {
        // Here the try also wraps setCallback, so an exception while installing the callback is
        // printed instead of thrown.
        try {
            svgaView.setCallback(new SVGACallback() {
                @Override
                public void onPause() {

                }

                @Override
                public void onFinished() {
                    System.out.println("svga幸运礼物翻倍效果---播放结束");
                    // The view is hidden both before and inside the animating branch, so it ends
                    // up hidden whether or not stop and clear run.
                    svgaView.setVisibility(View.GONE);
                    if (svgaView != null) {
                        if (svgaView.isAnimating()) {
                            svgaView.stopAnimation();

                            svgaView.clear();
                            svgaView.setVisibility(View.GONE);
                        }
                    }
                }

                @Override
                public void onStep(int i, double v) {

                }

                @Override
                public void onRepeat() {

                }
            });
            SVGAParser.Companion.shareParser().decodeFromAssets("svg/double_luck.svga", new SVGAParser.ParseCompletion() {
                @Override
                public void onComplete(@Nullable SVGAVideoEntity videoItem) {
                    SVGADynamicEntity dynamicEntity = new SVGADynamicEntity();
                    TextPaint textPaint = new TextPaint();
                    textPaint.setColor(Color.parseColor("#EBFF00"));
                    textPaint.setTextSize(30f);
                    textPaint.setFakeBoldText(true);
                    textPaint.setTextAlign(Paint.Align.CENTER);
                    dynamicEntity.setDynamicText(multiple, textPaint, "multiple");
                    SVGADrawable drawable = new SVGADrawable(videoItem, dynamicEntity);
                    svgaView.setImageDrawable(drawable);
                    // With one loop, onFinished follows a single pass and hides the view.
                    svgaView.setLoops(1);
                    svgaView.startAnimation();
                    svgaView.setVisibility(View.VISIBLE);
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
     * Plays the explosive_lamp asset once with no replaced content. On finish it gives the same
     * stop, clear and hide cleanup as playCoupleGift.
     */
    public static void playExplosiveLamp(Context context, SVGAImageView svgaView) {

        svgaView.setCallback(new SVGACallback() {
            @Override
            public void onPause() {

            }

            @Override
            public void onFinished() {
                System.out.println("svga播放礼物---播放结束");
                if (svgaView != null) {


                    if (svgaView.isAnimating()) {
                        svgaView.stopAnimation();

                        svgaView.clear();
                    }
                    svgaView.setVisibility(View.GONE);
                }
            }

            @Override
            public void onStep(int i, double v) {

            }

            @Override
            public void onRepeat() {

            }
        });
        try {
            SVGAParser.Companion.shareParser().decodeFromAssets("svg/explosive_lamp.svga", new SVGAParser.ParseCompletion() {
                @Override
                public void onComplete(@Nullable SVGAVideoEntity videoItem) {
                    SVGADrawable drawable = new SVGADrawable(videoItem);
                    svgaView.setImageDrawable(drawable);
                    svgaView.setLoops(1);
                    svgaView.startAnimation();
                    svgaView.setVisibility(View.VISIBLE);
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
     * Decodes an SVGA file from a remote URL and starts it without setting loops, fill mode,
     * callback or visibility, so those follow whatever the view already has.
     */
    public static void playSvgaFromUrl(Context context, SVGAImageView svgaView, String url) {
        try {
            // new URL throws for a malformed string; that exception lands in the catch below and
            // nothing plays.
            SVGAParser.Companion.shareParser().decodeFromURL(new URL(url), new SVGAParser.ParseCompletion() {
                @Override
                public void onComplete(@Nullable SVGAVideoEntity svgaVideoEntity) {
                    SVGADrawable drawable = new SVGADrawable(svgaVideoEntity);

                    svgaView.setImageDrawable(drawable);
                    svgaView.startAnimation();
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
     * Starts the lighting asset on the given view, keeping the view's existing loop, callback and
     * visibility settings.
     */
    public static void playLighting(SVGAImageView firstImg) {

        try {
            SVGAParser.Companion.shareParser().decodeFromAssets("svg/lighting.svga", new SVGAParser.ParseCompletion() {

                @Override
                public void onComplete(@Nullable SVGAVideoEntity videoItem) {

                    SVGADrawable drawable = new SVGADrawable(videoItem);
                    firstImg.setImageDrawable(drawable);
                    firstImg.startAnimation();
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
     * Shows the kuang frame once, with headUrl as the image for touxiang and vipDate as white
     * centered text at size 20 for zi. No callback is set, so the view is not hidden afterwards.
     */
    public static void playFrameWithAvatar(Context context, SVGAImageView svgaView, String vipDate, String headUrl) {
        try {
            SVGAParser.Companion.shareParser().decodeFromAssets("svg/kuang.svga", new SVGAParser.ParseCompletion() {
                @Override
                public void onComplete(@Nullable SVGAVideoEntity videoItem) {
                    SVGADynamicEntity dynamicEntity = new SVGADynamicEntity();
                    TextPaint textPaint = new TextPaint();
                    textPaint.setColor(Color.WHITE);
                    textPaint.setTextSize(20f);
                    textPaint.setTextAlign(Paint.Align.CENTER);
                    dynamicEntity.setDynamicImage(headUrl, "touxiang");
                    dynamicEntity.setDynamicText(vipDate, textPaint, "zi");
                    SVGADrawable drawable = new SVGADrawable(videoItem, dynamicEntity);
                    svgaView.setImageDrawable(drawable);
                    svgaView.setLoops(1);
                    // FillMode.Clear leaves the view blank after the last loop instead of holding
                    // the final frame.
                    svgaView.setFillMode(SVGAImageView.FillMode.Clear);
                    svgaView.startAnimation();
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
     * Plays an EVA MP4 named mp4Name from a folder Mp4File under the first external DCIM
     * directory. On first use it copies the file there from the assets folder mp4/.
     */
    public static void playMp4ToView(Context context, EvaAnimView mp4View, String mp4Name) {
        // Index 0 requires getExternalDirs to return at least one directory; an empty array throws
        // here, outside any try.
        String mp4Path = StorageHelper.getExternalDirs(context, Environment.DIRECTORY_DCIM)[0].getAbsolutePath() + File.separator + "Mp4File";
        // For mp4Name a.mp4 the checked path is the DCIM directory plus /Mp4File/a.mp4. The copy
        // below is given the same folder and name, so later calls can take this branch.
        if (ToastUtils.exists(mp4Path + "/" + mp4Name)) {
            System.out.println("文件存在返回本地地址1" + mp4Path + "/" + mp4Name);
            File file = new File(mp4Path + "/" + mp4Name);
            mp4View.setScaleType(ScaleType.FIT_XY);
            mp4View.setLoop(2000);
            mp4View.startPlay(file);
        } else {
            try {
                ToastUtils.copyFromAssets(context, "mp4/" + mp4Name, mp4Path, "/" + mp4Name);
                System.out.println("文件存在返回本地地址2" + mp4Path + "/" + mp4Name);
                File file = new File(mp4Path + "/" + mp4Name);
                // The scale and loop settings repeat those of the cached branch, so a freshly
                // copied file plays the same way as a cached one.
                mp4View.setScaleType(ScaleType.FIT_XY);
                mp4View.setLoop(2000);
                mp4View.startPlay(file);
            } catch (IOException e) {
                // A failed copy is only logged, and the view is left without playback.
                Log.e("tyl", "IOException=" + e.getMessage());
                e.printStackTrace();
            }
        }
    }

    /**
     * Same cache-or-copy flow as playMp4ToView, for the EvaAnimViewV3 view type.
     */
    public static void playMp4ToViewV3(Context context, EvaAnimViewV3 mp4View, String mp4Name) {
        String mp4Path = StorageHelper.getExternalDirs(context, Environment.DIRECTORY_DCIM)[0].getAbsolutePath() + File.separator + "Mp4File";
        if (ToastUtils.exists(mp4Path + "/" + mp4Name)) {
            System.out.println("文件存在返回本地地址1" + mp4Path + "/" + mp4Name);
            File file = new File(mp4Path + "/" + mp4Name);
            mp4View.setScaleType(ScaleType.FIT_XY);
            mp4View.setLoop(2000);
            mp4View.startPlay(file);
        } else {
            try {
                ToastUtils.copyFromAssets(context, "mp4/" + mp4Name, mp4Path, "/" + mp4Name);
                System.out.println("文件存在返回本地地址2" + mp4Path + "/" + mp4Name);
                File file = new File(mp4Path + "/" + mp4Name);
                mp4View.setScaleType(ScaleType.FIT_XY);
                mp4View.setLoop(2000);
                mp4View.startPlay(file);
            } catch (IOException e) {
                Log.e("tyl", "IOException=" + e.getMessage());
                e.printStackTrace();
            }
        }
    }

    /**
     * Plays svg/<index>.svga once; for example, index top1 gives svg/top1.svga. The view is made
     * visible before starting, and it is stopped and hidden on finish.
     */
    public static void playSvgaByName(String index, SVGAImageView svgaImg) {

        svgaImg.setCallback(new SVGACallback() {
            @Override
            public void onPause() {

            }

            // This handler does not call clear(); the FillMode.Clear set below is what blanks the
            // final frame.
            @Override
            public void onFinished() {
                svgaImg.stopAnimation();
                svgaImg.setVisibility(View.GONE);
            }

            @Override
            public void onStep(int i, double v) {

            }

            @Override
            public void onRepeat() {

            }
        });
        try {
            SVGAParser.Companion.shareParser().decodeFromAssets("svg/" + index + ".svga", new SVGAParser.ParseCompletion() {

                @Override
                public void onComplete(@Nullable SVGAVideoEntity videoItem) {

                    SVGADrawable drawable = new SVGADrawable(videoItem);
                    svgaImg.setVisibility(View.VISIBLE);
                    svgaImg.setImageDrawable(drawable);
                    svgaImg.setLoops(1);
                    svgaImg.setFillMode(SVGAImageView.FillMode.Clear);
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
     * Plays pk_svga once. On finish it stops the view if it is still animating and hides it,
     * without clearing its drawable.
     */
    public static void playPkSvga(Context context, SVGAImageView svgaView) {
        svgaView.setCallback(new SVGACallback() {
            @Override
            public void onPause() {

            }

            @Override
            public void onFinished() {
                System.out.println("svga播放礼物---播放结束");
                if (svgaView != null) {
                    if (svgaView.isAnimating()) {
                        svgaView.stopAnimation();
                    }
                    svgaView.setVisibility(View.GONE);
                }
            }

            @Override
            public void onStep(int i, double v) {

            }

            @Override
            public void onRepeat() {

            }
        });
        try {
            SVGAParser.Companion.shareParser().decodeFromAssets("svg/pk_svga.svga", new SVGAParser.ParseCompletion() {
                @Override
                public void onComplete(@Nullable SVGAVideoEntity videoItem) {
                    SVGADrawable drawable = new SVGADrawable(videoItem);
                    svgaView.setImageDrawable(drawable);
                    svgaView.setLoops(1);
                    svgaView.startAnimation();
                    svgaView.setVisibility(View.VISIBLE);
                }

                @Override
                public void onError() {
                }
            }, null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @SneakyThrows
    public static void downloadAndPlayNameCard(Context context, EvaAnimViewV3 mp4View, String mp4Url) {
        EvaDownloader evaDownloader = new EvaDownloader(context);
        // On success the view plays the downloaded entity's cache location, stretched with FIT_XY.
        // On error only a log line is printed and the view is untouched.
        evaDownloader.download(new URL(mp4Url), new EvaDownloader.DownloadCallback() {
            @Override
            public void onSuccess(@NonNull EvaVideoEntity mCacheDir) {
                System.out.println("名片框文件下载地址" + mCacheDir.getMCacheDir());
                mp4View.setScaleType(ScaleType.FIT_XY);
                mp4View.setLoop(2000);
                mp4View.startPlay(mCacheDir.getMCacheDir());
            }

            @Override
            public void onError() {
                System.out.println("文件下载地址失败");
            }
        }, null);
    }

    /**
     * Same download-then-play flow as downloadAndPlayNameCard, but with FIT_CENTER instead of
     * FIT_XY.
     */
    @SneakyThrows
    public static void downloadAndPlayAvatarFrame(Context context, EvaAnimView mp4View, String mp4Url) {
        EvaDownloader evaDownloader = new EvaDownloader(context);
        evaDownloader.download(new URL(mp4Url), new EvaDownloader.DownloadCallback() {
            @Override
            public void onSuccess(@NonNull EvaVideoEntity mCacheDir) {
                System.out.println("头像框文件下载地址" + mCacheDir.getMCacheDir());
                mp4View.setScaleType(ScaleType.FIT_CENTER);
                mp4View.setLoop(2000);
                mp4View.startPlay(mCacheDir.getMCacheDir());
            }

            @Override
            public void onError() {
                System.out.println("文件下载地址失败");
            }
        }, null);
    }

    /**
     * Same as downloadAndPlayAvatarFrame, for the EvaAnimViewV3 view type.
     */
    @SneakyThrows
    public static void downloadAndPlayAvatarFrameV3(Context context, EvaAnimViewV3 mp4View, String mp4Url) {
        EvaDownloader evaDownloader = new EvaDownloader(context);

        evaDownloader.download(new URL(mp4Url), new EvaDownloader.DownloadCallback() {
            @Override
            public void onSuccess(@NonNull EvaVideoEntity mCacheDir) {

                System.out.println("头像框文件下载地址" + mCacheDir.getMCacheDir());
                mp4View.setScaleType(ScaleType.FIT_CENTER);
                mp4View.setLoop(2000);
                mp4View.startPlay(mCacheDir.getMCacheDir());
            }

            @Override
            public void onError() {
                System.out.println("文件下载地址失败");
            }
        }, null);
    }

    /**
     * Staggers three rank animations. top1 starts as soon as its asset is decoded, and top2 and
     * top3 are scheduled 300 ms and 500 ms after this call.
     */
    public static void playTopRanks(SVGAImageView top1View, SVGAImageView top2View, SVGAImageView top3View) {
        try {
            SVGAParser.Companion.shareParser().decodeFromAssets("svg/top1.svga", new SVGAParser.ParseCompletion() {
                @Override
                public void onComplete(@Nullable SVGAVideoEntity videoItem) {
                    SVGADrawable drawable = new SVGADrawable(videoItem);
                    top1View.setImageDrawable(drawable);
                    top1View.startAnimation();
                }

                @Override
                public void onError() {
                }
            }, null);

        } catch (Exception e) {
            e.printStackTrace();
        }
        // observeOn(mainThread) delivers the timer tick on the Android main thread, so playTop2
        // touches the view there.
        Observable.timer(300, TimeUnit.MILLISECONDS).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        playTop2(top2View);
                    }
                });
        // This timer runs independently of the 300 ms one, so top3 is scheduled 200 ms after top2;
        // each view still starts only when its own decode completes.
        Observable.timer(500, TimeUnit.MILLISECONDS).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        playTop3(top3View);
                    }
                });
    }

    /**
     * Plays svg/<index>.svga on the first view and, 300 ms later, the top2 asset on the second
     * view through playTop2.
     */
    public static void playSvgaThenTop(String index, SVGAImageView svgaImg, SVGAImageView svgaImg1) {


        try {
            SVGAParser.Companion.shareParser().decodeFromAssets("svg/" + index + ".svga", new SVGAParser.ParseCompletion() {

                @Override
                public void onComplete(@Nullable SVGAVideoEntity videoItem) {

                    SVGADrawable drawable = new SVGADrawable(videoItem);

                    svgaImg.setImageDrawable(drawable);

                    svgaImg.startAnimation();
                }

                @Override
                public void onError() {
                }
            }, null);
        } catch (Exception e) {
            e.printStackTrace();
        }
        Observable.timer(300, TimeUnit.MILLISECONDS).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        playTop2(svgaImg1);
                    }
                });
    }

    /**
     * Decodes top2 and starts it on the view, keeping the view's own loop and visibility settings;
     * it is also called from the delayed timers above.
     */
    public static void playTop2(SVGAImageView top2View) {
        try {
            SVGAParser.Companion.shareParser().decodeFromAssets("svg/top2.svga", new SVGAParser.ParseCompletion() {
                @Override
                public void onComplete(@Nullable SVGAVideoEntity videoItem) {
                    SVGADrawable drawable = new SVGADrawable(videoItem);
                    top2View.setImageDrawable(drawable);
                    top2View.startAnimation();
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
     * Counterpart of playTop2 for the top3 asset, used by the 500 ms timer in playTopRanks.
     */
    public static void playTop3(SVGAImageView top3View) {
        try {
            SVGAParser.Companion.shareParser().decodeFromAssets("svg/top3.svga", new SVGAParser.ParseCompletion() {
                @Override
                public void onComplete(@Nullable SVGAVideoEntity videoItem) {
                    SVGADrawable drawable = new SVGADrawable(videoItem);
                    top3View.setImageDrawable(drawable);
                    top3View.startAnimation();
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
     * Plays bixin once, putting rightAvatarPath into face01 and leftAvatarPath into face02. The
     * caption joins the names left first, so leftName A and rightName B give A&B.
     */
    public static void playBixinEffect(SVGAImageView firstImg, String rightAvatarPath, String rightName, String leftAvatarPath, String leftName) {

        try {
            SVGAParser.Companion.shareParser().decodeFromAssets("svg/bixin.svga", new SVGAParser.ParseCompletion() {
                @Override
                public void onComplete(@Nullable SVGAVideoEntity videoItem) {
                    SVGADynamicEntity dynamicEntity = new SVGADynamicEntity();
                    dynamicEntity.setDynamicImage(rightAvatarPath,
                            "face01");
                    dynamicEntity.setDynamicImage(leftAvatarPath,
                            "face02");
                    TextPaint textPaint = new TextPaint();
                    textPaint.setColor(Color.WHITE);
                    textPaint.setTextSize(18);
                    textPaint.setTextAlign(Paint.Align.CENTER);
                    dynamicEntity.setDynamicText(leftName + "&" + rightName, textPaint, "text");
                    SVGADrawable drawable = new SVGADrawable(videoItem, dynamicEntity);
                    firstImg.setImageDrawable(drawable);
                    firstImg.setLoops(1);
                    // With no finish callback set here, setClearsAfterStop(true) is what drops the
                    // view's content once the single loop stops.
                    firstImg.setClearsAfterStop(true);
                    firstImg.startAnimation();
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
     * Plays kingset with fixed content: key 99 gets a fixed remote image, and banner gets the
     * fixed text xx at size 28. The view's loop and visibility settings are left as they are.
     */
    public static void playKingSet(Context context, SVGAImageView mAppearShowIv) {

        try {
            SVGAParser.Companion.shareParser().decodeFromAssets("svg/kingset.svga", new SVGAParser.ParseCompletion() {
                @Override
                public void onComplete(@Nullable SVGAVideoEntity videoItem) {
                    SVGADynamicEntity dynamicEntity = new SVGADynamicEntity();
                    TextPaint textPaint = new TextPaint();
                    textPaint.setColor(Color.WHITE);
                    textPaint.setTextSize(28f);
                    textPaint.setTextAlign(Paint.Align.CENTER);
                    dynamicEntity.setDynamicImage(
                            "https://assets.example/resources/master/svga_replace_avatar.png",
                            "99");
                    dynamicEntity.setDynamicText("xx", textPaint, "banner");
                    SVGADrawable drawable = new SVGADrawable(videoItem, dynamicEntity);
                    mAppearShowIv.setImageDrawable(drawable);
                    mAppearShowIv.startAnimation();
                }

                @Override
                public void onError() {
                }
            }, null);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
