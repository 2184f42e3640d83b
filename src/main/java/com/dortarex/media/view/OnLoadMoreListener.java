/*
 * Scroll listener whose subclasses supply onLoadMore; the end check runs only when scrolling comes
 * to rest.
 */
package com.dortarex.media.view;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Scroll listener that asks for more items when a list stops with its last item in view.
 */
public abstract class OnLoadMoreListener extends RecyclerView.OnScrollListener {

    public abstract void onLoadMore();

    @Override
    public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        // Dragging and settling states are ignored, so a fling reaches the end check once, when it
        // stops.
        if (newState != RecyclerView.SCROLL_STATE_IDLE) {
            return;
        }
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        // Only LinearLayoutManager and its subclasses are handled; an empty list never triggers,
        // and nothing here stops a repeat call each time the list settles at its end.
        if (manager instanceof LinearLayoutManager && manager.getItemCount() > 0
                && ((LinearLayoutManager) manager).findLastVisibleItemPosition() == manager.getItemCount() - 1) {
            onLoadMore();
        }
    }
}
