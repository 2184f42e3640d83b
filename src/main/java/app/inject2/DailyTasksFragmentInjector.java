/*
 * Injects a DailyTasksFragment with a DayTaskPresenter and a DataManager, resolving each from its
 * Provider inside injectMembers and passing it to the BaseMvpFragment_MembersInjector setters.
 */
package app.inject2;

import app.presenter6.DayTaskPresenter;

import base.BaseMvpFragment_MembersInjector;

import com.dortarex.media.core.DataManager;
import com.dortarex.media.ui.fragment.home.DailyTasksFragment;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DailyTasksFragmentInjector
        implements MembersInjector<DailyTasksFragment>
{
    public final Provider<DayTaskPresenter> presenterProvider;
    public final Provider<DataManager> dataManagerProvider;

    /**
     * Keeps both providers unresolved until injection time.
     */
    public DailyTasksFragmentInjector(
            Provider<DayTaskPresenter> presenterProvider, Provider<DataManager> dataManagerProvider) {
        this.presenterProvider = presenterProvider;
        this.dataManagerProvider = dataManagerProvider;
    }

    public static MembersInjector<DailyTasksFragment> create(
            Provider<DayTaskPresenter> presenterProvider,
            Provider<DataManager> dataManagerProvider) {
        return new DailyTasksFragmentInjector(presenterProvider, dataManagerProvider);
    }

    @Override
    public void injectMembers(DailyTasksFragment instance) {
        // Providers are resolved per call and in this order, presenter then DataManager, so
        // repeated injection may give new instances depending on how each provider is scoped.
        BaseMvpFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
        BaseMvpFragment_MembersInjector.injectDataManager(instance, dataManagerProvider.get());
    }

}
