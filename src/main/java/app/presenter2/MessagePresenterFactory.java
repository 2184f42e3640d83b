package app.presenter2;

import com.dortarex.media.core.DataManager;
import dagger.internal.Factory;
import xf.c_2;

/**
 * get always returns a new MessagePresenter built from the provider's current DataManager.
 */
public final class MessagePresenterFactory implements Factory<MessagePresenter> {
    public final c_2<DataManager> provider;

    public MessagePresenterFactory(c_2<DataManager> provider) {
        this.provider = provider;
    }

    @Override
    public MessagePresenter get() {
        return provideInstance(provider);
    }

    public static MessagePresenter provideInstance(c_2<DataManager> provider) {
        return new MessagePresenter(provider.get());
    }

    public static MessagePresenterFactory create(c_2<DataManager> provider) {
        return new MessagePresenterFactory(provider);
    }

    /**
     * Builds the presenter from an explicit DataManager without any provider.
     */
    public static MessagePresenter newInstance(DataManager dataManager) {
        return new MessagePresenter(dataManager);
    }
}
