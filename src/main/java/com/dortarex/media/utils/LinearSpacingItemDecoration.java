/*
 * Gives neighbouring items half of a dp spacing each as left and right insets, so two adjacent
 * items share one full gap. The first item gets no left inset and the last item no right inset.
 */
package com.dortarex.media.utils;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class LinearSpacingItemDecoration extends RecyclerView.ItemDecoration {
    public int spacing;

    public LinearSpacingItemDecoration(int spacing,  Context context) {
        this.spacing = dpToPx(spacing,context);
    }

    public int dpToPx(float dp,  Context context){
        // Adding 0.5 before the int cast rounds to nearest: 10 dp at density 2.75 gives 27.5 + 0.5
        // = 28 px.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {

        int position = parent.getChildAdapterPosition(view);
        int itemCount = parent.getAdapter().getItemCount();
        if (position == 0) {
            // 第一个元素
            outRect.left = 0;
            // Integer halving drops a pixel for odd spacing: 27 px gives 13 on each side, a 26 px
            // gap.
            outRect.right  = spacing/2;
        } else if (position == itemCount-1) {
            // 最后一个元素
            outRect.left =  spacing/2;
            outRect.right = 0 ;
        } else {
            // 中间的元素
            outRect.left  = spacing/2;
            outRect.right  = spacing/2;
        }
    }
}
