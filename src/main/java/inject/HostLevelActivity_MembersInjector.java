/*
 * Dagger members injector for HostLevelActivity that supplies a fragment
 * DispatchingAndroidInjector, an AnchorHomePresenter presenter and the DataManager. Values come
 * from the held providers when injection runs. They are handed to the static setters of
 * PresenterActivityMembersInjector, so the field handling is shared with the other activity
 * injectors.
 */
package inject;

import androidx.fragment.app.Fragment;

import app.base.PresenterActivityMembersInjector;
import app.presenter4.AnchorHomePresenter;

import com.dortarex.media.core.DataManager;
import com.dortarex.media.ui.anchor.HostLevelActivity;

import dagger.android.DispatchingAndroidInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HostLevelActivity_MembersInjector
    implements MembersInjector<HostLevelActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

  private final Provider<AnchorHomePresenter> presenterProvider;

  private final Provider<DataManager> dataManagerProvider;

  public HostLevelActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<AnchorHomePresenter> presenterProvider,
      Provider<DataManager> dataManagerProvider) {
    this.fragmentInjectorProvider = fragmentInjectorProvider;
    this.presenterProvider = presenterProvider;
    this.dataManagerProvider = dataManagerProvider;
  }

  /**
   * Factory equivalent to the constructor; providers are stored but not called, so dependencies
   * appear only in injectMembers.
   */
  public static MembersInjector<HostLevelActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<AnchorHomePresenter> presenterProvider,
      Provider<DataManager> dataManagerProvider) {
    return new HostLevelActivity_MembersInjector(
        fragmentInjectorProvider, presenterProvider, dataManagerProvider);
  }

  /**
   * On every call all three providers are read, fragment injector, then presenter, then data
   * manager; a provider exception prevents the later setters from running.
   */
  @Override
  public void injectMembers(HostLevelActivity instance) {
    PresenterActivityMembersInjector.injectFragmentInjector(instance, fragmentInjectorProvider.get());
    PresenterActivityMembersInjector.injectPresenter(instance, presenterProvider.get());
    PresenterActivityMembersInjector.injectDataManager(instance, dataManagerProvider.get());
  }
}
