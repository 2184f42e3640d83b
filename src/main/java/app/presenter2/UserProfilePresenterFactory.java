package app.presenter2;

import com.dortarex.media.core.DataManager;
import dagger.internal.Factory;
import xf.c_2;

/**
 * Each get builds a fresh UserProfilePresenter. The provider is asked for a DataManager on every
 * call, not once.
 */
public final class UserProfilePresenterFactory implements Factory<UserProfilePresenter> {
    public final c_2<DataManager> provider;

    public UserProfilePresenterFactory(c_2<DataManager> provider) {
        this.provider = provider;
    }

    @Override
    public UserProfilePresenter get() {
        return provideInstance(provider);
    }

    public static UserProfilePresenter provideInstance(c_2<DataManager> provider) {
        return new UserProfilePresenter(provider.get());
    }

    public static UserProfilePresenterFactory create(c_2<DataManager> provider) {
        return new UserProfilePresenterFactory(provider);
    }

    /**
     * Skips the provider and wraps the given DataManager directly.
     */
    public static UserProfilePresenter newInstance(DataManager dataManager) {
        return new UserProfilePresenter(dataManager);
    }
}
