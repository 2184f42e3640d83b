package app.adapter;

import java.util.List;

import k4.a_2;

/**
 * The item count comes from a(), which returns the list's size.
 */
public class ListAdapter<T> implements a_2 {
    public List<T> items;

    public ListAdapter(List<T> items) {
        this.items = items;
    }

    @Override
    public int a() {
        return items.size();
    }

    @Override
    public Object getItem(int index) {
        if (index >= 0 && index < items.size()) {
            return items.get(index);
        }

        // An out-of-range index returns an empty string instead of throwing.
        return "";
    }

    @Override
    public int indexOf(Object name) {
        return items.indexOf(name);
    }
}
