/*
 * Dagger factory for FamilyTaskPresenter. get() delegates to provideInstance, which reads the
 * provider once per call and builds a fresh presenter, so no instance is shared. create wraps a
 * provider in a new factory, and newInstance builds a presenter from a DataManager already at
 * hand.
 */
package app.presenter6;

import com.dortarex.media.core.DataManager;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class FamilyTaskPresenterFactory implements Factory<FamilyTaskPresenter> {
    public final Provider<DataManager> dataManagerProvider;

    public FamilyTaskPresenterFactory(Provider<DataManager> dataManagerProvider) {
        this.dataManagerProvider = dataManagerProvider;
    }

    @Override
    public FamilyTaskPresenter get() {
        return provideInstance(dataManagerProvider);
    }

    public static FamilyTaskPresenterFactory create(Provider<DataManager> dataManagerProvider) {
        return new FamilyTaskPresenterFactory(dataManagerProvider);
    }

    public static FamilyTaskPresenter provideInstance(Provider<DataManager> dataManagerProvider) {
        return new FamilyTaskPresenter(dataManagerProvider.get());
    }

    public static FamilyTaskPresenter newInstance(DataManager dataManager) {
        return new FamilyTaskPresenter(dataManager);
    }
}
