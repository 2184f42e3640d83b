/*
 * Fills the Dagger-injected members of ResetPasswordActivity. Each injectMembers call resolves a
 * fragment injector, a PasswordPresenterImpl and a DataManager from the three providers. It passes
 * them to the matching PresenterActivityMembersInjector helpers in the order fragment injector,
 * presenter, data manager. Since get() is called at injection time, whether activities share a
 * presenter depends on the scope of the binding behind presenterProvider.
 */
package app.injector;

import androidx.fragment.app.Fragment;

import app.base.PresenterActivityMembersInjector;

import com.dortarex.media.core.DataManager;
import com.dortarex.media.ui.login.ResetPasswordActivity;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import login.presenter.PasswordPresenterImpl;

public final class ResetPasswordMembersInjector implements MembersInjector<ResetPasswordActivity> {

    /**
     * Providers are held as given; their values are only obtained inside injectMembers.
     */
    public final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;
    public final Provider<PasswordPresenterImpl> presenterProvider;
    public final Provider<DataManager> dataManagerProvider;

    public ResetPasswordMembersInjector(
            Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
            Provider<PasswordPresenterImpl> presenterProvider,
            Provider<DataManager> dataManagerProvider) {
        this.fragmentInjectorProvider = fragmentInjectorProvider;
        this.presenterProvider = presenterProvider;
        this.dataManagerProvider = dataManagerProvider;
    }

    public static MembersInjector<ResetPasswordActivity> create(
            Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
            Provider<PasswordPresenterImpl> presenterProvider,
            Provider<DataManager> dataManagerProvider) {
        return new ResetPasswordMembersInjector(
                fragmentInjectorProvider, presenterProvider, dataManagerProvider);
    }

    @Override
    public void injectMembers(ResetPasswordActivity instance) {
        PresenterActivityMembersInjector.injectFragmentInjector(
                instance, fragmentInjectorProvider.get());
        PresenterActivityMembersInjector.injectPresenter(instance, presenterProvider.get());
        PresenterActivityMembersInjector.injectDataManager(instance, dataManagerProvider.get());
    }
}
