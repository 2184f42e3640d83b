/*
 * Dagger members injector for MasterSalaryActivity that supplies a fragment
 * DispatchingAndroidInjector, an AnchorMonthSalaryPresenter presenter and the DataManager.
 * Providers are held from construction and queried only at injection. Each value is handed to the
 * matching static setter of PresenterActivityMembersInjector, which performs the assignment on the
 * shared activity base.
 */
package inject;

import androidx.fragment.app.Fragment;

import app.base.PresenterActivityMembersInjector;
import app.presenter4.AnchorMonthSalaryPresenter;

import com.dortarex.media.core.DataManager;
import com.dortarex.media.ui.anchor.MasterSalaryActivity;

import dagger.android.DispatchingAndroidInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MasterSalaryActivity_MembersInjector
    implements MembersInjector<MasterSalaryActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

  private final Provider<AnchorMonthSalaryPresenter> presenterProvider;

  private final Provider<DataManager> dataManagerProvider;

  public MasterSalaryActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<AnchorMonthSalaryPresenter> presenterProvider,
      Provider<DataManager> dataManagerProvider) {
    this.fragmentInjectorProvider = fragmentInjectorProvider;
    this.presenterProvider = presenterProvider;
    this.dataManagerProvider = dataManagerProvider;
  }

  /**
   * Equivalent to the constructor; storing the providers does not invoke them, so creating the
   * injector builds no dependencies.
   */
  public static MembersInjector<MasterSalaryActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<AnchorMonthSalaryPresenter> presenterProvider,
      Provider<DataManager> dataManagerProvider) {
    return new MasterSalaryActivity_MembersInjector(
        fragmentInjectorProvider, presenterProvider, dataManagerProvider);
  }

  /**
   * Calls get on the three providers per injection in the order fragment injector, presenter, data
   * manager; a failing provider stops the setters that follow it.
   */
  @Override
  public void injectMembers(MasterSalaryActivity instance) {
    PresenterActivityMembersInjector.injectFragmentInjector(instance, fragmentInjectorProvider.get());
    PresenterActivityMembersInjector.injectPresenter(instance, presenterProvider.get());
    PresenterActivityMembersInjector.injectDataManager(instance, dataManagerProvider.get());
  }
}
