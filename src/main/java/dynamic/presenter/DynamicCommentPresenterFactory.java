/*
 * Dagger factory that builds DynamicCommentPresenter instances. get() delegates to
 * provideInstance, which pulls a DataManager from the provider and constructs a new presenter. The
 * factory itself caches nothing. newInstance builds a presenter directly from a DataManager the
 * caller already holds.
 */
package dynamic.presenter;

import com.dortarex.media.core.DataManager;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class DynamicCommentPresenterFactory implements Factory<DynamicCommentPresenter> {
    public final Provider<DataManager> dataManagerProvider;

    public DynamicCommentPresenterFactory(Provider<DataManager> dataManagerProvider) {
        this.dataManagerProvider = dataManagerProvider;
    }

    public static DynamicCommentPresenterFactory create(Provider<DataManager> dataManagerProvider) {
        return new DynamicCommentPresenterFactory(dataManagerProvider);
    }

    public static DynamicCommentPresenter newInstance(DataManager dataManager) {
        return new DynamicCommentPresenter(dataManager);
    }

    public static DynamicCommentPresenter provideInstance(
            Provider<DataManager> dataManagerProvider) {
        return new DynamicCommentPresenter(dataManagerProvider.get());
    }

    @Override
    public DynamicCommentPresenter get() {
        // Each call asks the provider again, so the presenter is never reused by this factory.
        return provideInstance(dataManagerProvider);
    }
}
