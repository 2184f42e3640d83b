/*
 * Populates a MyProfileActivity with the Fragment-dispatching injector, a SlidePresenter and the
 * DataManager. One Provider per member is kept from construction. injectMembers resolves them in
 * turn and forwards each value to the matching static setter on PresenterActivityMembersInjector.
 */
package app.inject;

import androidx.fragment.app.Fragment;

import com.dortarex.media.core.DataManager;
import com.dortarex.media.ui.me.MyProfileActivity;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import app.base.PresenterActivityMembersInjector;

import app.presenter2.SlidePresenter;

import javax.inject.Provider;

public final class MyProfileActivity_MembersInjector implements MembersInjector<MyProfileActivity> {
  /**
   * Nothing is resolved when the injector is built. Values come from these providers only inside
   * injectMembers.
   */
  public final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

  /**
   * SlidePresenter is the presenter this activity receives through injectPresenter.
   */
  public final Provider<SlidePresenter> presenterProvider;

  public final Provider<DataManager> dataManagerProvider;

  public MyProfileActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<SlidePresenter> presenterProvider,
      Provider<DataManager> dataManagerProvider) {
    this.fragmentInjectorProvider = fragmentInjectorProvider;
    this.presenterProvider = presenterProvider;
    this.dataManagerProvider = dataManagerProvider;
  }

  public static MembersInjector<MyProfileActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<SlidePresenter> presenterProvider,
      Provider<DataManager> dataManagerProvider) {
    // Returns the interface type, so callers depend only on MembersInjector.
    return new MyProfileActivity_MembersInjector(
        fragmentInjectorProvider, presenterProvider, dataManagerProvider);
  }

  @Override
  public void injectMembers(MyProfileActivity instance) {
    // The order is fixed: fragment injector, presenter, data manager. The first get that throws
    // stops the remaining assignments.
    PresenterActivityMembersInjector.injectFragmentInjector(instance, fragmentInjectorProvider.get());
    PresenterActivityMembersInjector.injectPresenter(instance, presenterProvider.get());
    PresenterActivityMembersInjector.injectDataManager(instance, dataManagerProvider.get());
  }
}
