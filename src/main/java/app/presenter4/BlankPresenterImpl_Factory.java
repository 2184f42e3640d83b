/*
 * A Dagger factory for BlankPresenterImpl. Each get() call creates a new presenter through
 * provideInstance, which fetches a DataManager from the stored provider at that moment. create
 * wraps a provider, and newInstance accepts a DataManager directly.
 */
package app.presenter4;

import com.dortarex.media.core.DataManager;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class BlankPresenterImpl_Factory implements Factory<BlankPresenterImpl> {
    /**
     * Queried once per get() call; this class holds no cached DataManager.
     */
    public final Provider<DataManager> dataManagerProvider;

    public BlankPresenterImpl_Factory(Provider<DataManager> provider) {
        this.dataManagerProvider = provider;
    }

    public static BlankPresenterImpl_Factory create(Provider<DataManager> provider) {
        return new BlankPresenterImpl_Factory(provider);
    }

    public static BlankPresenterImpl newInstance(DataManager dataManager) {
        return new BlankPresenterImpl(dataManager);
    }

    public static BlankPresenterImpl provideInstance(Provider<DataManager> provider) {
        return new BlankPresenterImpl(provider.get());
    }

    @Override // Provider
    public BlankPresenterImpl get() {
        return provideInstance(this.dataManagerProvider);
    }
}
