/*
 * Fills the Dagger-injected members of LoginUserInfoActivity. On every injectMembers call it pulls
 * a fragment injector, a RegistrationPresenterImpl and a DataManager from its providers. It hands
 * them, in that order, to the static helpers of PresenterActivityMembersInjector. As get() is
 * invoked per injection, sharing of the presenter between activity instances is governed by the
 * scope of the binding behind presenterProvider, not by this injector.
 */
package app.injector;

import androidx.fragment.app.Fragment;

import app.base.PresenterActivityMembersInjector;

import com.dortarex.media.core.DataManager;
import com.dortarex.media.ui.login.LoginUserInfoActivity;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import login.presenter.RegistrationPresenterImpl;

public final class LoginUserInfoMembersInjector implements MembersInjector<LoginUserInfoActivity> {

    /**
     * Stored as providers so that no value is created before injectMembers is called.
     */
    public final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;
    public final Provider<RegistrationPresenterImpl> presenterProvider;
    public final Provider<DataManager> dataManagerProvider;

    public LoginUserInfoMembersInjector(
            Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
            Provider<RegistrationPresenterImpl> presenterProvider,
            Provider<DataManager> dataManagerProvider) {
        this.fragmentInjectorProvider = fragmentInjectorProvider;
        this.presenterProvider = presenterProvider;
        this.dataManagerProvider = dataManagerProvider;
    }

    public static MembersInjector<LoginUserInfoActivity> create(
            Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
            Provider<RegistrationPresenterImpl> presenterProvider,
            Provider<DataManager> dataManagerProvider) {
        return new LoginUserInfoMembersInjector(
                fragmentInjectorProvider, presenterProvider, dataManagerProvider);
    }

    @Override
    public void injectMembers(LoginUserInfoActivity instance) {
        PresenterActivityMembersInjector.injectFragmentInjector(
                instance, fragmentInjectorProvider.get());
        PresenterActivityMembersInjector.injectPresenter(instance, presenterProvider.get());
        PresenterActivityMembersInjector.injectDataManager(instance, dataManagerProvider.get());
    }
}
