/*
 * Dagger factory for RoomSearchPresenterImpl. get() goes through provideInstance, which calls
 * dataManagerProvider.get() and the presenter constructor, so each get() yields a new presenter.
 * create wraps the provider in a factory, while newInstance skips the provider and takes a
 * DataManager directly.
 */
package app.presenter;

import com.dortarex.media.core.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RoomSearchPresenterFactory implements Factory<RoomSearchPresenterImpl> {

    public final Provider<DataManager> dataManagerProvider;

    public RoomSearchPresenterFactory(
            Provider<DataManager> dataManagerProvider
    ) {
        this.dataManagerProvider = dataManagerProvider;
    }

    @Override
    public RoomSearchPresenterImpl get() {
        return provideInstance(
                dataManagerProvider);
    }

    public static RoomSearchPresenterFactory create(
            Provider<DataManager> dataManagerProvider
    ) {
        return new RoomSearchPresenterFactory(
                dataManagerProvider);
    }

    /**
     * Despite the parameter name, this takes a resolved DataManager, not a Provider.
     */
    public static RoomSearchPresenterImpl newInstance(
            DataManager dataManagerProvider
    ) {
        return new RoomSearchPresenterImpl(
                dataManagerProvider);
    }

    public static RoomSearchPresenterImpl provideInstance(
            Provider<DataManager> dataManagerProvider
    ) {
        return new RoomSearchPresenterImpl(
                dataManagerProvider.get());
    }
}
