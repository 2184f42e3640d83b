package com.dortarex.media.widget;

/**
 * Page-by-page scrolling helper for a RecyclerView laid out by HorizontalPageLayoutManager; the
 * background picker holds one but sets nothing on it.
 */
public class PagingScrollHelper {
}
