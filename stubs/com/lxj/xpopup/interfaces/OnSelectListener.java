/* Stand-in for XPopup (com.lxj.xpopup): reports the row picked in a list popup. */
package com.lxj.xpopup.interfaces;

/** A row of a center-list or attach-list popup was picked. */
public interface OnSelectListener {
    void onSelect(int position, String text);
}
