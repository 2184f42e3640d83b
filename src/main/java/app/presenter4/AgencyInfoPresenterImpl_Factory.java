/*
 * A Dagger factory for AgencyInfoPresenterImpl. Each get() call builds a new presenter through
 * provideInstance, which reads a DataManager from the stored provider at that moment. create wraps
 * a provider, while newInstance builds a presenter from a DataManager the caller already has.
 */
package app.presenter4;

import com.dortarex.media.core.DataManager;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class AgencyInfoPresenterImpl_Factory implements Factory<AgencyInfoPresenterImpl> {
    public final Provider<DataManager> dataManagerProvider;

    public AgencyInfoPresenterImpl_Factory(Provider<DataManager> provider) {
        this.dataManagerProvider = provider;
    }

    public static AgencyInfoPresenterImpl_Factory create(Provider<DataManager> provider) {
        return new AgencyInfoPresenterImpl_Factory(provider);
    }

    public static AgencyInfoPresenterImpl newInstance(DataManager dataManager) {
        return new AgencyInfoPresenterImpl(dataManager);
    }

    /**
     * Calls provider.get() exactly once for each presenter it builds.
     */
    public static AgencyInfoPresenterImpl provideInstance(Provider<DataManager> provider) {
        return new AgencyInfoPresenterImpl(provider.get());
    }

    @Override // Provider
    public AgencyInfoPresenterImpl get() {
        return provideInstance(this.dataManagerProvider);
    }
}
