package fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

/**
 * Root of the app's fragments: keeps the host activity in mActivity from onAttach and calls
 * onFragmentReady once the view and the host activity exist (after onViewCreated, so
 * BaseMvpFragment has attached its presenter by then).
 */
public abstract class CoreFragment extends Fragment {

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
}
