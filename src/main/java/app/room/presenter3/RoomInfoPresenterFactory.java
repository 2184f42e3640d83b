/*
 * Hands out RoomInfoPresenterImpl for dependency injection; each get() takes a DataManager from
 * the held provider and makes a new presenter with it, so presenters are not shared between calls.
 */
package app.room.presenter3;

import com.dortarex.media.core.DataManager;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class RoomInfoPresenterFactory implements Factory<RoomInfoPresenterImpl> {
    public final Provider<DataManager> provider;

    public RoomInfoPresenterFactory(Provider<DataManager> provider) {
        this.provider = provider;
    }

    public static RoomInfoPresenterFactory create(Provider<DataManager> provider) {
        return new RoomInfoPresenterFactory(provider);
    }

    public static RoomInfoPresenterImpl newInstance(DataManager dataManager) {
        return new RoomInfoPresenterImpl(dataManager);
    }

    /**
     * Static variant of get() for a provider the caller passes in, also returning a new presenter
     * each call.
     */
    public static RoomInfoPresenterImpl provideInstance(Provider<DataManager> provider) {
        return new RoomInfoPresenterImpl(provider.get());
    }

    @Override
    public RoomInfoPresenterImpl get() {
        return newInstance(provider.get());
    }
}
