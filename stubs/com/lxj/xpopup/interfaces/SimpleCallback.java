/* Stand-in for XPopup (com.lxj.xpopup): life-cycle callback of a popup, set through
 * XPopup.Builder.setPopupCallback. Every hook does nothing unless overridden. */
package com.lxj.xpopup.interfaces;

import com.lxj.xpopup.core.BasePopupView;

/** Hooks around showing and dismissing a popup. */
public class SimpleCallback {

    /** Runs after the popup's content is created, just before it is shown. */
    public void beforeShow(BasePopupView popupView) {
    }

    /** Runs once the popup is showing. */
    public void onShow(BasePopupView popupView) {
    }

    /** Runs once the popup has left the screen. */
    public void onDismiss(BasePopupView popupView) {
    }
}
