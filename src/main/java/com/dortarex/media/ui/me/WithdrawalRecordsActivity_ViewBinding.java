/*
 * Binds the withdrawal-records activity's top bar, list and refresh layout by id when constructed,
 * and clears those three fields on unbind; it attaches no click handlers.
 */
package com.dortarex.media.ui.me;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import com.dortarex.media.R;
import com.dortarex.media.widget.view.Topbar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class WithdrawalRecordsActivity_ViewBinding implements Unbinder {
  public WithdrawalRecordsActivity target;

  @UiThread
  public WithdrawalRecordsActivity_ViewBinding(WithdrawalRecordsActivity target) {
    // Searches from the decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WithdrawalRecordsActivity_ViewBinding(WithdrawalRecordsActivity target, View source) {
    this.target = target;

    target.mCommonTopbar = Utils.findRequiredViewAsType(source, R.id.common_topbar, "field 'mCommonTopbar'", Topbar.class);
    target.mRvLogList = Utils.findRequiredViewAsType(source, R.id.rv_log_list, "field 'mRvLogList'", RecyclerView.class);
    // Each lookup throws if the id is missing or the view is not the named type.
    target.mNormalView = Utils.findRequiredViewAsType(source, R.id.normal_view, "field 'mNormalView'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WithdrawalRecordsActivity target = this.target;
    // A second unbind throws, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCommonTopbar = null;
    target.mRvLogList = null;
    target.mNormalView = null;
  }
}
