package com.dortarex.media.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * One-line label that scrolls text too long to fit (room name, notice).
 */
public class MarqueeTextview extends AppCompatTextView {

    public MarqueeTextview(Context context) {
        this(context, null);
    }

    public MarqueeTextview(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MarqueeTextview(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setSingleLine(true);
        setEllipsize(TextUtils.TruncateAt.MARQUEE);
        setMarqueeRepeatLimit(-1);
        setSelected(true);
    }

    /** Marquee runs only on a focused view. */
    @Override
    public boolean isFocused() {
        return true;
    }
}
