package expandable;

import androidx.annotation.IdRes;

/**
 * A Material ExpandableWidget that also keeps the id hint of its expanded component.
 */
public interface ExpandableWidget extends com.google.android.material.expandable.ExpandableWidget {
  /** Returns the id hint of the expanded component. */
  @IdRes
  int getExpandedComponentIdHint();

  /** Sets the id hint returned by {@link #getExpandedComponentIdHint()}. */
  void setExpandedComponentIdHint(@IdRes int expandedComponentIdHint);
}
