/*
 * Dagger factory that builds BasePresenterImpl objects from a stored DataManager provider. get()
 * calls provideInstance, which asks the provider for a DataManager and constructs a new presenter,
 * so each get() returns a separate instance. newInstance skips the provider for callers that
 * already hold a DataManager.
 */
package app.presenter2;

import com.dortarex.media.core.DataManager;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class BasePresenterFactory implements Factory<BasePresenterImpl> {
    public final Provider<DataManager> dataManagerProvider;

    public BasePresenterFactory(Provider<DataManager> dataManagerProvider) {
        this.dataManagerProvider = dataManagerProvider;
    }

    public static BasePresenterFactory create(
            Provider<DataManager> dataManagerProvider) {
        return new BasePresenterFactory(dataManagerProvider);
    }

    public static BasePresenterImpl newInstance(
            DataManager dataManager) {
        return new BasePresenterImpl(dataManager);
    }

    public static BasePresenterImpl provideInstance(
            Provider<DataManager> dataManagerProvider) {
        // The provider is queried here, at build time, not when the factory is created.
        return new BasePresenterImpl(dataManagerProvider.get());
    }

    @Override
    public BasePresenterImpl get() {
        return provideInstance(dataManagerProvider);
    }
}
