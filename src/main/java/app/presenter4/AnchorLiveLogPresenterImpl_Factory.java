/*
 * A Dagger factory for AnchorLiveLogPresenterImpl. Every get() call creates a new presenter
 * through provideInstance, which asks the stored provider for a DataManager at that point. create
 * wraps a provider, and newInstance builds a presenter from a DataManager that is already in hand.
 */
package app.presenter4;

import com.dortarex.media.core.DataManager;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class AnchorLiveLogPresenterImpl_Factory implements Factory<AnchorLiveLogPresenterImpl> {
    /**
     * Queried on each get() call; this class keeps no copy of the provided DataManager.
     */
    public final Provider<DataManager> dataManagerProvider;

    public AnchorLiveLogPresenterImpl_Factory(Provider<DataManager> provider) {
        this.dataManagerProvider = provider;
    }

    public static AnchorLiveLogPresenterImpl_Factory create(Provider<DataManager> provider) {
        return new AnchorLiveLogPresenterImpl_Factory(provider);
    }

    public static AnchorLiveLogPresenterImpl newInstance(DataManager dataManager) {
        return new AnchorLiveLogPresenterImpl(dataManager);
    }

    public static AnchorLiveLogPresenterImpl provideInstance(Provider<DataManager> provider) {
        return new AnchorLiveLogPresenterImpl(provider.get());
    }

    @Override // Provider
    public AnchorLiveLogPresenterImpl get() {
        return provideInstance(this.dataManagerProvider);
    }
}
