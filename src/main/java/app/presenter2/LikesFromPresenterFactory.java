/*
 * Dagger Factory for LikesFromPresenter, which is built from a single DataManager. get delegates
 * to provideInstance, which pulls a DataManager from the stored provider and calls the
 * constructor, so each call returns a new object. newInstance does the same with a DataManager
 * already in hand.
 */
package app.presenter2;

import com.dortarex.media.core.DataManager;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class LikesFromPresenterFactory implements Factory<LikesFromPresenter> {
    public final Provider<DataManager> provider;

    public LikesFromPresenterFactory(Provider<DataManager> provider) {
        this.provider = provider;
    }

    public static LikesFromPresenterFactory create(Provider<DataManager> provider) {
        return new LikesFromPresenterFactory(provider);
    }

    public static LikesFromPresenter newInstance(DataManager dataManager) {
        return new LikesFromPresenter(dataManager);
    }

    public static LikesFromPresenter provideInstance(Provider<DataManager> provider) {
        return new LikesFromPresenter(provider.get());
    }

    @Override
    public LikesFromPresenter get() {
        return provideInstance(provider);
    }
}
