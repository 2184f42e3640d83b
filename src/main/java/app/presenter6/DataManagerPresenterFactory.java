/*
 * Builds HotPresenter instances for Dagger, each wired to a DataManager taken from the held
 * provider. get() delegates to provideInstance, while newInstance takes a DataManager the caller
 * already has.
 */
package app.presenter6;

import com.dortarex.media.core.DataManager;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class DataManagerPresenterFactory implements Factory<HotPresenter> {
    /**
     * Queried once per get() call; this factory caches neither a DataManager nor a presenter.
     */
    public final Provider<DataManager> provider;

    public DataManagerPresenterFactory(Provider<DataManager> provider) {
        this.provider = provider;
    }

    public static DataManagerPresenterFactory create(Provider<DataManager> provider) {
        return new DataManagerPresenterFactory(provider);
    }

    public static HotPresenter newInstance(DataManager dataManager) {
        return new HotPresenter(dataManager);
    }

    public static HotPresenter provideInstance(Provider<DataManager> provider) {
        return new HotPresenter(provider.get());
    }

    @Override
    public HotPresenter get() {
        return provideInstance(provider);
    }
}
