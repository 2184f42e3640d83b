/*
 * Injects a RechargeItemFragment with a ReservedPresenter and a DataManager, resolving each stored
 * Provider when injectMembers runs and handing the results to the BaseMvpFragment_MembersInjector
 * helpers.
 */
package app.inject2;

import app.presenter6.ReservedPresenter;

import base.BaseMvpFragment_MembersInjector;

import com.dortarex.media.core.DataManager;
import com.dortarex.media.ui.fragment.home.RechargeItemFragment;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RechargeItemFragmentInjector
  implements MembersInjector<RechargeItemFragment>
{
    public final Provider<ReservedPresenter> presenterProvider;
    public final Provider<DataManager> dataManagerProvider;

    /**
     * Keeps both providers unresolved until injectMembers is called.
     */
    public RechargeItemFragmentInjector(
            Provider<ReservedPresenter> presenterProvider, Provider<DataManager> dataManagerProvider) {
        this.presenterProvider = presenterProvider;
        this.dataManagerProvider = dataManagerProvider;
    }

    public static MembersInjector<RechargeItemFragment> create(
            Provider<ReservedPresenter> presenterProvider,
            Provider<DataManager> dataManagerProvider) {
        return new RechargeItemFragmentInjector(presenterProvider, dataManagerProvider);
    }

    @Override
    public void injectMembers(RechargeItemFragment instance) {
        // Both providers are asked again on every injection, presenter before DataManager, so
        // whether the same objects come back is up to each provider.
        BaseMvpFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
        BaseMvpFragment_MembersInjector.injectDataManager(instance, dataManagerProvider.get());
    }

}
