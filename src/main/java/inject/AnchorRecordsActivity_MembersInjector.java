/*
 * Dagger members injector for AnchorRecordsActivity that supplies a fragment
 * DispatchingAndroidInjector, an AnchorDayLogPresenterImpl presenter and the DataManager. Values
 * are taken from the stored providers only when injection runs. They are handed to the static
 * setters of PresenterActivityMembersInjector, where the shared activity base's fields are set.
 */
package inject;

import androidx.fragment.app.Fragment;

import app.base.PresenterActivityMembersInjector;
import app.presenter4.AnchorDayLogPresenterImpl;

import com.dortarex.media.core.DataManager;
import com.dortarex.media.ui.anchor.AnchorRecordsActivity;

import dagger.android.DispatchingAndroidInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AnchorRecordsActivity_MembersInjector
    implements MembersInjector<AnchorRecordsActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

  private final Provider<AnchorDayLogPresenterImpl> presenterProvider;

  private final Provider<DataManager> dataManagerProvider;

  public AnchorRecordsActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<AnchorDayLogPresenterImpl> presenterProvider,
      Provider<DataManager> dataManagerProvider) {
    this.fragmentInjectorProvider = fragmentInjectorProvider;
    this.presenterProvider = presenterProvider;
    this.dataManagerProvider = dataManagerProvider;
  }

  /**
   * Equivalent to the constructor; the providers are held, not called, so nothing is built until
   * injectMembers.
   */
  public static MembersInjector<AnchorRecordsActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<AnchorDayLogPresenterImpl> presenterProvider,
      Provider<DataManager> dataManagerProvider) {
    return new AnchorRecordsActivity_MembersInjector(
        fragmentInjectorProvider, presenterProvider, dataManagerProvider);
  }

  /**
   * Reads every provider again on each call, in the order fragment injector, presenter, data
   * manager; if a provider throws, the remaining setters do not run.
   */
  @Override
  public void injectMembers(AnchorRecordsActivity instance) {
    PresenterActivityMembersInjector.injectFragmentInjector(instance, fragmentInjectorProvider.get());
    PresenterActivityMembersInjector.injectPresenter(instance, presenterProvider.get());
    PresenterActivityMembersInjector.injectDataManager(instance, dataManagerProvider.get());
  }
}
