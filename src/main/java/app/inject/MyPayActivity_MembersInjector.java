/*
 * Wires a MyPayActivity with the Fragment-dispatching injector, a FamilyListPresenter and the
 * DataManager. Providers passed to create or the constructor are kept unresolved. injectMembers
 * resolves each one and hands the value to PresenterActivityMembersInjector's static setters.
 */
package app.inject;

import androidx.fragment.app.Fragment;

import com.dortarex.media.core.DataManager;
import com.dortarex.media.ui.me.MyPayActivity;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import app.base.PresenterActivityMembersInjector;

import app.presenter2.FamilyListPresenter;

import javax.inject.Provider;

public final class MyPayActivity_MembersInjector implements MembersInjector<MyPayActivity> {
  /**
   * These are final fields set only in the constructor, and the injector holds no other state.
   */
  public final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

  /**
   * The presenter type for this activity is FamilyListPresenter, and it flows unchanged into
   * injectPresenter.
   */
  public final Provider<FamilyListPresenter> presenterProvider;

  public final Provider<DataManager> dataManagerProvider;

  public MyPayActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<FamilyListPresenter> presenterProvider,
      Provider<DataManager> dataManagerProvider) {
    this.fragmentInjectorProvider = fragmentInjectorProvider;
    this.presenterProvider = presenterProvider;
    this.dataManagerProvider = dataManagerProvider;
  }

  public static MembersInjector<MyPayActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<FamilyListPresenter> presenterProvider,
      Provider<DataManager> dataManagerProvider) {
    return new MyPayActivity_MembersInjector(
        fragmentInjectorProvider, presenterProvider, dataManagerProvider);
  }

  @Override
  public void injectMembers(MyPayActivity instance) {
    // Each provider is read once per call, in the order fragment injector, presenter, data
    // manager. A throwing get leaves the later members untouched.
    PresenterActivityMembersInjector.injectFragmentInjector(instance, fragmentInjectorProvider.get());
    PresenterActivityMembersInjector.injectPresenter(instance, presenterProvider.get());
    PresenterActivityMembersInjector.injectDataManager(instance, dataManagerProvider.get());
  }
}
