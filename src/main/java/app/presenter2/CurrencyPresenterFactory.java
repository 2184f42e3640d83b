/*
 * Supplies CurrencyPresenter objects to Dagger through the Factory interface. The stored Provider
 * of DataManager is queried inside provideInstance on every get, so each get builds a new
 * presenter with whatever DataManager the provider returns. newInstance skips the provider for
 * callers that already hold a DataManager.
 */
package app.presenter2;

import com.dortarex.media.core.DataManager;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class CurrencyPresenterFactory implements Factory<CurrencyPresenter> {
    public final Provider<DataManager> provider;

    public CurrencyPresenterFactory(Provider<DataManager> provider) {
        this.provider = provider;
    }

    public static CurrencyPresenterFactory create(Provider<DataManager> provider) {
        return new CurrencyPresenterFactory(provider);
    }

    public static CurrencyPresenter newInstance(DataManager dataManager) {
        return new CurrencyPresenter(dataManager);
    }

    public static CurrencyPresenter provideInstance(Provider<DataManager> provider) {
        return new CurrencyPresenter(provider.get());
    }

    @Override
    public CurrencyPresenter get() {
        return provideInstance(provider);
    }
}
