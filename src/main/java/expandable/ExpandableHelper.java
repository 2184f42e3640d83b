package expandable;

import android.os.Bundle;
import android.view.View;
import android.view.ViewParent;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;

/** Helper utility class for views that implement {@link com.google.android.material.expandable.ExpandableWidget}. */
public final class ExpandableHelper {

  public boolean expanded = false;
  @IdRes public int expandedComponentIdHint = 0;
  @NonNull public final View view;

  public ExpandableHelper(com.google.android.material.expandable.ExpandableWidget expandableWidget) {
    // The cast throws unless the Expandable passed in is also a View.
    this.view = (View) expandableWidget;
  }

  @IdRes
  public int getExpandedComponentIdHint() {
    return expandedComponentIdHint;
  }

  public boolean isExpanded() {
    return expanded;
  }

  /** Restores the expanded state and expandedComponentIdHint from the given bundle. */
  public void restoreState(@NonNull Bundle savedState) {
    // Missing keys fall back to collapsed and hint 0, matching the field defaults.
    expanded = savedState.getBoolean("expanded", false);
    expandedComponentIdHint = savedState.getInt("expandedComponentIdHint", 0);
    // Only an expanded state is dispatched on restore; a restored collapsed state notifies no
    // parent.
    if (expanded) {
      dispatchDependentViews();
    }
  }

  /** Returns a bundle with the expanded state and expandedComponentIdHint. */
  @NonNull
  public Bundle saveState() {
    Bundle bundle = new Bundle();
    bundle.putBoolean("expanded", expanded);
    bundle.putInt("expandedComponentIdHint", expandedComponentIdHint);
    return bundle;
  }

  // Passes this view to the parent CoordinatorLayout, if there is one.
  public final void dispatchDependentViews() {
    ViewParent viewParent = view.getParent();
    if (viewParent instanceof CoordinatorLayout) {
      CoordinatorLayout parentCoordinator = (CoordinatorLayout) viewParent;
      parentCoordinator.dispatchDependentViewsChanged(view);
    }
  }

  public boolean setExpanded(boolean expanded) {
    // Returns true only on a real change; setting the current value again dispatches nothing.
    if (this.expanded != expanded) {
      this.expanded = expanded;
      dispatchDependentViews();
      return true;
    }
    return false;
  }

  public void setExpandedComponentIdHint(@IdRes int id) {
    this.expandedComponentIdHint = id;
  }
}
