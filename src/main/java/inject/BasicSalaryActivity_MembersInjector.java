/*
 * Dagger members injector for BasicSalaryActivity that supplies a fragment
 * DispatchingAndroidInjector, an EmptyPresenterImpl presenter and the DataManager. The three
 * providers are consulted only during injection. Their values go to the static setters of
 * PresenterActivityMembersInjector, which hold the field assignments for the shared activity base.
 */
package inject;

import androidx.fragment.app.Fragment;

import app.base.PresenterActivityMembersInjector;
import app.presenter4.EmptyPresenterImpl;

import com.dortarex.media.core.DataManager;
import com.dortarex.media.ui.anchor.BasicSalaryActivity;

import dagger.android.DispatchingAndroidInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BasicSalaryActivity_MembersInjector
    implements MembersInjector<BasicSalaryActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

  private final Provider<EmptyPresenterImpl> presenterProvider;

  private final Provider<DataManager> dataManagerProvider;

  public BasicSalaryActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<EmptyPresenterImpl> presenterProvider,
      Provider<DataManager> dataManagerProvider) {
    this.fragmentInjectorProvider = fragmentInjectorProvider;
    this.presenterProvider = presenterProvider;
    this.dataManagerProvider = dataManagerProvider;
  }

  /**
   * Static equivalent of the constructor; the providers are stored uncalled, so no dependency
   * exists until injectMembers.
   */
  public static MembersInjector<BasicSalaryActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<EmptyPresenterImpl> presenterProvider,
      Provider<DataManager> dataManagerProvider) {
    return new BasicSalaryActivity_MembersInjector(
        fragmentInjectorProvider, presenterProvider, dataManagerProvider);
  }

  /**
   * Each call fetches from all three providers, fragment injector first, then presenter, then data
   * manager; a throwing provider leaves the later fields unset.
   */
  @Override
  public void injectMembers(BasicSalaryActivity instance) {
    PresenterActivityMembersInjector.injectFragmentInjector(instance, fragmentInjectorProvider.get());
    PresenterActivityMembersInjector.injectPresenter(instance, presenterProvider.get());
    PresenterActivityMembersInjector.injectDataManager(instance, dataManagerProvider.get());
  }
}
