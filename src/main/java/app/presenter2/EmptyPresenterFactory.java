/*
 * Dagger factory producing EmptyPresenter objects. get() goes through provideInstance, which pulls
 * a DataManager from the stored provider and constructs a fresh presenter each time. newInstance
 * serves callers that already have a DataManager, and create simply wraps a provider.
 */
package app.presenter2;

import com.dortarex.media.core.DataManager;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class EmptyPresenterFactory implements Factory<EmptyPresenter> {
    public final Provider<DataManager> dataManagerProvider;

    public EmptyPresenterFactory(Provider<DataManager> dataManagerProvider) {
        this.dataManagerProvider = dataManagerProvider;
    }

    public static EmptyPresenterFactory create(
            Provider<DataManager> dataManagerProvider) {
        return new EmptyPresenterFactory(dataManagerProvider);
    }

    public static EmptyPresenter newInstance(
            DataManager dataManager) {
        return new EmptyPresenter(dataManager);
    }

    public static EmptyPresenter provideInstance(
            Provider<DataManager> dataManagerProvider) {
        // The provider's get() runs once per presenter built.
        return new EmptyPresenter(dataManagerProvider.get());
    }

    @Override
    public EmptyPresenter get() {
        return provideInstance(dataManagerProvider);
    }
}
