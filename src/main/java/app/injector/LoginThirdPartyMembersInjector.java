/*
 * Fills the Dagger-injected members of LoginThirdPartyActivity. Each injectMembers call resolves a
 * fragment injector, a GoogleLoginPresenterImpl and a DataManager from the stored providers. Each
 * value goes to the matching static helper in PresenterActivityMembersInjector, always in the
 * order fragment injector, presenter, data manager. Because get() runs at injection time, whether
 * two activities share a presenter depends on the scope of the binding behind presenterProvider.
 */
package app.injector;

import androidx.fragment.app.Fragment;

import app.base.PresenterActivityMembersInjector;

import com.dortarex.media.core.DataManager;
import com.dortarex.media.ui.login.LoginThirdPartyActivity;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import login.presenter.GoogleLoginPresenterImpl;

public final class LoginThirdPartyMembersInjector implements MembersInjector<LoginThirdPartyActivity> {

    /**
     * Providers are kept unresolved so that each injection asks them afresh.
     */
    public final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;
    public final Provider<GoogleLoginPresenterImpl> presenterProvider;
    public final Provider<DataManager> dataManagerProvider;

    public LoginThirdPartyMembersInjector(
            Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
            Provider<GoogleLoginPresenterImpl> presenterProvider,
            Provider<DataManager> dataManagerProvider) {
        this.fragmentInjectorProvider = fragmentInjectorProvider;
        this.presenterProvider = presenterProvider;
        this.dataManagerProvider = dataManagerProvider;
    }

    public static MembersInjector<LoginThirdPartyActivity> create(
            Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
            Provider<GoogleLoginPresenterImpl> presenterProvider,
            Provider<DataManager> dataManagerProvider) {
        return new LoginThirdPartyMembersInjector(
                fragmentInjectorProvider, presenterProvider, dataManagerProvider);
    }

    @Override
    public void injectMembers(LoginThirdPartyActivity instance) {
        PresenterActivityMembersInjector.injectFragmentInjector(
                instance, fragmentInjectorProvider.get());
        PresenterActivityMembersInjector.injectPresenter(instance, presenterProvider.get());
        PresenterActivityMembersInjector.injectDataManager(instance, dataManagerProvider.get());
    }
}
