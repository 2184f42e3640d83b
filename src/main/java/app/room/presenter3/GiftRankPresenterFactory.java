package app.room.presenter3;

import com.dortarex.media.core.DataManager;
import dagger.internal.Factory;
import xf.c_2;

/**
 * Each get() builds a new GiftRankPresenterImpl; instances are never reused.
 */
public final class GiftRankPresenterFactory implements Factory<GiftRankPresenterImpl> {
    public final c_2<DataManager> provider;

    public GiftRankPresenterFactory(c_2<DataManager> provider) {
        this.provider = provider;
    }

    public static GiftRankPresenterFactory create(c_2<DataManager> provider) {
        return new GiftRankPresenterFactory(provider);
    }

    public static GiftRankPresenterImpl newInstance(DataManager dataManager) {
        return new GiftRankPresenterImpl(dataManager);
    }

    public static GiftRankPresenterImpl provideInstance(c_2<DataManager> provider) {
        // Same result as get(): a new presenter from a fresh provider.get().
        return new GiftRankPresenterImpl(provider.get());
    }

    @Override
    public GiftRankPresenterImpl get() {
        return newInstance(provider.get()); // 直接调用带参的newInstance
    }
}
