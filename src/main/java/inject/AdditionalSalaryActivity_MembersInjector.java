/*
 * Dagger members injector for AdditionalSalaryActivity that supplies a fragment
 * DispatchingAndroidInjector, a BlankPresenterImpl presenter and the DataManager. The three
 * providers are kept until injection. Their values are passed to the static setters of
 * PresenterActivityMembersInjector, so this class holds no assignment logic of its own.
 */
package inject;

import androidx.fragment.app.Fragment;

import app.base.PresenterActivityMembersInjector;
import app.presenter4.BlankPresenterImpl;

import com.dortarex.media.core.DataManager;
import com.dortarex.media.ui.anchor.AdditionalSalaryActivity;

import dagger.android.DispatchingAndroidInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AdditionalSalaryActivity_MembersInjector
    implements MembersInjector<AdditionalSalaryActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

  private final Provider<BlankPresenterImpl> presenterProvider;

  private final Provider<DataManager> dataManagerProvider;

  public AdditionalSalaryActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<BlankPresenterImpl> presenterProvider,
      Provider<DataManager> dataManagerProvider) {
    this.fragmentInjectorProvider = fragmentInjectorProvider;
    this.presenterProvider = presenterProvider;
    this.dataManagerProvider = dataManagerProvider;
  }

  /**
   * Same as the constructor; the providers are stored but not called here, so no presenter exists
   * until injectMembers.
   */
  public static MembersInjector<AdditionalSalaryActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<BlankPresenterImpl> presenterProvider,
      Provider<DataManager> dataManagerProvider) {
    return new AdditionalSalaryActivity_MembersInjector(
        fragmentInjectorProvider, presenterProvider, dataManagerProvider);
  }

  /**
   * Each call asks every provider again, in the fixed order fragment injector, presenter, data
   * manager; an exception from one provider skips the remaining setters.
   */
  @Override
  public void injectMembers(AdditionalSalaryActivity instance) {
    PresenterActivityMembersInjector.injectFragmentInjector(instance, fragmentInjectorProvider.get());
    PresenterActivityMembersInjector.injectPresenter(instance, presenterProvider.get());
    PresenterActivityMembersInjector.injectDataManager(instance, dataManagerProvider.get());
  }
}
