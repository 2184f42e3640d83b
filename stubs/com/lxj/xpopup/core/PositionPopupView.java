/* Stand-in for XPopup (com.lxj.xpopup): PositionPopupView, a popup placed at the top of the screen,
 * moved by the builder's offsetX/offsetY (centred horizontally with isCenterHorizontal). */
package com.lxj.xpopup.core;

import android.content.Context;

import androidx.annotation.NonNull;

/** Popup at a fixed position from the top-left corner of the screen. */
public class PositionPopupView extends BasePopupView {

    public PositionPopupView(@NonNull Context context) {
        super(context);
        kind = KIND_POSITION;
    }
}
