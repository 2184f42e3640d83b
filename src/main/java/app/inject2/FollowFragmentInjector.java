/*
 * Sets a FollowFragment's presenter, a PlaceholderPresenter, and its DataManager by pulling each
 * from a stored Provider during injectMembers and handing it to the
 * BaseMvpFragment_MembersInjector helpers.
 */
package app.inject2;

import app.presenter6.PlaceholderPresenter;

import base.BaseMvpFragment_MembersInjector;

import com.dortarex.media.core.DataManager;
import com.dortarex.media.ui.fragment.home.FollowFragment;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FollowFragmentInjector implements MembersInjector<FollowFragment>
{
    public final Provider<PlaceholderPresenter> presenterProvider;
    public final Provider<DataManager> dataManagerProvider;

    /**
     * Providers are held as given and not resolved until injection.
     */
    public FollowFragmentInjector(
            Provider<PlaceholderPresenter> presenterProvider, Provider<DataManager> dataManagerProvider) {
        this.presenterProvider = presenterProvider;
        this.dataManagerProvider = dataManagerProvider;
    }

    public static MembersInjector<FollowFragment> create(
            Provider<PlaceholderPresenter> presenterProvider,
            Provider<DataManager> dataManagerProvider) {
        return new FollowFragmentInjector(presenterProvider, dataManagerProvider);
    }

    @Override
    public void injectMembers(FollowFragment instance) {
        // Both get calls run on every injection, presenter before DataManager, so sharing or
        // recreating instances is up to the providers.
        BaseMvpFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
        BaseMvpFragment_MembersInjector.injectDataManager(instance, dataManagerProvider.get());
    }

}
