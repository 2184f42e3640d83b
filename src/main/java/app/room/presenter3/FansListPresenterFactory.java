/*
 * Supplies FansListPresenterImpl for dependency injection; each get() call takes a fresh
 * DataManager from the held provider and constructs a new presenter around it, so instances are
 * never reused.
 */
package app.room.presenter3;

import com.dortarex.media.core.DataManager;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class FansListPresenterFactory implements Factory<FansListPresenterImpl> {
    public final Provider<DataManager> provider;

    public FansListPresenterFactory(Provider<DataManager> provider) {
        this.provider = provider;
    }

    public static FansListPresenterFactory create(Provider<DataManager> provider) {
        return new FansListPresenterFactory(provider);
    }

    public static FansListPresenterImpl newInstance(DataManager dataManager) {
        return new FansListPresenterImpl(dataManager);
    }

    /**
     * Does the same as get() but with a provider supplied by the caller, building a new presenter
     * on every call.
     */
    public static FansListPresenterImpl provideInstance(Provider<DataManager> provider) {
        return new FansListPresenterImpl(provider.get());
    }

    @Override
    public FansListPresenterImpl get() {
        return newInstance(provider.get());
    }
}
