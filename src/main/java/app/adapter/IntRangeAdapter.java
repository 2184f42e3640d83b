/*
 * Wheel adapter over the inclusive integer range minValue to maxValue that computes each item from
 * its index instead of storing a list.
 */
package app.adapter;

import com.contrarywind.adapter.WheelAdapter;

public class IntRangeAdapter implements WheelAdapter {
    public int minValue, maxValue;

    public IntRangeAdapter(int minValue, int maxValue) {
        this.minValue = minValue;
        this.maxValue = maxValue;
    }

    @Override
    public int getItemsCount() {
        // Inclusive count: a range of 1 to 12 gives 12 items.
        return maxValue - minValue + 1;
    }

    @Override
    public Object getItem(int index) {
        if (index >= 0 && index < getItemsCount()) {
            return minValue + index;
        }
        return 0;
    }

    @Override
    public int indexOf(Object name) {
        try {
            // A null or non-Integer argument fails the cast and yields -1. An Integer outside the
            // range is not checked, so 20 with minValue 1 returns 19.
            return ((int) name) - minValue;
        } catch (Exception e) {
            return -1;
        }
    }
}
