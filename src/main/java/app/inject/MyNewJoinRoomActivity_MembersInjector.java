/*
 * Supplies a MyNewJoinRoomActivity with the Fragment-dispatching injector, a RecentRoomPresenter
 * and the DataManager. It stores three Providers. Whenever injectMembers is called, it resolves
 * each one and routes the value to a static setter in PresenterActivityMembersInjector, which
 * assigns it on the activity.
 */
package app.inject;

import androidx.fragment.app.Fragment;

import com.dortarex.media.core.DataManager;
import com.dortarex.media.ui.me.MyNewJoinRoomActivity;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import app.base.PresenterActivityMembersInjector;

import app.presenter2.RecentRoomPresenter;

import javax.inject.Provider;

public final class MyNewJoinRoomActivity_MembersInjector implements MembersInjector<MyNewJoinRoomActivity> {
  public final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

  /**
   * This provider feeds injectPresenter. Whether each injection gets a new presenter depends on
   * how the provider is bound.
   */
  public final Provider<RecentRoomPresenter> presenterProvider;

  public final Provider<DataManager> dataManagerProvider;

  public MyNewJoinRoomActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<RecentRoomPresenter> presenterProvider,
      Provider<DataManager> dataManagerProvider) {
    this.fragmentInjectorProvider = fragmentInjectorProvider;
    this.presenterProvider = presenterProvider;
    this.dataManagerProvider = dataManagerProvider;
  }

  public static MembersInjector<MyNewJoinRoomActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<RecentRoomPresenter> presenterProvider,
      Provider<DataManager> dataManagerProvider) {
    return new MyNewJoinRoomActivity_MembersInjector(
        fragmentInjectorProvider, presenterProvider, dataManagerProvider);
  }

  @Override
  public void injectMembers(MyNewJoinRoomActivity instance) {
    // The calls run fragment injector, presenter, data manager. An exception from a get aborts the
    // rest, so the activity can end up partly injected.
    PresenterActivityMembersInjector.injectFragmentInjector(instance, fragmentInjectorProvider.get());
    PresenterActivityMembersInjector.injectPresenter(instance, presenterProvider.get());
    PresenterActivityMembersInjector.injectDataManager(instance, dataManagerProvider.get());
  }
}
