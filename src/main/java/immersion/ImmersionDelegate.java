/*
 * Turns the host fragment's lifecycle and visibility callbacks into lazy-loading hooks on that
 * same fragment, which must implement ImmersionOwner. Each dispatch method reads the fragment's
 * user-visible hint rather than its own argument. Three flags record activity creation, one-time
 * init and first visibility. Nulling both references on destroy makes every later dispatch return
 * without calling the owner.
 */
package immersion;

import android.content.res.Configuration;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import androidx.annotation.Nullable;

public class ImmersionDelegate {
    public Fragment fragment;//宿主fragment
    public ImmersionOwner owner;//懒加载拥有者
    /**
     * Set once activity creation is dispatched and never cleared; until then a visible hint runs
     * onLazyInit but holds back loading and the visible hooks.
     */
    public boolean isActivityCreated;
    /**
     * Keeps onLazyInit to a single call, whether dispatchCreate or a visible hint reaches it
     * first.
     */
    public boolean isInitialized;
    /**
     * Keeps onFirstVisible to a single call; loadLazyData has no such guard and runs on each
     * visible dispatch while lazy loading is enabled.
     */
    public boolean isLazyLoaded;

    public ImmersionDelegate(Fragment fragment) {
        this.fragment = fragment;

        if (fragment instanceof ImmersionOwner) {
            this.owner = (ImmersionOwner) fragment;
        } else {
            // Failing here means a constructed delegate never holds a fragment without an owner.
            throw new IllegalArgumentException("Fragment请实现ImmersionOwner接口");
        }
    }

    public boolean isUserVisible() {
        if (fragment != null) {
            return fragment.getUserVisibleHint();
        }

        return false;
    }

    public void dispatchActivityCreated(@Nullable Bundle savedInstanceState) {
        isActivityCreated = true;

        // Example: a pager sets the hint to true before onActivityCreated, so
        // dispatchUserVisibleHint runs only onLazyInit; this call then loads data and fires
        // onFirstVisible, and onVisible follows from onResume.
        if (fragment != null && fragment.getUserVisibleHint()) {
            if (owner.isLazyLoadEnabled()) {
                owner.loadLazyData();
            }

            if (!isLazyLoaded) {
                owner.onFirstVisible();
                isLazyLoaded = true;
            }
        }
    }

    public void dispatchConfigurationChanged(Configuration newConfig) {
        if (fragment != null && fragment.getUserVisibleHint()) {
            if (owner.isLazyLoadEnabled()) {
                owner.loadLazyData();
            }

            owner.onVisible();
        }
    }

    public void dispatchCreate(@Nullable Bundle savedInstanceState) {
        if (fragment != null && fragment.getUserVisibleHint() && !isInitialized) {
            owner.onLazyInit();
            isInitialized = true;
        }
    }

    public void dispatchDestroy() {
        this.fragment = null;
        this.owner = null;
    }

    public void dispatchHiddenChanged(boolean hidden) {
        if (fragment != null) {
            // Goes through setUserVisibleHint, which ImmersionFragment overrides to reach
            // dispatchUserVisibleHint, so hide and show follow the same path as pager visibility.
            fragment.setUserVisibleHint(!hidden);
        }
    }

    public void dispatchPause() {
        if (fragment != null) {
            owner.onInvisible();
        }
    }

    public void dispatchResume() {
        if (fragment != null && fragment.getUserVisibleHint()) {
            owner.onVisible();
        }
    }

    public void dispatchUserVisibleHint(boolean isVisibleToUser) {
        if (fragment == null) {
            return;
        }

        // Reads the hint rather than isVisibleToUser; the fragment sets it with super first, so
        // both agree.
        if (fragment.getUserVisibleHint()) {
            if (!isInitialized) {
                owner.onLazyInit();
                isInitialized = true;
            }

            if (isActivityCreated && fragment.getUserVisibleHint()) {
                if (owner.isLazyLoadEnabled()) {
                    owner.loadLazyData();
                }

                if (!isLazyLoaded) {
                    owner.onFirstVisible();
                    isLazyLoaded = true;
                }

                owner.onVisible();
            }
        } else {
            // Skips onInvisible before activity creation, because this method only fires onVisible
            // after it.
            if (isActivityCreated) {
                owner.onInvisible();
            }
        }
    }
}
