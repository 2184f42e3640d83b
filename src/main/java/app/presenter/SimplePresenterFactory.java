/*
 * Dagger factory for SimplePresenterImpl. get() delegates to provideInstance, which resolves the
 * DataManager provider and constructs a new presenter on every call. create wraps a provider in a
 * factory, and newInstance builds a presenter from a DataManager that is already resolved.
 */
package app.presenter;

import com.dortarex.media.core.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SimplePresenterFactory implements Factory<SimplePresenterImpl> {

    public final Provider<DataManager> dataManagerProvider;

    public SimplePresenterFactory(
            Provider<DataManager> dataManagerProvider
    ) {
        this.dataManagerProvider = dataManagerProvider;
    }

    @Override
    public SimplePresenterImpl get() {
        return provideInstance(
                dataManagerProvider);
    }

    public static SimplePresenterFactory create(
            Provider<DataManager> dataManagerProvider
    ) {
        return new SimplePresenterFactory(
                dataManagerProvider);
    }

    /**
     * The argument is an already resolved DataManager, whatever its name suggests.
     */
    public static SimplePresenterImpl newInstance(
            DataManager dataManagerProvider
    ) {
        return new SimplePresenterImpl(
                dataManagerProvider);
    }

    public static SimplePresenterImpl provideInstance(
            Provider<DataManager> dataManagerProvider
    ) {
        return new SimplePresenterImpl(
                dataManagerProvider.get());
    }
}
