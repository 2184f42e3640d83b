/*
 * Reduced form of ImmersionDelegate that only decides when to call loadLazyData. Activity
 * creation, configuration changes and visible-hint changes all funnel into one check, with no
 * first-visible or init tracking.
 */
package immersion;

import android.content.res.Configuration;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import androidx.annotation.Nullable;

public class SimpleImmersionDelegate {
    public Fragment fragment;//宿主fragment
    public SimpleImmersionOwner owner;//懒加载拥有者
    /**
     * Set on activity creation and never cleared; every load waits for it.
     */
    public boolean isActivityCreated;

    public SimpleImmersionDelegate(Fragment fragment) {
        this.fragment = fragment;

        if (fragment instanceof SimpleImmersionOwner) {
            this.owner = (SimpleImmersionOwner) fragment;
        } else {
            throw new IllegalArgumentException("Fragment请实现SimpleImmersionOwner接口");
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

        lazyLoadIfNeeded();
    }

    public void dispatchConfigurationChanged(Configuration newConfig) {
        lazyLoadIfNeeded();
    }

    public void dispatchDestroy() {
        this.fragment = null;
        this.owner = null;
    }

    public void dispatchHiddenChanged(boolean hidden) {
        if (fragment != null) {
            // Reaches dispatchUserVisibleHint through SimpleImmersionFragment's override, so
            // showing a hidden fragment can trigger a load.
            fragment.setUserVisibleHint(!hidden);
        }
    }

    public void dispatchUserVisibleHint(boolean isVisibleToUser) {
        lazyLoadIfNeeded();
    }

    //提取懒加载
    public final void lazyLoadIfNeeded() {
        if (fragment == null) {
            return;
        }

        // There is no once-only flag here, so two configuration changes while the fragment is
        // visible cause two loads.
        if (isActivityCreated && fragment.getUserVisibleHint() && owner.isLazyLoadEnabled()) {
            owner.loadLazyData();
        }
    }

}
