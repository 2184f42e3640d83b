/*
 * Base fragment that forwards its lifecycle and visibility callbacks to an ImmersionDelegate.
 * Subclasses must implement loadLazyData and may override the empty hooks. Each override calls
 * super first, so the delegate sees the updated visible hint and state.
 */
package immersion;

import android.content.res.Configuration;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import androidx.annotation.Nullable;

public abstract class ImmersionFragment extends Fragment implements ImmersionOwner {
    /**
     * Built during construction with this instance; the delegate's owner check passes because this
     * class implements ImmersionOwner.
     */
    public ImmersionDelegate delegate = new ImmersionDelegate(this);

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
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        delegate.dispatchCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // After this the delegate holds no fragment, so any callbacks that arrive later do
        // nothing.
        delegate.dispatchDestroy();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);

        delegate.dispatchHiddenChanged(hidden);
    }

    @Override
    public void onPause() {
        super.onPause();

        delegate.dispatchPause();
    }

    @Override
    public void onResume() {
        super.onResume();

        delegate.dispatchResume();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // Must run before dispatching, because the delegate reads the hint back from the fragment
        // instead of using the argument.
        super.setUserVisibleHint(isVisibleToUser);

        delegate.dispatchUserVisibleHint(isVisibleToUser);
    }

    @Override
    public void onFirstVisible() {

    }

    @Override
    public boolean isLazyLoadEnabled() {
        // Defaults to true, so loadLazyData runs on every qualifying visible dispatch unless a
        // subclass returns false.
        return true;
    }

    @Override
    public void onLazyInit() {

    }

    @Override
    public void onVisible() {

    }

    @Override
    public void onInvisible() {

    }
}
