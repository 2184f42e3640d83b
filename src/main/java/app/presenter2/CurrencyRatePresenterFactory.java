package app.presenter2;

import com.dortarex.media.core.DataManager;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a new CurrencyRatePresenter on every get(). Nothing is cached, so each injection gets its
 * own instance.
 */
public final class CurrencyRatePresenterFactory implements Factory<CurrencyRatePresenter> {
    public final Provider<DataManager> dataManagerProvider;

    public CurrencyRatePresenterFactory(Provider<DataManager> dataManagerProvider) {
        this.dataManagerProvider = dataManagerProvider;
    }

    public static CurrencyRatePresenterFactory create(
            Provider<DataManager> dataManagerProvider) {
        return new CurrencyRatePresenterFactory(dataManagerProvider);
    }

    /**
     * For callers that already hold a DataManager and do not need the provider.
     */
    public static CurrencyRatePresenter newInstance(
            DataManager dataManager) {
        return new CurrencyRatePresenter(dataManager);
    }

    public static CurrencyRatePresenter provideInstance(
            Provider<DataManager> dataManagerProvider) {
        // The DataManager is fetched when the presenter is built, not when the factory is created.
        return new CurrencyRatePresenter(dataManagerProvider.get());
    }

    @Override
    public CurrencyRatePresenter get() {
        return provideInstance(dataManagerProvider);
    }
}
