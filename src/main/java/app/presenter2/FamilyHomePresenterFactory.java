package app.presenter2;

import com.dortarex.media.core.DataManager;

import dagger.internal.Factory;
import xf.c_2;

/**
 * Dagger factory for FamilyHomePresenter. Each get() builds a new presenter from provider.get(),
 * and no instance is reused.
 */
public final class FamilyHomePresenterFactory implements Factory<FamilyHomePresenter> {
    public final c_2<DataManager> provider;

    public FamilyHomePresenterFactory(c_2<DataManager> provider) {
        this.provider = provider;
    }

    public static FamilyHomePresenterFactory create(c_2<DataManager> provider) {
        return new FamilyHomePresenterFactory(provider);
    }

    /**
     * Builds the presenter directly from a DataManager that the caller supplies.
     */
    public static FamilyHomePresenter newInstance(DataManager dataManager) {
        return new FamilyHomePresenter(dataManager);
    }

    public static FamilyHomePresenter provideInstance(c_2<DataManager> provider) {
        return new FamilyHomePresenter(provider.get());
    }

    @Override
    public FamilyHomePresenter get() {
        return provideInstance(provider);
    }
}
