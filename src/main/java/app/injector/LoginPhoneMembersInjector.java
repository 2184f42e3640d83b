/*
 * Fills the Dagger-injected members of LoginPhoneActivity. On each injectMembers call it resolves
 * a fragment injector, an SmsLoginPresenterImpl and a DataManager from its three providers. It
 * passes them, in that order, to the static helpers of PresenterActivityMembersInjector. Whether
 * the presenter instance is new on each injection follows from the scope of the binding behind
 * presenterProvider, because get() is called here every time.
 */
package app.injector;

import androidx.fragment.app.Fragment;

import app.base.PresenterActivityMembersInjector;

import com.dortarex.media.core.DataManager;
import com.dortarex.media.ui.login.LoginPhoneActivity;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import login.presenter.SmsLoginPresenterImpl;

public final class LoginPhoneMembersInjector implements MembersInjector<LoginPhoneActivity> {

    /**
     * Only the providers are held; their values are fetched inside injectMembers.
     */
    public final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;
    public final Provider<SmsLoginPresenterImpl> presenterProvider;
    public final Provider<DataManager> dataManagerProvider;

    public LoginPhoneMembersInjector(
            Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
            Provider<SmsLoginPresenterImpl> presenterProvider,
            Provider<DataManager> dataManagerProvider) {
        this.fragmentInjectorProvider = fragmentInjectorProvider;
        this.presenterProvider = presenterProvider;
        this.dataManagerProvider = dataManagerProvider;
    }

    public static MembersInjector<LoginPhoneActivity> create(
            Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
            Provider<SmsLoginPresenterImpl> presenterProvider,
            Provider<DataManager> dataManagerProvider) {
        return new LoginPhoneMembersInjector(
                fragmentInjectorProvider, presenterProvider, dataManagerProvider);
    }

    @Override
    public void injectMembers(LoginPhoneActivity instance) {
        PresenterActivityMembersInjector.injectFragmentInjector(
                instance, fragmentInjectorProvider.get());
        PresenterActivityMembersInjector.injectPresenter(instance, presenterProvider.get());
        PresenterActivityMembersInjector.injectDataManager(instance, dataManagerProvider.get());
    }
}
