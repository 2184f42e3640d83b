/*
 * Connects a SearchActivity to the views of its layout. The constructor looks up each required
 * view by id under a root view, casts it to the declared type and stores it in the activity's
 * fields. It also hooks four of those views to the activity's onBindClick. The four clickable
 * views are kept in this object's own fields as well, so unbind can detach their listeners after
 * nulling the activity's fields. unbind may run once per binding; a second call throws.
 */
package com.dortarex.media.ui.home;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import com.dortarex.media.R;
import com.yy.yyeva.view.EvaAnimViewV3;

public class SearchActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields receive the views; unbind sets this to null, which is how a repeated
   * unbind is detected.
   */
  public SearchActivity target;

  /**
   * Kept only so unbind can remove the click listener; the same holds for the three view fields
   * below.
   */
  public View llLeftView;

  public View imageDeleView;

  public View linFamilyView;

  public View tvSearchTypeView;

  /**
   * Uses the window's decor view as the search root, so every id must exist somewhere in the
   * activity's window.
   */
  @UiThread
  public SearchActivity_ViewBinding(SearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchActivity_ViewBinding(final SearchActivity target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException, naming the quoted field and method, if the layout has no view
    // with this id; castView below throws likewise when the view is not a LinearLayout.
    view = Utils.findRequiredView(source, R.id.ll_left, "field 'mLlLeft' and method 'onBindClick'");
    target.mLlLeft = Utils.castView(view, R.id.ll_left, "field 'mLlLeft'", LinearLayout.class);
    llLeftView = view;
    // Clicks go through a debouncing listener so a rapid repeat tap is dropped. All four clickable
    // views share onBindClick, which can tell them apart only by the id of v.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBindClick(v);
      }
    });
    // Views with no click handler are found and cast in one step and are stored only in the
    // activity.
    target.mEdSearch = Utils.findRequiredViewAsType(source, R.id.ed_search, "field 'mEdSearch'", EditText.class);
    view = Utils.findRequiredView(source, R.id.image_dele, "field 'mImageDele' and method 'onBindClick'");
    target.mImageDele = Utils.castView(view, R.id.image_dele, "field 'mImageDele'", ImageView.class);
    imageDeleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBindClick(v);
      }
    });
    target.mHistoryList = Utils.findRequiredViewAsType(source, R.id.history_list, "field 'mHistoryList'", RecyclerView.class);
    target.mSearchHistory = Utils.findRequiredViewAsType(source, R.id.search_history, "field 'mSearchHistory'", LinearLayout.class);
    target.mSearchList = Utils.findRequiredViewAsType(source, R.id.search_list, "field 'mSearchList'", RecyclerView.class);
    target.mSearchData = Utils.findRequiredViewAsType(source, R.id.search_data, "field 'mSearchData'", LinearLayout.class);
    target.mTvSearchName = Utils.findRequiredViewAsType(source, R.id.tv_search_name, "field 'mTvSearchName'", TextView.class);
    target.mImageFamilyAvatar = Utils.findRequiredViewAsType(source, R.id.image_family_avatar, "field 'mImageFamilyAvatar'", ImageView.class);
    target.mSvgaFamilyView = Utils.findRequiredViewAsType(source, R.id.svga_family_view, "field 'mSvgaFamilyView'", ImageView.class);
    // These ids must be declared as EvaAnimViewV3 in the layout, not as plain ImageView, or the
    // typed lookup throws.
    target.mEvFamilyView = Utils.findRequiredViewAsType(source, R.id.ev_family_view, "field 'mEvFamilyView'", EvaAnimViewV3.class);
    target.mFamilyName = Utils.findRequiredViewAsType(source, R.id.family_name, "field 'mFamilyName'", TextView.class);
    target.mImageFamilyBadge = Utils.findRequiredViewAsType(source, R.id.image_family_badge, "field 'mImageFamilyBadge'", ImageView.class);
    target.mEvFamilyBadge = Utils.findRequiredViewAsType(source, R.id.ev_family_badge, "field 'mEvFamilyBadge'", EvaAnimViewV3.class);
    target.mTvFamilyBriefing = Utils.findRequiredViewAsType(source, R.id.tv_family_briefing, "field 'mTvFamilyBriefing'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lin_family, "field 'mLinFamily' and method 'onBindClick'");
    target.mLinFamily = Utils.castView(view, R.id.lin_family, "field 'mLinFamily'", LinearLayout.class);
    linFamilyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBindClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_search_type, "field 'mTvSearchType' and method 'onBindClick'");
    target.mTvSearchType = Utils.castView(view, R.id.tv_search_type, "field 'mTvSearchType'", TextView.class);
    tvSearchTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBindClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies target to a local before clearing the field, so the nulling below still reaches the
    // activity while any later unbind sees null and throws.
    SearchActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLlLeft = null;
    target.mEdSearch = null;
    target.mImageDele = null;
    target.mHistoryList = null;
    target.mSearchHistory = null;
    target.mSearchList = null;
    target.mSearchData = null;
    target.mTvSearchName = null;
    target.mImageFamilyAvatar = null;
    target.mSvgaFamilyView = null;
    target.mEvFamilyView = null;
    target.mFamilyName = null;
    target.mImageFamilyBadge = null;
    target.mEvFamilyBadge = null;
    target.mTvFamilyBriefing = null;
    target.mLinFamily = null;
    target.mTvSearchType = null;

    // Listeners are removed after the activity's fields are cleared; otherwise the views, which
    // may outlive the binding, would keep the activity reachable through them.
    llLeftView.setOnClickListener(null);
    llLeftView = null;
    imageDeleView.setOnClickListener(null);
    imageDeleView = null;
    linFamilyView.setOnClickListener(null);
    linFamilyView = null;
    tvSearchTypeView.setOnClickListener(null);
    tvSearchTypeView = null;
  }
}
