/*
 * Provides RoomBgListPresenterImpl for dependency injection: get() fetches a DataManager from the
 * stored provider each time and wraps it in a new presenter, so callers never receive a shared
 * instance.
 */
package app.room.presenter3;

import com.dortarex.media.core.DataManager;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class RoomBgListPresenterFactory implements Factory<RoomBgListPresenterImpl> {
    public final Provider<DataManager> provider;

    public RoomBgListPresenterFactory(Provider<DataManager> provider) {
        this.provider = provider;
    }

    public static RoomBgListPresenterFactory create(Provider<DataManager> provider) {
        return new RoomBgListPresenterFactory(provider);
    }

    public static RoomBgListPresenterImpl newInstance(DataManager dataManager) {
        return new RoomBgListPresenterImpl(dataManager);
    }

    /**
     * Same as get() but takes the provider from the caller; a new presenter is created on each
     * call.
     */
    public static RoomBgListPresenterImpl provideInstance(Provider<DataManager> provider) {
        return new RoomBgListPresenterImpl(provider.get());
    }

    @Override
    public RoomBgListPresenterImpl get() {
        return newInstance(provider.get());
    }
}
