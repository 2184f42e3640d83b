/*
 * Gives each grid cell left, top, right and bottom insets so the outer edges get spacing and the
 * gaps between columns come out equal, measured against the shorter screen side. getItemOffsets
 * reads the span count, then asks computeItemSpacing how much width the cells leave free. When a
 * cell's layout params don't fit, it resizes the cell to a square default first. The free width is
 * then split per column. A top inset applies only to the first row, and the last row's bottom
 * inset comes from the bottomSpacing field.
 */
package com.dortarex.media.utils;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

/**
 * Grid模式的间距
 *
 */

public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {

    public int spanCount = 0;
    public int spacing;

    public int topSpacing;
    public int bottomSpacing;
    public int extraSpacing;

    /**
     * Shorter display side in pixels. It is computed on first use and reused for this decoration's
     * lifetime; 0 means not yet computed.
     */
    public int cachedScreenSize = 0;
    public Context context = null;

    public GridSpacingItemDecoration(Context context, int spacing, int topSpacing, int bottomSpacing) {
        this.context = context;
        this.spacing = spacing;

        this.topSpacing = topSpacing;
        this.bottomSpacing = bottomSpacing;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);

        int position = ((RecyclerView.LayoutParams) view.getLayoutParams()).getViewLayoutPosition();

        // Stored in the field because computeItemWidth reads spanCount. The value is -1 for layout
        // managers other than the two grid types.
        spanCount = getSpanCount(parent);
        int itemCount = parent.getAdapter().getItemCount();

        int totalSpacing = computeItemSpacing(view);

        // Example: a shorter side of 1080, spanCount 3, spacing 20 and cells 300 wide leave
        // totalSpacing 180. That gives perItemSpacing 60 and columnGap (180 - 40) / 2 = 70.
        int perItemSpacing = totalSpacing / spanCount;
        int columnGap = spanCount > 1 ? (totalSpacing - (spacing * 2)) / (spanCount - 1) : 0;
        // The left inset grows by (columnGap - perItemSpacing) per column. With the example,
        // columns 0, 1 and 2 get left insets of 20, 30 and 40 and right insets of 40, 30 and 20.
        // The outer edges are then 20 and each inner gap is 40 + 30 = 70.
        int normalSpacing = spacing + position % spanCount * (columnGap - perItemSpacing);
        // This local is used as the right inset and shadows the field of the same name.
        int bottomSpacing = perItemSpacing - normalSpacing;

        // 行间距
        int rowSpacing = columnGap / 2;

        // 是否在顶部
        int top = 0;
        // The top inset is added only when topSpacing is positive and the item is in the first
        // row. isFirstRow reports a first row only for GridLayoutManager.
        if (topSpacing > 0) {
            boolean b = isFirstRow(parent, position, spanCount, itemCount);
            if (b) {
                top = topSpacing;
            }
        }

        // The last row replaces half the gap with the bottomSpacing field, clamped at zero.
        if (isLastRow(parent, position, spanCount, itemCount)) {
            rowSpacing = this.bottomSpacing;
            if (rowSpacing < 0) {
                rowSpacing = 0;
            }
        }

        outRect.set(normalSpacing, top, bottomSpacing, rowSpacing);
    }

    /**
     * 计算分割的默认宽度
     *
     * @return 具体宽度
     */
    public final int computeItemWidth() {
        int width = 0;
        // With 1080, spacing 20 and 3 spans this gives (1080 - 40) / 3 - 40 = 306. A span count of
        // 0 throws in the division, which is caught and yields 0.
        try {
            // 保证比实际屏幕宽度小，能够存在“黑边”
            width = ((getScreenSize() - (spacing * 2)) / spanCount) - 40;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return width;
    }

    /**
     * 计算一行中除去子项宽度后剩余的总间距，子项尺寸不合适时改用默认宽度
     *
     * @param view 控件
     * @return 总间距
     */
    public final int computeItemSpacing(View view) {
        int width = view.getLayoutParams().width;
        int height = view.getLayoutParams().height;
        int screenSize = getScreenSize();

        int spacing = screenSize - width * spanCount;
        // Cell params are kept only when both are non-negative and the free width exceeds one
        // spacing per inner gap. MATCH_PARENT and WRAP_CONTENT are negative, so they fall through.
        if (height >= 0 && width >= 0 && spacing > (spanCount - 1) * this.spacing) {
            return spacing;
        }

        // Writes a square size into the view's own layout params, so this decoration changes the
        // cell size as well as its insets.
        view.getLayoutParams().width = computeItemWidth();
        view.getLayoutParams().height = computeItemWidth();

        return screenSize - view.getLayoutParams().width * spanCount;
    }

    /**
     * 获取屏幕较短一边的尺寸
     */
    public final int getScreenSize() {
        if (cachedScreenSize > 0) {
            return cachedScreenSize;
        }

        // Taking the smaller of width and height keeps the value the same in both orientations.
        int screenSize = context.getResources().getDisplayMetrics().widthPixels;
        if (screenSize > context.getResources().getDisplayMetrics().heightPixels) {
            screenSize = context.getResources().getDisplayMetrics().heightPixels;
        }

        cachedScreenSize = screenSize;
        return cachedScreenSize;
    }

    /**
     * 获取列数量
     *
     * @param parent 父容器
     * @return 列数量
     */
    public final int getSpanCount(RecyclerView parent) {
        int spanCount = -1;
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            spanCount = ((GridLayoutManager) layoutManager).getSpanCount();
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            spanCount = ((StaggeredGridLayoutManager) layoutManager).getSpanCount();
        }
        return spanCount;
    }

    /**
     * 判断是否第一行
     *
     * @param parent 父容器
     * @param pos 子项ID
     * @param spanCount 跨数量
     * @return 是否第一行
     */
    public final boolean isFirstRow(RecyclerView parent, int pos, int spanCount, int itemCount) {

        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            // True exactly when pos is below spanCount; staggered grids always get false.
            return (pos / spanCount) + 1 == 1;
        }
        return false;
    }

    /**
     * 判断是否第一列
     *
     * @param parent 父容器
     * @param pos 子项ID
     * @param spanCount 跨数量
     * @return 是否第一列
     */
    public final boolean isFirstColumn(RecyclerView parent, int pos, int spanCount) {
        boolean isFirstColumn = false;

        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            // Column tests use pos modulo spanCount, so each item is counted as one span wide.
            // Staggered grids are checked only in vertical orientation.
            if (pos % spanCount == 0) {
                isFirstColumn = true;
            }
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            int orientation = ((StaggeredGridLayoutManager) layoutManager).getOrientation();
            if (orientation == StaggeredGridLayoutManager.VERTICAL) {
                if (pos % spanCount == 0) {
                    isFirstColumn = true;
                }
            }
        }
        return isFirstColumn;
    }

    /**
     * 判断是否最后一行
     *
     * @param parent 父容器
     * @param pos 子项ID
     * @param spanCount 跨数量
     * @return 是否最后一行
     */
    public final boolean isLastRow(RecyclerView parent, int pos, int spanCount, int itemCount) {
        boolean isLastRow = false;

        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            // Row count by ceiling division: 7 items in 3 spans make 3 rows, so positions 6 to 8
            // fall in the last row.
            itemCount = itemCount % spanCount == 0 ? itemCount / spanCount : (itemCount / spanCount) + 1;
            if (itemCount == (pos / spanCount) + 1) {
                isLastRow = true;
            }
        }
        return isLastRow;
    }

    /**
     * 判断是否最后一列
     *
     * @param parent 父容器
     * @param pos 子项ID
     * @param spanCount 跨数量
     * @return 是否最后一列
     */
    public final boolean isLastColumn(RecyclerView parent, int pos, int spanCount) {
        boolean isLastColumn = false;
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            // Marks the rightmost column, for example positions 2, 5 and 8 with three spans.
            if ((pos + 1) % spanCount == 0) {
                isLastColumn = true;
            }
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            int orientation = ((StaggeredGridLayoutManager) layoutManager).getOrientation();
            if (orientation == StaggeredGridLayoutManager.VERTICAL) {
                if ((pos + 1) % spanCount == 0) {
                    isLastColumn = true;
                }
            }
        }
        return isLastColumn;
    }

    public void setTopSpacing(int topSpacing) {
        this.topSpacing = topSpacing;
    }

    /** 设置额外的间距 */
    public void setExtraSpacing(int spacing) {
        extraSpacing = spacing;
    }

    /**
     * 设置底部间距
     */
    public void setBottomSpacing(int bottomSpacing) {
        this.bottomSpacing = bottomSpacing;
    }
}
