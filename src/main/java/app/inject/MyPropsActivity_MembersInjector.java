/*
 * Wires a MyPropsActivity with the Fragment-dispatching injector, a PropsTypePresenter2 and the
 * DataManager. The constructor keeps a Provider for each member. injectMembers resolves all three
 * and passes each value to a static setter on PresenterActivityMembersInjector.
 */
package app.inject;

import androidx.fragment.app.Fragment;

import com.dortarex.media.core.DataManager;
import com.dortarex.media.ui.me.MyPropsActivity;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import app.base.PresenterActivityMembersInjector;

import app.presenter2.PropsTypePresenter2;

import javax.inject.Provider;

public final class MyPropsActivity_MembersInjector implements MembersInjector<MyPropsActivity> {
  public final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

  /**
   * PropsTypePresenter2 is the presenter type, and its value reaches the activity through
   * injectPresenter.
   */
  public final Provider<PropsTypePresenter2> presenterProvider;

  public final Provider<DataManager> dataManagerProvider;

  public MyPropsActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<PropsTypePresenter2> presenterProvider,
      Provider<DataManager> dataManagerProvider) {
    this.fragmentInjectorProvider = fragmentInjectorProvider;
    this.presenterProvider = presenterProvider;
    this.dataManagerProvider = dataManagerProvider;
  }

  public static MembersInjector<MyPropsActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<PropsTypePresenter2> presenterProvider,
      Provider<DataManager> dataManagerProvider) {
    // create just forwards the three providers to the constructor.
    return new MyPropsActivity_MembersInjector(
        fragmentInjectorProvider, presenterProvider, dataManagerProvider);
  }

  @Override
  public void injectMembers(MyPropsActivity instance) {
    // The order is fixed as fragment injector, presenter, data manager, with one get per provider
    // per call. If a get throws, the members after it remain unset.
    PresenterActivityMembersInjector.injectFragmentInjector(instance, fragmentInjectorProvider.get());
    PresenterActivityMembersInjector.injectPresenter(instance, presenterProvider.get());
    PresenterActivityMembersInjector.injectDataManager(instance, dataManagerProvider.get());
  }
}
