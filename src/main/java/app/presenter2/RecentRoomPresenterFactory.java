package app.presenter2;

import com.dortarex.media.core.DataManager;

import dagger.internal.Factory;
import xf.c_2;

/**
 * Dagger factory for RecentRoomPresenter. Every get() call creates a new presenter with a
 * DataManager taken from the provider.
 */
public final class RecentRoomPresenterFactory implements Factory<RecentRoomPresenter> {
    public final c_2<DataManager> provider;

    public RecentRoomPresenterFactory(c_2<DataManager> provider) {
        this.provider = provider;
    }

    public static RecentRoomPresenterFactory create(c_2<DataManager> provider) {
        return new RecentRoomPresenterFactory(provider);
    }

    /**
     * Direct construction for callers that already hold a DataManager.
     */
    public static RecentRoomPresenter newInstance(DataManager dataManager) {
        return new RecentRoomPresenter(dataManager);
    }

    public static RecentRoomPresenter provideInstance(c_2<DataManager> provider) {
        return new RecentRoomPresenter(provider.get());
    }

    @Override
    public RecentRoomPresenter get() {
        return provideInstance(provider);
    }
}
