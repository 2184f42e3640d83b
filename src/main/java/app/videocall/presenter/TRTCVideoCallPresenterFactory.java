/*
 * Builds TRTCVideoCallPresenter instances for Dagger from a DataManager provider. get and
 * provideInstance construct a new presenter on each call, while newInstance takes a DataManager
 * directly.
 */
package app.videocall.presenter;

import com.dortarex.media.core.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TRTCVideoCallPresenterFactory implements Factory<TRTCVideoCallPresenter> {
    public final Provider<DataManager> dataManagerProvider;

    public TRTCVideoCallPresenterFactory(Provider<DataManager> dataManagerProvider) {
        this.dataManagerProvider = dataManagerProvider;
    }

    @Override
    public TRTCVideoCallPresenter get() {
        // There is no caching here: each get() reads the provider again and returns a separate
        // presenter, so any sharing comes from how this factory is scoped.
        return provideInstance(dataManagerProvider);
    }

    public static TRTCVideoCallPresenter provideInstance(Provider<DataManager> dataManagerProvider) {
        return new TRTCVideoCallPresenter(dataManagerProvider.get());
    }

    public static TRTCVideoCallPresenterFactory create(Provider<DataManager> dataManagerProvider) {
        return new TRTCVideoCallPresenterFactory(dataManagerProvider);
    }

    public static TRTCVideoCallPresenter newInstance(DataManager dataManager) {
        return new TRTCVideoCallPresenter(dataManager);
    }
}
