/*
 * Dagger members injector for DeducteSalaryActivity that supplies a fragment
 * DispatchingAndroidInjector, a PlaceholderPresenterImpl presenter and the DataManager. Providers
 * are stored at construction and asked for values only at injection. Each value is passed to the
 * matching static setter of PresenterActivityMembersInjector, where the actual assignment happens.
 */
package inject;

import androidx.fragment.app.Fragment;

import app.base.PresenterActivityMembersInjector;
import app.presenter4.PlaceholderPresenterImpl;

import com.dortarex.media.core.DataManager;
import com.dortarex.media.ui.anchor.DeducteSalaryActivity;

import dagger.android.DispatchingAndroidInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeducteSalaryActivity_MembersInjector
    implements MembersInjector<DeducteSalaryActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

  private final Provider<PlaceholderPresenterImpl> presenterProvider;

  private final Provider<DataManager> dataManagerProvider;

  public DeducteSalaryActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<PlaceholderPresenterImpl> presenterProvider,
      Provider<DataManager> dataManagerProvider) {
    this.fragmentInjectorProvider = fragmentInjectorProvider;
    this.presenterProvider = presenterProvider;
    this.dataManagerProvider = dataManagerProvider;
  }

  /**
   * Same as calling the constructor; the providers are kept without being invoked, so building the
   * injector creates nothing.
   */
  public static MembersInjector<DeducteSalaryActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<PlaceholderPresenterImpl> presenterProvider,
      Provider<DataManager> dataManagerProvider) {
    return new DeducteSalaryActivity_MembersInjector(
        fragmentInjectorProvider, presenterProvider, dataManagerProvider);
  }

  /**
   * Calls get on each provider per injection in the order fragment injector, presenter, data
   * manager; if one throws, the remaining setters are skipped.
   */
  @Override
  public void injectMembers(DeducteSalaryActivity instance) {
    PresenterActivityMembersInjector.injectFragmentInjector(instance, fragmentInjectorProvider.get());
    PresenterActivityMembersInjector.injectPresenter(instance, presenterProvider.get());
    PresenterActivityMembersInjector.injectDataManager(instance, dataManagerProvider.get());
  }
}
