/* Stand-in for YYEVA (com.yy.yyeva): view.EvaAnimViewV3, the view that plays an EVA mp4 animation (see
 * EvaPlayer for what a play reports). A play stops when the view leaves the window. */
package com.yy.yyeva.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.yy.yyeva.inter.IEvaAnimListener;
import com.yy.yyeva.util.ScaleType;

import java.io.File;

public class EvaAnimViewV3 extends FrameLayout {
    private final EvaPlayer player = new EvaPlayer();

    public EvaAnimViewV3(Context context) {
        super(context);
    }

    public EvaAnimViewV3(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EvaAnimViewV3(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setAnimListener(IEvaAnimListener listener) {
        player.listener = listener;
    }

    /** Number of plays; values below 1 play once. */
    public void setLoop(int playLoop) {
        player.loops = Math.max(1, playLoop);
    }

    public void setMute(boolean isMute) {
        player.mute = isMute;
    }

    public void setScaleType(ScaleType type) {
        player.scaleType = type;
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
        player.stopPlay();
    }
}
