package app.presenter2;

import com.dortarex.media.core.DataManager;
import dagger.internal.Factory;
import xf.c_2;

/**
 * Creates a new FamilyLevelPresenter on each get, fetching the DataManager from the stored
 * provider every time.
 */
public final class FamilyLevelPresenterFactory implements Factory<FamilyLevelPresenter> {
    public final c_2<DataManager> provider;

    public FamilyLevelPresenterFactory(c_2<DataManager> provider) {
        this.provider = provider;
    }

    @Override
    public FamilyLevelPresenter get() {
        return provideInstance(provider);
    }

    public static FamilyLevelPresenter provideInstance(c_2<DataManager> provider) {
        return new FamilyLevelPresenter(provider.get());
    }

    public static FamilyLevelPresenterFactory create(c_2<DataManager> provider) {
        return new FamilyLevelPresenterFactory(provider);
    }

    /**
     * Use this when a DataManager is already at hand and no provider is needed.
     */
    public static FamilyLevelPresenter newInstance(DataManager dataManager) {
        return new FamilyLevelPresenter(dataManager);
    }
}
