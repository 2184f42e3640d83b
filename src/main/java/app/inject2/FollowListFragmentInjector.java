/*
 * Injects a FollowListFragment with a RoomListPresenter and a DataManager, each pulled from its
 * Provider in injectMembers and passed to the BaseMvpFragment_MembersInjector setters.
 */
package app.inject2;

import app.presenter6.RoomListPresenter;

import base.BaseMvpFragment_MembersInjector;

import com.dortarex.media.core.DataManager;
import com.dortarex.media.ui.fragment.home.FollowListFragment;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FollowListFragmentInjector implements MembersInjector<FollowListFragment>
{
    public final Provider<RoomListPresenter> presenterProvider;
    public final Provider<DataManager> dataManagerProvider;

    /**
     * Stores the two providers; nothing is fetched at construction, so no DataManager need exist
     * yet.
     */
    public FollowListFragmentInjector(
            Provider<RoomListPresenter> presenterProvider, Provider<DataManager> dataManagerProvider) {
        this.presenterProvider = presenterProvider;
        this.dataManagerProvider = dataManagerProvider;
    }

    public static MembersInjector<FollowListFragment> create(
            Provider<RoomListPresenter> presenterProvider,
            Provider<DataManager> dataManagerProvider) {
        return new FollowListFragmentInjector(presenterProvider, dataManagerProvider);
    }

    @Override
    public void injectMembers(FollowListFragment instance) {
        // Every call resolves both providers again, presenter first, so a second injection may
        // supply different instances.
        BaseMvpFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
        BaseMvpFragment_MembersInjector.injectDataManager(instance, dataManagerProvider.get());
    }

}
