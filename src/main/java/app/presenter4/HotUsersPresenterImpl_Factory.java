/*
 * A Dagger factory for HotUsersPresenterImpl. Each get() call builds a new presenter through
 * provideInstance, which reads the DataManager from the stored provider at that time. create wraps
 * a provider, and newInstance takes a DataManager that the caller already holds.
 */
package app.presenter4;

import com.dortarex.media.core.DataManager;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class HotUsersPresenterImpl_Factory implements Factory<HotUsersPresenterImpl> {
    /**
     * Read on every get() call rather than once, and never cached by this factory.
     */
    public final Provider<DataManager> dataManagerProvider;

    public HotUsersPresenterImpl_Factory(Provider<DataManager> provider) {
        this.dataManagerProvider = provider;
    }

    public static HotUsersPresenterImpl_Factory create(Provider<DataManager> provider) {
        return new HotUsersPresenterImpl_Factory(provider);
    }

    public static HotUsersPresenterImpl newInstance(DataManager dataManager) {
        return new HotUsersPresenterImpl(dataManager);
    }

    public static HotUsersPresenterImpl provideInstance(Provider<DataManager> provider) {
        return new HotUsersPresenterImpl(provider.get());
    }

    @Override // Provider
    public HotUsersPresenterImpl get() {
        return provideInstance(this.dataManagerProvider);
    }
}
