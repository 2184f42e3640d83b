/*
 * Hands out CharmRankingPresenterImpl instances for dependency injection; get() asks the held
 * provider for a DataManager on every call and wraps it in a new presenter, so no presenter is
 * shared between calls.
 */
package app.room.presenter3;

import com.dortarex.media.core.DataManager;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class CharmRankingPresenterFactory implements Factory<CharmRankingPresenterImpl> {
    public final Provider<DataManager> provider;

    public CharmRankingPresenterFactory(Provider<DataManager> provider) {
        this.provider = provider;
    }

    public static CharmRankingPresenterFactory create(Provider<DataManager> provider) {
        return new CharmRankingPresenterFactory(provider);
    }

    public static CharmRankingPresenterImpl newInstance(DataManager dataManager) {
        return new CharmRankingPresenterImpl(dataManager);
    }

    /**
     * Static counterpart of get() for a provider passed in by the caller; it also builds a new
     * presenter each time.
     */
    public static CharmRankingPresenterImpl provideInstance(Provider<DataManager> provider) {
        return new CharmRankingPresenterImpl(provider.get());
    }

    @Override
    public CharmRankingPresenterImpl get() {
        return newInstance(provider.get());
    }
}
