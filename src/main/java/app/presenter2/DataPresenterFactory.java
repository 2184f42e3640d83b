/*
 * Builds app.presenter5.DataPresenter objects for Dagger from a Provider of DataManager. Each get
 * routes through provideInstance, which calls provider.get() and then the DataPresenter
 * constructor, so no instance is cached here. newInstance does the same construction for an
 * existing DataManager.
 */
package app.presenter2;

import com.dortarex.media.core.DataManager;

import app.presenter5.DataPresenter;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class DataPresenterFactory implements Factory<DataPresenter> {
    public final Provider<DataManager> provider;

    public DataPresenterFactory(Provider<DataManager> provider) {
        this.provider = provider;
    }

    public static DataPresenterFactory create(Provider<DataManager> provider) {
        return new DataPresenterFactory(provider);
    }

    public static DataPresenter newInstance(DataManager dataManager) {
        return new DataPresenter(dataManager);
    }

    public static DataPresenter provideInstance(Provider<DataManager> provider) {
        return new DataPresenter(provider.get());
    }

    @Override
    public DataPresenter get() {
        return provideInstance(provider);
    }
}
