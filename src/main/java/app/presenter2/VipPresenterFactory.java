package app.presenter2;

import com.dortarex.media.core.DataManager;

import dagger.internal.Factory;
import xf.c_2;

/**
 * Dagger factory for VipPresenter. No caching is done here, so each get() yields a fresh
 * presenter.
 */
public final class VipPresenterFactory implements Factory<VipPresenter> {
    public final c_2<DataManager> provider;

    public VipPresenterFactory(c_2<DataManager> provider) {
        this.provider = provider;
    }

    public static VipPresenterFactory create(c_2<DataManager> provider) {
        return new VipPresenterFactory(provider);
    }

    /**
     * Builds a VipPresenter from a given DataManager without using the provider.
     */
    public static VipPresenter newInstance(DataManager dataManager) {
        return new VipPresenter(dataManager);
    }

    public static VipPresenter provideInstance(c_2<DataManager> provider) {
        return new VipPresenter(provider.get());
    }

    @Override
    public VipPresenter get() {
        return provideInstance(provider);
    }
}
