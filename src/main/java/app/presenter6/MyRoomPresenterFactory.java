/*
 * Dagger factory for MyRoomPresenter: get() goes through provideInstance, which pulls a
 * DataManager from the stored provider and builds a new presenter on every call.
 */
package app.presenter6;

import com.dortarex.media.core.DataManager;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class MyRoomPresenterFactory implements Factory<MyRoomPresenter> {
    public final Provider<DataManager> provider;

    public MyRoomPresenterFactory(Provider<DataManager> provider) {
        this.provider = provider;
    }

    public static MyRoomPresenterFactory create(Provider<DataManager> provider) {
        return new MyRoomPresenterFactory(provider);
    }

    /**
     * For callers that already hold a DataManager; no provider is consulted.
     */
    public static MyRoomPresenter newInstance(DataManager dataManager) {
        return new MyRoomPresenter(dataManager);
    }

    public static MyRoomPresenter provideInstance(Provider<DataManager> provider) {
        return new MyRoomPresenter(provider.get());
    }

    @Override
    public MyRoomPresenter get() {
        return provideInstance(provider);
    }
}
