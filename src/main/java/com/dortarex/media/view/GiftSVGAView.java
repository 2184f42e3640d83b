/*
 * Inflates a layout holding an SVGA image view, an AnimView and an EvaAnimView, and wraps all
 * three in one GiftPlayer. Every constructor runs initView, so the player exists before any public
 * method is called. Gift playback, sound, stopping and release are all passed on to that player.
 * Stopping also halts the SVGA animation directly when it is still running.
 */
package com.dortarex.media.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.opensource.svgaplayer.SVGAImageView;
import com.dortarex.media.R;
import com.dortarex.media.core.bean.GiftListBean;
import com.dortarex.media.utils.GiftPlayer;
import com.tencent.qgame.animplayer.AnimView;
import com.yy.yyeva.view.EvaAnimView;

public class GiftSVGAView extends RelativeLayout {

    private GiftPlayer svgaUtils;
    private SVGAImageView svgaImage;
    private TextView tv_gift_desc;
    private Context mContext;
    /**
     * Assigned once during construction from the inflated layout, and readable from outside the
     * class.
     */
    public AnimView animView;
    public EvaAnimView evaPlayerView;
    private LinearLayout lin_desc;


    public GiftSVGAView(Context context) {
        super(context);
        this.mContext = context;
        initView();
    }

    public GiftSVGAView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        initView();
    }

    public GiftSVGAView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;
        initView();
    }

    private void initGiftLayout(View view) {
        tv_gift_desc = view.findViewById(R.id.tv_gift_desc);
        svgaImage = view.findViewById(R.id.svga_img);
        animView = view.findViewById(R.id.playerView);
        evaPlayerView = view.findViewById(R.id.eva_playerView);
        lin_desc = view.findViewById(R.id.lin_desc);

        // setupCallbacks runs right after construction, before any gift reaches the player.
        svgaUtils = new GiftPlayer(mContext, svgaImage, animView, evaPlayerView);
        svgaUtils.setupCallbacks();

        svgaUtils.setFinishListener(new GiftPlayer.ClickFinishedListener() {
            @Override
            public void onClickFinished() {

            }
        });
    }


    private void initView() {
        // Because this view is passed as the root, the layout's children are attached here and the
        // returned view is this, so the lookups in initGiftLayout search this view's own children.
        View view = View.inflate(getContext(), R.layout.gift_svga_view, this);

        initGiftLayout(view);
    }


    public SVGAImageView getSVGAImageView() {
        return svgaImage;
    }


    public void playAnimator(GiftListBean giftBean, String GiftUrl) {
        svgaUtils.addGift(giftBean);
    }

    /**
     * 是否打开动画声音
     *
     * @param isOn 是否开启
     */
    public void setAnimationSounds(boolean isOn) {
        svgaUtils.setSoundEnabled(isOn);
    }

    public void setRelease() {
        svgaUtils.releaseSvga();
    }

    public void stopSVGAView() {
        svgaUtils.stopViews();
        // Runs after the player's views are stopped, and calls stopAnimation only while the SVGA
        // view reports an active animation.
        if (svgaImage.isAnimating()) {
            svgaImage.stopAnimation();
        }
    }
}
