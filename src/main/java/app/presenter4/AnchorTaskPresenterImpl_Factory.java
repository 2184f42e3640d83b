/*
 * A Dagger factory for AnchorTaskPresenterImpl. Each get() call builds a new presenter through
 * provideInstance, reading a DataManager from the stored provider right then. create wraps a
 * provider, and newInstance builds a presenter from a DataManager the caller supplies.
 */
package app.presenter4;

import com.dortarex.media.core.DataManager;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class AnchorTaskPresenterImpl_Factory implements Factory<AnchorTaskPresenterImpl> {
    /**
     * Read again on each get() call, and never stored as a DataManager by this class.
     */
    public final Provider<DataManager> dataManagerProvider;

    public AnchorTaskPresenterImpl_Factory(Provider<DataManager> provider) {
        this.dataManagerProvider = provider;
    }

    public static AnchorTaskPresenterImpl_Factory create(Provider<DataManager> provider) {
        return new AnchorTaskPresenterImpl_Factory(provider);
    }

    public static AnchorTaskPresenterImpl newInstance(DataManager dataManager) {
        return new AnchorTaskPresenterImpl(dataManager);
    }

    public static AnchorTaskPresenterImpl provideInstance(Provider<DataManager> provider) {
        return new AnchorTaskPresenterImpl(provider.get());
    }

    @Override // Provider
    public AnchorTaskPresenterImpl get() {
        return provideInstance(this.dataManagerProvider);
    }
}
