/*
 * Dagger factory for SignTaskPresenter; get() calls provideInstance, which pulls a DataManager
 * from the provider and builds a fresh presenter on every call.
 */
package app.presenter6;

import com.dortarex.media.core.DataManager;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SignTaskPresenterFactory implements Factory<SignTaskPresenter> {
    public final Provider<DataManager> provider;

    public SignTaskPresenterFactory(Provider<DataManager> provider) {
        this.provider = provider;
    }

    public static SignTaskPresenterFactory create(Provider<DataManager> provider) {
        return new SignTaskPresenterFactory(provider);
    }

    public static SignTaskPresenter newInstance(DataManager dataManager) {
        return new SignTaskPresenter(dataManager);
    }

    /**
     * Calls provider.get() exactly once per presenter built, and nothing is cached between calls.
     */
    public static SignTaskPresenter provideInstance(Provider<DataManager> provider) {
        return new SignTaskPresenter(provider.get());
    }

    @Override
    public SignTaskPresenter get() {
        return provideInstance(provider);
    }
}
