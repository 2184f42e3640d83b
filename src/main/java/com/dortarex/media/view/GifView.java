/*
 * AppCompatImageView subclass with no behaviour of its own; all three constructors pass their
 * arguments straight to the superclass, so images are set on it as on any ImageView.
 */
package com.dortarex.media.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * The animated marker on the PK score bar.
 */
public class GifView extends AppCompatImageView {

    public GifView(Context context) {
        super(context);
    }

    public GifView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GifView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
