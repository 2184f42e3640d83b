package app.room.presenter3;

import com.dortarex.media.core.DataManager;
import dagger.internal.Factory;
import xf.c_2;

/**
 * Each get() builds a new CharmRankingPresenterImpl; instances are never reused.
 */
public final class CharmRankingPresenterFactory implements Factory<CharmRankingPresenterImpl> {
    public final c_2<DataManager> provider;

    public CharmRankingPresenterFactory(c_2<DataManager> provider) {
        this.provider = provider;
    }

    public static CharmRankingPresenterFactory create(c_2<DataManager> provider) {
        return new CharmRankingPresenterFactory(provider);
    }

    public static CharmRankingPresenterImpl newInstance(DataManager dataManager) {
        return new CharmRankingPresenterImpl(dataManager);
    }

    public static CharmRankingPresenterImpl provideInstance(c_2<DataManager> provider) {
        // Same result as get(): a new presenter from a fresh provider.get().
        return new CharmRankingPresenterImpl(provider.get());
    }

    @Override
    public CharmRankingPresenterImpl get() {
        return newInstance(provider.get());
    }
}
