/*
 * Supplies a HomeListFragment with a HomePresenter and a DataManager, each fetched from its
 * Provider inside injectMembers and handed to the BaseMvpFragment_MembersInjector setters.
 */
package app.inject2;

import app.presenter6.HomePresenter;

import base.BaseMvpFragment_MembersInjector;

import com.dortarex.media.core.DataManager;
import com.dortarex.media.ui.fragment.home.HomeListFragment;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeListFragmentInjector implements MembersInjector<HomeListFragment>
{
    public final Provider<HomePresenter> presenterProvider;
    public final Provider<DataManager> dataManagerProvider;

    /**
     * Keeps both providers without calling them, so no instance exists before injection.
     */
    public HomeListFragmentInjector(
            Provider<HomePresenter> presenterProvider, Provider<DataManager> dataManagerProvider) {
        this.presenterProvider = presenterProvider;
        this.dataManagerProvider = dataManagerProvider;
    }

    public static MembersInjector<HomeListFragment> create(
            Provider<HomePresenter> presenterProvider,
            Provider<DataManager> dataManagerProvider) {
        return new HomeListFragmentInjector(presenterProvider, dataManagerProvider);
    }

    @Override
    public void injectMembers(HomeListFragment instance) {
        // Each injection resolves both providers anew, presenter first, so repeated calls can
        // yield different objects.
        BaseMvpFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
        BaseMvpFragment_MembersInjector.injectDataManager(instance, dataManagerProvider.get());
    }

}
