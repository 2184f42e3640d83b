/*
 * Dagger factory for ItemPresenter. get resolves a DataManager through the provider and returns a
 * new presenter each time. create stores the provider in a new factory. newInstance constructs a
 * presenter from a DataManager given directly.
 */
package app.presenter2;

import com.dortarex.media.core.DataManager;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ItemPresenterFactory implements Factory<ItemPresenter> {
    public final Provider<DataManager> provider;

    public ItemPresenterFactory(Provider<DataManager> provider) {
        this.provider = provider;
    }

    @Override
    public ItemPresenter get() {
        return provideInstance(provider);
    }

    public static ItemPresenter provideInstance(Provider<DataManager> provider) {
        return new ItemPresenter(provider.get());
    }

    public static ItemPresenterFactory create(Provider<DataManager> provider) {
        return new ItemPresenterFactory(provider);
    }

    public static ItemPresenter newInstance(DataManager dataManager) {
        return new ItemPresenter(dataManager);
    }
}
