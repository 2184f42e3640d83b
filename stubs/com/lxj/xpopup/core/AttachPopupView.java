/* Stand-in for XPopup (com.lxj.xpopup): AttachPopupView, a popup placed next to the view given to
 * XPopup.Builder.atView (below it, or above when there is no room below). */
package com.lxj.xpopup.core;

import android.content.Context;

import androidx.annotation.NonNull;

/** Popup attached to an anchor view. */
public class AttachPopupView extends BasePopupView {

    public AttachPopupView(@NonNull Context context) {
        super(context);
        kind = KIND_ATTACH;
    }
}
