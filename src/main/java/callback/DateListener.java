/*
 * Callbacks for a date picker: a chosen date, a date click with its view, or cancellation.
 */
package callback;

import android.view.View;

import java.util.Date;

public interface DateListener {
    void onDateSelected(Date date);
    void onDateClick(Date date,View view);
    void onCancel();
}
