/*
 * Creates GiftRankPresenterImpl objects for dependency injection: get() pulls a DataManager from
 * the stored provider on each call and builds a new presenter with it, so two calls never return
 * the same presenter.
 */
package app.room.presenter3;

import com.dortarex.media.core.DataManager;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class GiftRankPresenterFactory implements Factory<GiftRankPresenterImpl> {
    public final Provider<DataManager> provider;

    public GiftRankPresenterFactory(Provider<DataManager> provider) {
        this.provider = provider;
    }

    public static GiftRankPresenterFactory create(Provider<DataManager> provider) {
        return new GiftRankPresenterFactory(provider);
    }

    public static GiftRankPresenterImpl newInstance(DataManager dataManager) {
        return new GiftRankPresenterImpl(dataManager);
    }

    /**
     * Static form of get() that takes the provider as an argument; it creates a new presenter per
     * call as well.
     */
    public static GiftRankPresenterImpl provideInstance(Provider<DataManager> provider) {
        return new GiftRankPresenterImpl(provider.get());
    }

    @Override
    public GiftRankPresenterImpl get() {
        return newInstance(provider.get()); // 直接调用带参的newInstance
    }
}
