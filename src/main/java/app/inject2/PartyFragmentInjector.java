/*
 * Supplies a PartyFragment with a PartyPresenter and a DataManager, each pulled from its Provider
 * inside injectMembers and passed to the BaseMvpFragment_MembersInjector setters.
 */
package app.inject2;

import app.presenter6.PartyPresenter;

import base.BaseMvpFragment_MembersInjector;

import com.dortarex.media.core.DataManager;
import com.dortarex.media.ui.fragment.home.PartyFragment;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PartyFragmentInjector implements MembersInjector<PartyFragment>
{
    public final Provider<PartyPresenter> presenterProvider;
    public final Provider<DataManager> dataManagerProvider;

    /**
     * Only stores the providers; nothing is resolved until injection.
     */
    public PartyFragmentInjector(
            Provider<PartyPresenter> presenterProvider, Provider<DataManager> dataManagerProvider) {
        this.presenterProvider = presenterProvider;
        this.dataManagerProvider = dataManagerProvider;
    }

    public static MembersInjector<PartyFragment> create(
            Provider<PartyPresenter> presenterProvider,
            Provider<DataManager> dataManagerProvider) {
        return new PartyFragmentInjector(presenterProvider, dataManagerProvider);
    }

    @Override
    public void injectMembers(PartyFragment instance) {
        // Each call resolves both providers afresh, presenter first, so a repeated injection may
        // hand the fragment new instances depending on provider scope.
        BaseMvpFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
        BaseMvpFragment_MembersInjector.injectDataManager(instance, dataManagerProvider.get());
    }

}
