/*
 * A Dagger factory for AnchorDayLogPresenterImpl. Each get() call builds a fresh presenter via
 * provideInstance, which takes the DataManager from the stored provider at call time. create wraps
 * a provider, and newInstance skips the provider by accepting a DataManager directly.
 */
package app.presenter4;

import com.dortarex.media.core.DataManager;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class AnchorDayLogPresenterImpl_Factory implements Factory<AnchorDayLogPresenterImpl> {
    /**
     * This provider is read on every get() call, and this class never caches its value.
     */
    public final Provider<DataManager> dataManagerProvider;

    public AnchorDayLogPresenterImpl_Factory(Provider<DataManager> provider) {
        this.dataManagerProvider = provider;
    }

    public static AnchorDayLogPresenterImpl_Factory create(Provider<DataManager> provider) {
        return new AnchorDayLogPresenterImpl_Factory(provider);
    }

    public static AnchorDayLogPresenterImpl newInstance(DataManager dataManager) {
        return new AnchorDayLogPresenterImpl(dataManager);
    }

    public static AnchorDayLogPresenterImpl provideInstance(Provider<DataManager> provider) {
        return new AnchorDayLogPresenterImpl(provider.get());
    }

    @Override // Provider
    public AnchorDayLogPresenterImpl get() {
        return provideInstance(this.dataManagerProvider);
    }
}
