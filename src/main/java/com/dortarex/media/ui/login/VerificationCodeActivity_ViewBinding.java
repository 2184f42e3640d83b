/*
 * Finds the verification-code screen's top layout and input field in a root view and stores them
 * into the activity; unbind clears both and throws if called a second time.
 */
package com.dortarex.media.ui.login;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import com.dortarex.media.R;

public class VerificationCodeActivity_ViewBinding implements Unbinder{

    public VerificationCodeActivity target;

    @UiThread
    public VerificationCodeActivity_ViewBinding(VerificationCodeActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public VerificationCodeActivity_ViewBinding(VerificationCodeActivity target, View source) {
        // Both lookups are required, so a layout missing either id fails here instead of leaving a
        // null field to fail later.
        this.target = target;

        target.rel_top = Utils.findRequiredViewAsType(source, R.id.rel_top, "field 'rel_top'", RelativeLayout.class);
        target.editText = Utils.findRequiredViewAsType(source, R.id.et, "field 'editText'", EditText.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        VerificationCodeActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before the fields means any later unbind call hits the check above and
        // throws.
        this.target = null;

        target.rel_top = null;
        target.editText = null;
    }
}
