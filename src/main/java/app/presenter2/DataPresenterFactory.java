package app.presenter2;

import com.dortarex.media.core.DataManager;

import dagger.internal.Factory;
import xf.c_2;

/**
 * Dagger factory for DataPresenter. No scoping or caching is applied, so each get() creates a new
 * presenter.
 */
public final class DataPresenterFactory implements Factory<DataPresenter> {
    public final c_2<DataManager> provider;

    public DataPresenterFactory(c_2<DataManager> provider) {
        this.provider = provider;
    }

    public static DataPresenterFactory create(c_2<DataManager> provider) {
        return new DataPresenterFactory(provider);
    }

    /**
     * Direct construction path for callers that already have a DataManager.
     */
    public static DataPresenter newInstance(DataManager dataManager) {
        return new DataPresenter(dataManager);
    }

    public static DataPresenter provideInstance(c_2<DataManager> provider) {
        return new DataPresenter(provider.get());
    }

    @Override
    public DataPresenter get() {
        return provideInstance(provider);
    }
}
