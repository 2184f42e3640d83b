/*
 * Dagger factory that creates HomePresenter objects from a DataManager provider; get() calls
 * provideInstance, which asks the provider for a DataManager and builds a new presenter on every
 * call.
 */
package app.presenter6;

import com.dortarex.media.core.DataManager;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class HomePresenterFactory implements Factory<HomePresenter> {
    public final Provider<DataManager> provider;

    public HomePresenterFactory(Provider<DataManager> provider) {
        this.provider = provider;
    }

    public static HomePresenterFactory create(Provider<DataManager> provider) {
        return new HomePresenterFactory(provider);
    }

    /**
     * Builds a presenter from a DataManager the caller already holds, without going through any
     * provider.
     */
    public static HomePresenter newInstance(DataManager dataManager) {
        return new HomePresenter(dataManager);
    }

    public static HomePresenter provideInstance(Provider<DataManager> provider) {
        return new HomePresenter(provider.get());
    }

    @Override
    public HomePresenter get() {
        return provideInstance(provider);
    }
}
