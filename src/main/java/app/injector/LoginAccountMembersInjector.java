/*
 * Fills the Dagger-injected members of LoginAccountActivity. It holds three providers and, on each
 * injectMembers call, pulls a fragment injector, an AccountsLoginPresenterImpl and a DataManager
 * from them. It passes each value to the matching static helper in
 * PresenterActivityMembersInjector, in a fixed order: fragment injector, then presenter, then data
 * manager. Because get() runs at injection time, whether two activities share one presenter
 * depends on the scope of the binding behind presenterProvider, not on this class.
 */
package app.injector;

import androidx.fragment.app.Fragment;

import app.base.PresenterActivityMembersInjector;

import com.dortarex.media.core.DataManager;
import com.dortarex.media.ui.login.LoginAccountActivity;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import login.presenter.AccountsLoginPresenterImpl;

public final class LoginAccountMembersInjector implements MembersInjector<LoginAccountActivity> {

    /**
     * Providers are stored unresolved, and nothing is fetched from them until injectMembers runs.
     */
    public final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;
    public final Provider<AccountsLoginPresenterImpl> presenterProvider;
    public final Provider<DataManager> dataManagerProvider;

    public LoginAccountMembersInjector(
            Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
            Provider<AccountsLoginPresenterImpl> presenterProvider,
            Provider<DataManager> dataManagerProvider) {
        this.fragmentInjectorProvider = fragmentInjectorProvider;
        this.presenterProvider = presenterProvider;
        this.dataManagerProvider = dataManagerProvider;
    }

    public static MembersInjector<LoginAccountActivity> create(
            Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
            Provider<AccountsLoginPresenterImpl> presenterProvider,
            Provider<DataManager> dataManagerProvider) {
        return new LoginAccountMembersInjector(
                fragmentInjectorProvider, presenterProvider, dataManagerProvider);
    }

    @Override
    public void injectMembers(LoginAccountActivity instance) {
        PresenterActivityMembersInjector.injectFragmentInjector(
                instance, fragmentInjectorProvider.get());
        PresenterActivityMembersInjector.injectPresenter(instance, presenterProvider.get());
        PresenterActivityMembersInjector.injectDataManager(instance, dataManagerProvider.get());
    }
}
