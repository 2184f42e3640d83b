/*
 * Dagger members injector for AgencySalaryActivity that supplies a fragment
 * DispatchingAndroidInjector, an AnchorSalaryPresenterImpl presenter and the DataManager. The
 * providers are stored at construction and read only during injection. Each value goes to the
 * matching static setter of PresenterActivityMembersInjector, which owns the actual field
 * assignments.
 */
package inject;

import androidx.fragment.app.Fragment;

import app.base.PresenterActivityMembersInjector;
import app.presenter4.AnchorSalaryPresenterImpl;

import com.dortarex.media.core.DataManager;
import com.dortarex.media.ui.anchor.AgencySalaryActivity;

import dagger.android.DispatchingAndroidInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AgencySalaryActivity_MembersInjector
    implements MembersInjector<AgencySalaryActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

  private final Provider<AnchorSalaryPresenterImpl> presenterProvider;

  private final Provider<DataManager> dataManagerProvider;

  public AgencySalaryActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<AnchorSalaryPresenterImpl> presenterProvider,
      Provider<DataManager> dataManagerProvider) {
    this.fragmentInjectorProvider = fragmentInjectorProvider;
    this.presenterProvider = presenterProvider;
    this.dataManagerProvider = dataManagerProvider;
  }

  /**
   * Factory form of the constructor; storing the providers does not invoke them, so creating the
   * injector has no side effects.
   */
  public static MembersInjector<AgencySalaryActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<AnchorSalaryPresenterImpl> presenterProvider,
      Provider<DataManager> dataManagerProvider) {
    return new AgencySalaryActivity_MembersInjector(
        fragmentInjectorProvider, presenterProvider, dataManagerProvider);
  }

  /**
   * Pulls one value from each provider per injection, fragment injector first, then presenter,
   * then data manager; a failing provider leaves the later setters uncalled.
   */
  @Override
  public void injectMembers(AgencySalaryActivity instance) {
    PresenterActivityMembersInjector.injectFragmentInjector(instance, fragmentInjectorProvider.get());
    PresenterActivityMembersInjector.injectPresenter(instance, presenterProvider.get());
    PresenterActivityMembersInjector.injectDataManager(instance, dataManagerProvider.get());
  }
}
