/* Stand-in for XPopup (com.lxj.xpopup): called when the cancel button of a confirm popup is pressed. */
package com.lxj.xpopup.interfaces;

/** Cancel button of a confirm or input-confirm popup. */
public interface OnCancelListener {
    void onCancel();
}
