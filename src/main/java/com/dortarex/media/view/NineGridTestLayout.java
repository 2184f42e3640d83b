/*
 * ViewGroup that builds one ImageView per picture url in setUrlList and then sizes and places them
 * itself. onMeasure and onLayout both derive the column count and square cell size from the child
 * count, so a single picture gets one wider cell, four get a 2x2 grid and other counts fill rows
 * of three.
 */
package com.dortarex.media.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.ImageView;

import app.image.ImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * Picture grid of a moment: up to nine pictures, one picture shown large, four in a 2x2 grid,
 * otherwise three per row.
 */
public class NineGridTestLayout extends ViewGroup {

    private static final int MAX = 9;

    private final int gap;
    private final List<String> urls = new ArrayList<>();

    public NineGridTestLayout(Context context) {
        this(context, null);
    }

    public NineGridTestLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NineGridTestLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Gap of 4dp between cells, converted to px.
        gap = (int) (4 * getResources().getDisplayMetrics().density);
    }

    /** urls: the pictures shown; bigUrls: their full-size versions (the list passes the same). */
    public void setUrlList(List<String> urls, List<String> bigUrls) {
        this.urls.clear();
        if (urls != null) {
            // Only the first MAX urls are kept; a null list acts like an empty one.
            this.urls.addAll(urls.subList(0, Math.min(MAX, urls.size())));
        }
        // Old images are removed first, so repeated calls rebuild the grid rather than adding to
        // it.
        removeAllViews();
        for (String url : this.urls) {
            ImageView image = new ImageView(getContext());
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            image.setBackgroundColor(Color.parseColor("#EEEEEE"));
            addView(image);
            ImageLoader.load(getContext(), url, image);
        }
        // Hidden when no url remains.
        setVisibility(this.urls.isEmpty() ? GONE : VISIBLE);
        requestLayout();
    }

    private int columns() {
        int count = getChildCount();
        return count == 1 ? 1 : count == 4 ? 2 : 3;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int count = getChildCount();
        if (count == 0) {
            setMeasuredDimension(width, 0);
            return;
        }
        int cell = cellSize(width);
        // Rounds up: five pictures in three columns give (5 + 2) / 3 = 2 rows.
        int rows = (count + columns() - 1) / columns();
        int spec = MeasureSpec.makeMeasureSpec(cell, MeasureSpec.EXACTLY);
        for (int i = 0; i < count; i++) {
            getChildAt(i).measure(spec, spec);
        }
        // Height adds a gap only between rows; zero children took the early return, so rows is at
        // least 1 here.
        setMeasuredDimension(width, rows * cell + (rows - 1) * gap);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int cell = cellSize(r - l);
        int columns = columns();
        for (int i = 0; i < getChildCount(); i++) {
            // Children fill row by row: with three columns child 4 goes to column 1, row 1.
            int left = (i % columns) * (cell + gap);
            int top = (i / columns) * (cell + gap);
            getChildAt(i).layout(left, top, left + cell, top + cell);
        }
    }

    /** One picture takes two thirds of the width; otherwise a third each. */
    private int cellSize(int width) {
        // With width 1000 and gap 10, third = 326, so one picture gets 2 × 326 + 10 = 662,
        // matching two cells and the gap between them.
        int third = (width - 2 * gap) / 3;
        return getChildCount() == 1 ? 2 * third + gap : third;
    }
}
