/*
 * Supplies a MyProfileSignActivity with the Fragment-dispatching injector, a UserSettingPresenter
 * and the DataManager. The three Providers are stored unresolved. injectMembers resolves each one
 * and delegates the assignment to the matching static setter in PresenterActivityMembersInjector.
 */
package app.inject;

import androidx.fragment.app.Fragment;

import com.dortarex.media.core.DataManager;
import com.dortarex.media.ui.me.MyProfileSignActivity;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import app.base.PresenterActivityMembersInjector;

import app.presenter2.UserSettingPresenter;

import javax.inject.Provider;

public final class MyProfileSignActivity_MembersInjector implements MembersInjector<MyProfileSignActivity> {
  public final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

  /**
   * UserSettingPresenter is handed to the shared injectPresenter setter, just like the presenters
   * of the sibling injectors.
   */
  public final Provider<UserSettingPresenter> presenterProvider;

  public final Provider<DataManager> dataManagerProvider;

  public MyProfileSignActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<UserSettingPresenter> presenterProvider,
      Provider<DataManager> dataManagerProvider) {
    // The constructor only assigns fields. No provider is touched until injectMembers.
    this.fragmentInjectorProvider = fragmentInjectorProvider;
    this.presenterProvider = presenterProvider;
    this.dataManagerProvider = dataManagerProvider;
  }

  public static MembersInjector<MyProfileSignActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<UserSettingPresenter> presenterProvider,
      Provider<DataManager> dataManagerProvider) {
    return new MyProfileSignActivity_MembersInjector(
        fragmentInjectorProvider, presenterProvider, dataManagerProvider);
  }

  @Override
  public void injectMembers(MyProfileSignActivity instance) {
    // The setters run fragment injector, presenter, data manager. Because get runs on every call,
    // injecting the same activity twice reads each provider twice.
    PresenterActivityMembersInjector.injectFragmentInjector(instance, fragmentInjectorProvider.get());
    PresenterActivityMembersInjector.injectPresenter(instance, presenterProvider.get());
    PresenterActivityMembersInjector.injectDataManager(instance, dataManagerProvider.get());
  }
}
