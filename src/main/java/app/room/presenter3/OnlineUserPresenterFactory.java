package app.room.presenter3;

import com.dortarex.media.core.DataManager;
import dagger.internal.Factory;
import xf.c_2;

/**
 * Each get() builds a new OnlineUserPresenterImpl; instances are never reused.
 */
public final class OnlineUserPresenterFactory implements Factory<OnlineUserPresenterImpl> {
    public final c_2<DataManager> provider;

    public OnlineUserPresenterFactory(c_2<DataManager> provider) {
        this.provider = provider;
    }

    public static OnlineUserPresenterFactory create(c_2<DataManager> provider) {
        return new OnlineUserPresenterFactory(provider);
    }

    public static OnlineUserPresenterImpl newInstance(DataManager dataManager) {
        return new OnlineUserPresenterImpl(dataManager);
    }

    public static OnlineUserPresenterImpl provideInstance(c_2<DataManager> provider) {
        // Same result as get(): a new presenter from a fresh provider.get().
        return new OnlineUserPresenterImpl(provider.get());
    }

    @Override
    public OnlineUserPresenterImpl get() {
        return newInstance(provider.get());
    }
}
