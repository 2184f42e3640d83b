/* Stand-in for XPopup (com.lxj.xpopup): BottomPopupView, a popup whose content sits at the bottom
 * of the screen at full width. Everything else is BasePopupView. */
package com.lxj.xpopup.core;

import android.content.Context;

import androidx.annotation.NonNull;

/** Popup (sheet) at the bottom edge of the screen. */
public class BottomPopupView extends BasePopupView {

    public BottomPopupView(@NonNull Context context) {
        super(context);
        kind = KIND_BOTTOM;
    }
}
