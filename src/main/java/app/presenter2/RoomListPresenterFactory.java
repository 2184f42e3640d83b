package app.presenter2;

import com.dortarex.media.core.DataManager;
import dagger.internal.Factory;
import xf.c_2;

/**
 * Produces a new RoomListPresenter per get. It reads the DataManager from the provider at call
 * time.
 */
public final class RoomListPresenterFactory implements Factory<RoomListPresenter> {
    public final c_2<DataManager> provider;

    public RoomListPresenterFactory(c_2<DataManager> provider) {
        this.provider = provider;
    }

    @Override
    public RoomListPresenter get() {
        return provideInstance(provider);
    }

    public static RoomListPresenter provideInstance(c_2<DataManager> provider) {
        return new RoomListPresenter(provider.get());
    }

    public static RoomListPresenterFactory create(c_2<DataManager> provider) {
        return new RoomListPresenterFactory(provider);
    }

    /**
     * Takes the DataManager directly, so the provider is not involved at all.
     */
    public static RoomListPresenter newInstance(DataManager dataManager) {
        return new RoomListPresenter(dataManager);
    }
}
