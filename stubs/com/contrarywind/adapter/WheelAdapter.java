/* Stand-in for PickerView's wheel view (com.contrarywind): the data source of a wheel. */
package com.contrarywind.adapter;

/** Items shown on one wheel. */
public interface WheelAdapter<T> {
    int getItemsCount();

    T getItem(int index);

    int indexOf(T o);
}
