package app.ui.geometry;

/**
 * Outer bounds and content-area bounds, with size and center helpers.
 */
public class WindowFrame {

    /**
     * Bounds of the content area.
     */
    public int mContentLeft;
    public int mContentTop;
    public int mContentRight;
    public int mContentBottom;

    /**
     * Outer bounds.
     */
    public int mLeft;
    public int mTop;
    public int mRight;
    public int mBottom;

    /**
     * Gets the height of the content area.
     */
    public int getContentHeight() {
        return mContentBottom - mContentTop;
    }

    /**
     * Gets the width of the content area.
     */
    public int getContentWidth() {
        return mContentRight - mContentLeft;
    }

    /**
     * Gets the height of the outer bounds.
     */
    public int getHeight() {
        return mBottom - mTop;
    }

    /**
     * Gets the horizontal center of the outer bounds.
     */
    public int getCenterX() {
        // Adding half the width to mLeft avoids summing both edges. Division truncates, so mLeft 0
        // and mRight 5 give 2.
        return mLeft + getWidth() / 2;
    }

    /**
     * Gets the vertical center of the outer bounds.
     */
    public int getCenterY() {
        return mTop + getHeight() / 2;
    }

    /**
     * Gets the width of the outer bounds.
     */
    public int getWidth() {
        // Not clamped: the result is negative when mRight is less than mLeft, and the centers then
        // fall left of mLeft.
        return mRight - mLeft;
    }
}
