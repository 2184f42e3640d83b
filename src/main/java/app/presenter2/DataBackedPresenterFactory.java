/*
 * Dagger Factory for DataBackedPresenter. create and the constructor only store the Provider of
 * DataManager, and nothing is built until get. get delegates to provideInstance and constructs a
 * fresh presenter each time. newInstance takes a ready DataManager and does not touch any
 * provider.
 */
package app.presenter2;

import com.dortarex.media.core.DataManager;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class DataBackedPresenterFactory implements Factory<DataBackedPresenter> {
    public final Provider<DataManager> provider;

    public DataBackedPresenterFactory(Provider<DataManager> provider) {
        this.provider = provider;
    }

    public static DataBackedPresenterFactory create(Provider<DataManager> provider) {
        return new DataBackedPresenterFactory(provider);
    }

    public static DataBackedPresenter newInstance(DataManager dataManager) {
        return new DataBackedPresenter(dataManager);
    }

    public static DataBackedPresenter provideInstance(Provider<DataManager> provider) {
        return new DataBackedPresenter(provider.get());
    }

    @Override
    public DataBackedPresenter get() {
        return provideInstance(provider);
    }
}
