/*
 * Fills a CPRankingListFragment's presenter and DataManager through the
 * BaseMvpFragment_MembersInjector helpers, pulling a CpRankingPresenter and a DataManager from the
 * two providers given at construction.
 */
package app.inject2;

import app.presenter6.CpRankingPresenter;

import base.BaseMvpFragment_MembersInjector;

import com.dortarex.media.core.DataManager;
import com.dortarex.media.ui.fragment.home.CPRankingListFragment;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CPRankingListFragmentInjector
        implements MembersInjector<CPRankingListFragment>
{
    public final Provider<CpRankingPresenter> presenterProvider;
    public final Provider<DataManager> dataManagerProvider;

    /**
     * Stores the providers without resolving them, so building this injector needs no live
     * DataManager.
     */
    public CPRankingListFragmentInjector(
            Provider<CpRankingPresenter> presenterProvider, Provider<DataManager> dataManagerProvider) {
        this.presenterProvider = presenterProvider;
        this.dataManagerProvider = dataManagerProvider;
    }

    public static MembersInjector<CPRankingListFragment> create(
            Provider<CpRankingPresenter> presenterProvider,
            Provider<DataManager> dataManagerProvider) {
        return new CPRankingListFragmentInjector(presenterProvider, dataManagerProvider);
    }

    @Override
    public void injectMembers(CPRankingListFragment instance) {
        // Each injectMembers call queries both providers, presenter before DataManager, so
        // injecting twice may hand the fragment different instances.
        BaseMvpFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
        BaseMvpFragment_MembersInjector.injectDataManager(instance, dataManagerProvider.get());
    }

}
