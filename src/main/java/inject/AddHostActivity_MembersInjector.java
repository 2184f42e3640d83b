/*
 * Dagger members injector for AddHostActivity that supplies a fragment DispatchingAndroidInjector,
 * a SearchPresenterImpl presenter and the DataManager. Each value comes from its provider at
 * injection time. The values are handed to the static setters of PresenterActivityMembersInjector,
 * so the assignments live with the shared activity base rather than here.
 */
package inject;

import androidx.fragment.app.Fragment;

import app.base.PresenterActivityMembersInjector;
import app.presenter4.SearchPresenterImpl;

import com.dortarex.media.core.DataManager;
import com.dortarex.media.ui.anchor.AddHostActivity;

import dagger.android.DispatchingAndroidInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddHostActivity_MembersInjector
    implements MembersInjector<AddHostActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

  private final Provider<SearchPresenterImpl> presenterProvider;

  private final Provider<DataManager> dataManagerProvider;

  public AddHostActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<SearchPresenterImpl> presenterProvider,
      Provider<DataManager> dataManagerProvider) {
    this.fragmentInjectorProvider = fragmentInjectorProvider;
    this.presenterProvider = presenterProvider;
    this.dataManagerProvider = dataManagerProvider;
  }

  /**
   * Static factory equivalent to the constructor; it only stores the providers, so nothing is
   * created until injectMembers runs.
   */
  public static MembersInjector<AddHostActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<SearchPresenterImpl> presenterProvider,
      Provider<DataManager> dataManagerProvider) {
    return new AddHostActivity_MembersInjector(
        fragmentInjectorProvider, presenterProvider, dataManagerProvider);
  }

  /**
   * Calls get on all three providers on every injection, in the order fragment injector,
   * presenter, data manager; if one provider throws, the setters after it never run.
   */
  @Override
  public void injectMembers(AddHostActivity instance) {
    PresenterActivityMembersInjector.injectFragmentInjector(instance, fragmentInjectorProvider.get());
    PresenterActivityMembersInjector.injectPresenter(instance, presenterProvider.get());
    PresenterActivityMembersInjector.injectDataManager(instance, dataManagerProvider.get());
  }
}
