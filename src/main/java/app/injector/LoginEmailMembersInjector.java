/*
 * Fills the Dagger-injected members of LoginEmailActivity. Each injectMembers call resolves a
 * fragment injector, an EmailLoginPresenterImpl and a DataManager from the stored providers. It
 * hands them in that order to the static helpers of PresenterActivityMembersInjector. Since the
 * providers are queried per call, whether a fresh presenter is built for every injected activity
 * is decided by the binding's scope, not by this class.
 */
package app.injector;

import androidx.fragment.app.Fragment;

import app.base.PresenterActivityMembersInjector;

import com.dortarex.media.core.DataManager;
import com.dortarex.media.ui.login.LoginEmailActivity;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import login.presenter.EmailLoginPresenterImpl;

public final class LoginEmailMembersInjector implements MembersInjector<LoginEmailActivity> {

    /**
     * These fields keep providers rather than values, so resolution is deferred to injectMembers.
     */
    public final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;
    public final Provider<EmailLoginPresenterImpl> presenterProvider;
    public final Provider<DataManager> dataManagerProvider;

    public LoginEmailMembersInjector(
            Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
            Provider<EmailLoginPresenterImpl> presenterProvider,
            Provider<DataManager> dataManagerProvider) {
        this.fragmentInjectorProvider = fragmentInjectorProvider;
        this.presenterProvider = presenterProvider;
        this.dataManagerProvider = dataManagerProvider;
    }

    public static MembersInjector<LoginEmailActivity> create(
            Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
            Provider<EmailLoginPresenterImpl> presenterProvider,
            Provider<DataManager> dataManagerProvider) {
        return new LoginEmailMembersInjector(
                fragmentInjectorProvider, presenterProvider, dataManagerProvider);
    }

    @Override
    public void injectMembers(LoginEmailActivity instance) {
        PresenterActivityMembersInjector.injectFragmentInjector(
                instance, fragmentInjectorProvider.get());
        PresenterActivityMembersInjector.injectPresenter(instance, presenterProvider.get());
        PresenterActivityMembersInjector.injectDataManager(instance, dataManagerProvider.get());
    }
}
