/*
 * Dagger factory that builds MainPresenter from a DataManager provider. get() asks the provider
 * for a DataManager and constructs a new presenter on every call; nothing is cached here.
 */
package presenter;

import com.dortarex.media.core.DataManager;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class MainPresenter_Factory implements Factory<MainPresenter> {
    public final Provider<DataManager> dataManagerProvider;

    public MainPresenter_Factory(Provider<DataManager> dataManagerProvider) {
        this.dataManagerProvider = dataManagerProvider;
    }

    public static MainPresenter_Factory create(Provider<DataManager> dataManagerProvider) {
        return new MainPresenter_Factory(dataManagerProvider);
    }

    public static MainPresenter newInstance(DataManager dataManager) {
        return new MainPresenter(dataManager);
    }

    /**
     * get() delegates to this method; newInstance serves callers that already hold a DataManager.
     */
    public static MainPresenter provideInstance(Provider<DataManager> dataManagerProvider) {
        return new MainPresenter(dataManagerProvider.get());
    }

    @Override
    public MainPresenter get() {
        return provideInstance(dataManagerProvider);
    }


}
