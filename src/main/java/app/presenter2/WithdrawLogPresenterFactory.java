/*
 * Dagger factory producing WithdrawLogPresenter objects. get() goes through provideInstance, which
 * pulls a DataManager from the stored provider and constructs a fresh presenter each time.
 * newInstance covers callers that already hold a DataManager, and create wraps a provider.
 */
package app.presenter2;

import com.dortarex.media.core.DataManager;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class WithdrawLogPresenterFactory implements Factory<WithdrawLogPresenter> {
    public final Provider<DataManager> dataManagerProvider;

    public WithdrawLogPresenterFactory(Provider<DataManager> dataManagerProvider) {
        this.dataManagerProvider = dataManagerProvider;
    }

    public static WithdrawLogPresenterFactory create(
            Provider<DataManager> dataManagerProvider) {
        return new WithdrawLogPresenterFactory(dataManagerProvider);
    }

    public static WithdrawLogPresenter newInstance(
            DataManager dataManager) {
        return new WithdrawLogPresenter(dataManager);
    }

    public static WithdrawLogPresenter provideInstance(
            Provider<DataManager> dataManagerProvider) {
        // The provider is asked once for each presenter constructed.
        return new WithdrawLogPresenter(dataManagerProvider.get());
    }

    @Override
    public WithdrawLogPresenter get() {
        return provideInstance(dataManagerProvider);
    }
}
