/*
 * Dagger factory that builds UserLevelPresenter objects from a DataManager provider. create wraps
 * the provider. get() delegates to provideInstance, which obtains a DataManager and constructs a
 * new presenter on every call. newInstance accepts a DataManager directly and bypasses the
 * provider.
 */
package app.presenter2;

import com.dortarex.media.core.DataManager;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class UserLevelPresenterFactory implements Factory<UserLevelPresenter> {
    public final Provider<DataManager> dataManagerProvider;

    public UserLevelPresenterFactory(Provider<DataManager> dataManagerProvider) {
        this.dataManagerProvider = dataManagerProvider;
    }

    public static UserLevelPresenterFactory create(
            Provider<DataManager> dataManagerProvider) {
        return new UserLevelPresenterFactory(dataManagerProvider);
    }

    public static UserLevelPresenter newInstance(
            DataManager dataManager) {
        return new UserLevelPresenter(dataManager);
    }

    public static UserLevelPresenter provideInstance(
            Provider<DataManager> dataManagerProvider) {
        // The provider's scoping decides whether presenters built here share one DataManager.
        return new UserLevelPresenter(dataManagerProvider.get());
    }

    @Override
    public UserLevelPresenter get() {
        return provideInstance(dataManagerProvider);
    }
}
