/*
 * Dagger factory for ProfilePresenter. get() goes through provideInstance, which fetches a
 * DataManager from the provider and constructs a fresh presenter on every call. newInstance
 * instead takes a DataManager the caller already has.
 */
package dynamic.presenter;

import com.dortarex.media.core.DataManager;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ProfilePresenterFactory implements Factory<ProfilePresenter> {
    public final Provider<DataManager> dataManagerProvider;

    public ProfilePresenterFactory(Provider<DataManager> dataManagerProvider) {
        this.dataManagerProvider = dataManagerProvider;
    }

    public static ProfilePresenterFactory create(Provider<DataManager> dataManagerProvider) {
        return new ProfilePresenterFactory(dataManagerProvider);
    }

    public static ProfilePresenter newInstance(DataManager dataManager) {
        return new ProfilePresenter(dataManager);
    }

    public static ProfilePresenter provideInstance(
            Provider<DataManager> dataManagerProvider) {
        return new ProfilePresenter(dataManagerProvider.get());
    }

    @Override
    public ProfilePresenter get() {
        // No caching happens here, so each call yields a distinct presenter.
        return provideInstance(dataManagerProvider);
    }
}
