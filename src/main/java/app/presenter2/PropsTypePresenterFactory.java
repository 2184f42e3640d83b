package app.presenter2;

import com.dortarex.media.core.DataManager;
import dagger.internal.Factory;
import xf.c_2;

/**
 * Builds a new PropsTypePresenter on every get(). Nothing is cached, so each injection gets its
 * own instance.
 */
public final class PropsTypePresenterFactory implements Factory<PropsTypePresenter> {
    public final c_2<DataManager> dataManagerProvider;

    public PropsTypePresenterFactory(c_2<DataManager> dataManagerProvider) {
        this.dataManagerProvider = dataManagerProvider;
    }

    public static PropsTypePresenterFactory create(
            c_2<DataManager> dataManagerProvider) {
        return new PropsTypePresenterFactory(dataManagerProvider);
    }

    /**
     * For callers that already hold a DataManager and do not need the provider.
     */
    public static PropsTypePresenter newInstance(
            DataManager dataManager) {
        return new PropsTypePresenter(dataManager);
    }

    public static PropsTypePresenter provideInstance(
            c_2<DataManager> dataManagerProvider) {
        // The DataManager is fetched when the presenter is built, not when the factory is created.
        return new PropsTypePresenter(dataManagerProvider.get());
    }

    @Override
    public PropsTypePresenter get() {
        return provideInstance(dataManagerProvider);
    }
}
