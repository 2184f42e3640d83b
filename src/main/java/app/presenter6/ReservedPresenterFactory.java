/*
 * Dagger factory for ReservedPresenter; get() delegates to provideInstance, which obtains a
 * DataManager from the provider and returns a newly built presenter each time.
 */
package app.presenter6;

import com.dortarex.media.core.DataManager;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ReservedPresenterFactory implements Factory<ReservedPresenter> {
    public final Provider<DataManager> provider;

    public ReservedPresenterFactory(Provider<DataManager> provider) {
        this.provider = provider;
    }

    public static ReservedPresenterFactory create(Provider<DataManager> provider) {
        return new ReservedPresenterFactory(provider);
    }

    /**
     * For callers that already hold a DataManager; the provider field is not read here.
     */
    public static ReservedPresenter newInstance(DataManager dataManager) {
        return new ReservedPresenter(dataManager);
    }

    public static ReservedPresenter provideInstance(Provider<DataManager> provider) {
        return new ReservedPresenter(provider.get());
    }

    @Override
    public ReservedPresenter get() {
        return provideInstance(provider);
    }
}
