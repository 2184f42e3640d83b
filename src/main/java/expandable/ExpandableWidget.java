package expandable;

import androidx.annotation.IdRes;

/**
 * An Expandable that also keeps the id hint of its expanded component.
 */
public interface ExpandableWidget extends Expandable {
  /** Returns the id hint of the expanded component. */
  @IdRes
  int getExpandedComponentIdHint();

  /** Sets the id hint returned by {@link #getExpandedComponentIdHint()}. */
  void setExpandedComponentIdHint(@IdRes int expandedComponentIdHint);
}
