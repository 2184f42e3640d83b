/* Stand-in for PickerView's wheel view (com.contrarywind): an item that knows the text a picker
 * shows for it. */
package com.contrarywind.interfaces;

/** Item of a picker wheel. */
public interface IPickerViewData {
    String getPickerViewText();
}
