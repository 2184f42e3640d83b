/*
 * Gives each grid cell offsets that add up to evenly sized gaps, and paints those offsets in one
 * colour. getItemOffsets finds the cell's column and row from a GridLayoutManager's span lookup.
 * Any other manager is treated as one column with the row equal to the position. It then splits
 * the column gap so every cell gets the same total horizontal space. onDraw fills the four strips
 * between each child's decorated bounds and its own bounds. The Builder collects the pixel sizes
 * and the colour; any value left unset stays 0.
 */
package com.dortarex.media.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Spacing for grid lists: dividerWidth (px) between columns, dividerHeight (px) between rows,
 * optionally also along the outer edges, painted in the divider colour.
 */
public class GridDividerDecoration extends RecyclerView.ItemDecoration {

    private final int dividerWidth;
    private final int dividerHeight;
    private final boolean drawEdges;
    private final Paint paint = new Paint();

    private GridDividerDecoration(Builder builder) {
        // Rounded once here, so all offsets are whole pixels.
        this.dividerWidth = Math.round(builder.dividerWidth);
        this.dividerHeight = Math.round(builder.dividerHeight);
        this.drawEdges = builder.drawEdges;
        paint.setColor(builder.color);
        paint.setStyle(Paint.Style.FILL);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // Views being removed have no adapter position and get no offsets.
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        int spanCount = 1;
        int column = 0;
        int row = position;
        RecyclerView.LayoutManager manager = parent.getLayoutManager();
        if (manager instanceof GridLayoutManager) {
            GridLayoutManager grid = (GridLayoutManager) manager;
            spanCount = grid.getSpanCount();
            GridLayoutManager.SpanSizeLookup lookup = grid.getSpanSizeLookup();
            // The span lookup accounts for items that span several columns, so column and row are
            // not simply position % spanCount.
            column = lookup.getSpanIndex(position, spanCount);
            row = lookup.getSpanGroupIndex(position, spanCount);
        }
        if (drawEdges) {
            // With edges, each cell gets dividerWidth*(spanCount+1)/spanCount in total. For 3
            // columns and width 30 the lefts are 30, 20, 10 and the rights are 10, 20, 30. The
            // outer edges get 30, and each inner gap gets 10+20 = 30.
            outRect.left = dividerWidth - column * dividerWidth / spanCount;
            outRect.right = (column + 1) * dividerWidth / spanCount;
            // Only the first row gets a top strip, and every row gets a bottom one, so rows are
            // separated by one dividerHeight.
            outRect.top = row == 0 ? dividerHeight : 0;
            outRect.bottom = dividerHeight;
        } else {
            // Without edges, each cell gets dividerWidth*(spanCount-1)/spanCount. For 3 columns
            // and width 30 the lefts are 0, 10, 20 and the rights are 20, 10, 0. The outer edges
            // stay flush, and each inner gap is 20+10 = 30.
            outRect.left = column * dividerWidth / spanCount;
            outRect.right = dividerWidth - (column + 1) * dividerWidth / spanCount;
            // Rows after the first get a top gap and nothing below, so there is no space above the
            // first row or below the last.
            outRect.top = row > 0 ? dividerHeight : 0;
            outRect.bottom = 0;
        }
    }

    @Override
    public void onDraw(@NonNull Canvas canvas, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        RecyclerView.LayoutManager manager = parent.getLayoutManager();
        if (manager == null) {
            return;
        }
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int left = manager.getDecoratedLeft(child);
            int top = manager.getDecoratedTop(child);
            int right = manager.getDecoratedRight(child);
            int bottom = manager.getDecoratedBottom(child);
            // Draws the top, bottom, left and right strips in turn. The top and bottom strips span
            // the full decorated width, so they also cover the corners.
            canvas.drawRect(left, top, right, child.getTop(), paint);
            canvas.drawRect(left, child.getBottom(), right, bottom, paint);
            canvas.drawRect(left, child.getTop(), child.getLeft(), child.getBottom(), paint);
            canvas.drawRect(child.getRight(), child.getTop(), right, child.getBottom(), paint);
        }
    }

    public static class Builder {

        private final Context context;
        private float dividerWidth;
        private float dividerHeight;
        private int color;
        private boolean drawEdges;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setDividerWidth(float px) {
            this.dividerWidth = px;
            return this;
        }

        public Builder setDividerHeight(float px) {
            this.dividerHeight = px;
            return this;
        }

        /**
         * Takes a raw ARGB int. Without setColor or setColorRes the colour stays 0, which paints
         * fully transparent.
         */
        public Builder setColor(int color) {
            this.color = color;
            return this;
        }

        public Builder setColorRes(int colorRes) {
            this.color = ContextCompat.getColor(context, colorRes);
            return this;
        }

        public Builder setDrawEdges(boolean drawEdges) {
            this.drawEdges = drawEdges;
            return this;
        }

        public GridDividerDecoration build() {
            return new GridDividerDecoration(this);
        }
    }
}
