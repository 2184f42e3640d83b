/*
 * Gives a HomeFragment a SignTaskPresenter and a DataManager, taking each from a stored Provider
 * when injectMembers runs and setting it through the BaseMvpFragment_MembersInjector helpers.
 */
package app.inject2;

import app.presenter6.SignTaskPresenter;

import base.BaseMvpFragment_MembersInjector;

import com.dortarex.media.core.DataManager;
import com.dortarex.media.ui.fragment.home.HomeFragment;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeFragmentInjector implements MembersInjector<HomeFragment>
{
    public final Provider<SignTaskPresenter> presenterProvider;
    public final Provider<DataManager> dataManagerProvider;

    /**
     * Providers are stored only; resolution waits for injectMembers.
     */
    public HomeFragmentInjector(
            Provider<SignTaskPresenter> presenterProvider, Provider<DataManager> dataManagerProvider) {
        this.presenterProvider = presenterProvider;
        this.dataManagerProvider = dataManagerProvider;
    }

    public static MembersInjector<HomeFragment> create(
            Provider<SignTaskPresenter> presenterProvider,
            Provider<DataManager> dataManagerProvider) {
        return new HomeFragmentInjector(presenterProvider, dataManagerProvider);
    }

    @Override
    public void injectMembers(HomeFragment instance) {
        // Both providers are queried on each call, presenter then DataManager; whether instances
        // repeat across calls depends on each provider's scope.
        BaseMvpFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
        BaseMvpFragment_MembersInjector.injectDataManager(instance, dataManagerProvider.get());
    }

}
