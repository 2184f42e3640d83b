package app.presenter2;

import com.dortarex.media.core.DataManager;

import dagger.internal.Factory;
import xf.c_2;

/**
 * Dagger factory for VipTabPresenter. get() calls provider.get() and creates a fresh presenter
 * each time.
 */
public final class VipTabPresenterFactory implements Factory<VipTabPresenter> {
    public final c_2<DataManager> provider;

    public VipTabPresenterFactory(c_2<DataManager> provider) {
        this.provider = provider;
    }

    public static VipTabPresenterFactory create(c_2<DataManager> provider) {
        return new VipTabPresenterFactory(provider);
    }

    /**
     * Builds a VipTabPresenter from a supplied DataManager without using the provider.
     */
    public static VipTabPresenter newInstance(DataManager dataManager) {
        return new VipTabPresenter(dataManager);
    }

    public static VipTabPresenter provideInstance(c_2<DataManager> provider) {
        return new VipTabPresenter(provider.get());
    }

    @Override
    public VipTabPresenter get() {
        return provideInstance(provider);
    }
}
