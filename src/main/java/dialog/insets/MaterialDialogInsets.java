/*
 * Computes the four background insets for a Material alert dialog from its style attributes and
 * applies them to a drawable. getBackgroundInsets resolves the start, top, end and bottom values
 * and turns them into a physical left/top/right/bottom Rect for the current layout direction.
 * wrapWithInsets then takes such a Rect and a background drawable and returns an InsetDrawable.
 * The two methods share no state, so wrapWithInsets accepts any Rect, not only one produced here.
 */
package dialog.insets;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.view.View;

import androidx.annotation.RestrictTo;

import androidx.annotation.AttrRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.R;
import com.google.android.material.internal.ThemeEnforcement;

/** Utility class for calculating the background insets of Material alert dialogs. */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public class MaterialDialogInsets {
    @NonNull
    public static Rect getBackgroundInsets(
            @NonNull Context context, @AttrRes int defStyleAttr, int defStyleRes) {
        // Attributes resolve through the given default style attribute and resource; no
        // AttributeSet is passed, so values come only from the theme and styles.
        TypedArray a =
                ThemeEnforcement.obtainStyledAttributes(
                        context,
                        /* set= */ null,
                        R.styleable.MaterialAlertDialog,
                        defStyleAttr,
                        defStyleRes);

        // Each side uses the styled value if one is set, otherwise the library's default
        // dimension. The same rule applies to the other three sides.
        int insetStart =
                a.getDimensionPixelSize(
                        R.styleable.MaterialAlertDialog_backgroundInsetStart,
                        context.getResources()
                                .getDimensionPixelSize(R.dimen.mtrl_alert_dialog_background_inset_start));
        int insetTop =
                a.getDimensionPixelSize(
                        R.styleable.MaterialAlertDialog_backgroundInsetTop,
                        context.getResources()
                                .getDimensionPixelSize(R.dimen.mtrl_alert_dialog_background_inset_top));
        int insetEnd =
                a.getDimensionPixelSize(
                        R.styleable.MaterialAlertDialog_backgroundInsetEnd,
                        context.getResources()
                                .getDimensionPixelSize(R.dimen.mtrl_alert_dialog_background_inset_end));
        int insetBottom =
                a.getDimensionPixelSize(
                        R.styleable.MaterialAlertDialog_backgroundInsetBottom,
                        context.getResources()
                                .getDimensionPixelSize(R.dimen.mtrl_alert_dialog_background_inset_bottom));
        // The array is released only after all four reads, because reading from a recycled
        // TypedArray is not allowed.
        a.recycle();

        boolean isRtl =
                context.getResources().getConfiguration().getLayoutDirection()
                        == View.LAYOUT_DIRECTION_RTL;
        // Start and end are swapped for right-to-left layouts. For example, with start 24 and end
        // 8, LTR gives left 24 and right 8, while RTL gives left 8 and right 24.
        int left = isRtl ? insetEnd : insetStart;
        int right = isRtl ? insetStart : insetEnd;
        return new Rect(left, insetTop, right, insetBottom);
    }

    @NonNull
    public static InsetDrawable wrapWithInsets(@Nullable Drawable drawable, @NonNull Rect insets) {
        // The drawable may be null; each Rect side is passed through unchanged as that side's
        // inset.
        return new InsetDrawable(
                drawable, insets.left, insets.top, insets.right, insets.bottom);
    }

}
