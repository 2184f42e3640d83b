/*
 * Wheel adapter that reads items from the list reference it was given, so later changes to that
 * list appear in the wheel.
 */
package app.adapter;

import java.util.List;

import com.contrarywind.adapter.WheelAdapter;

/**
 * The item count comes from getItemsCount(), which returns the list's size.
 */
public class ListAdapter<T> implements WheelAdapter {
    public List<T> items;

    public ListAdapter(List<T> items) {
        this.items = items;
    }

    @Override
    public int getItemsCount() {
        return items.size();
    }

    @Override
    public Object getItem(int index) {
        if (index >= 0 && index < items.size()) {
            return items.get(index);
        }

        // An out-of-range index yields an empty string instead of throwing.
        return "";
    }

    @Override
    public int indexOf(Object name) {
        // Matches with equals and returns -1 when the value is absent.
        return items.indexOf(name);
    }
}
