package app.presenter2;

import com.dortarex.media.core.DataManager;

import dagger.internal.Factory;
import xf.c_2;

/**
 * Dagger factory for FamilyListPresenter. No instance is cached, so every get() constructs a new
 * presenter.
 */
public final class FamilyListPresenterFactory implements Factory<FamilyListPresenter> {
    public final c_2<DataManager> provider;

    public FamilyListPresenterFactory(c_2<DataManager> provider) {
        this.provider = provider;
    }

    public static FamilyListPresenterFactory create(c_2<DataManager> provider) {
        return new FamilyListPresenterFactory(provider);
    }

    /**
     * Direct construction path for callers that already hold a DataManager.
     */
    public static FamilyListPresenter newInstance(DataManager dataManager) {
        return new FamilyListPresenter(dataManager);
    }

    public static FamilyListPresenter provideInstance(c_2<DataManager> provider) {
        return new FamilyListPresenter(provider.get());
    }

    @Override
    public FamilyListPresenter get() {
        return provideInstance(provider);
    }
}
