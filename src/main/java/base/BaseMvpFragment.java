/*
 * Adds a Dagger-injected presenter and DataManager to BaseFragment and implements BaseView with a
 * reusable XPopup loading dialog and toast helpers. Injection runs in onAttach before super.
 * onViewCreated registers this fragment for events and attaches the presenter. onDestroyView
 * reverses both before BaseFragment unbinds the views. The view-state callbacks do nothing unless
 * a subclass overrides them.
 */
package base;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.lxj.xpopup.impl.LoadingPopupView;
import com.dortarex.media.core.DataManager;
import com.dortarex.media.utils.EventBusUtils;
import com.dortarex.media.utils.UiUtils;

import com.lxj.xpopup.XPopup;

import live.ifunny.chat.R;

import presenter.BasePresenter;

import app.view.BaseView;

import dagger.android.support.AndroidSupportInjection;

import javax.inject.Inject;

/**
 * 使用了Dagger2 注入框架的基类
 *
 */
public abstract class BaseMvpFragment<T extends BasePresenter>
        extends BaseFragment
        implements BaseView {

    /**
     * Set by AndroidSupportInjection in onAttach and cleared in onDetach, so it is null outside that
     * window.
     */
    @Inject
    public T presenter;

    @Inject
    public DataManager dataManager;

    /**
     * Built by the first showLoading and reused afterwards; later calls only show it again, so it
     * keeps the first message.
     */
    public LoadingPopupView loadingPopup;


    @Override
    public void showLoading(String msg) {
        // A back press dismisses the popup, but touching outside it does not.
        if (loadingPopup == null) {
            loadingPopup = (LoadingPopupView) new XPopup.Builder(getContext())
                    .dismissOnBackPressed(true)
                    .dismissOnTouchOutside(false)
                    .asLoading(msg)
                    .show();

        } else {
            loadingPopup.show();
        }
    }

    @Override
    public void dismissLoading() {
        // Does nothing if showLoading has never run.
        if (loadingPopup != null) {
            loadingPopup.dismiss();
        }
    }

    @Override
    public void onEmptyState() {

    }

    @Override
    public void onNetworkError() {

    }

    @Override
    public void onDataEmpty() {

    }

    @Override
    public void onRetry() {

    }

    @Override
    public void onPageChanged(int index) {

    }

    @Override
    public void onLoadComplete() {

    }

    @Override
    public void onAttach(Activity activity) {
        // Injection runs before super.onAttach, so presenter and dataManager are already set for
        // all later lifecycle steps.
        AndroidSupportInjection.inject(this);
        super.onAttach(activity);
    }


    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Registration is tied to the view and paired with the unregister in onDestroyView, so
        // events reach this fragment only while it has a view.
        EventBusUtils.register(this);
        // presenter can be null outside the attach window, so attaching is guarded.
        if (presenter != null) {
            presenter.attachView(this);
        }
    }

    @Override
    public void onDestroyView() {
        // The presenter is detached and events are unregistered before super.onDestroyView unbinds
        // the ButterKnife views, so both are cut off while the views are still bound.
        if (presenter != null) {
            presenter.detachView();
        }
        EventBusUtils.unregister(this);
        super.onDestroyView();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        if (presenter != null) {
            this.presenter = null;
        }
    }

    @Override
    public void showToast(String message) {
        UiUtils.showToast(getActivity(), message);
    }

    public void showNoNetworkToast() {
        // Like showToastMessage and showErrorMessage, this uses the parent's mActivity; only
        // showToast uses getActivity.
        UiUtils.showToast(mActivity, getString(R.string.no_network));
    }

    public void showToastMessage(String message) {
        UiUtils.showToast(mActivity, message);
    }

    @Override
    public void showErrorMessage(String errorMessage) {
        UiUtils.showErrorToast(mActivity, errorMessage);
    }

}
