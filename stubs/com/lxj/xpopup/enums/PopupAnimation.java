/* Stand-in for XPopup (com.lxj.xpopup): the popup show animations the app asks for. */
package com.lxj.xpopup.enums;

/** How a popup's content enters the screen. */
public enum PopupAnimation {
    /** The content slides in from the top edge. */
    TranslateFromTop
}
