/* Stand-in for XPopup (com.lxj.xpopup): DrawerPopupView, a popup that fills the height of the
 * screen at its left edge. Everything else is BasePopupView. */
package com.lxj.xpopup.core;

import android.content.Context;

import androidx.annotation.NonNull;

/** Drawer-like popup at the left edge of the screen. */
public class DrawerPopupView extends BasePopupView {

    public DrawerPopupView(@NonNull Context context) {
        super(context);
        kind = KIND_DRAWER;
    }
}
