package app.presenter2;

import com.dortarex.media.core.DataManager;
import dagger.internal.Factory;
import xf.c_2;

/**
 * Builds a new EmptyPresenter on every get(). Nothing is cached, so each injection gets its own
 * instance.
 */
public final class EmptyPresenterFactory implements Factory<EmptyPresenter> {
    public final c_2<DataManager> dataManagerProvider;

    public EmptyPresenterFactory(c_2<DataManager> dataManagerProvider) {
        this.dataManagerProvider = dataManagerProvider;
    }

    public static EmptyPresenterFactory create(
            c_2<DataManager> dataManagerProvider) {
        return new EmptyPresenterFactory(dataManagerProvider);
    }

    /**
     * For callers that already hold a DataManager and skip the provider.
     */
    public static EmptyPresenter newInstance(
            DataManager dataManager) {
        return new EmptyPresenter(dataManager);
    }

    public static EmptyPresenter provideInstance(
            c_2<DataManager> dataManagerProvider) {
        // The DataManager is fetched when the presenter is built, not at factory creation.
        return new EmptyPresenter(dataManagerProvider.get());
    }

    @Override
    public EmptyPresenter get() {
        return provideInstance(dataManagerProvider);
    }
}
