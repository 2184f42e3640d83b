/*
 * Populates a CpRulesActivity with a Fragment-dispatching injector, a CpRulesPresenter and the
 * DataManager. It holds a Provider for each member. On injectMembers it pulls one value from each
 * provider and hands it to PresenterActivityMembersInjector's static setter for that member.
 */
package app.inject;

import androidx.fragment.app.Fragment;

import com.dortarex.media.core.DataManager;
import com.dortarex.media.ui.me.CpRulesActivity;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import app.base.PresenterActivityMembersInjector;

import app.presenter2.CpRulesPresenter;

import javax.inject.Provider;

public final class CpRulesActivity_MembersInjector implements MembersInjector<CpRulesActivity> {
  /**
   * The fields are final and assigned once in the constructor, so one injector instance always
   * resolves from the same three providers.
   */
  public final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

  public final Provider<CpRulesPresenter> presenterProvider;

  public final Provider<DataManager> dataManagerProvider;

  public CpRulesActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<CpRulesPresenter> presenterProvider,
      Provider<DataManager> dataManagerProvider) {
    this.fragmentInjectorProvider = fragmentInjectorProvider;
    this.presenterProvider = presenterProvider;
    this.dataManagerProvider = dataManagerProvider;
  }

  public static MembersInjector<CpRulesActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<CpRulesPresenter> presenterProvider,
      Provider<DataManager> dataManagerProvider) {
    return new CpRulesActivity_MembersInjector(
        fragmentInjectorProvider, presenterProvider, dataManagerProvider);
  }

  @Override
  public void injectMembers(CpRulesActivity instance) {
    // get runs on every injection, so whether two activities share a presenter depends on the
    // provider's own binding, not on this class.
    PresenterActivityMembersInjector.injectFragmentInjector(instance, fragmentInjectorProvider.get());
    PresenterActivityMembersInjector.injectPresenter(instance, presenterProvider.get());
    PresenterActivityMembersInjector.injectDataManager(instance, dataManagerProvider.get());
  }
}
