/*
 * Dagger members injector for HostMangerActivity that supplies a fragment
 * DispatchingAndroidInjector, an AnchorDetailPresenter presenter and the DataManager. The
 * providers are captured at construction and used only during injection. Their values pass to the
 * static setters of PresenterActivityMembersInjector, which assign the shared activity base's
 * fields.
 */
package inject;

import androidx.fragment.app.Fragment;

import app.base.PresenterActivityMembersInjector;
import app.presenter4.AnchorDetailPresenter;

import com.dortarex.media.core.DataManager;
import com.dortarex.media.ui.anchor.HostMangerActivity;

import dagger.android.DispatchingAndroidInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HostMangerActivity_MembersInjector
    implements MembersInjector<HostMangerActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

  private final Provider<AnchorDetailPresenter> presenterProvider;

  private final Provider<DataManager> dataManagerProvider;

  public HostMangerActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<AnchorDetailPresenter> presenterProvider,
      Provider<DataManager> dataManagerProvider) {
    this.fragmentInjectorProvider = fragmentInjectorProvider;
    this.presenterProvider = presenterProvider;
    this.dataManagerProvider = dataManagerProvider;
  }

  /**
   * Mirrors the constructor; holding the providers does not call them, so injector creation has no
   * side effects.
   */
  public static MembersInjector<HostMangerActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<AnchorDetailPresenter> presenterProvider,
      Provider<DataManager> dataManagerProvider) {
    return new HostMangerActivity_MembersInjector(
        fragmentInjectorProvider, presenterProvider, dataManagerProvider);
  }

  /**
   * Each injection asks every provider once, in the order fragment injector, presenter, data
   * manager; an exception from one leaves the setters after it uncalled.
   */
  @Override
  public void injectMembers(HostMangerActivity instance) {
    PresenterActivityMembersInjector.injectFragmentInjector(instance, fragmentInjectorProvider.get());
    PresenterActivityMembersInjector.injectPresenter(instance, presenterProvider.get());
    PresenterActivityMembersInjector.injectDataManager(instance, dataManagerProvider.get());
  }
}
