/*
 * Fills the Dagger-injected members of VerificationCodeActivity. On each injectMembers call it
 * resolves a fragment injector, a QuickLoginPresenterImpl and a DataManager from its providers. It
 * passes them to the static helpers of PresenterActivityMembersInjector in a fixed order: fragment
 * injector first, then presenter, then data manager. Because get() runs per injection, the
 * binding's scope decides whether two activities receive the same presenter.
 */
package app.injector;

import androidx.fragment.app.Fragment;

import app.base.PresenterActivityMembersInjector;

import com.dortarex.media.core.DataManager;
import com.dortarex.media.ui.login.VerificationCodeActivity;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import login.presenter.QuickLoginPresenterImpl;

public final class VerificationCodeMembersInjector implements MembersInjector<VerificationCodeActivity> {

    /**
     * Kept as providers; nothing is resolved until injectMembers asks for each value.
     */
    public final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;
    public final Provider<QuickLoginPresenterImpl> presenterProvider;
    public final Provider<DataManager> dataManagerProvider;

    public VerificationCodeMembersInjector(
            Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
            Provider<QuickLoginPresenterImpl> presenterProvider,
            Provider<DataManager> dataManagerProvider) {
        this.fragmentInjectorProvider = fragmentInjectorProvider;
        this.presenterProvider = presenterProvider;
        this.dataManagerProvider = dataManagerProvider;
    }

    public static MembersInjector<VerificationCodeActivity> create(
            Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
            Provider<QuickLoginPresenterImpl> presenterProvider,
            Provider<DataManager> dataManagerProvider) {
        return new VerificationCodeMembersInjector(
                fragmentInjectorProvider, presenterProvider, dataManagerProvider);
    }

    @Override
    public void injectMembers(VerificationCodeActivity instance) {
        PresenterActivityMembersInjector.injectFragmentInjector(
                instance, fragmentInjectorProvider.get());
        PresenterActivityMembersInjector.injectPresenter(instance, presenterProvider.get());
        PresenterActivityMembersInjector.injectDataManager(instance, dataManagerProvider.get());
    }
}
