/*
 * Page-indicator adapter that shows one check box per page and checks only the box at
 * selectedPosition. Both setters redraw every item with notifyDataSetChanged, so callers change
 * the count or the selection and all boxes are rebound.
 */
package app.adapter2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;

import live.ifunny.chat.R;

public class CheckIndicatorAdapter extends RecyclerView.Adapter<CheckIndicatorAdapter.CheckIndicatorHolder> {

    public int itemCount;
    public int selectedPosition;

    public void setItemCount(int count) {
        itemCount = count;
        notifyDataSetChanged();
    }

    public void setSelectedPosition(int position) {
        selectedPosition = position;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // A single page gets no indicator. A count of zero, the initial value, also shows nothing.
        if (itemCount == 1) {
            return 0;
        }
        return itemCount;
    }

    @Override
    public void onBindViewHolder(@NonNull CheckIndicatorHolder holder, int position) {
        // Only the box whose position equals selectedPosition is checked, and every other box is
        // unchecked.
        CheckIndicatorHolder.getCheckBox(holder).setChecked(selectedPosition == position);
    }

    @NonNull
    @Override
    public CheckIndicatorHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.ease_chat_extend_indicator_item, parent, false);
        return new CheckIndicatorHolder(itemView);
    }

    public static class CheckIndicatorHolder extends RecyclerView.ViewHolder {

        public CheckBox checkBox;

        public CheckIndicatorHolder(@NonNull View itemView) {
            super(itemView);
            // The root view of the inflated layout must itself be a CheckBox, or this cast throws
            // ClassCastException.
            checkBox = (CheckBox) itemView;
        }

        public static CheckBox getCheckBox(CheckIndicatorHolder holder) {
            return holder.checkBox;
        }
    }
}
