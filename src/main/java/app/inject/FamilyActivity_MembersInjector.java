/*
 * Fills a FamilyActivity with the Fragment-dispatching injector, a MessagePresenter and the
 * DataManager. The constructor stores three Providers. Each injectMembers call reads one value
 * from each and assigns it through PresenterActivityMembersInjector's static setters.
 */
package app.inject;

import androidx.fragment.app.Fragment;

import com.dortarex.media.core.DataManager;
import com.dortarex.media.ui.me.FamilyActivity;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import app.base.PresenterActivityMembersInjector;

import app.presenter2.MessagePresenter;

import javax.inject.Provider;

public final class FamilyActivity_MembersInjector implements MembersInjector<FamilyActivity> {
  public final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

  /**
   * The presenter type here is MessagePresenter, and the shared injectPresenter setter receives it
   * unchanged.
   */
  public final Provider<MessagePresenter> presenterProvider;

  public final Provider<DataManager> dataManagerProvider;

  public FamilyActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<MessagePresenter> presenterProvider,
      Provider<DataManager> dataManagerProvider) {
    this.fragmentInjectorProvider = fragmentInjectorProvider;
    this.presenterProvider = presenterProvider;
    this.dataManagerProvider = dataManagerProvider;
  }

  public static MembersInjector<FamilyActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<MessagePresenter> presenterProvider,
      Provider<DataManager> dataManagerProvider) {
    // Wraps the providers without resolving them.
    return new FamilyActivity_MembersInjector(
        fragmentInjectorProvider, presenterProvider, dataManagerProvider);
  }

  @Override
  public void injectMembers(FamilyActivity instance) {
    // The setters run in declaration order and stop at the first provider that throws, so a failed
    // presenter lookup also skips the data manager.
    PresenterActivityMembersInjector.injectFragmentInjector(instance, fragmentInjectorProvider.get());
    PresenterActivityMembersInjector.injectPresenter(instance, presenterProvider.get());
    PresenterActivityMembersInjector.injectDataManager(instance, dataManagerProvider.get());
  }
}
