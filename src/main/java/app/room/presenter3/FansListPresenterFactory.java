package app.room.presenter3;

import com.dortarex.media.core.DataManager;
import dagger.internal.Factory;
import xf.c_2;

/**
 * Each get() builds a new FansListPresenterImpl; instances are never reused.
 */
public final class FansListPresenterFactory implements Factory<FansListPresenterImpl> {
    public final c_2<DataManager> provider;

    public FansListPresenterFactory(c_2<DataManager> provider) {
        this.provider = provider;
    }

    public static FansListPresenterFactory create(c_2<DataManager> provider) {
        return new FansListPresenterFactory(provider);
    }

    public static FansListPresenterImpl newInstance(DataManager dataManager) {
        return new FansListPresenterImpl(dataManager);
    }

    public static FansListPresenterImpl provideInstance(c_2<DataManager> provider) {
        // Same result as get(): a new presenter from a fresh provider.get().
        return new FansListPresenterImpl(provider.get());
    }

    @Override
    public FansListPresenterImpl get() {
        return newInstance(provider.get());
    }
}
