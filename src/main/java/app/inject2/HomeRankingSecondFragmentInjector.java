/*
 * Sets a HomeRankingSecondFragment's presenter, a PlaceholderPresenter2, and its DataManager by
 * resolving each stored Provider during injectMembers and passing the results to the
 * BaseMvpFragment_MembersInjector helpers.
 */
package app.inject2;

import app.presenter6.PlaceholderPresenter2;

import base.BaseMvpFragment_MembersInjector;

import com.dortarex.media.core.DataManager;
import com.dortarex.media.ui.fragment.home.HomeRankingSecondFragment;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeRankingSecondFragmentInjector implements MembersInjector<HomeRankingSecondFragment>
{
    public final Provider<PlaceholderPresenter2> presenterProvider;
    public final Provider<DataManager> dataManagerProvider;

    /**
     * Only records the providers; neither is resolved until injection time.
     */
    public HomeRankingSecondFragmentInjector(
            Provider<PlaceholderPresenter2> presenterProvider, Provider<DataManager> dataManagerProvider) {
        this.presenterProvider = presenterProvider;
        this.dataManagerProvider = dataManagerProvider;
    }

    public static MembersInjector<HomeRankingSecondFragment> create(
            Provider<PlaceholderPresenter2> presenterProvider,
            Provider<DataManager> dataManagerProvider) {
        return new HomeRankingSecondFragmentInjector(presenterProvider, dataManagerProvider);
    }

    @Override
    public void injectMembers(HomeRankingSecondFragment instance) {
        // Both get calls happen on every injection, presenter before DataManager, so whether the
        // fragment receives a shared or fresh presenter is decided by the provider.
        BaseMvpFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
        BaseMvpFragment_MembersInjector.injectDataManager(instance, dataManagerProvider.get());
    }

}
