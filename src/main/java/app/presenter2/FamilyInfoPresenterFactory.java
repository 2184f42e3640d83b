/*
 * Turns a Provider of DataManager into FamilyInfoPresenter instances for Dagger. The provider is
 * read lazily: nothing happens at create, and each get, via provideInstance, fetches a DataManager
 * and constructs a new presenter. newInstance does the same construction when a DataManager is
 * already available.
 */
package app.presenter2;

import com.dortarex.media.core.DataManager;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class FamilyInfoPresenterFactory implements Factory<FamilyInfoPresenter> {
    public final Provider<DataManager> provider;

    public FamilyInfoPresenterFactory(Provider<DataManager> provider) {
        this.provider = provider;
    }

    public static FamilyInfoPresenterFactory create(Provider<DataManager> provider) {
        return new FamilyInfoPresenterFactory(provider);
    }

    public static FamilyInfoPresenter newInstance(DataManager dataManager) {
        return new FamilyInfoPresenter(dataManager);
    }

    public static FamilyInfoPresenter provideInstance(Provider<DataManager> provider) {
        return new FamilyInfoPresenter(provider.get());
    }

    @Override
    public FamilyInfoPresenter get() {
        return provideInstance(provider);
    }
}
