/*
 * Dagger factory for FamilyLevelPresenter. get pulls a DataManager from the stored provider and
 * constructs a new presenter on every call. create wraps a provider in a factory. newInstance
 * builds a presenter straight from a DataManager without any provider.
 */
package app.presenter2;

import com.dortarex.media.core.DataManager;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class FamilyLevelPresenterFactory implements Factory<FamilyLevelPresenter> {
    public final Provider<DataManager> provider;

    public FamilyLevelPresenterFactory(Provider<DataManager> provider) {
        this.provider = provider;
    }

    @Override
    public FamilyLevelPresenter get() {
        return provideInstance(provider);
    }

    public static FamilyLevelPresenter provideInstance(Provider<DataManager> provider) {
        return new FamilyLevelPresenter(provider.get());
    }

    public static FamilyLevelPresenterFactory create(Provider<DataManager> provider) {
        return new FamilyLevelPresenterFactory(provider);
    }

    public static FamilyLevelPresenter newInstance(DataManager dataManager) {
        return new FamilyLevelPresenter(dataManager);
    }
}
