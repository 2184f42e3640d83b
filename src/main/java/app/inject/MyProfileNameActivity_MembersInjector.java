/*
 * Injects a MyProfileNameActivity with the Fragment-dispatching injector, a UserProfilePresenter
 * and the DataManager. The injector holds three Providers. On each injectMembers call it resolves
 * every one and gives the result to a static setter of PresenterActivityMembersInjector.
 */
package app.inject;

import androidx.fragment.app.Fragment;

import com.dortarex.media.core.DataManager;
import com.dortarex.media.ui.me.MyProfileNameActivity;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import app.base.PresenterActivityMembersInjector;

import app.presenter2.UserProfilePresenter;

import javax.inject.Provider;

public final class MyProfileNameActivity_MembersInjector implements MembersInjector<MyProfileNameActivity> {
  public final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

  /**
   * UserProfilePresenter is the presenter type, and its provider is only read when injectMembers
   * runs.
   */
  public final Provider<UserProfilePresenter> presenterProvider;

  public final Provider<DataManager> dataManagerProvider;

  public MyProfileNameActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<UserProfilePresenter> presenterProvider,
      Provider<DataManager> dataManagerProvider) {
    this.fragmentInjectorProvider = fragmentInjectorProvider;
    this.presenterProvider = presenterProvider;
    this.dataManagerProvider = dataManagerProvider;
  }

  public static MembersInjector<MyProfileNameActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<UserProfilePresenter> presenterProvider,
      Provider<DataManager> dataManagerProvider) {
    // A plain wrapper around the constructor, with the same argument order.
    return new MyProfileNameActivity_MembersInjector(
        fragmentInjectorProvider, presenterProvider, dataManagerProvider);
  }

  @Override
  public void injectMembers(MyProfileNameActivity instance) {
    // get is called once for each provider per call, fragment injector first and data manager
    // last. A failing get leaves the later members unset.
    PresenterActivityMembersInjector.injectFragmentInjector(instance, fragmentInjectorProvider.get());
    PresenterActivityMembersInjector.injectPresenter(instance, presenterProvider.get());
    PresenterActivityMembersInjector.injectDataManager(instance, dataManagerProvider.get());
  }
}
