/*
 * Dagger members injector for MyAgencyActivity that supplies a fragment
 * DispatchingAndroidInjector, an AgencyHomePresenter presenter and the DataManager. Values are
 * drawn from the held providers when injection runs. They are passed to the static setters of
 * PresenterActivityMembersInjector, so the assignments are shared with the other activity
 * injectors.
 */
package inject;

import androidx.fragment.app.Fragment;

import app.base.PresenterActivityMembersInjector;
import app.presenter4.AgencyHomePresenter;

import com.dortarex.media.core.DataManager;
import com.dortarex.media.ui.anchor.MyAgencyActivity;

import dagger.android.DispatchingAndroidInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyAgencyActivity_MembersInjector
    implements MembersInjector<MyAgencyActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

  private final Provider<AgencyHomePresenter> presenterProvider;

  private final Provider<DataManager> dataManagerProvider;

  public MyAgencyActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<AgencyHomePresenter> presenterProvider,
      Provider<DataManager> dataManagerProvider) {
    this.fragmentInjectorProvider = fragmentInjectorProvider;
    this.presenterProvider = presenterProvider;
    this.dataManagerProvider = dataManagerProvider;
  }

  /**
   * Factory matching the constructor; the providers are stored but not called, so no dependency
   * exists until injectMembers.
   */
  public static MembersInjector<MyAgencyActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<AgencyHomePresenter> presenterProvider,
      Provider<DataManager> dataManagerProvider) {
    return new MyAgencyActivity_MembersInjector(
        fragmentInjectorProvider, presenterProvider, dataManagerProvider);
  }

  /**
   * Every call reads each provider once, fragment injector, then presenter, then data manager; an
   * exception from one skips the setters after it.
   */
  @Override
  public void injectMembers(MyAgencyActivity instance) {
    PresenterActivityMembersInjector.injectFragmentInjector(instance, fragmentInjectorProvider.get());
    PresenterActivityMembersInjector.injectPresenter(instance, presenterProvider.get());
    PresenterActivityMembersInjector.injectDataManager(instance, dataManagerProvider.get());
  }
}
