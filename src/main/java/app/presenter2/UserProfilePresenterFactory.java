/*
 * Dagger factory for UserProfilePresenter. get asks the provider for a DataManager and constructs
 * a fresh presenter each time. create wraps a provider in a factory. newInstance builds a
 * presenter straight from a supplied DataManager.
 */
package app.presenter2;

import com.dortarex.media.core.DataManager;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class UserProfilePresenterFactory implements Factory<UserProfilePresenter> {
    public final Provider<DataManager> provider;

    public UserProfilePresenterFactory(Provider<DataManager> provider) {
        this.provider = provider;
    }

    @Override
    public UserProfilePresenter get() {
        return provideInstance(provider);
    }

    public static UserProfilePresenter provideInstance(Provider<DataManager> provider) {
        return new UserProfilePresenter(provider.get());
    }

    public static UserProfilePresenterFactory create(Provider<DataManager> provider) {
        return new UserProfilePresenterFactory(provider);
    }

    public static UserProfilePresenter newInstance(DataManager dataManager) {
        return new UserProfilePresenter(dataManager);
    }
}
