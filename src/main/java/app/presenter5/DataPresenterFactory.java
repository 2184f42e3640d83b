/*
 * Builds DataPresenter objects for the Factory interface, resolving the DataManager from a stored
 * Provider each time get is called.
 */
package app.presenter5;

import com.dortarex.media.core.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DataPresenterFactory implements Factory<DataPresenter>
{
    public final Provider<DataManager> dataManagerProvider;

    public DataPresenterFactory(Provider<DataManager> dataManagerProvider) {
        this.dataManagerProvider = dataManagerProvider;
    }

    @Override
    public DataPresenter get() {
        return provideInstance(dataManagerProvider);
    }

    public static DataPresenterFactory create(
            Provider<DataManager> dataManagerProvider) {
        return new DataPresenterFactory(dataManagerProvider);
    }
    /**
     * For callers that already hold a DataManager and need no provider.
     */
    public static DataPresenter newInstance(DataManager dataManager) {
        return new DataPresenter(dataManager);
    }

    /**
     * Calls dataManagerProvider.get() once per invocation and always constructs a new
     * DataPresenter, even when the provider returns a shared DataManager.
     */
    public static DataPresenter provideInstance(Provider<DataManager> dataManagerProvider) {
        return new DataPresenter(dataManagerProvider.get());
    }

}
