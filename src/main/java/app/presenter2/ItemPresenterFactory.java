package app.presenter2;

import com.dortarex.media.core.DataManager;
import dagger.internal.Factory;
import xf.c_2;

/**
 * A fresh ItemPresenter is built per get from the provider's DataManager.
 */
public final class ItemPresenterFactory implements Factory<ItemPresenter> {
    public final c_2<DataManager> provider;

    public ItemPresenterFactory(c_2<DataManager> provider) {
        this.provider = provider;
    }

    @Override
    public ItemPresenter get() {
        return provideInstance(provider);
    }

    public static ItemPresenter provideInstance(c_2<DataManager> provider) {
        return new ItemPresenter(provider.get());
    }

    public static ItemPresenterFactory create(c_2<DataManager> provider) {
        return new ItemPresenterFactory(provider);
    }

    /**
     * Uses the given DataManager directly, skipping the provider.
     */
    public static ItemPresenter newInstance(DataManager dataManager) {
        return new ItemPresenter(dataManager);
    }
}
