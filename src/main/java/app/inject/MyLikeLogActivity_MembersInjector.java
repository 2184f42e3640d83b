/*
 * Injects a MyLikeLogActivity with the Fragment-dispatching injector, a LikesFromPresenter and the
 * DataManager. The constructor keeps one Provider per member. injectMembers resolves each one and
 * passes it to the matching static setter on PresenterActivityMembersInjector.
 */
package app.inject;

import androidx.fragment.app.Fragment;

import com.dortarex.media.core.DataManager;
import com.dortarex.media.ui.me.MyLikeLogActivity;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import app.base.PresenterActivityMembersInjector;

import app.presenter2.LikesFromPresenter;

import javax.inject.Provider;

public final class MyLikeLogActivity_MembersInjector implements MembersInjector<MyLikeLogActivity> {
  public final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

  /**
   * Although it is named logPresenterProvider, it is used exactly like the presenterProvider
   * fields in the other injectors: its value goes to injectPresenter.
   */
  public final Provider<LikesFromPresenter> logPresenterProvider;

  public final Provider<DataManager> dataManagerProvider;

  public MyLikeLogActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<LikesFromPresenter> logPresenterProvider,
      Provider<DataManager> dataManagerProvider) {
    this.fragmentInjectorProvider = fragmentInjectorProvider;
    this.logPresenterProvider = logPresenterProvider;
    this.dataManagerProvider = dataManagerProvider;
  }

  public static MembersInjector<MyLikeLogActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<LikesFromPresenter> logPresenterProvider,
      Provider<DataManager> dataManagerProvider) {
    // The argument order matches the constructor: fragment injector, presenter, data manager.
    return new MyLikeLogActivity_MembersInjector(
        fragmentInjectorProvider, logPresenterProvider, dataManagerProvider);
  }

  @Override
  public void injectMembers(MyLikeLogActivity instance) {
    // get is called once per provider per call, fragment injector first. A get that throws leaves
    // the remaining members unset.
    PresenterActivityMembersInjector.injectFragmentInjector(instance, fragmentInjectorProvider.get());
    PresenterActivityMembersInjector.injectPresenter(instance, logPresenterProvider.get());
    PresenterActivityMembersInjector.injectDataManager(instance, dataManagerProvider.get());
  }
}
