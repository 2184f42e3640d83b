/*
 * Gives a MyHomeRoomListFragment a MyRoomPresenter and a DataManager, both resolved from providers
 * held since construction and set through the BaseMvpFragment_MembersInjector helpers when
 * injectMembers is called.
 */
package app.inject2;

import app.presenter6.MyRoomPresenter;

import base.BaseMvpFragment_MembersInjector;

import com.dortarex.media.core.DataManager;
import com.dortarex.media.ui.fragment.home.MyHomeRoomListFragment;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyHomeRoomListFragmentInjector
        implements MembersInjector<MyHomeRoomListFragment>
{
    public final Provider<MyRoomPresenter> presenterProvider;
    public final Provider<DataManager> dataManagerProvider;

    /**
     * Holds the providers unresolved, so creating this injector triggers no presenter or
     * DataManager creation.
     */
    public MyHomeRoomListFragmentInjector(
            Provider<MyRoomPresenter> presenterProvider, Provider<DataManager> dataManagerProvider) {
        this.presenterProvider = presenterProvider;
        this.dataManagerProvider = dataManagerProvider;
    }

    public static MembersInjector<MyHomeRoomListFragment> create(
            Provider<MyRoomPresenter> presenterProvider,
            Provider<DataManager> dataManagerProvider) {
        return new MyHomeRoomListFragmentInjector(presenterProvider, dataManagerProvider);
    }

    @Override
    public void injectMembers(MyHomeRoomListFragment instance) {
        // Both providers are queried per call, presenter then DataManager; instance reuse across
        // calls depends on the providers.
        BaseMvpFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
        BaseMvpFragment_MembersInjector.injectDataManager(instance, dataManagerProvider.get());
    }

}
