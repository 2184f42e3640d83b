/*
 * Dagger Factory for FamilyListPresenter that holds a Provider of DataManager. get and
 * provideInstance build from the provider, while newInstance builds from a DataManager it is
 * given.
 */
package app.presenter2;

import com.dortarex.media.core.DataManager;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class FamilyListPresenterFactory implements Factory<FamilyListPresenter> {
    public final Provider<DataManager> provider;

    public FamilyListPresenterFactory(Provider<DataManager> provider) {
        this.provider = provider;
    }

    public static FamilyListPresenterFactory create(Provider<DataManager> provider) {
        return new FamilyListPresenterFactory(provider);
    }

    public static FamilyListPresenter newInstance(DataManager dataManager) {
        return new FamilyListPresenter(dataManager);
    }

    /**
     * provider.get() is called on every invocation, so no presenter is reused. Whether the
     * DataManager is shared depends only on the provider.
     */
    public static FamilyListPresenter provideInstance(Provider<DataManager> provider) {
        return new FamilyListPresenter(provider.get());
    }

    @Override
    public FamilyListPresenter get() {
        return provideInstance(provider);
    }
}
