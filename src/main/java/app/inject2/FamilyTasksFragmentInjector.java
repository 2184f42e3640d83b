/*
 * Gives a FamilyTasksFragment its FamilyTaskPresenter and DataManager: both come from providers
 * stored at construction and are set through the BaseMvpFragment_MembersInjector helpers when
 * injectMembers is called.
 */
package app.inject2;

import app.presenter6.FamilyTaskPresenter;

import base.BaseMvpFragment_MembersInjector;

import com.dortarex.media.core.DataManager;
import com.dortarex.media.ui.fragment.home.FamilyTasksFragment;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FamilyTasksFragmentInjector implements MembersInjector<FamilyTasksFragment>
{
    public final Provider<FamilyTaskPresenter> presenterProvider;
    public final Provider<DataManager> dataManagerProvider;

    /**
     * Only assigns the providers; no instance is created here.
     */
    public FamilyTasksFragmentInjector(
            Provider<FamilyTaskPresenter> presenterProvider, Provider<DataManager> dataManagerProvider) {
        this.presenterProvider = presenterProvider;
        this.dataManagerProvider = dataManagerProvider;
    }

    public static MembersInjector<FamilyTasksFragment> create(
            Provider<FamilyTaskPresenter> presenterProvider,
            Provider<DataManager> dataManagerProvider) {
        return new FamilyTasksFragmentInjector(presenterProvider, dataManagerProvider);
    }

    @Override
    public void injectMembers(FamilyTasksFragment instance) {
        // Each call fetches from both providers afresh, presenter first; whether the same
        // presenter object comes back twice depends on the provider.
        BaseMvpFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
        BaseMvpFragment_MembersInjector.injectDataManager(instance, dataManagerProvider.get());
    }

}
