/*
 * Injects a CreateNewsFamilyActivity with the Fragment-dispatching injector, a FamilyInfoPresenter
 * and the DataManager. create builds the injector from three Providers. injectMembers resolves
 * them in turn and sends each value to the corresponding static setter on
 * PresenterActivityMembersInjector.
 */
package app.inject;

import androidx.fragment.app.Fragment;

import com.dortarex.media.core.DataManager;
import com.dortarex.media.ui.me.CreateNewsFamilyActivity;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import app.base.PresenterActivityMembersInjector;

import app.presenter2.FamilyInfoPresenter;

import javax.inject.Provider;

public final class CreateNewsFamilyActivity_MembersInjector implements MembersInjector<CreateNewsFamilyActivity> {
  public final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

  /**
   * FamilyInfoPresenter is the presenter this activity receives. Changing the type here also
   * changes what create and the constructor accept.
   */
  public final Provider<FamilyInfoPresenter> presenterProvider;

  public final Provider<DataManager> dataManagerProvider;

  public CreateNewsFamilyActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<FamilyInfoPresenter> presenterProvider,
      Provider<DataManager> dataManagerProvider) {
    this.fragmentInjectorProvider = fragmentInjectorProvider;
    this.presenterProvider = presenterProvider;
    this.dataManagerProvider = dataManagerProvider;
  }

  public static MembersInjector<CreateNewsFamilyActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<FamilyInfoPresenter> presenterProvider,
      Provider<DataManager> dataManagerProvider) {
    return new CreateNewsFamilyActivity_MembersInjector(
        fragmentInjectorProvider, presenterProvider, dataManagerProvider);
  }

  @Override
  public void injectMembers(CreateNewsFamilyActivity instance) {
    // Each provider's get runs exactly once per injectMembers call, fragment injector first and
    // data manager last. An exception from any get leaves the later setters uncalled.
    PresenterActivityMembersInjector.injectFragmentInjector(instance, fragmentInjectorProvider.get());
    PresenterActivityMembersInjector.injectPresenter(instance, presenterProvider.get());
    PresenterActivityMembersInjector.injectDataManager(instance, dataManagerProvider.get());
  }
}
