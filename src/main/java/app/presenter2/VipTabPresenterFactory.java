/*
 * Produces VipTabPresenter instances for Dagger from a Provider of DataManager. No presenter is
 * cached: every get calls provideInstance, which requests a DataManager and constructs a new
 * presenter. newInstance does the construction for a DataManager the caller passes in.
 */
package app.presenter2;

import com.dortarex.media.core.DataManager;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class VipTabPresenterFactory implements Factory<VipTabPresenter> {
    public final Provider<DataManager> provider;

    public VipTabPresenterFactory(Provider<DataManager> provider) {
        this.provider = provider;
    }

    public static VipTabPresenterFactory create(Provider<DataManager> provider) {
        return new VipTabPresenterFactory(provider);
    }

    public static VipTabPresenter newInstance(DataManager dataManager) {
        return new VipTabPresenter(dataManager);
    }

    public static VipTabPresenter provideInstance(Provider<DataManager> provider) {
        return new VipTabPresenter(provider.get());
    }

    @Override
    public VipTabPresenter get() {
        return provideInstance(provider);
    }
}
