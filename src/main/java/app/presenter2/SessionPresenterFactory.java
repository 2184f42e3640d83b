package app.presenter2;

import com.dortarex.media.core.DataManager;
import dagger.internal.Factory;
import xf.c_2;

/**
 * Supplies FamilyBasePresenter instances; every get call builds a new presenter rather than
 * caching one.
 */
public final class SessionPresenterFactory implements Factory<FamilyBasePresenter> {
    public final c_2<DataManager> provider;

    public SessionPresenterFactory(c_2<DataManager> provider) {
        this.provider = provider;
    }

    @Override
    public FamilyBasePresenter get() {
        return provideInstance(provider);
    }

    public static FamilyBasePresenter provideInstance(c_2<DataManager> provider) {
        // The provider is queried on each call, so each presenter receives whatever DataManager it
        // returns at that moment.
        return new FamilyBasePresenter(provider.get());
    }

    public static SessionPresenterFactory create(c_2<DataManager> provider) {
        return new SessionPresenterFactory(provider);
    }

    public static FamilyBasePresenter newInstance(DataManager dataManager) {
        return new FamilyBasePresenter(dataManager);
    }
}
