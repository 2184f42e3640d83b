/*
 * Dagger factory for RoomListPresenter. get() calls provideInstance, which pulls a DataManager
 * from the provider and builds a new presenter on every call. create wraps a provider in a new
 * factory, while newInstance takes a DataManager directly.
 */
package app.presenter6;

import com.dortarex.media.core.DataManager;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class RoomListPresenterFactory implements Factory<RoomListPresenter> {
    public final Provider<DataManager> dataManagerProvider;

    public RoomListPresenterFactory(Provider<DataManager> dataManagerProvider) {
        this.dataManagerProvider = dataManagerProvider;
    }

    @Override
    public RoomListPresenter get() {
        return provideInstance(dataManagerProvider);
    }

    public static RoomListPresenterFactory create(Provider<DataManager> dataManagerProvider) {
        return new RoomListPresenterFactory(dataManagerProvider);
    }

    public static RoomListPresenter provideInstance(Provider<DataManager> dataManagerProvider) {
        return new RoomListPresenter(dataManagerProvider.get());
    }

    public static RoomListPresenter newInstance(DataManager dataManager) {
        return new RoomListPresenter(dataManager);
    }
}
