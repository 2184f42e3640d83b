/*
 * Dagger Factory that creates FamilyHomePresenter objects from the stored Provider of DataManager.
 * create is a static shorthand for the constructor.
 */
package app.presenter2;

import com.dortarex.media.core.DataManager;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class FamilyHomePresenterFactory implements Factory<FamilyHomePresenter> {
    public final Provider<DataManager> provider;

    public FamilyHomePresenterFactory(Provider<DataManager> provider) {
        this.provider = provider;
    }

    public static FamilyHomePresenterFactory create(Provider<DataManager> provider) {
        return new FamilyHomePresenterFactory(provider);
    }

    public static FamilyHomePresenter newInstance(DataManager dataManager) {
        return new FamilyHomePresenter(dataManager);
    }

    public static FamilyHomePresenter provideInstance(Provider<DataManager> provider) {
        return new FamilyHomePresenter(provider.get());
    }

    /**
     * Each call asks the provider for a DataManager and builds a new FamilyHomePresenter, so two
     * calls give two presenters.
     */
    @Override
    public FamilyHomePresenter get() {
        return provideInstance(provider);
    }
}
