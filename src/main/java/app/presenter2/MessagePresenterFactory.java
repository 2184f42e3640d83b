/*
 * Dagger factory for MessagePresenter. get obtains a DataManager from the provider and builds a
 * new presenter on each call. create only wraps a provider. newInstance constructs the presenter
 * from a DataManager passed in directly.
 */
package app.presenter2;

import com.dortarex.media.core.DataManager;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class MessagePresenterFactory implements Factory<MessagePresenter> {
    public final Provider<DataManager> provider;

    public MessagePresenterFactory(Provider<DataManager> provider) {
        this.provider = provider;
    }

    @Override
    public MessagePresenter get() {
        return provideInstance(provider);
    }

    public static MessagePresenter provideInstance(Provider<DataManager> provider) {
        return new MessagePresenter(provider.get());
    }

    public static MessagePresenterFactory create(Provider<DataManager> provider) {
        return new MessagePresenterFactory(provider);
    }

    public static MessagePresenter newInstance(DataManager dataManager) {
        return new MessagePresenter(dataManager);
    }
}
