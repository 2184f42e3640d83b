/*
 * Injects three members into a CPRelationshipActivity: the Fragment-dispatching injector, a
 * BasePresenterImpl and the DataManager. The class keeps one Provider per member from create.
 * injectMembers resolves each provider and forwards the value to the shared static setters of
 * PresenterActivityMembersInjector.
 */
package app.inject;

import androidx.fragment.app.Fragment;

import com.dortarex.media.core.DataManager;
import com.dortarex.media.ui.me.CPRelationshipActivity;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import app.base.PresenterActivityMembersInjector;

import app.presenter2.BasePresenterImpl;

import javax.inject.Provider;

public final class CPRelationshipActivity_MembersInjector implements MembersInjector<CPRelationshipActivity> {
  public final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

  public final Provider<BasePresenterImpl> presenterProvider;

  public final Provider<DataManager> dataManagerProvider;

  public CPRelationshipActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<BasePresenterImpl> presenterProvider,
      Provider<DataManager> dataManagerProvider) {
    this.fragmentInjectorProvider = fragmentInjectorProvider;
    this.presenterProvider = presenterProvider;
    this.dataManagerProvider = dataManagerProvider;
  }

  public static MembersInjector<CPRelationshipActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<BasePresenterImpl> presenterProvider,
      Provider<DataManager> dataManagerProvider) {
    // create just wraps the three providers. No null checks are made here, so a null provider only
    // fails when injectMembers calls get on it.
    return new CPRelationshipActivity_MembersInjector(
        fragmentInjectorProvider, presenterProvider, dataManagerProvider);
  }

  @Override
  public void injectMembers(CPRelationshipActivity instance) {
    // get is called once per provider per call, in the order fragment injector, presenter, data
    // manager. A throwing get stops the later assignments.
    PresenterActivityMembersInjector.injectFragmentInjector(instance, fragmentInjectorProvider.get());
    PresenterActivityMembersInjector.injectPresenter(instance, presenterProvider.get());
    PresenterActivityMembersInjector.injectDataManager(instance, dataManagerProvider.get());
  }
}
