/*
 * Supplies a CPRankingFragment with a CpRankingPresenter and a DataManager, each taken from its
 * Provider when injectMembers runs and handed to the shared BaseMvpFragment_MembersInjector
 * helpers.
 */
package app.inject2;

import app.presenter6.CpRankingPresenter;

import base.BaseMvpFragment_MembersInjector;

import com.dortarex.media.core.DataManager;
import com.dortarex.media.ui.fragment.home.CPRankingFragment;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CPRankingFragmentInjector implements MembersInjector<CPRankingFragment>
{
    public final Provider<CpRankingPresenter> presenterProvider;
    public final Provider<DataManager> dataManagerProvider;

    /**
     * Only keeps the providers; nothing is fetched until injectMembers.
     */
    public CPRankingFragmentInjector(
            Provider<CpRankingPresenter> presenterProvider, Provider<DataManager> dataManagerProvider) {
        this.presenterProvider = presenterProvider;
        this.dataManagerProvider = dataManagerProvider;
    }

    public static MembersInjector<CPRankingFragment> create(
            Provider<CpRankingPresenter> presenterProvider,
            Provider<DataManager> dataManagerProvider) {
        return new CPRankingFragmentInjector(presenterProvider, dataManagerProvider);
    }

    @Override
    public void injectMembers(CPRankingFragment instance) {
        // Both providers are asked again on every call, presenter first, so whether instances are
        // fresh or shared is decided by the providers, not here.
        BaseMvpFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
        BaseMvpFragment_MembersInjector.injectDataManager(instance, dataManagerProvider.get());
    }

}
