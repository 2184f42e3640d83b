/*
 * The minimal contract SimpleImmersionDelegate needs: a switch for loading and the load itself.
 */
package immersion;

public interface SimpleImmersionOwner {
    boolean isLazyLoadEnabled();
    void loadLazyData();
}
