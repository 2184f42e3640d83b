package fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import androidx.annotation.Nullable;

import immersion.SimpleImmersionFragment;

/**
 * Root of the app's fragments: keeps the host activity in mActivity from onAttach, calls
 * onFragmentReady once the view and the host activity exist (after onViewCreated, so
 * BaseMvpFragment has attached its presenter by then), and through SimpleImmersionFragment calls
 * loadLazyData, where a fragment sets up its status bar, each time it becomes visible.
 */
public abstract class CoreFragment extends SimpleImmersionFragment {

    public Activity mActivity;

    @Override
    public void onAttach(Context context) {
        if (context instanceof Activity) {
            mActivity = (Activity) context;
        }
        super.onAttach(context);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        onFragmentReady(savedInstanceState);
    }

    /**
     * Called each time the fragment's view has been created and the host activity is ready.
     */
    public void onFragmentReady(@Nullable Bundle savedInstanceState) {
    }

    @Override
    public boolean isLazyLoadEnabled() {
        return true;
    }

    @Override
    public void loadLazyData() {
    }
}
