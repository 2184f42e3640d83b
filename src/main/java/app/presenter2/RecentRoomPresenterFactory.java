/*
 * Creates RecentRoomPresenter objects for Dagger from a stored Provider of DataManager, with
 * create as a static way to build the factory.
 */
package app.presenter2;

import com.dortarex.media.core.DataManager;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class RecentRoomPresenterFactory implements Factory<RecentRoomPresenter> {
    public final Provider<DataManager> provider;

    public RecentRoomPresenterFactory(Provider<DataManager> provider) {
        this.provider = provider;
    }

    public static RecentRoomPresenterFactory create(Provider<DataManager> provider) {
        return new RecentRoomPresenterFactory(provider);
    }

    public static RecentRoomPresenter newInstance(DataManager dataManager) {
        return new RecentRoomPresenter(dataManager);
    }

    /**
     * Static, so it can be called without a factory instance. It reads the provider once per call
     * and returns a new presenter each time.
     */
    public static RecentRoomPresenter provideInstance(Provider<DataManager> provider) {
        return new RecentRoomPresenter(provider.get());
    }

    @Override
    public RecentRoomPresenter get() {
        return provideInstance(provider);
    }
}
