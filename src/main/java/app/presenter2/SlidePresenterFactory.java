/*
 * Dagger factory for SlidePresenter. get takes a DataManager from the provider and returns a new
 * presenter on every call. create stores the provider in a new factory. newInstance builds a
 * presenter from a DataManager given directly.
 */
package app.presenter2;

import com.dortarex.media.core.DataManager;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class SlidePresenterFactory implements Factory<SlidePresenter> {
    public final Provider<DataManager> provider;

    public SlidePresenterFactory(Provider<DataManager> provider) {
        this.provider = provider;
    }

    @Override
    public SlidePresenter get() {
        return provideInstance(provider);
    }

    public static SlidePresenter provideInstance(Provider<DataManager> provider) {
        return new SlidePresenter(provider.get());
    }

    public static SlidePresenterFactory create(Provider<DataManager> provider) {
        return new SlidePresenterFactory(provider);
    }

    public static SlidePresenter newInstance(DataManager dataManager) {
        return new SlidePresenter(dataManager);
    }
}
