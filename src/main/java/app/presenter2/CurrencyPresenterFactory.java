package app.presenter2;

import com.dortarex.media.core.DataManager;

import dagger.internal.Factory;
import xf.c_2;

/**
 * Dagger factory for CurrencyPresenter. Each get() builds a new presenter from provider.get(), and
 * nothing is cached here.
 */
public final class CurrencyPresenterFactory implements Factory<CurrencyPresenter> {
    public final c_2<DataManager> provider;

    public CurrencyPresenterFactory(c_2<DataManager> provider) {
        this.provider = provider;
    }

    public static CurrencyPresenterFactory create(c_2<DataManager> provider) {
        return new CurrencyPresenterFactory(provider);
    }

    /**
     * Builds a presenter from a DataManager the caller already holds, without going through the
     * provider.
     */
    public static CurrencyPresenter newInstance(DataManager dataManager) {
        return new CurrencyPresenter(dataManager);
    }

    public static CurrencyPresenter provideInstance(c_2<DataManager> provider) {
        return new CurrencyPresenter(provider.get());
    }

    @Override
    public CurrencyPresenter get() {
        return provideInstance(provider);
    }
}
