/*
 * Dagger members injector for PresenterActivity: injectMembers takes one value from each provider
 * per call and writes it into the activity's public fragmentInjector, presenter and dataManager
 * fields, in that order. Each static inject method sets a single field, so it can also be called
 * on its own; create only wraps the constructor.
 */
package app.base;

import androidx.fragment.app.Fragment;

import com.dortarex.media.core.DataManager;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import presenter.BasePresenter;

public final class PresenterActivityMembersInjector<T extends BasePresenter>
        implements MembersInjector<PresenterActivity<T>> {
    /**
     * Providers are stored rather than values, so instances are resolved when an activity is
     * injected, not when the injector is built.
     */
    public final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;
    public final Provider<T> presenterProvider;
    public final Provider<DataManager> dataManagerProvider;

    public PresenterActivityMembersInjector(
            Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
            Provider<T> presenterProvider,
            Provider<DataManager> dataManagerProvider) {

        this.fragmentInjectorProvider = fragmentInjectorProvider;
        this.presenterProvider = presenterProvider;
        this.dataManagerProvider = dataManagerProvider;
    }

    public static <T extends BasePresenter> MembersInjector<PresenterActivity<T>> create(
            Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
            Provider<T> presenterProvider,
            Provider<DataManager> dataManagerProvider) {

        return new PresenterActivityMembersInjector<>(
                fragmentInjectorProvider, presenterProvider, dataManagerProvider);
    }

    @Override
    public void injectMembers(PresenterActivity<T> instance) {
        // A new get runs on every injection; whether it returns the same instance is decided by
        // the provider's scope, not here.
        injectFragmentInjector(instance, fragmentInjectorProvider.get());
        injectPresenter(instance, presenterProvider.get());
        injectDataManager(instance, dataManagerProvider.get());
    }

    public static <
            T extends BasePresenter> void injectFragmentInjector(
                    PresenterActivity<T> instance, DispatchingAndroidInjector<Fragment> fragmentInjector) {
        instance.fragmentInjector = fragmentInjector;
    }

    public static <T extends BasePresenter> void injectPresenter(PresenterActivity<T> instance, T presenter) {
        instance.presenter = presenter;
    }

    public static <T extends BasePresenter> void injectDataManager(
            PresenterActivity<T> instance, DataManager dataManager) {
        instance.dataManager = dataManager;
    }
}
