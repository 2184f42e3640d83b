package app.presenter6;

import com.dortarex.media.core.DataManager;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory. Each get call makes a new presenter with the DataManager the provider returns
 * then.
 */
public final class DayTaskPresenterFactory implements Factory<DayTaskPresenter> {
    public final Provider<DataManager> dataManagerProvider;

    public DayTaskPresenterFactory(Provider<DataManager> dataManagerProvider) {
        this.dataManagerProvider = dataManagerProvider;
    }

    @Override
    public DayTaskPresenter get() {
        return provideInstance(dataManagerProvider);
    }

    public static DayTaskPresenterFactory create(Provider<DataManager> dataManagerProvider) {
        return new DayTaskPresenterFactory(dataManagerProvider);
    }

    public static DayTaskPresenter provideInstance(Provider<DataManager> dataManagerProvider) {
        return new DayTaskPresenter(dataManagerProvider.get());
    }

    /**
     * Direct construction from a DataManager that is already resolved.
     */
    public static DayTaskPresenter newInstance(DataManager dataManager) {
        return new DayTaskPresenter(dataManager);
    }
}
