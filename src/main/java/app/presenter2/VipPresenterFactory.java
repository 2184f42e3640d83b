/*
 * Dagger Factory for VipPresenter. The Provider of DataManager is only stored at construction. get
 * goes through provideInstance, which reads the provider and creates a new VipPresenter per call,
 * while newInstance creates one from an explicit DataManager.
 */
package app.presenter2;

import com.dortarex.media.core.DataManager;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class VipPresenterFactory implements Factory<VipPresenter> {
    public final Provider<DataManager> provider;

    public VipPresenterFactory(Provider<DataManager> provider) {
        this.provider = provider;
    }

    public static VipPresenterFactory create(Provider<DataManager> provider) {
        return new VipPresenterFactory(provider);
    }

    public static VipPresenter newInstance(DataManager dataManager) {
        return new VipPresenter(dataManager);
    }

    public static VipPresenter provideInstance(Provider<DataManager> provider) {
        return new VipPresenter(provider.get());
    }

    @Override
    public VipPresenter get() {
        return provideInstance(provider);
    }
}
