/*
 * Base fragment that forwards activity creation, configuration, destroy, hidden and visible-hint
 * callbacks to a SimpleImmersionDelegate, and leaves loadLazyData to subclasses. It overrides
 * neither onCreate nor onResume, so loads happen only through those forwarded events.
 */
package immersion;

import android.content.res.Configuration;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import androidx.annotation.Nullable;

public abstract class SimpleImmersionFragment extends Fragment implements SimpleImmersionOwner {
    /**
     * Created with this instance during construction; the owner check passes because this class
     * implements SimpleImmersionOwner.
     */
    public SimpleImmersionDelegate delegate = new SimpleImmersionDelegate(this);

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        delegate.dispatchActivityCreated(savedInstanceState);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        delegate.dispatchConfigurationChanged(newConfig);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        delegate.dispatchDestroy();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);

        delegate.dispatchHiddenChanged(hidden);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // Runs before dispatching so the delegate's hint read sees the new value.
        super.setUserVisibleHint(isVisibleToUser);

        delegate.dispatchUserVisibleHint(isVisibleToUser);
    }

    @Override
    public boolean isLazyLoadEnabled() {
        // A subclass that returns false stops every load, because the delegate checks this on each
        // dispatch.
        return true;
    }

}
