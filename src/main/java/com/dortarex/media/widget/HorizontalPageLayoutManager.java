/*
 * Lays out RecyclerView items in pages of rows by columns cells placed side by side horizontally,
 * and scrolls across them pixel by pixel. onMeasure records the height mode and the usable height.
 * onLayoutChildren measures every item once and stores its rectangle in itemRects in unscrolled
 * content coordinates. fillItems then attaches only the items whose rectangles intersect the
 * visible window shifted by scrollOffset. scrollHorizontallyBy keeps scrollOffset between 0 and
 * maxScrollOffset and refills; the PageLayoutRules methods report where a position sits in its
 * page grid.
 */
package com.dortarex.media.widget;

import android.graphics.Rect;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;

/**
 * 横向摆放的页面式GridLayoutManager
 */
public class HorizontalPageLayoutManager extends RecyclerView.LayoutManager
        implements PageLayoutRules {

    // 每个position对应item的布局矩形
    public SparseArray<Rect> itemRects = new SparseArray<Rect>();
    // 此layoutManager的行数和列数
    public int rows = 0, columns = 0;
    // 测量子view时已被占用的宽度和高度
    public int widthUsed, heightUsed;

    // 高度的测量模式
    public int measureMode;
    // 可以填满的高度，宽度一般都是填满的
    public int availableHeight = 0;

    /**
     * scrollOffset is the horizontal scroll in pixels, kept between 0 and maxScrollOffset;
     * cellWidth and cellHeight are recomputed on each layout pass.
     */
    public int maxScrollOffset = 0, lastScrollOffset = 0, scrollOffset = 0,
            pageCount = 0, cellWidth = 0, cellHeight = 0, itemsPerPage = 0;
    // 每个Item的最大高度，大于0时生效
    public int maxRows;
    public boolean hasMaxRows; // 是否设置了maxRows

    /**
     * rows and columns must be positive, because itemsPerPage is used as a divisor; for example, 2
     * rows by 4 columns gives 8 items per page.
     */
    public HorizontalPageLayoutManager(int rows, int columns) {
        this.rows = rows;
        this.columns = columns;
        itemsPerPage = rows * columns;
    }

    @Override
    public boolean isLastRowInPage(int position) {
        if ((position >= 0) && (position < getItemCount())) {
            // Example with 2 rows of 4: position 13 gives 13 % 8 + 1 = 6, which is above 4 and at
            // most 8, so true; position 9 gives 2, so false.
            int positionInPage = (position % itemsPerPage) + 1;
            return (positionInPage > (rows - 1) * columns)
                    && (positionInPage <= itemsPerPage);
        } else {
            return false;
        }
    }

    //当前item是否是当前页面的最后一个
    @Override
    public boolean isLastInPage(int position) {
        // No bounds check here: with 8 per page, positions 7 and 15 return true even if 15 is past
        // the last item.
        return ((position + 1) % itemsPerPage) == 0;
    }

    @Override
    //当前item是否是最后一列
    public boolean isLastColumn(int position) {
        if ((position >= 0) && (position < getItemCount())) {
            // Because every page holds a whole number of rows, (position + 1) % columns also marks
            // the last column inside each page; with 4 columns, positions 3 and 7 return true.
            if ((position + 1) % columns == 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public int computeHorizontalScrollExtent(RecyclerView.State state) {
        // One view width is the visible extent, so with the range below a scrollbar thumb spans
        // exactly one page.
        return getWidth();
    }

    @Override
    public int computeHorizontalScrollOffset(RecyclerView.State state) {
        return this.scrollOffset;
    }

    @Override
    public int computeHorizontalScrollRange(RecyclerView.State state) {
        // The page count is refreshed first, so the range follows item count changes; 3 pages at
        // 1080 px give 3240.
        updatePageCount(state);
        return pageCount * getWidth();
    }


    // 更新页数
    public final void updatePageCount(RecyclerView.State state) {
        // Rounds up: 17 items at 8 per page give 2 + 1 = 3 pages, and 0 items give 0.
        pageCount = state.getItemCount() / itemsPerPage
                + (state.getItemCount() % itemsPerPage == 0 ? 0 : 1);
    }


    public final int getContentHeight() {
        return getHeight() - getPaddingTop() - getPaddingBottom();
    }


    public final int getContentWidth() {
        return getWidth() - getPaddingLeft() - getPaddingRight();
    }

    /**
     * Recomputes only in AT_MOST mode; otherwise it returns the current cellHeight unchanged.
     * Example: maxRows 100, 2 rows and availableHeight 150 gives 200 > 150, so the height is 150 /
     * 2 = 75.
     */
    public final int resolveCellHeight() {
        if (measureMode == View.MeasureSpec.AT_MOST) {
            if (hasMaxRows) {
                cellHeight = maxRows * rows <= availableHeight ? maxRows
                        : (availableHeight / rows);
            } else {
                cellHeight = availableHeight / rows;
            }
        }
        return cellHeight;
    }

    //默认的LayoutParams
    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public final void fillItems(RecyclerView.Recycler recycler,
                           RecyclerView.State state) {
        // Pre-layout passes are skipped because itemRects covers only real positions.
        if (state.isPreLayout()) return;
        // 当前可见区域，抵消了空白部分
        Rect displayFrame = new Rect(getPaddingLeft() + scrollOffset,
                getPaddingTop(), getWidth() - getPaddingLeft()
                - getPaddingRight() + scrollOffset,
                getHeight() - getPaddingTop() - getPaddingBottom());
        Rect childFrame = new Rect();
        // 回收不在可见区域内的子元素
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            childFrame.left = getDecoratedLeft(child);
            childFrame.top = getDecoratedTop(child);
            childFrame.right = getDecoratedRight(child);
            childFrame.bottom = getDecoratedBottom(child);
            // Rect.intersects 判断两个矩形有没有相交部分，有则返回true
            if (!Rect.intersects(displayFrame, childFrame)) {
                removeAndRecycleView(child, recycler);
            }
        }

        // 布局落在可见区域内的item
        for (int i = 0; i < getItemCount(); i++) {
            if (Rect.intersects(displayFrame, itemRects.get(i))) {
                View scrap = recycler.getViewForPosition(i);
                addView(scrap);
                measureChildWithMargins(scrap, widthUsed, heightUsed);
                Rect frame = itemRects.get(i);
                // Subtracting scrollOffset turns content x into on-screen x; an item at 1080 with
                // scrollOffset 1080 is placed at 0.
                layoutDecorated(scrap, frame.left - scrollOffset, frame.top,
                        frame.right - scrollOffset, frame.bottom);
            }
        }
    }

    // 设置每一个Item的最大高度
    public void setMaxRows(int maxRows) {
        this.maxRows = maxRows;
        // Zero or a negative value disables the maxRows height rule.
        hasMaxRows = maxRows > 0;
    }


    @Override
    public void onDetachedFromWindow(RecyclerView view, RecyclerView.Recycler recycler) {
        super.onDetachedFromWindow(view, recycler);
        // The next attach starts on the first page.
        scrollOffset = 0; // 重置滚动位置
        lastScrollOffset = scrollOffset;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler,
                                 RecyclerView.State state) {
        if (getItemCount() == 0) { // 没有Item，就清理并回收
            removeAndRecycleAllViews(recycler);
            return;
        }
        // 预布局时不处理
        if (state.isPreLayout())
            return;
        // 每列的宽度 = 内容宽度 / 列数
        cellWidth = (getContentWidth()) / columns;
        // A zero height means the parent has no fixed height yet, so resolveCellHeight works from
        // the AT_MOST measurement instead.
        cellHeight = getContentHeight() / rows;
        if (cellHeight == 0) {
            cellHeight = resolveCellHeight();
        }
        // Reserving the other cells' width and height makes measureChildWithMargins give each
        // child about one cell; a 1000 px content width with 4 columns gives cellWidth 250 and
        // widthUsed 750.
        widthUsed = cellWidth * (columns - 1);
        heightUsed = cellHeight * (rows - 1);
        updatePageCount(state);
        // 最大可滚动的距离
        maxScrollOffset = (pageCount - 1) * getWidth();

        // 暂时分离所有可见的子视图
        detachAndScrapAttachedViews(recycler);
        int itemCount = getItemCount();
        // 一页一页地计算每个item的位置
        for (int page = 0; page < pageCount; page++) {

            for (int row = 0; row < rows; row++) {

                for (int column = 0; column < columns; column++) {
                    // Example with 2 rows of 4: page 1, row 1, column 2 gives 8 + 4 + 2 = 14.
                    int position = page * (itemsPerPage) + 1 * row * columns
                            + column;
                    // Pushing row and page past their limits and breaking leaves all three loops
                    // at once after the last item.
                    if (position == itemCount) {
                        row = rows;
                        page = pageCount;
                        break;
                    }

                    View scrap = recycler.getViewForPosition(position);
                    addView(scrap);

                    measureChildWithMargins(scrap, widthUsed, heightUsed);
                    int width = getDecoratedMeasuredWidth(scrap); // 支持ItemDecoration
                    int height = getDecoratedMeasuredHeight(scrap);

                    // With maxRows every cell gets the resolved height; without it, a non-zero
                    // measured height of position 0 sets the row spacing for all later rows.
                    if (hasMaxRows) {
                        height = resolveCellHeight();
                        cellHeight = height;
                    } else {
                        // 使用第一个view的高度作为cellHeight
                        if (position == 0 && height != 0) {
                            cellHeight = height;
                        }
                    }

                    Rect rect = itemRects.get(position);
                    if (rect == null) {
                        rect = new Rect();
                    }
                    // Pages are full view widths apart, while cells inside a page are cellWidth
                    // apart, so each page starts one screen further right.
                    int offsetX = (getWidth() * page)
                            + (cellWidth * column);
                    int offsetY = cellHeight * row;

                    // The rectangle takes the child's measured size, not the cell size, so
                    // narrower items leave a gap inside their cell.
                    rect.set(offsetX, offsetY, offsetX + width, offsetY
                            + height);
                    itemRects.put(position, rect);
                }
            }
            // Views added only to measure one page are recycled, while their rectangles stay in
            // itemRects.
            removeAndRecycleAllViews(recycler);
        }

        // 只显示可见区域内的view
        fillItems(recycler, state);
        requestLayout();
    }

    @Override
    public void onMeasure(@NonNull RecyclerView.Recycler recycler,
            @NonNull RecyclerView.State state, int widthSpec, int heightSpec) {
        // The height mode is kept for resolveCellHeight, which recomputes only when it is AT_MOST.
        measureMode = View.MeasureSpec.getMode(heightSpec);
        // Height为Wrap_content
        if (measureMode == View.MeasureSpec.AT_MOST) {
            // 设置了maxRows时，高度固定为maxRows * rows
            if (hasMaxRows) {
                // Example: maxRows 100 and 2 rows force an exact height of 200 px.
                heightSpec = View.MeasureSpec.makeMeasureSpec(maxRows * rows,
                        View.MeasureSpec.EXACTLY);
            }
            availableHeight = View.MeasureSpec.getSize(heightSpec);//可以用来填充的高度
        }
        super.onMeasure(recycler, state, widthSpec, heightSpec);
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler,
                                    RecyclerView.State state) {
        // 先把屏幕上的View暂时分离到scrap中
        detachAndScrapAttachedViews(recycler);

        int horizontalDiff = dx;
        int targetOffset = scrollOffset + dx;

        // Clamps the move to the scroll range: with scrollOffset 2000, a maximum of 2160 and dx
        // 300, the move becomes 160. Returning that smaller value tells RecyclerView how much was
        // consumed.
        if (targetOffset > maxScrollOffset) {
            horizontalDiff = maxScrollOffset - scrollOffset;
            // 滑到右边界
        } else if (targetOffset < 0) {
            horizontalDiff = 0 - scrollOffset;
            // 滑到左边界
        }
        scrollOffset += horizontalDiff;
        // Moving children by the negative of the scroll shifts them left when scrolling right.
        offsetChildrenHorizontal(-horizontalDiff);//平移容器内的item
        fillItems(recycler, state);
        return horizontalDiff;
    }

    @Override
    public boolean isAutoMeasureEnabled() {
        // Turning auto-measure off makes RecyclerView call the onMeasure override above.
        return false;
    }

    /**
     * 设置横向滚动
     */
    @Override
    public boolean canScrollHorizontally() {
        return true;
    }
}
