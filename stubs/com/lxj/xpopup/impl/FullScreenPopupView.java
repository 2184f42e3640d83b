/* Stand-in for XPopup (com.lxj.xpopup): FullScreenPopupView, a popup whose content fills the whole
 * screen. Everything else is BasePopupView. */
package com.lxj.xpopup.impl;

import android.content.Context;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.BasePopupView;

/** Popup that covers the whole screen. */
public class FullScreenPopupView extends BasePopupView {

    public FullScreenPopupView(@NonNull Context context) {
        super(context);
    }
}
