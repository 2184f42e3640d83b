/*
 * Dagger members injector for LiveRecordsActivity that supplies a fragment
 * DispatchingAndroidInjector, an AnchorLiveInfoPresenter presenter and the DataManager. The stored
 * providers are read only when injection runs. Their results go through the static setters of
 * PresenterActivityMembersInjector, so this class contains no field assignments itself.
 */
package inject;

import androidx.fragment.app.Fragment;

import app.base.PresenterActivityMembersInjector;
import app.presenter4.AnchorLiveInfoPresenter;

import com.dortarex.media.core.DataManager;
import com.dortarex.media.ui.anchor.LiveRecordsActivity;

import dagger.android.DispatchingAndroidInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LiveRecordsActivity_MembersInjector
    implements MembersInjector<LiveRecordsActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

  private final Provider<AnchorLiveInfoPresenter> presenterProvider;

  private final Provider<DataManager> dataManagerProvider;

  public LiveRecordsActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<AnchorLiveInfoPresenter> presenterProvider,
      Provider<DataManager> dataManagerProvider) {
    this.fragmentInjectorProvider = fragmentInjectorProvider;
    this.presenterProvider = presenterProvider;
    this.dataManagerProvider = dataManagerProvider;
  }

  /**
   * Static form of the constructor; the providers are kept uncalled, so nothing is created until
   * injectMembers.
   */
  public static MembersInjector<LiveRecordsActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<AnchorLiveInfoPresenter> presenterProvider,
      Provider<DataManager> dataManagerProvider) {
    return new LiveRecordsActivity_MembersInjector(
        fragmentInjectorProvider, presenterProvider, dataManagerProvider);
  }

  /**
   * Fetches from all three providers on every call, fragment injector first, then presenter, then
   * data manager; if one throws, the remaining fields are not set.
   */
  @Override
  public void injectMembers(LiveRecordsActivity instance) {
    PresenterActivityMembersInjector.injectFragmentInjector(instance, fragmentInjectorProvider.get());
    PresenterActivityMembersInjector.injectPresenter(instance, presenterProvider.get());
    PresenterActivityMembersInjector.injectDataManager(instance, dataManagerProvider.get());
  }
}
