/*
 * Dagger factory for PlaceholderPresenter. get() delegates to provideInstance, which reads the
 * provider once per call and builds a fresh presenter, so no instance is shared. create wraps a
 * provider in a new factory, and newInstance builds a presenter directly from a DataManager the
 * caller already holds.
 */
package app.presenter6;

import com.dortarex.media.core.DataManager;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class PlaceholderPresenterFactory implements Factory<PlaceholderPresenter> {
    public final Provider<DataManager> dataManagerProvider;

    public PlaceholderPresenterFactory(Provider<DataManager> dataManagerProvider) {
        this.dataManagerProvider = dataManagerProvider;
    }

    @Override
    public PlaceholderPresenter get() {
        return provideInstance(dataManagerProvider);
    }

    public static PlaceholderPresenterFactory create(Provider<DataManager> dataManagerProvider) {
        return new PlaceholderPresenterFactory(dataManagerProvider);
    }

    public static PlaceholderPresenter provideInstance(Provider<DataManager> dataManagerProvider) {
        return new PlaceholderPresenter(dataManagerProvider.get());
    }

    public static PlaceholderPresenter newInstance(DataManager dataManager) {
        return new PlaceholderPresenter(dataManager);
    }
}
