/*
 * Provides a CreatingFamilyActivity with its Fragment-dispatching injector, a FamilyBasePresenter
 * and the DataManager. The three Providers are captured at construction and only resolved when
 * injectMembers runs. injectMembers forwards each result to a static setter in
 * PresenterActivityMembersInjector.
 */
package app.inject;

import androidx.fragment.app.Fragment;

import com.dortarex.media.core.DataManager;
import com.dortarex.media.ui.me.CreatingFamilyActivity;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import app.base.PresenterActivityMembersInjector;

import app.presenter2.FamilyBasePresenter;

import javax.inject.Provider;

public final class CreatingFamilyActivity_MembersInjector implements MembersInjector<CreatingFamilyActivity> {
  public final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

  public final Provider<FamilyBasePresenter> presenterProvider;

  public final Provider<DataManager> dataManagerProvider;

  public CreatingFamilyActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<FamilyBasePresenter> presenterProvider,
      Provider<DataManager> dataManagerProvider) {
    this.fragmentInjectorProvider = fragmentInjectorProvider;
    this.presenterProvider = presenterProvider;
    this.dataManagerProvider = dataManagerProvider;
  }

  /**
   * create and the constructor do the same thing. create is a static entry point that returns the
   * MembersInjector interface type.
   */
  public static MembersInjector<CreatingFamilyActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<FamilyBasePresenter> presenterProvider,
      Provider<DataManager> dataManagerProvider) {
    return new CreatingFamilyActivity_MembersInjector(
        fragmentInjectorProvider, presenterProvider, dataManagerProvider);
  }

  @Override
  public void injectMembers(CreatingFamilyActivity instance) {
    // The order is fixed: fragment injector, then presenter, then data manager. Because get is
    // invoked on every call, injecting the same activity again can assign new values if the
    // provider returns new objects.
    PresenterActivityMembersInjector.injectFragmentInjector(instance, fragmentInjectorProvider.get());
    PresenterActivityMembersInjector.injectPresenter(instance, presenterProvider.get());
    PresenterActivityMembersInjector.injectDataManager(instance, dataManagerProvider.get());
  }
}
