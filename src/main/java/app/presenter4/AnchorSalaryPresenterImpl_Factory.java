/*
 * A Dagger factory for AnchorSalaryPresenterImpl. Each get() call constructs a new presenter via
 * provideInstance, which pulls the DataManager from the stored provider at that moment. create
 * wraps a provider, and newInstance takes a ready DataManager instead of a provider.
 */
package app.presenter4;

import com.dortarex.media.core.DataManager;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class AnchorSalaryPresenterImpl_Factory implements Factory<AnchorSalaryPresenterImpl> {
    /**
     * Consulted on every get() call and never cached here, so the DataManager comes from whatever
     * the provider returns at that time.
     */
    public final Provider<DataManager> dataManagerProvider;

    public AnchorSalaryPresenterImpl_Factory(Provider<DataManager> provider) {
        this.dataManagerProvider = provider;
    }

    public static AnchorSalaryPresenterImpl_Factory create(Provider<DataManager> provider) {
        return new AnchorSalaryPresenterImpl_Factory(provider);
    }

    public static AnchorSalaryPresenterImpl newInstance(DataManager dataManager) {
        return new AnchorSalaryPresenterImpl(dataManager);
    }

    public static AnchorSalaryPresenterImpl provideInstance(Provider<DataManager> provider) {
        return new AnchorSalaryPresenterImpl(provider.get());
    }

    @Override // Provider
    public AnchorSalaryPresenterImpl get() {
        return provideInstance(this.dataManagerProvider);
    }
}
