/*
 * A Dagger factory for SearchPresenterImpl. Each get() call creates a new presenter through
 * provideInstance, which pulls the DataManager from the stored provider at that moment. create
 * wraps a provider, and newInstance builds a presenter from a DataManager passed in directly.
 */
package app.presenter4;

import com.dortarex.media.core.DataManager;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class SearchPresenterImpl_Factory implements Factory<SearchPresenterImpl> {
    /**
     * Consulted anew on every get() call; no DataManager is kept here.
     */
    public final Provider<DataManager> dataManagerProvider;

    public SearchPresenterImpl_Factory(Provider<DataManager> provider) {
        this.dataManagerProvider = provider;
    }

    public static SearchPresenterImpl_Factory create(Provider<DataManager> provider) {
        return new SearchPresenterImpl_Factory(provider);
    }

    public static SearchPresenterImpl newInstance(DataManager dataManager) {
        return new SearchPresenterImpl(dataManager);
    }

    public static SearchPresenterImpl provideInstance(Provider<DataManager> provider) {
        return new SearchPresenterImpl(provider.get());
    }

    @Override // Provider
    public SearchPresenterImpl get() {
        return provideInstance(this.dataManagerProvider);
    }
}
