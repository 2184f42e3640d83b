/*
 * Dagger factory for MediaPresenter. Every get call fetches a DataManager from the provider and
 * constructs another presenter. create wraps a provider. newInstance builds the presenter directly
 * from a DataManager.
 */
package app.presenter2;

import com.dortarex.media.core.DataManager;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class MediaPresenterFactory implements Factory<MediaPresenter> {
    public final Provider<DataManager> provider;

    public MediaPresenterFactory(Provider<DataManager> provider) {
        this.provider = provider;
    }

    @Override
    public MediaPresenter get() {
        return provideInstance(provider);
    }

    public static MediaPresenter provideInstance(Provider<DataManager> provider) {
        return new MediaPresenter(provider.get());
    }

    public static MediaPresenterFactory create(Provider<DataManager> provider) {
        return new MediaPresenterFactory(provider);
    }

    public static MediaPresenter newInstance(DataManager dataManager) {
        return new MediaPresenter(dataManager);
    }
}
