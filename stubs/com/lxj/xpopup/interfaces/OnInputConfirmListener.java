/* Stand-in for XPopup (com.lxj.xpopup): hands the typed text of an input-confirm popup to the app. */
package com.lxj.xpopup.interfaces;

/** Confirm button of an input-confirm popup; text is what the user typed. */
public interface OnInputConfirmListener {
    void onConfirm(String text);
}
