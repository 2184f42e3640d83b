package com.dortarex.media.utils;

import android.os.CountDownTimer;
import android.widget.TextView;

import com.dortarex.media.R;

/**
 * The countdown of a "get code" label once a code was sent: the label shows the seconds left
 * ("59s") and the screen asks for no other code until it reads "Get code" again. Integer division
 * truncates, so 59999 ms left shows "59s".
 */
public class CodeCountDown extends CountDownTimer {

    public final TextView label;
    public boolean isCounting = false;

    public CodeCountDown(TextView label, long millis) {
        super(millis, 1000);
        this.label = label;
    }

    /** Starts counting, unless a countdown already runs. */
    public void begin() {
        if (!isCounting) {
            isCounting = true;
            start();
        }
    }

    @Override
    public void onTick(long millisUntilFinished) {
        label.setText(millisUntilFinished / 1000 + "s");
    }

    @Override
    public void onFinish() {
        isCounting = false;
        label.setText(label.getContext().getString(R.string.obtain_code));
    }
}
