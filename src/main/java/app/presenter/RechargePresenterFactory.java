/*
 * Dagger factory for RechargePresenterImpl. get() delegates to provideInstance, which resolves the
 * DataManager provider and calls the presenter's constructor, so every get() builds a new
 * presenter. create wraps a provider in a factory, and newInstance builds a presenter from an
 * already resolved DataManager.
 */
package app.presenter;

import com.dortarex.media.core.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RechargePresenterFactory implements Factory<RechargePresenterImpl> {
    public final Provider<DataManager> dataManagerProvider;

    public RechargePresenterFactory(
            Provider<DataManager> dataManagerProvider
    ) {
        this.dataManagerProvider = dataManagerProvider;
    }

    @Override
    public RechargePresenterImpl get() {
        return provideInstance(
                dataManagerProvider);
    }

    public static RechargePresenterFactory create(
            Provider<DataManager> dataManagerProvider
    ) {
        return new RechargePresenterFactory(
                dataManagerProvider);
    }

    /**
     * The parameter is a plain DataManager despite its name, so no provider is queried here.
     */
    public static RechargePresenterImpl newInstance(
            DataManager dataManagerProvider
    ) {
        return new RechargePresenterImpl(
                dataManagerProvider);
    }

    public static RechargePresenterImpl provideInstance(
            Provider<DataManager> dataManagerProvider
    ) {
        return new RechargePresenterImpl(
                dataManagerProvider.get());
    }
}
