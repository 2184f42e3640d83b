/*
 * Dagger factory producing PartyPresenter instances; get() delegates to provideInstance, which
 * takes a DataManager from the provider and constructs a fresh presenter each time.
 */
package app.presenter6;

import com.dortarex.media.core.DataManager;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class PartyPresenterFactory implements Factory<PartyPresenter> {
    public final Provider<DataManager> provider;

    public PartyPresenterFactory(Provider<DataManager> provider) {
        this.provider = provider;
    }

    public static PartyPresenterFactory create(Provider<DataManager> provider) {
        return new PartyPresenterFactory(provider);
    }

    /**
     * Skips the provider and wraps a DataManager the caller supplies.
     */
    public static PartyPresenter newInstance(DataManager dataManager) {
        return new PartyPresenter(dataManager);
    }

    public static PartyPresenter provideInstance(Provider<DataManager> provider) {
        return new PartyPresenter(provider.get());
    }

    @Override
    public PartyPresenter get() {
        return provideInstance(provider);
    }
}
