/* Stand-in for XPopup (com.lxj.xpopup): the options that XPopup.Builder collects and hands to a
 * popup view. Written from the app's calls; defaults are those a popup has when a caller sets
 * nothing. */
package com.lxj.xpopup.core;

import android.view.View;

import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.interfaces.SimpleCallback;

/** Options of one popup, filled by XPopup.Builder and read by BasePopupView. */
public class PopupInfo {
    public boolean isDestroyOnDismiss = false;
    public boolean dismissOnTouchOutside = true;
    public boolean dismissOnBackPressed = true;
    public boolean hasShadowBg = true;
    public boolean hasBlurBg = false;
    public boolean enableDrag = true;
    public boolean isCenterHorizontal = false;
    public boolean isClickThrough = false;
    public boolean isTouchThrough = false;
    public boolean isViewMode = false;
    public boolean autoFocusEditText = true;
    public boolean autoOpenSoftInput = false;
    public boolean autoDismiss = true;
    public PopupAnimation popupAnimation;
    public SimpleCallback xPopupCallback;
    public View atView;
    public int offsetX;
    public int offsetY;
}
