/*
 * Builds all five children in code, without inflating a layout: the back icon at the start, the
 * title centered between 60dp margins, a right text and a right icon sharing the same 44dp slot at
 * the end, and a bottom divider. The right text, right icon and divider start hidden. Each style
 * method ends in applyColors, which recolors the title and right text and swaps the back icon,
 * while the background is set directly or left as the layout gives it.
 */
package com.dortarex.media.widget.view;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dortarex.media.R;

/**
 * The screens' title bar: a back icon on the left (finishes the activity), the title in the
 * middle, an optional text or icon on the right (reported to OnTopbarRightClickListener) and an
 * optional divider at the bottom. The solid style is a white bar with dark title and back icon;
 * the transparent style lets the screen's header show through with a white title and back icon.
 */
public class Topbar extends RelativeLayout {

    /**
     * Dark title color shared by the constructor and the solid style.
     */
    private static final int TITLE_COLOR = Color.parseColor("#333333");

    public final ImageView leftImage;
    public final TextView titleText;
    public final TextView rightText;
    public final ImageView rightImage;
    public final View divider;

    /**
     * Single receiver for clicks on both the right text and the right icon; while it is null those
     * clicks do nothing.
     */
    private OnTopbarRightClickListener rightClickListener;

    public Topbar(Context context) {
        this(context, null);
    }

    public Topbar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Topbar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setMinimumHeight(dp(44));

        leftImage = new ImageView(context);
        leftImage.setScaleType(ImageView.ScaleType.CENTER);
        LayoutParams leftParams = new LayoutParams(dp(44), dp(44));
        leftParams.addRule(ALIGN_PARENT_START);
        leftParams.addRule(CENTER_VERTICAL);
        addView(leftImage, leftParams);
        // Walks the context chain to the activity; when the view's context wraps none, the tap
        // does nothing.
        leftImage.setOnClickListener(v -> {
            Activity activity = findActivity(getContext());
            if (activity != null) {
                activity.finish();
            }
        });

        titleText = new TextView(context);
        titleText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        titleText.setSingleLine(true);
        titleText.setEllipsize(TextUtils.TruncateAt.END);
        titleText.setGravity(Gravity.CENTER);
        LayoutParams titleParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        titleParams.addRule(CENTER_IN_PARENT);
        // The 60dp margins keep a long title, ellipsized at its end, clear of the 44dp icons on
        // both sides.
        titleParams.setMarginStart(dp(60));
        titleParams.setMarginEnd(dp(60));
        addView(titleText, titleParams);

        rightText = new TextView(context);
        rightText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        rightText.setGravity(Gravity.CENTER);
        rightText.setPadding(dp(12), 0, dp(12), 0);
        rightText.setVisibility(GONE);
        LayoutParams rightTextParams = new LayoutParams(LayoutParams.WRAP_CONTENT, dp(44));
        rightTextParams.addRule(ALIGN_PARENT_END);
        rightTextParams.addRule(CENTER_VERTICAL);
        addView(rightText, rightTextParams);

        rightImage = new ImageView(context);
        rightImage.setScaleType(ImageView.ScaleType.CENTER);
        rightImage.setVisibility(GONE);
        LayoutParams rightImageParams = new LayoutParams(dp(44), dp(44));
        rightImageParams.addRule(ALIGN_PARENT_END);
        rightImageParams.addRule(CENTER_VERTICAL);
        // Added after the right text with the same end-aligned rules, so when both are visible the
        // icon draws over the text.
        addView(rightImage, rightImageParams);

        OnClickListener rightClick = v -> {
            if (rightClickListener != null) {
                rightClickListener.onRightClick();
            }
        };
        rightText.setOnClickListener(rightClick);
        rightImage.setOnClickListener(rightClick);

        divider = new View(context);
        divider.setBackgroundColor(Color.parseColor("#EEEEEE"));
        divider.setVisibility(GONE);
        // Rounded pixels can reach 0 on low-density screens: at density 0.75, 0.5dp gives 0.875,
        // truncated to 0, so the max keeps the divider at least 1px high.
        LayoutParams dividerParams = new LayoutParams(LayoutParams.MATCH_PARENT, Math.max(1, dp(0.5f)));
        dividerParams.addRule(ALIGN_PARENT_BOTTOM);
        addView(divider, dividerParams);

