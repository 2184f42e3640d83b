/*
 * Dagger factory whose product is FamilyBasePresenter. get resolves a DataManager through the
 * provider and constructs a new FamilyBasePresenter on each call. create wraps a provider.
 * newInstance builds one directly from a supplied DataManager.
 */
package app.presenter2;

import com.dortarex.media.core.DataManager;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class SessionPresenterFactory implements Factory<FamilyBasePresenter> {
    public final Provider<DataManager> provider;

    public SessionPresenterFactory(Provider<DataManager> provider) {
        this.provider = provider;
    }

    @Override
    public FamilyBasePresenter get() {
        return provideInstance(provider);
    }

    public static FamilyBasePresenter provideInstance(Provider<DataManager> provider) {
        return new FamilyBasePresenter(provider.get());
    }

    public static SessionPresenterFactory create(Provider<DataManager> provider) {
        return new SessionPresenterFactory(provider);
    }

    public static FamilyBasePresenter newInstance(DataManager dataManager) {
        return new FamilyBasePresenter(dataManager);
    }
}
