/*
 * Injects a HomeRankingThirdFragment with a RankPresenter and a DataManager, taking each from its
 * Provider when injectMembers runs and setting it through the BaseMvpFragment_MembersInjector
 * helpers.
 */
package app.inject2;

import app.presenter6.RankPresenter;

import base.BaseMvpFragment_MembersInjector;

import com.dortarex.media.core.DataManager;
import com.dortarex.media.ui.fragment.home.HomeRankingThirdFragment;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeRankingThirdFragmentInjector
  implements MembersInjector<HomeRankingThirdFragment>
{
    public final Provider<RankPresenter> presenterProvider;
    public final Provider<DataManager> dataManagerProvider;

    /**
     * Stores the providers as given; nothing is built here.
     */
    public HomeRankingThirdFragmentInjector(Provider<RankPresenter> presenterProvider, Provider<DataManager> dataManagerProvider) {
        this.presenterProvider = presenterProvider;
        this.dataManagerProvider = dataManagerProvider;
    }

    public static MembersInjector<HomeRankingThirdFragment> create(
            Provider<RankPresenter> presenterProvider,
            Provider<DataManager> dataManagerProvider) {
        return new HomeRankingThirdFragmentInjector(presenterProvider, dataManagerProvider);
    }

    @Override
    public void injectMembers(HomeRankingThirdFragment instance) {
        // Every call fetches from both providers again, presenter first, so injecting the same
        // fragment twice may replace its presenter with a different instance.
        BaseMvpFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
        BaseMvpFragment_MembersInjector.injectDataManager(instance, dataManagerProvider.get());
    }

}
