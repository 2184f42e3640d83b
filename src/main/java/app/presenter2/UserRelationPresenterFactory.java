/*
 * Dagger factory for UserRelationPresenter that stores one DataManager provider. create only wraps
 * it. get() routes through provideInstance, which fetches a DataManager and constructs a new
 * presenter each call. newInstance builds a presenter from a DataManager supplied by the caller.
 */
package app.presenter2;

import com.dortarex.media.core.DataManager;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class UserRelationPresenterFactory implements Factory<UserRelationPresenter> {
    public final Provider<DataManager> dataManagerProvider;

    public UserRelationPresenterFactory(Provider<DataManager> dataManagerProvider) {
        this.dataManagerProvider = dataManagerProvider;
    }

    public static UserRelationPresenterFactory create(
            Provider<DataManager> dataManagerProvider) {
        return new UserRelationPresenterFactory(dataManagerProvider);
    }

    public static UserRelationPresenter newInstance(
            DataManager dataManager) {
        return new UserRelationPresenter(dataManager);
    }

    public static UserRelationPresenter provideInstance(
            Provider<DataManager> dataManagerProvider) {
        // Fetching here means each presenter gets whatever DataManager the provider returns at
        // that moment.
        return new UserRelationPresenter(dataManagerProvider.get());
    }

    @Override
    public UserRelationPresenter get() {
        return provideInstance(dataManagerProvider);
    }
}
