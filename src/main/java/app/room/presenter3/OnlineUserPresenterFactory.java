/*
 * Builds OnlineUserPresenterImpl for dependency injection; every get() takes a DataManager from
 * the held provider and returns a presenter newly made around it, so no instance is shared across
 * calls.
 */
package app.room.presenter3;

import com.dortarex.media.core.DataManager;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class OnlineUserPresenterFactory implements Factory<OnlineUserPresenterImpl> {
    public final Provider<DataManager> provider;

    public OnlineUserPresenterFactory(Provider<DataManager> provider) {
        this.provider = provider;
    }

    public static OnlineUserPresenterFactory create(Provider<DataManager> provider) {
        return new OnlineUserPresenterFactory(provider);
    }

    public static OnlineUserPresenterImpl newInstance(DataManager dataManager) {
        return new OnlineUserPresenterImpl(dataManager);
    }

    /**
     * Static counterpart of get() for a provider passed in by the caller; it also returns a new
     * presenter on every call.
     */
    public static OnlineUserPresenterImpl provideInstance(Provider<DataManager> provider) {
        return new OnlineUserPresenterImpl(provider.get());
    }

    @Override
    public OnlineUserPresenterImpl get() {
        return newInstance(provider.get());
    }
}
