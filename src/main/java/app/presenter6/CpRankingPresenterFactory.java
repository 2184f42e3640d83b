/*
 * Dagger factory that builds CpRankingPresenter instances from a DataManager provider. get() and
 * provideInstance construct a new presenter on every call with whatever the provider returns at
 * that moment. newInstance skips the provider for callers that already hold a DataManager.
 */
package app.presenter6;

import com.dortarex.media.core.DataManager;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class CpRankingPresenterFactory implements Factory<CpRankingPresenter> {
    public final Provider<DataManager> dataManagerProvider;

    public CpRankingPresenterFactory(Provider<DataManager> dataManagerProvider) {
        this.dataManagerProvider = dataManagerProvider;
    }

    @Override
    public CpRankingPresenter get() {
        // Nothing is cached, so each call yields a separate presenter.
        return provideInstance(dataManagerProvider);
    }

    public static CpRankingPresenterFactory create(Provider<DataManager> dataManagerProvider) {
        return new CpRankingPresenterFactory(dataManagerProvider);
    }

    public static CpRankingPresenter provideInstance(Provider<DataManager> dataManagerProvider) {
        return new CpRankingPresenter(dataManagerProvider.get());
    }

    public static CpRankingPresenter newInstance(DataManager dataManager) {
        return new CpRankingPresenter(dataManager);
    }

}
