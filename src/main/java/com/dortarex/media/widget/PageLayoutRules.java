package com.dortarex.media.widget;

/**
 * Page geometry of a paged layout manager: whether a position is in the last row or the last
 * column of its page, and whether it is the last item of its page.
 */
public interface PageLayoutRules {

    boolean isLastRowInPage(int position);

    boolean isLastInPage(int position);

    boolean isLastColumn(int position);
}
