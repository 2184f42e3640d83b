/*
 * Callbacks a fragment supplies so ImmersionDelegate can drive its init, loading and visibility
 * hooks.
 */
package immersion;

public interface ImmersionOwner {
    void onFirstVisible();

    void onVisible();

    void onInvisible();

    boolean isLazyLoadEnabled();

    void loadLazyData();
    void onLazyInit();
}