        // The background stays as the layout sets it.
        applyColors(TITLE_COLOR, R.mipmap.icon_back);
    }

    /** Told when the right text or icon is clicked. */
    public interface OnTopbarRightClickListener {
        void onRightClick();
    }

    public void setOnTopbarRightClickListener(OnTopbarRightClickListener listener) {
        this.rightClickListener = listener;
    }

    public void setTitle(String title) {
        titleText.setText(title);
    }

    public void setRightText(String text) {
        rightText.setText(text);
    }

    /**
     * applyColors also sets this color, so calling a style method afterwards overwrites a color
     * set here.
     */
    public void setRightTextTextColor(int color) {
        rightText.setTextColor(color);
    }

    public void showRightText() {
        rightText.setVisibility(VISIBLE);
    }

    /** The right side shows its text (used for counters such as "12/50"). */
    public void showRightView() {
        showRightText();
    }

    public void showRightIcon() {
        rightImage.setVisibility(VISIBLE);
    }

    /**
     * Unlike showRightIcon, this also sets the image before showing it.
     */
    public void setRigtImage(int resId) {
        rightImage.setImageResource(resId);
        rightImage.setVisibility(VISIBLE);
    }

    public void hideRightImage() {
        rightImage.setVisibility(GONE);
    }

    public void setLeftImage(int resId) {
        leftImage.setImageResource(resId);
    }

    public void setBg(int color) {
        setBackgroundColor(color);
    }

    public void showBack() {
        leftImage.setVisibility(VISIBLE);
    }

    public void showLeftIcon() {
        showBack();
    }

    public void showTitle() {
        titleText.setVisibility(VISIBLE);
    }

    public void showDivider() {
        divider.setVisibility(VISIBLE);
    }

    /** White bar, dark title and back icon. */
    public void setSolidStyle() {
        setBackgroundColor(Color.WHITE);
        applyColors(TITLE_COLOR, R.mipmap.icon_back);
    }

    /**
     * applyDefaultStyle and applyDefaults are plain aliases of the solid style.
     */
    public void applyDefaultStyle() {
        setSolidStyle();
    }

    public void applyDefaults() {
        setSolidStyle();
    }

    /** Transparent bar over a dark header: white title and back icon. */
    public void setTransparentStyle() {
        setBackgroundColor(Color.TRANSPARENT);
        applyColors(Color.WHITE, R.mipmap.live_return);
    }

    /**
     * Each method from here to initTopbar is an alias of the transparent style.
     */
    public void applyTransparentStyle() {
        setTransparentStyle();
    }

    public void useTransparentStyle() {
        setTransparentStyle();
    }

    public void applyStyle() {
        setTransparentStyle();
    }

    public void applyAlternateStyle() {
        setTransparentStyle();
    }

    public void initTopbar() {
        setTransparentStyle();
    }

    /**
     * Moves the bar below the status bar, for screens that draw under a transparent status bar.
     */
    public void applyLayout() {
        int statusBarHeight = 0;
        // The lookup gives 0 when the system dimen is missing; the bar then gets no top padding.
        int id = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (id > 0) {
            statusBarHeight = getResources().getDimensionPixelSize(id);
        }
        // Replaces the top padding instead of adding to it, so calling this twice does not push
        // the bar further down.
        setPadding(getPaddingLeft(), statusBarHeight, getPaddingRight(), getPaddingBottom());
    }

    private void applyColors(int textColor, int backIcon) {
        titleText.setTextColor(textColor);
        rightText.setTextColor(textColor);
        leftImage.setImageResource(backIcon);
    }

    private int dp(float value) {
        // Adds 0.5 before truncating to round to the nearest pixel: 44dp at density 2.625 is
        // 115.5, giving 116.
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }

    private static Activity findActivity(Context context) {
        // Activities are ContextWrappers, so the loop unwraps wrappers such as themed contexts
        // until it meets one, and returns null if the chain ends first.
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
