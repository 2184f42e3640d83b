/*
 * Wires a ChangePasswordActivity with the Fragment-dispatching injector, an EmailPasswordPresenter
 * and the DataManager. Providers arrive through the constructor or create and are kept as they
 * are. injectMembers resolves them one by one and delegates each assignment to a static setter on
 * PresenterActivityMembersInjector, so every activity injector shown here shares the same
 * field-setting logic.
 */
package app.inject;

import androidx.fragment.app.Fragment;

import com.dortarex.media.core.DataManager;
import com.dortarex.media.ui.me.ChangePasswordActivity;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import app.base.PresenterActivityMembersInjector;

import app.presenter2.EmailPasswordPresenter;

import javax.inject.Provider;

public final class ChangePasswordActivity_MembersInjector implements MembersInjector<ChangePasswordActivity> {
  public final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

  /**
   * The EmailPasswordPresenter value goes through injectPresenter, the same setter the other
   * activity injectors use for their own presenter types.
   */
  public final Provider<EmailPasswordPresenter> presenterProvider;

  public final Provider<DataManager> dataManagerProvider;

  public ChangePasswordActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<EmailPasswordPresenter> presenterProvider,
      Provider<DataManager> dataManagerProvider) {
    this.fragmentInjectorProvider = fragmentInjectorProvider;
    this.presenterProvider = presenterProvider;
    this.dataManagerProvider = dataManagerProvider;
  }

  public static MembersInjector<ChangePasswordActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<EmailPasswordPresenter> presenterProvider,
      Provider<DataManager> dataManagerProvider) {
    return new ChangePasswordActivity_MembersInjector(
        fragmentInjectorProvider, presenterProvider, dataManagerProvider);
  }

  @Override
  public void injectMembers(ChangePasswordActivity instance) {
    // The order is fragment injector, presenter, data manager, with one get each per call.
    PresenterActivityMembersInjector.injectFragmentInjector(instance, fragmentInjectorProvider.get());
    PresenterActivityMembersInjector.injectPresenter(instance, presenterProvider.get());
    PresenterActivityMembersInjector.injectDataManager(instance, dataManagerProvider.get());
  }
}
