/* Stand-in for XPopup (com.lxj.xpopup): CenterPopupView, a popup whose content sits in the middle
 * of the screen. Everything else is BasePopupView. */
package com.lxj.xpopup.core;

import android.content.Context;

import androidx.annotation.NonNull;

import com.lxj.xpopup.util.XPopupUtils;

/** Popup centred on the screen; its width is capped at 80% of the screen unless overridden. */
public class CenterPopupView extends BasePopupView {

    public CenterPopupView(@NonNull Context context) {
        super(context);
        kind = KIND_CENTER;
    }

    @Override
    protected int getMaxWidth() {
        return (int) (XPopupUtils.getScreenWidth(getContext()) * 0.8f);
    }
}
