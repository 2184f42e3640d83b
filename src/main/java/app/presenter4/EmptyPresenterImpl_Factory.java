/*
 * A Dagger factory for EmptyPresenterImpl. Each get() call produces a new presenter via
 * provideInstance, which obtains the DataManager from the stored provider when it is called.
 * create wraps a provider, and newInstance builds from a given DataManager.
 */
package app.presenter4;

import com.dortarex.media.core.DataManager;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class EmptyPresenterImpl_Factory implements Factory<EmptyPresenterImpl> {
    /**
     * Asked for a DataManager on each get() call, never once up front.
     */
    public final Provider<DataManager> dataManagerProvider;

    public EmptyPresenterImpl_Factory(Provider<DataManager> provider) {
        this.dataManagerProvider = provider;
    }

    public static EmptyPresenterImpl_Factory create(Provider<DataManager> provider) {
        return new EmptyPresenterImpl_Factory(provider);
    }

    public static EmptyPresenterImpl newInstance(DataManager dataManager) {
        return new EmptyPresenterImpl(dataManager);
    }

    public static EmptyPresenterImpl provideInstance(Provider<DataManager> provider) {
        return new EmptyPresenterImpl(provider.get());
    }

    @Override // Provider
    public EmptyPresenterImpl get() {
        return provideInstance(this.dataManagerProvider);
    }
}
