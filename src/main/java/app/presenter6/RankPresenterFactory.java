/*
 * Dagger factory for RankPresenter: get() routes through provideInstance, which takes a
 * DataManager from the provider and constructs a new presenter per call.
 */
package app.presenter6;

import com.dortarex.media.core.DataManager;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class RankPresenterFactory implements Factory<RankPresenter> {
    public final Provider<DataManager> provider;

    public RankPresenterFactory(Provider<DataManager> provider) {
        this.provider = provider;
    }

    public static RankPresenterFactory create(Provider<DataManager> provider) {
        return new RankPresenterFactory(provider);
    }

    /**
     * Builds directly from a supplied DataManager, with no provider lookup.
     */
    public static RankPresenter newInstance(DataManager dataManager) {
        return new RankPresenter(dataManager);
    }

    public static RankPresenter provideInstance(Provider<DataManager> provider) {
        return new RankPresenter(provider.get());
    }

    @Override
    public RankPresenter get() {
        return provideInstance(provider);
    }
}
