/* Stand-in for XPopup (com.lxj.xpopup): called when the confirm button of a confirm popup is pressed. */
package com.lxj.xpopup.interfaces;

/** Confirm button of a confirm popup. */
public interface OnConfirmListener {
    void onConfirm();
}
