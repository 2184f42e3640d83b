/*
 * Dagger factory for PlaceholderPresenter2; get() calls provideInstance, which asks the provider
 * for a DataManager and builds a new presenter on each call.
 */
package app.presenter6;

import com.dortarex.media.core.DataManager;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class PlaceholderPresenterFactory2 implements Factory<PlaceholderPresenter2> {
    /**
     * Read on every get(), so two presenters share a DataManager only if the provider itself
     * returns the same one.
     */
    public final Provider<DataManager> provider;

    public PlaceholderPresenterFactory2(Provider<DataManager> provider) {
        this.provider = provider;
    }

    public static PlaceholderPresenterFactory2 create(Provider<DataManager> provider) {
        return new PlaceholderPresenterFactory2(provider);
    }

    public static PlaceholderPresenter2 newInstance(DataManager dataManager) {
        return new PlaceholderPresenter2(dataManager);
    }

    public static PlaceholderPresenter2 provideInstance(Provider<DataManager> provider) {
        return new PlaceholderPresenter2(provider.get());
    }

    @Override
    public PlaceholderPresenter2 get() {
        return provideInstance(provider);
    }
}
