package app.room.presenter3;

import com.dortarex.media.core.DataManager;
import dagger.internal.Factory;
import xf.c_2;

/**
 * Each get() builds a new RoomInfoPresenterImpl; instances are never reused.
 */
public final class RoomInfoPresenterFactory implements Factory<RoomInfoPresenterImpl> {
    public final c_2<DataManager> provider;

    public RoomInfoPresenterFactory(c_2<DataManager> provider) {
        this.provider = provider;
    }

    public static RoomInfoPresenterFactory create(c_2<DataManager> provider) {
        return new RoomInfoPresenterFactory(provider);
    }

    public static RoomInfoPresenterImpl newInstance(DataManager dataManager) {
        return new RoomInfoPresenterImpl(dataManager);
    }

    public static RoomInfoPresenterImpl provideInstance(c_2<DataManager> provider) {
        // Same result as get(): a new presenter from a fresh provider.get().
        return new RoomInfoPresenterImpl(provider.get());
    }

    @Override
    public RoomInfoPresenterImpl get() {
        return newInstance(provider.get());
    }
}
