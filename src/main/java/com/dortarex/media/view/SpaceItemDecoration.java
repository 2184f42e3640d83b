/*
 * Item decoration that adds the gap below each item in vertically scrolling lists and to the right
 * otherwise, skipping the last adapter item.
 */
package com.dortarex.media.view;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A gap of the given size (px) after every item but the last.
 */
public class SpaceItemDecoration extends RecyclerView.ItemDecoration {

    private final int space;

    public SpaceItemDecoration(int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        RecyclerView.Adapter<?> adapter = parent.getAdapter();
        // Views without an adapter position, a missing adapter, or the last item get no offset.
        if (position == RecyclerView.NO_POSITION || adapter == null || position == adapter.getItemCount() - 1) {
            return;
        }
        RecyclerView.LayoutManager manager = parent.getLayoutManager();
        // A missing layout manager falls through to the horizontal case.
        if (manager != null && manager.canScrollVertically()) {
            outRect.bottom = space;
        } else {
            outRect.right = space;
        }
    }
}
