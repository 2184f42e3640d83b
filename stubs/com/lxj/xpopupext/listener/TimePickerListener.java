/* Stand-in for XPopupExt (com.lxj.xpopupext): listener of TimePickerPopup. */
package com.lxj.xpopupext.listener;

import android.view.View;

import java.util.Date;

/** Reports the date chosen in a TimePickerPopup. */
public interface TimePickerListener {
    /** The wheels now show this date. */
    void onTimeChanged(Date date);

    /** The confirm button was pressed with this date; view is the button. */
    void onTimeConfirm(Date date, View view);

    /** The cancel button was pressed. */
    void onCancel();
}
