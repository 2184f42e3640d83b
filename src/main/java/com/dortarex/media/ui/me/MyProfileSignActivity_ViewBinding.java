/*
 * Binds MyProfileSignActivity's top bar and signature edit box, and unbind nulls them again. There
 * are no click bindings, so this class keeps no view fields and detaches no listeners.
 */
package com.dortarex.media.ui.me;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import com.dortarex.media.R;
import com.dortarex.media.widget.view.Topbar;

public class MyProfileSignActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, and a second unbind throws on it.
   */
  public MyProfileSignActivity target;

  @UiThread
  public MyProfileSignActivity_ViewBinding(MyProfileSignActivity target) {
    // Searches the whole window, starting from the decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyProfileSignActivity_ViewBinding(MyProfileSignActivity target, View source) {
    this.target = target;

    target.commonTopbar = Utils.findRequiredViewAsType(source, R.id.common_topbar, "field 'commonTopbar'", Topbar.class);
    target.mSignatureEditView = Utils.findRequiredViewAsType(source, R.id.et_signature, "field 'mSignatureEditView'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyProfileSignActivity target = this.target;
    // Checked before target is nulled, so clearing can happen only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commonTopbar = null;
    target.mSignatureEditView = null;
  }
}
