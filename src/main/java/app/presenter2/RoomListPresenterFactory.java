/*
 * Dagger factory for RoomListPresenter. get asks the provider for a DataManager and builds a new
 * presenter every time. create wraps a provider in a factory. newInstance creates the presenter
 * from a DataManager directly, bypassing the provider.
 */
package app.presenter2;

import com.dortarex.media.core.DataManager;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class RoomListPresenterFactory implements Factory<RoomListPresenter> {
    public final Provider<DataManager> provider;

    public RoomListPresenterFactory(Provider<DataManager> provider) {
        this.provider = provider;
    }

    @Override
    public RoomListPresenter get() {
        return provideInstance(provider);
    }

    public static RoomListPresenter provideInstance(Provider<DataManager> provider) {
        return new RoomListPresenter(provider.get());
    }

    public static RoomListPresenterFactory create(Provider<DataManager> provider) {
        return new RoomListPresenterFactory(provider);
    }

    public static RoomListPresenter newInstance(DataManager dataManager) {
        return new RoomListPresenter(dataManager);
    }
}
