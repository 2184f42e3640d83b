/*
 * Dagger members injector for AnchorTaskActivity that supplies a fragment
 * DispatchingAndroidInjector, an AnchorTaskPresenterImpl presenter and the DataManager. The
 * providers are captured once and queried at injection time. The results pass through the static
 * setters of PresenterActivityMembersInjector, so the assignment code is shared with the other
 * activity injectors.
 */
package inject;

import androidx.fragment.app.Fragment;

import app.base.PresenterActivityMembersInjector;
import app.presenter4.AnchorTaskPresenterImpl;

import com.dortarex.media.core.DataManager;
import com.dortarex.media.ui.anchor.AnchorTaskActivity;

import dagger.android.DispatchingAndroidInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AnchorTaskActivity_MembersInjector
    implements MembersInjector<AnchorTaskActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

  private final Provider<AnchorTaskPresenterImpl> presenterProvider;

  private final Provider<DataManager> dataManagerProvider;

  public AnchorTaskActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<AnchorTaskPresenterImpl> presenterProvider,
      Provider<DataManager> dataManagerProvider) {
    this.fragmentInjectorProvider = fragmentInjectorProvider;
    this.presenterProvider = presenterProvider;
    this.dataManagerProvider = dataManagerProvider;
  }

  /**
   * Factory that matches the constructor; keeping the providers does not call them, so injector
   * creation builds no dependencies.
   */
  public static MembersInjector<AnchorTaskActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<AnchorTaskPresenterImpl> presenterProvider,
      Provider<DataManager> dataManagerProvider) {
    return new AnchorTaskActivity_MembersInjector(
        fragmentInjectorProvider, presenterProvider, dataManagerProvider);
  }

  /**
   * Every injection calls get on the three providers in the order fragment injector, presenter,
   * data manager; an exception from one stops the setters after it.
   */
  @Override
  public void injectMembers(AnchorTaskActivity instance) {
    PresenterActivityMembersInjector.injectFragmentInjector(instance, fragmentInjectorProvider.get());
    PresenterActivityMembersInjector.injectPresenter(instance, presenterProvider.get());
    PresenterActivityMembersInjector.injectDataManager(instance, dataManagerProvider.get());
  }
}
