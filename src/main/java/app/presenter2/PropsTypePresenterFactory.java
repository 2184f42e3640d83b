/*
 * Dagger factory that builds PropsTypePresenter objects. get() calls provideInstance, which asks
 * the stored provider for a DataManager and constructs a new presenter, so each get() returns a
 * separate instance. newInstance builds one from a DataManager that is already available.
 */
package app.presenter2;

import com.dortarex.media.core.DataManager;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class PropsTypePresenterFactory implements Factory<PropsTypePresenter> {
    public final Provider<DataManager> dataManagerProvider;

    public PropsTypePresenterFactory(Provider<DataManager> dataManagerProvider) {
        this.dataManagerProvider = dataManagerProvider;
    }

    public static PropsTypePresenterFactory create(
            Provider<DataManager> dataManagerProvider) {
        return new PropsTypePresenterFactory(dataManagerProvider);
    }

    public static PropsTypePresenter newInstance(
            DataManager dataManager) {
        return new PropsTypePresenter(dataManager);
    }

    public static PropsTypePresenter provideInstance(
            Provider<DataManager> dataManagerProvider) {
        // The provider is consulted each time a presenter is built.
        return new PropsTypePresenter(dataManagerProvider.get());
    }

    @Override
    public PropsTypePresenter get() {
        return provideInstance(dataManagerProvider);
    }
}
