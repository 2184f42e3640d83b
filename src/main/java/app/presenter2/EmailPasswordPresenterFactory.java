/*
 * Dagger factory for EmailPasswordPresenter that holds one DataManager provider. create only wraps
 * that provider. get() delegates to provideInstance, which fetches a DataManager and constructs a
 * new presenter on every call. newInstance builds a presenter from a DataManager the caller
 * supplies directly.
 */
package app.presenter2;

import com.dortarex.media.core.DataManager;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class EmailPasswordPresenterFactory implements Factory<EmailPasswordPresenter> {
    public final Provider<DataManager> dataManagerProvider;

    public EmailPasswordPresenterFactory(Provider<DataManager> dataManagerProvider) {
        this.dataManagerProvider = dataManagerProvider;
    }

    public static EmailPasswordPresenterFactory create(
            Provider<DataManager> dataManagerProvider) {
        return new EmailPasswordPresenterFactory(dataManagerProvider);
    }

    public static EmailPasswordPresenter newInstance(
            DataManager dataManager) {
        return new EmailPasswordPresenter(dataManager);
    }

    public static EmailPasswordPresenter provideInstance(
            Provider<DataManager> dataManagerProvider) {
        // Because the DataManager is fetched per call, the provider's own scoping decides whether
        // presenters share one.
        return new EmailPasswordPresenter(dataManagerProvider.get());
    }

    @Override
    public EmailPasswordPresenter get() {
        return provideInstance(dataManagerProvider);
    }
}
