/*
 * Dagger factory for MyHomePresenter around one stored DataManager provider. Each get() call
 * routes through provideInstance, which obtains a DataManager and constructs a new presenter.
 * newInstance does the same from a DataManager handed in directly, and create only wraps the
 * provider.
 */
package app.presenter2;

import com.dortarex.media.core.DataManager;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class MyHomePresenterFactory implements Factory<MyHomePresenter> {
    public final Provider<DataManager> dataManagerProvider;

    public MyHomePresenterFactory(Provider<DataManager> dataManagerProvider) {
        this.dataManagerProvider = dataManagerProvider;
    }

    public static MyHomePresenterFactory create(
            Provider<DataManager> dataManagerProvider) {
        return new MyHomePresenterFactory(dataManagerProvider);
    }

    public static MyHomePresenter newInstance(
            DataManager dataManager) {
        return new MyHomePresenter(dataManager);
    }

    public static MyHomePresenter provideInstance(
            Provider<DataManager> dataManagerProvider) {
        // The DataManager is resolved here, per presenter.
        return new MyHomePresenter(dataManagerProvider.get());
    }

    @Override
    public MyHomePresenter get() {
        return provideInstance(dataManagerProvider);
    }
}
