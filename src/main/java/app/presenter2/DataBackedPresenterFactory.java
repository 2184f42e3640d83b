package app.presenter2;

import com.dortarex.media.core.DataManager;

import dagger.internal.Factory;
import xf.c_2;

/**
 * Dagger factory for DataBackedPresenter. get() calls provider.get() and constructs a new
 * presenter every time.
 */
public final class DataBackedPresenterFactory implements Factory<DataBackedPresenter> {
    public final c_2<DataManager> provider;

    public DataBackedPresenterFactory(c_2<DataManager> provider) {
        this.provider = provider;
    }

    public static DataBackedPresenterFactory create(c_2<DataManager> provider) {
        return new DataBackedPresenterFactory(provider);
    }

    /**
     * Builds a presenter directly from a supplied DataManager, bypassing the provider.
     */
    public static DataBackedPresenter newInstance(DataManager dataManager) {
        return new DataBackedPresenter(dataManager);
    }

    public static DataBackedPresenter provideInstance(c_2<DataManager> provider) {
        return new DataBackedPresenter(provider.get());
    }

    @Override
    public DataBackedPresenter get() {
        return provideInstance(provider);
    }
}
